package com.quatetia.teacher.app;

import android.app.Application;
import android.content.Context;

/**
 * The application; its context serves the classes that have none of their own (Account, TokenInfo).
 */
public class MyApplication extends Application {
    private static Context sAppContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = this;
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
