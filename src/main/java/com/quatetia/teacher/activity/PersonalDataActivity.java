/*
 * Shows a profile screen with phone, name, gender and birthday rows, an avatar, and a line of
 * categories from a GET request. onCreate first requires a current account and sends the user to
 * login otherwise. It then requests the categories, sets up the toolbar and fills the rows from
 * the Account. Only the category line waits on the network; the other fields are filled at once
 * from the Account.
 */
package com.quatetia.teacher.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.quatetia.android.baseuicomponent.activity.BaseActivity;
import com.quatetia.android.framework.httprequest.responsecallbacks.DataRequestListener;
import com.quatetia.teacher.R;
import com.quatetia.teacher.account.Account;
import com.quatetia.teacher.account.AccountManager;
import com.quatetia.teacher.account.Login.LoginActivity;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.entity.CategoryEntity;
import com.quatetia.teacher.common.http.MyHttpRequest;
import com.quatetia.teacher.utils.customview.PersonalItemView;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PersonalDataActivity extends BaseActivity {

    @Bind(R.id.piv_phone)
    PersonalItemView mPivPhone;
    @Bind(R.id.piv_name)
    PersonalItemView mPivName;
    @Bind(R.id.piv_gender)
    PersonalItemView mPivGender;
    @Bind(R.id.piv_birther)
    PersonalItemView mPivBirther;
    @Bind(R.id.iv_head_back)
    CircleImageView mIvHeadBack;
    @Bind(R.id.tv_mine_category)
    TextView mTvMineCategory;
    /**
     * Read once in onCreate. initText dereferences it, which is why onCreate stops early when it
     * is null.
     */
    Account currentAccount;
    /**
     * Raw list of the joined category strings built in onSuccess.
     */
    ArrayList categoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentAccount = AccountManager.getCurrentAccount();
        // Without an account the screen opens login and finishes. The return keeps initCategory
        // and initText from running.
        if (null == currentAccount) {
            LoginActivity.start(this);
            finish();
            return;
        }
        this.categoryList = new ArrayList();
        initCategory();
        initToolsBar();
        initText();
    }

    private void initCategory() {
        MyHttpRequest request = new MyHttpRequest(this);
        request.get(UrlCenter.USER_UPDATA, null, new DataRequestListener<CategoryEntity>(CategoryEntity.class) {
            @Override
            public void onStart(Context context, String url) {
                super.onStart(context, url);
            }

            @Override
            public void onSuccess(CategoryEntity categoryEntity) {
                super.onSuccess(categoryEntity);
                List<CategoryEntity.CategoriesEntity> categoriesEntityList = categoryEntity.getCategories();
                if (null != categoriesEntityList) {
                    for (int i = 0; i < categoriesEntityList.size(); i++) {
                        // Each entry reads child-parent, e.g. a category named A under parent X
                        // adds A-X.
                        categoryList.add(categoriesEntityList.get(i).getName() + "-" + categoriesEntityList.get(i).getParent().getName());
                    }
                    // For [A-X, B-Y], toString gives "[A-X, B-Y]", the replace gives "[A-X、 B-Y]",
                    // and the substring drops the brackets to leave "A-X、 B-Y". An empty list ends
                    // as an empty string. Commas inside names are replaced too.
                    String categoryText = categoryList.toString().replaceAll(",", "、");
                    String categoryNames = categoryText.substring(1, categoryText.length() - 1);
                    mTvMineCategory.setText(categoryNames);
                }

            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
        });
    }

    private void initText() {
        mPivPhone.setTitleText("手机号码");
        mPivName.setTitleText("名字");
        mPivGender.setTitleText("性别");
        mPivBirther.setTitleText("生日");
        // A non-empty avatar string is loaded with Glide; otherwise the bundled card icon is
        // shown.
        if (!TextUtils.isEmpty(currentAccount.getAvatar())) {
            Glide.with(this).load(currentAccount.getAvatar()).into(mIvHeadBack);
        } else {
            mIvHeadBack.setImageResource(R.mipmap.icon_card);
        }
        mPivName.setSubTitleText(currentAccount.getRealName());
        mPivGender.setSubTitleText(currentAccount.getGender());
        mPivBirther.setSubTitleText(currentAccount.getBirthday());
        mPivPhone.setSubTitleText(currentAccount.getPhone());
    }

    private void initToolsBar() {
        getCustomToolbar().setTitle("个人资料");
        getCustomToolbar().setBackgroundColor(Color.parseColor("#F3D120"));
        // The back button closes only this screen.
        getCustomToolbar().addLeftImageButton(R.mipmap.backby, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PersonalDataActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's layout parameters are not applied here.
        return inflater.inflate(R.layout.activity_personal_data, null);
    }
}
