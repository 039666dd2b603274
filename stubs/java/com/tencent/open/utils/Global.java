/*
 * Stand-in for Global of Tencent's open (QQ) SDK, which no registry serves: only the member the
 * app calls. getContext gives the application's context.
 */
package com.tencent.open.utils;

import android.app.Application;
import android.content.Context;

public class Global {
    public static Context getContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
