/*
 * Loads agreement text from the server and shows it as formatted HTML. onCreateView takes the root
 * from the base fragment, sends a GET to the ABOUT_US address with a GetAboutUsResult listener,
 * then binds mTvAgreementUs through Butter Knife. The success callback writes text only while that
 * field is set. onDestroyView unbinds, which nulls the field, so a reply that arrives after the
 * view is gone is dropped.
 */
package com.quatetia.teacher.account.regist;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quatetia.android.baseuicomponent.fragment.BaseFragment;
import com.quatetia.android.framework.httprequest.responsecallbacks.DataRequestListener;
import com.quatetia.teacher.R;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.entity.GetAboutUsResult;
import com.quatetia.teacher.common.http.MyHttpRequest;

/**
 * des:协议
 */

public class AgreementFragment extends BaseFragment {


    @Bind(R.id.tv_agreement_us)
    TextView mTvAgreementUs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        initData();
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    private void initData() {
        MyHttpRequest httpRequest = new MyHttpRequest(getActivity());
        httpRequest.get(UrlCenter.ABOUT_US, null, new DataRequestListener<GetAboutUsResult>(GetAboutUsResult.class) {
            @Override
            public void onStart(Context context, String requestHeaderUrl) {
                super.onStart(context, requestHeaderUrl);
            }

            @Override
            public void onSuccess(GetAboutUsResult getAboutUsResult) {
                super.onSuccess(getAboutUsResult);
                // This check also covers a reply that comes in before the bind call after the
                // request, since the field is still null then.
                if (mTvAgreementUs == null) {   // 界面已关闭
                    return;
                }
                // A null result or an empty agreement clears the text. Otherwise Html.fromHtml
                // turns tags such as <b> or <br> into styled spans.
                if (getAboutUsResult != null && !TextUtils.isEmpty(getAboutUsResult.getAgreement())) {
                    mTvAgreementUs.setText(Html.fromHtml(getAboutUsResult.getAgreement()));
                } else {
                    mTvAgreementUs.setText("");
                }
            }


            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
        });
    }
    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view comes back unattached and the container only supplies
        // its layout parameters.
        return inflater.inflate(R.layout.fragment_agreement, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
