package com.quatetia.teacher.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quatetia.android.baseuicomponent.activity.BaseActivity;
import com.quatetia.android.framework.httprequest.HttpRequest;
import com.quatetia.android.framework.httprequest.UrlParams;
import com.quatetia.android.framework.httprequest.responsecallbacks.DataRequestListener;
import com.quatetia.teacher.R;
import com.quatetia.teacher.account.AccountManager;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.entity.NewMessageEntity;
import com.quatetia.teacher.common.http.MyHttpRequest;

public class MessageListActivity extends BaseActivity {

    @Bind(R.id.redSystemPoint)
    View mRedSystemPoint;
    @Bind(R.id.redActivityPoint)
    View mRedActivityPoint;
    @Bind(R.id.tv_system_title)
    TextView mTvSystemTitle;
    @Bind(R.id.tv_system_data)
    TextView mTvSystemData;
    @Bind(R.id.tv_activity_data)
    TextView mTvActivityData;
    @Bind(R.id.tv_activity_subtitle)
    TextView mTvActivitySubtitle;

    public final static int SYSTEMID=1;
    public final static int  ACTIVITYID=2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRedPoint();
        initToolsBar();
        initData();

    }

    private void initData() {
        HttpRequest request=new MyHttpRequest(this);
        UrlParams urlParams=new UrlParams();
        urlParams.put("userType","1");
        request.get(UrlCenter.NEW_MESSAGE,urlParams,new DataRequestListener<NewMessageEntity>(NewMessageEntity.class){
            @Override
            public void onStart(Context context, String url) {
                super.onStart(context, url);
            }

            @Override
            public void onSuccess(NewMessageEntity o) {
                super.onSuccess(o);
                mTvSystemTitle.setText(o.getSysMsg().getTitle());
                mTvSystemData.setText(o.getSysMsg().getCreate_time());
                mTvActivitySubtitle.setText(o.getActivityMsg().getTitle());
                mTvActivityData.setText(o.getActivityMsg().getCreate_time());

            }
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }


        });
    }

    /**
     * 设置红点显示状态
     */
    private void initRedPoint() {
        if (AccountManager.getCurrentAccount().getIsSelectSystemMessage()){
            mRedSystemPoint.setVisibility(View.VISIBLE);
        }
        if (AccountManager.getCurrentAccount().getIsSelectActivityMessage()){
            mRedActivityPoint.setVisibility(View.VISIBLE);
        }
    }

    private void initToolsBar() {
        getCustomToolbar().setTitle("消息");
        getCustomToolbar().setBackgroundColor(Color.parseColor("#F3D120"));
        getCustomToolbar().addLeftImageButton(R.mipmap.backby, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public static void start(Activity activity){
        Intent intent=new Intent(activity,MessageListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_message_list, null);
    }

    @OnClick({R.id.rl_system_message, R.id.rl_activity_message, R.id.rl_official_message, R.id.rl_expert_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_system_message:
                if (AccountManager.getCurrentAccount().getIsSelectSystemMessage()){
                    mRedSystemPoint.setVisibility(View.INVISIBLE);
                    AccountManager.getCurrentAccount().setIsSelectSystemMessage(false);
                }
                SystemNotificationActivity.start(this,SYSTEMID);
                break;
            case R.id.rl_activity_message:
                if (AccountManager.getCurrentAccount().getIsSelectActivityMessage()){
                    mRedActivityPoint.setVisibility(View.INVISIBLE);
                    AccountManager.getCurrentAccount().setIsSelectActivityMessage(false);
                }

                SystemNotificationActivity.start(this,ACTIVITYID);
                break;
            default:
                break;
        }
    }

}
