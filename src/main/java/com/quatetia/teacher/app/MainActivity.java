/*
 * Runs the main screen, hiding the toolbar and relaying local broadcasts to EventBus. onCreate
 * registers MessageReceiver with LocalBroadcastManager, and onDestroy unregisters it. Each
 * MESSAGE_RECEIVED_ACTION intent's int "type" extra is wrapped in a RefreshMessage and posted on
 * the default EventBus. The static isForeground flag is true between onResume and onPause.
 * onKeyDown exits the app when back is pressed twice within two seconds.
 */
package com.quatetia.teacher.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.quatetia.android.baseuicomponent.activity.BaseActivity;
import com.quatetia.teacher.R;
import android.support.v4.content.LocalBroadcastManager;
import com.quatetia.teacher.utils.RefreshMessage;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity {
    /**
     * Public and static; set only by onResume and onPause, so it reflects the most recent
     * MainActivity lifecycle change.
     */
    public static boolean isForeground = false;
    public static final String MESSAGE_RECEIVED_ACTION = "com.quatetia.teacher.MESSAGE_RECEIVED_ACTION";
    /**
     * Extra key holding the int message type; an intent without it yields -1.
     */
    public static final String TYPE = "type";
    //for receive customer msg from jpush server
    private MessageReceiver mMessageReceiver;

    /**
     * Static flag for the double-back exit; it is true for 2000 ms after the first back press.
     */
    private static boolean isExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerMessageReceiver();

        hideToolbar();
    }


    private void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    // The type is posted even when it is -1; receivers of RefreshMessage see that
                    // value unchanged.
                    int messageType = intent.getIntExtra(TYPE, -1);
                    //更新状态
                    RefreshMessage refreshMessage = new RefreshMessage(messageType);
                    EventBus.getDefault().post(refreshMessage);
                }
            } catch (Exception ex) {

            }
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public View createDataView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.activity_main, null);
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }


    /**
     * for test
     */
    void testGetAppAttrs() {
        // Reads tabTextSize from the badgeRadioButtonStyle theme attribute, falling back to -1 if
        // it is absent. It logs the value and recycles each TypedArray after reading it.
        TypedArray typedArray = obtainStyledAttributes(null, R.styleable.BadgeRadioButton, R.attr.badgeRadioButtonStyle, 0);
        float textSize = typedArray.getDimension(R.styleable.BadgeRadioButton_tabTextSize, -1);
        Log.e("vivi", "   textSize  ==  " + textSize);
        typedArray.recycle();

        TypedArray typedArray1 = obtainStyledAttributes(R.styleable.vidroid);
        float textSize1 = typedArray1.getDimension(R.styleable.vidroid_vidroidTextSize, -1);
        Log.e("vivi", "   textSize1  ==  " + textSize1);
        typedArray1.recycle();
    }

    //连续按两次退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press shows a toast and sets isExit, and a Timer thread clears the flag
        // after 2000 ms. A second press within that window starts the home screen as a new task
        // and then ends the process with System.exit(0).
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExit) {
                isExit = true;
                Toast.makeText(MainActivity.this, "在按一次退出程序", Toast.LENGTH_SHORT).show();
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isExit = false;
                    }
                }, 2000);
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                System.exit(0);
            }
        }
        // Returns false for every key, and super.onKeyDown is never called.
        return false;
    }
}
