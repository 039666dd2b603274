/*
 * Stores and reads app settings in one shared-preferences file, "sp_common", through static getter
 * and setter pairs that each go through SharePreferenceUtil with their own key. Each pair works on
 * a single key, so a value saved by a setter is what the matching getter returns on a later call.
 * The pairs cover the first-launch flag, a search history kept as one joined string, the current
 * account as a JSON string, the last login name, and five message-notification switches. The
 * search history is the only value built from an earlier one: append reads the stored string,
 * extends it and writes it back.
 */
package com.quatetia.teacher.app;

import android.content.Context;
import android.text.TextUtils;

import com.quatetia.android.frameworkbase.utils.io.SharePreferenceUtil;

public class SpDao {
    /**
     * Every method passes this same file name, so all keys below share one store; changing it
     * makes all earlier saved values unreachable through these methods.
     */
    private final static String SP_FILENAME_COMMON = "sp_common";



    // 是否第一次启动App
    private final static String KEY_FIRST_TIME_START_APP = "key_first_start_app";
    /**
     * Passes true as the default, so this reports true until setKeyFirstTimeStartApp has saved a
     * value.
     */
    public static boolean isFirstTimeStartApp(Context context){
        return SharePreferenceUtil.getBoolean(context, SP_FILENAME_COMMON, KEY_FIRST_TIME_START_APP, true);
    }
    public static void setKeyFirstTimeStartApp(Context context, boolean isFirstTime){
        SharePreferenceUtil.saveBoolean(context, SP_FILENAME_COMMON, KEY_FIRST_TIME_START_APP, isFirstTime);
    }

    // 商品搜索字段
    private final static String KEY_PROMOTION_SEARCH_HISTORY = "key_promotion_search_history";
    public static void setKeyPromotionSearchHistoryStr(Context context, String str){
        SharePreferenceUtil.saveString(context, SP_FILENAME_COMMON, KEY_PROMOTION_SEARCH_HISTORY, str);
    }
    /**
     * Joins entries with "|": stored "a" plus "b" becomes "a|b". When nothing is stored (null or
     * ""), the new entry is saved alone, so no leading separator appears. Duplicates are not
     * removed, so appending "a" again gives "a|b|a".
     */
    public static void appendKeyPromotionSearchHistoryStr(Context context, String str){
        String string = getKeyPromotionSearchHistoryStr(context);
        if(TextUtils.isEmpty(string)){
            string = str;
        }else {
            string += "|" + str;
        }
        setKeyPromotionSearchHistoryStr(context, string);
    }
    /**
     * Returns the whole joined string as stored, not a list of entries.
     */
    public static String getKeyPromotionSearchHistoryStr(Context context){
        return SharePreferenceUtil.getString(context, SP_FILENAME_COMMON, KEY_PROMOTION_SEARCH_HISTORY);
    }


    // 账户信息
    private final static String KEY_ACCOUNT = "key_account";
    public static String getCurrentAccount(Context context){
        return SharePreferenceUtil.getString(context, SP_FILENAME_COMMON, KEY_ACCOUNT);
    }
    /**
     * The account is kept as a JSON string and saved verbatim; getCurrentAccount returns it
     * unparsed.
     */
    public static void setCurrentAccount(Context context, String acctJson){
        SharePreferenceUtil.saveString(context, SP_FILENAME_COMMON, KEY_ACCOUNT, acctJson);
    }




    /*****************
     * 当前登录的用户名
     ******************/
    private final static String KEY_LAST_LOGIN_NAME = "key_last_login_name";
    public static String getLastLoginName(Context context){
        return SharePreferenceUtil.getString(context, SP_FILENAME_COMMON, KEY_LAST_LOGIN_NAME);
    }
    public static void setLastLoginName(Context context, String loginName){
        SharePreferenceUtil.saveString(context, SP_FILENAME_COMMON, KEY_LAST_LOGIN_NAME, loginName);
    }


    /*****************
     * 消息接收设置
     ******************/
    private final static String KEY_MSG_SWITCH_VIBRATE           = "key_msg_switch_vibrate";
    private final static String KEY_MSG_SWITCH_SOUND             = "key_msg_switch_sound";
    private final static String KEY_MSG_SWITCH_NEW_MSG           = "key_msg_switch_new_msg";
    private final static String KEY_MSG_SWITCH_NOTIFY_SHOW_MSG_DETAIL = "key_msg_switch_notify_show_msg_detail";
    private final static String KEY_MSG_SWITCH_SYS_MSG_DISTURB   = "key_msg_switch_sys_msg_disturb";
    /**
     * The switch getters use the getBoolean overload without a default argument, so an unset
     * switch reads whatever that overload returns, unlike isFirstTimeStartApp, which passes true.
     */
    public static boolean isVibrateSwitchEnable(Context context){
        return SharePreferenceUtil.getBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_VIBRATE);
    }
    public static void setVibrateSwitch(Context context, boolean enable){
        SharePreferenceUtil.saveBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_VIBRATE, enable);
    }
    public static boolean isSoundSwitchEnable(Context context){
        return SharePreferenceUtil.getBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_SOUND);
    }
    public static void setSoundSwitch(Context context, boolean enable){
        SharePreferenceUtil.saveBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_SOUND, enable);
    }
    public static boolean isNewMessageSwitchEnable(Context context){
        return SharePreferenceUtil.getBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_NEW_MSG);
    }
    public static void setNewMessageSwitch(Context context, boolean enable){
        SharePreferenceUtil.saveBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_NEW_MSG, enable);
    }
    public static boolean isShowMessageDetailNotifySwitchEnable(Context context){
        return SharePreferenceUtil.getBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_NOTIFY_SHOW_MSG_DETAIL);
    }
    public static void setShowMessageDetailNotifySwitch(Context context, boolean enable){
        SharePreferenceUtil.saveBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_NOTIFY_SHOW_MSG_DETAIL, enable);
    }
    public static boolean isSystemMessageDisturbSwitchEnable(Context context){
        return SharePreferenceUtil.getBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_SYS_MSG_DISTURB);
    }
    public static void setSystemMessageDisturbSwitch(Context context, boolean enable){
        SharePreferenceUtil.saveBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_SYS_MSG_DISTURB, enable);
    }

}
