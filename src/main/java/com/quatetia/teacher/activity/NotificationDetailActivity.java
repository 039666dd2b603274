/*
 * Shows one system message. start() puts the message id into the intent, and onCreate sets up the
 * toolbar and calls loadDetail(). loadDetail() sends that id to GET_MESSAGE_DETAIL and fills the
 * title, time and HTML content views from the returned SysMsgEntity.
 */
package com.quatetia.teacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatetia.android.baseuicomponent.activity.BaseActivity;
import com.quatetia.android.framework.httprequest.UrlParams;
import com.quatetia.android.framework.httprequest.responsecallbacks.DataRequestListener;
import com.quatetia.teacher.R;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.entity.NewMessageEntity;
import com.quatetia.teacher.common.http.MyHttpRequest;

/**
 * One notification: GET_MESSAGE_DETAIL of the id it is started with, shown in
 * activity_message_web_detail.
 */
public class NotificationDetailActivity extends BaseActivity {
    /**
     * start() writes this extra and loadDetail() reads it back, so both must use the same key.
     */
    private static final String KEY_ID = "id";
    private int mPage = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCustomToolbar().setTitle("通知详情");
        getCustomToolbar().setBackgroundColor(Color.parseColor("#F3D120"));
        getCustomToolbar().addLeftImageButton(R.mipmap.backby, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadDetail();
    }

    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, NotificationDetailActivity.class);
        intent.putExtra(KEY_ID, id);
        activity.startActivity(intent);
    }

    private void loadDetail() {
        UrlParams params = new UrlParams();
        // The id is sent as text. An activity started without the extra sends "-1".
        params.put("id", "" + getIntent().getIntExtra(KEY_ID, -1));
        new MyHttpRequest(this).get(UrlCenter.GET_MESSAGE_DETAIL, params,
                new DataRequestListener<NewMessageEntity.SysMsgEntity>(NewMessageEntity.SysMsgEntity.class) {
                    // Only success is handled here, so the views are filled only when the request
                    // returns a message.
                    @Override
                    public void onSuccess(NewMessageEntity.SysMsgEntity message) {
                        ((TextView) findViewById(R.id.tv_message_title)).setText(message.getTitle());
                        ((TextView) findViewById(R.id.tv_message_time)).setText(message.getCreate_time());
                        ((TextView) findViewById(R.id.tv_message_content)).setText(Html.fromHtml(String.valueOf(message.getContent())));
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

    }



    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_message_web_detail, null);
    }
}
