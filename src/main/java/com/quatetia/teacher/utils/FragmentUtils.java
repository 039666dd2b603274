package com.quatetia.teacher.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.quatetia.android.frameworkbase.dialog.AlertDialogFragment;

public class FragmentUtils {
    /**
     * Puts the fragment into the container. The transaction runs after the caller returns, so a
     * container inflated in createDataView is in place by then.
     */
    public static void replaceFragment(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
    }

    /**
     * A warning with one button that closes it.
     */
    public static void showWarnDialog(String message, FragmentManager fragmentManager) {
        new AlertDialogFragment().setMessage(message).setPositiveButton("确定", null).show(fragmentManager);
    }
}
