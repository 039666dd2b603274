package com.quatetia.teacher.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.quatetia.teacher.app.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the push service's custom messages and, while MainActivity is in front, hands each on to
 * it as MESSAGE_RECEIVED_ACTION with the message's type.
 */
public class MyReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    /** the message's extra fields, as JSON text */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_MESSAGE_RECEIVED.equals(intent.getAction()) && MainActivity.isForeground) {
            Intent msgIntent = new Intent(MainActivity.MESSAGE_RECEIVED_ACTION);
            try {
                JSONObject extras = new JSONObject(String.valueOf(intent.getStringExtra(EXTRA_EXTRA)));
                msgIntent.putExtra(MainActivity.TYPE, extras.optInt(MainActivity.TYPE, -1));
            } catch (JSONException e) {
                msgIntent.putExtra(MainActivity.TYPE, -1);
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }
}
