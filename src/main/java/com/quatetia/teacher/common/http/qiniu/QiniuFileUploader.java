/*
 * Uploads a local file to Qiniu in two steps. It first gets an upload token from QINIU_TOKEN, then
 * gives the file and the token to the SDK's UploadManager. On success the caller's listener
 * receives OUTER_LINK followed by the key returned in the upload response. A failure in either
 * step reaches the listener's onFailure.
 */
package com.quatetia.teacher.common.http.qiniu;

import android.content.Context;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.quatetia.android.framework.httprequest.responsecallbacks.DataRequestListener;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.common.http.MyHttpRequest;

import org.json.JSONObject;

/**
 * Uploads a file to Qiniu storage: an upload token from QINIU_TOKEN, then the Qiniu SDK's upload
 * to the host that the JVM setting teacher.qiniu.host names (by default Qiniu's); the listener
 * gets the file's address, OUTER_LINK + its key.
 */
public class QiniuFileUploader {
    /**
     * A new UploadManager is configured with this host each time an upload starts.
     */
    private static final String UPLOAD_HOST = System.getProperty("teacher.qiniu.host", "upload.qiniup.com");

    public static void uploadFile(Context context, final String filePath, final DataRequestListener<String> listener) {
        new MyHttpRequest(context).get(UrlCenter.QINIU_TOKEN, null, new DataRequestListener<String>(String.class) {
            @Override
            public void onSuccess(String token) {
                Configuration config = new Configuration.Builder()
                        .zone(new FixedZone(new String[]{UPLOAD_HOST}))
                        .useHttps(false)
                        .build();
                // The key is passed as null, so the stored name is taken from the upload response
                // rather than chosen here.
                new UploadManager(config).put(filePath, null, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            listener.onSuccess(UrlCenter.OUTER_LINK + response.optString("key"));
                        } else {
                            // A failed upload has no Throwable; the listener gets Qiniu's status
                            // code and error text instead.
                            listener.onFailure(null, info.statusCode, info.error);
                        }
                    }
                }, null);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // A failure to get the token is passed on unchanged, and no upload is attempted.
                listener.onFailure(t, errorNo, strMsg);
            }
        });
    }
}
