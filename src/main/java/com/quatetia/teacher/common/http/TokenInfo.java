/*
 * Keeps the login token both in memory and in the preferences file. createFromSp() builds an
 * instance from the file, and each setter writes its value to the file only when it differs from
 * the field. clear() passes null through every setter. The same constant serves as the Gson JSON
 * name and the preference key, so both stay aligned.
 */
package com.quatetia.teacher.common.http;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.quatetia.android.frameworkbase.utils.io.SharePreferenceUtil;
import com.quatetia.teacher.app.MyApplication;

/**
 * The login's token. Each key is the JSON name in the login answer and the key in the
 * preferences file "TokenInfo", where every setter keeps its value.
 */
public class TokenInfo {
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    /** epoch milliseconds, as text */
    private static final String KEY_EXPIRES_AT = "expires_at";
    private static final String KEY_MAC_KEY = "mac_key";
    private static final String KEY_SERVER_TIME = "server_time";
    private static final String KEY_USER_ID = "user_id";
    /**
     * The file name is the simple class name, "TokenInfo"; renaming the class would point at a
     * different preferences file.
     */
    private static final String SP_FILENAME_TOKEN = TokenInfo.class.getSimpleName();

    /**
     * Gson fills these fields directly without calling the setters, so an instance parsed from the
     * login answer is not written to the file until its values go through the setters.
     */
    @SerializedName(KEY_ACCESS_TOKEN)
    private String mAccessToken;
    @SerializedName(KEY_REFRESH_TOKEN)
    private String mRefreshToken;
    @SerializedName(KEY_EXPIRES_AT)
    private String mExpiresAt;
    @SerializedName(KEY_MAC_KEY)
    private String mMacKey;
    @SerializedName(KEY_SERVER_TIME)
    private String mServerTime;
    @SerializedName(KEY_USER_ID)
    private String mUser_id;

    /**
     * Each field is read from the file separately, so the result holds whatever each key currently
     * stores.
     */
    public static TokenInfo createFromSp() {
        TokenInfo tokenInfo = new TokenInfo();
        tokenInfo.mAccessToken = getString(KEY_ACCESS_TOKEN);
        tokenInfo.mRefreshToken = getString(KEY_REFRESH_TOKEN);
        tokenInfo.mExpiresAt = getString(KEY_EXPIRES_AT);
        tokenInfo.mMacKey = getString(KEY_MAC_KEY);
        tokenInfo.mServerTime = getString(KEY_SERVER_TIME);
        tokenInfo.mUser_id = getString(KEY_USER_ID);
        return tokenInfo;
    }

    /**
     * Every field goes through its setter, so each non-null value is overwritten in the file as
     * well as in memory.
     */
    public void clear() {
        setAccessToken(null);
        setRefreshToken(null);
        setExpiresAt(null);
        setMacKey(null);
        setServerTime(null);
        setUser_id(null);
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        // TextUtils.equals treats two nulls as equal. Setting the same value again, null included,
        // therefore skips the file write.
        if (!TextUtils.equals(mAccessToken, accessToken)) {
            mAccessToken = accessToken;
            saveString(KEY_ACCESS_TOKEN, accessToken);
        }
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        if (!TextUtils.equals(mRefreshToken, refreshToken)) {
            mRefreshToken = refreshToken;
            saveString(KEY_REFRESH_TOKEN, refreshToken);
        }
    }

    public String getExpiresAt() {
        return mExpiresAt;
    }

    public void setExpiresAt(String expiresAt) {
        if (!TextUtils.equals(mExpiresAt, expiresAt)) {
            mExpiresAt = expiresAt;
            saveString(KEY_EXPIRES_AT, expiresAt);
        }
    }

    public String getMacKey() {
        return mMacKey;
    }

    public void setMacKey(String macKey) {
        if (!TextUtils.equals(mMacKey, macKey)) {
            mMacKey = macKey;
            saveString(KEY_MAC_KEY, macKey);
        }
    }

    public String getServerTime() {
        return mServerTime;
    }

    public void setServerTime(String serverTime) {
        if (!TextUtils.equals(mServerTime, serverTime)) {
            mServerTime = serverTime;
            saveString(KEY_SERVER_TIME, serverTime);
        }
    }

    public String getUser_id() {
        return mUser_id;
    }

    public void setUser_id(String user_id) {
        if (!TextUtils.equals(mUser_id, user_id)) {
            mUser_id = user_id;
            saveString(KEY_USER_ID, user_id);
        }
    }

    /**
     * Uses MyApplication's static context, which exists only after MyApplication.onCreate has run.
     */
    private static void saveString(String key, String value) {
        SharePreferenceUtil.saveString(MyApplication.getAppContext(), SP_FILENAME_TOKEN, key, value);
    }

    private static String getString(String key) {
        return SharePreferenceUtil.getString(MyApplication.getAppContext(), SP_FILENAME_TOKEN, key);
    }
}
