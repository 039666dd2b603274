/*
 * Keeps the logged-in account and its token in static fields, loading each lazily from preferences
 * the first time it is asked for. getCurrentAccount answers only while the token is valid, meaning
 * it has a non-empty access token and its expiry time has not passed; otherwise it returns null.
 * toRefreshToken starts a token request when expiry is within seven days, and a successful reply
 * is copied into the cached token by updateTokenInfo. The singleton only holds the context from
 * its latest getInstance call; every other member is static and works without it.
 */
package com.quatetia.teacher.account;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.quatetia.android.framework.httprequest.IHttpRequest;
import com.quatetia.android.framework.httprequest.responsecallbacks.DataRequestListener;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.common.http.MyHttpRequest;
import com.quatetia.teacher.common.http.TokenInfo;

import java.util.Calendar;

/**
 * 用户系统
 */
public class AccountManager {
    private static final String TAG = AccountManager.class.getSimpleName();
    private static AccountManager mAccountManager;
    private static Account mAccount;   // 当前登录用户
    private static TokenInfo mTokenInfo;
    private Context mContext;

    AccountManager(Context context) {
        mContext = context;
    }

    /**
     * Creates the instance on first call; later calls keep it but replace the stored context with
     * the one given.
     */
    public static AccountManager getInstance(Context context) {
        if (mAccountManager == null) {
            mAccountManager = new AccountManager(context);
        } else {
            mAccountManager.mContext = context;
        }
        return mAccountManager;
    }


    /**
     * 获取当前用户
     *
     * @return 返回登录用户, 没有则返回null
     */
    public static Account getCurrentAccount() {
        if (!isTokenValid()) {   // 第一步: token是否过期
            Log.e(TAG, "用户还没有登或者token失效了");
            return null;
        }
        // The account is read from preferences only once and then reused; an invalid token returns
        // before this point and leaves the cache in place.
        if (mAccount == null) {
            mAccount = Account.createFromSp();
            // An account without id or login name counts as none; the cache is reset so the next
            // call reads preferences again.
            if (TextUtils.isEmpty(mAccount.getId()) || TextUtils.isEmpty(mAccount.getLoginName())) {
                mAccount = null;
                return null;
            }
        }
        return mAccount;
    }

    public static TokenInfo getTokenInfo() {
        if (mTokenInfo == null) {
            mTokenInfo = TokenInfo.createFromSp();
        }
        return mTokenInfo;
    }

    /**
     * 更新tokeninfo
     */
    public static TokenInfo updateTokenInfo(TokenInfo tokenInfo) {
        // Copies the six fields into the cached instance instead of swapping the reference, so
        // holders of the earlier TokenInfo see the new values. A null argument changes nothing and
        // returns the cache as it is, which is still null if it was never loaded.
        if (tokenInfo != null) {
            mTokenInfo = getTokenInfo();
            mTokenInfo.setAccessToken(tokenInfo.getAccessToken());
            mTokenInfo.setServerTime(tokenInfo.getServerTime());
            mTokenInfo.setRefreshToken(tokenInfo.getRefreshToken());
            mTokenInfo.setExpiresAt(tokenInfo.getExpiresAt());
            mTokenInfo.setMacKey(tokenInfo.getMacKey());
            mTokenInfo.setUser_id(tokenInfo.getUser_id());
        }
        return mTokenInfo;
    }

    public static boolean isTokenValid() {
        TokenInfo tokenInfo = AccountManager.getTokenInfo();
        if (tokenInfo == null) {
            return false;
        }
        if (TextUtils.isEmpty(tokenInfo.getAccessToken())) {
            Log.e("zf", "AccessToken is Empty");
            return false;
        }
        if (isExpire(tokenInfo)) {
            return false;
        }
        return true;
    }

    /**
     * expiresAt is read as a millisecond epoch value, and a token counts as expired once now
     * reaches it: expiresAt 5,000 with now 5,000 gives 0, so true. A null expiresAt never expires,
     * and text that is not a number throws NumberFormatException out of this method.
     */
    public static boolean isExpire(TokenInfo tokenInfo) {
        if (tokenInfo.getExpiresAt() != null) {
            long time1 = Calendar.getInstance().getTimeInMillis();
            long time2 = Long.parseLong(tokenInfo.getExpiresAt());
            if ((time2 - time1) <= 0) {   //token过期
                return true;
            }
        }
        return false;
    }

    /**
     * Clears only the token held in memory, through TokenInfo.clear; mAccount is left as it is.
     */
    public static void clear() {
        TokenInfo tokenInfo = AccountManager.getTokenInfo();
        tokenInfo.clear();
    }

    public static boolean toRefreshToken(Context context) {
        boolean isExpiry = false;
        TokenInfo tokenInfo = AccountManager.getTokenInfo();

        if (tokenInfo.getExpiresAt() != null) {
            try {
                // expiresAt is a millisecond epoch number, as isExpire reads it. Text that is no
                // number is only printed, and the method returns false.
                long expiry = Long.parseLong(tokenInfo.getExpiresAt());
                long currTime = Calendar.getInstance().getTimeInMillis();
                // The window is 7 days = 604,800,000 ms, and the trailing l makes the last product
                // a long. A token already past expiry also falls in, so true means a refresh was
                // started, not that it succeeded.
                if (expiry - currTime <= 7 * 24 * 60 * 60 * 1000l) {
                    AccountManager.refreshToken(context);
                    isExpiry = true;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return isExpiry;
    }

    /**
     * Sends a GET to UrlCenter.LOGIN with no parameters. Only onSuccess acts, passing the returned
     * TokenInfo to updateTokenInfo; start and failure just call the parent handlers.
     */
    private static void refreshToken(Context context) {
        IHttpRequest request = new MyHttpRequest(context);
        request.get(UrlCenter.LOGIN, null, new DataRequestListener<TokenInfo>(TokenInfo.class) {
            @Override
            public void onStart(Context context, String url) {
                super.onStart(context, url);
            }

            @Override
            public void onSuccess(TokenInfo token) {
                super.onSuccess(token);
                AccountManager.updateTokenInfo(token);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
        });
    }

    /**
     * Writes the current account's non-empty password into the given account itself, then caches a
     * createFrom copy, which also rewrites the account preference keys. account must be non-null.
     * getCurrentAccount runs up to three times here and returns null while the token is invalid,
     * in which case no password is carried over.
     */
    public static void setCurrentAccount(Account account) {
        //保存至内存
        if (getCurrentAccount() != null && !TextUtils.isEmpty(getCurrentAccount().getPassWord())) {
            account.setPassWord(getCurrentAccount().getPassWord());
        }

        mAccount = Account.createFrom(account);
    }
}
