/*
 * Hosts the teacher certification screen: a toolbar with a title and a back button, and a layout
 * whose R.id.authFragment container gets a new AuthFragment. The class also publishes a set of
 * integer codes as public constants for other code to refer to. start opens it with no extras.
 */
package com.quatetia.teacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatetia.android.baseuicomponent.activity.BaseActivity;
import com.quatetia.teacher.R;
import com.quatetia.teacher.mine.AuthFragment;
import com.quatetia.teacher.utils.FragmentUtils;

public class AuthActivity extends BaseActivity {
    /**
     * All fifteen codes in this class are distinct, so code that compares a returned value against
     * them can tell every case apart.
     */
    public static final int SELECT_ALBUM_REQUEST = 540;
    public static final int TAKE_PHOTO_REQUEST = 449;
    public static final int REQUEST_KEY = 585;


    /**
     * From here on, codes come in select/take pairs on adjacent values, such as 551 and 550, with
     * the take code one below the select code.
     */
    public static final int SELECT_IDALBUM_REQUEST = 551;
    public static final int TAKE_IDPHOTO_REQUEST = 550;



    public static final int SELECT_ID_CARD = 600;


    public static final int SELECT_TEACHERALBUM_REQUEST = 553;
    public static final int TAKE_TEACHERPHOTO_REQUEST = 552;
    public static final int SELECT_TEACHER_CARD = 601;

    /**
     * These six form three take/select pairs from 700 to 705, with take even and select odd.
     */
    public static final int HEARD_SELECT_PHONE = 701;
    public static final int HEARD_TAKE_PHONE = 700;
    public static final int ID_SELECT_PHONE = 703;
    public static final int ID_TAKE_PHONE = 702;
    public static final  int TEACHER_SELECT_PHONE =  705;
    public static final int TEACHER_TAKE_PHONE =   704;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolsBar();
    }
    private void initToolsBar() {
        getCustomToolbar().setBackgroundColor(Color.parseColor("#f3d120"));
        getCustomToolbar().setTitle("教师认证");
        getCustomToolbar().addLeftImageButton(getResources().getDrawable(R.mipmap.backby), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    public static void start(Activity activity){
        Intent intent = new Intent(activity,AuthActivity.class);
        activity.startActivity(intent);
    }
    /**
     * Inflated without a parent; the caller of createDataView attaches the returned root.
     * R.id.authFragment must be in activity_auth.
     */
    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_auth,null);

        FragmentUtils.replaceFragment(getSupportFragmentManager(),R.id.authFragment,new AuthFragment());

        return view;
    }
}
