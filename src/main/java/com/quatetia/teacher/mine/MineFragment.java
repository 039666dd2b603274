/*
 * Shows the teacher's profile page. On view creation it binds views, restores the unread-message
 * dot from the current account and requests the account data, whose response fills the avatar,
 * name and verification subtitle. Taps go through onViewClicked, which opens the matching screen.
 * For the class-time item it first fetches user info and then either shows the saved times and
 * places in a dialog or opens the screen to set them. The dot and the account flag move together:
 * a RefreshMessage event turns both on, and opening the message list turns both off.
 */
package com.quatetia.teacher.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetia.android.baseuicomponent.fragment.BaseFragment;
import com.quatetia.android.framework.httprequest.IHttpRequest;
import com.quatetia.android.framework.httprequest.responsecallbacks.DataRequestListener;
import com.quatetia.android.frameworkbase.dialog.AlertDialogFragment;
import com.quatetia.teacher.R;
import com.quatetia.teacher.account.Account;
import com.quatetia.teacher.account.AccountManager;
import com.quatetia.teacher.activity.AuthActivity;
import com.quatetia.teacher.activity.ClassHistoryActivity;
import com.quatetia.teacher.activity.MessageListActivity;
import com.quatetia.teacher.activity.MyIncomeActivity;
import com.quatetia.teacher.activity.PersonalDataActivity;
import com.quatetia.teacher.activity.SetActivity;
import com.quatetia.teacher.activity.classTimeActivity;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.entity.UserInfoEntity;
import com.quatetia.teacher.common.http.MyHttpRequest;
import de.hdodenhof.circleimageview.CircleImageView;
import com.quatetia.teacher.utils.RefreshMessage;
import com.quatetia.teacher.utils.customview.MineItemView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {


    @Bind(R.id.iv_head_back)
    CircleImageView mIvHeadBack;
    @Bind(R.id.tv_mine_name)
    TextView mTvMineName;
    @Bind(R.id.miv_auth)
    MineItemView mMivAuth;
    @Bind(R.id.redPoint)
    View mRedPoint;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        // Binding must come before the red point and setUserInfo, which both use the bound fields.
        ButterKnife.bind(this, view);
        // The flag lives on the account, so the dot set by an earlier event or cleared by opening
        // messages is restored whenever the view is created again.
        if (AccountManager.getCurrentAccount().getIsSelectMessage()) {
            mRedPoint.setVisibility(View.VISIBLE);
        }
        setUserInfo();
        // Default subtitle. Audit states other than 0, 1, -1 and -2 never replace it.
        mMivAuth.setSubTitle("未认证");
        return view;
    }

    /**
     * Requests the current account from USER_UPDATA and fills the header from the Account the
     * listener parses. onFailure adds nothing beyond the base listener, so a failed request leaves
     * the header as it was.
     */
    private void setUserInfo() {
        IHttpRequest httpRequest = new MyHttpRequest(getActivity());

        DataRequestListener<Account> accountListener = new DataRequestListener<Account>(Account.class) {
            @Override
            public void onStart(Context con, String url) {
                super.onStart(con, url);
            }

            // Keeps the progress indicator off for this request
            @Override
            public void enableProgress(boolean enableProgress) {
                // Trace: a call with true passes true to super, then recurses with false, which
                // passes false and stops. The last value the base sees is therefore false.
                super.enableProgress(enableProgress);
                if (enableProgress) {
                    enableProgress(false);
                }
            }

            @Override
            public void onSuccess(Account account) {
                super.onSuccess(account);
                Log.e("Account", account.toString());
                // ButterKnife.unbind in onDestroyView nulls this field, so a response arriving
                // after the view is gone returns here.
                if (mTvMineName == null) {   // 界面已关闭
                    return;
                }
                // Only a null avatar is skipped; any other value, including an empty string, is
                // handed to Glide.
                if (account.getAvatar() != null) {
                    Glide.with(getActivity()).load(account.getAvatar()).into(mIvHeadBack);
                }
                // The real name wins when it is non-empty; otherwise the nickname is shown as
                // given.
                if (!TextUtils.isEmpty(account.getRealName())) {
                    mTvMineName.setText(account.getRealName());
                } else {
                    mTvMineName.setText(account.getNickName());
                }
                // Each of the four handled states sets its own subtitle; any other value keeps the
                // current one.
                if (account.getAuditState() == 0) {
                    mMivAuth.setSubTitle("待审核");
                } else if (account.getAuditState() == 1) {
                    mMivAuth.setSubTitle("认证通过");
                } else if (account.getAuditState() == -1) {
                    mMivAuth.setSubTitle("未通过");
                } else if (account.getAuditState() == -2) {
                    mMivAuth.setSubTitle("未认证");
                }
            }

            @Override
            public void onFailure(Throwable error, int statusCode, String strMsg) {
                super.onFailure(error, statusCode, strMsg);
            }
        };

        httpRequest.get(UrlCenter.USER_UPDATA, null, accountListener);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, null);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so a recreated view can register again
        // without being subscribed twice.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshMessage refreshMessage) {
        mRedPoint.setVisibility(View.VISIBLE);
        Log.e("mRedPoint", "mRedPoint");
        AccountManager.getCurrentAccount().setIsSelectMessage(true);
    }


    @OnClick({R.id.iv_head_back, R.id.rl_message, R.id.miv_mine_icome, R.id.miv_mine_history, R.id.miv_auth, R.id.miv_style, R.id.miv_set})
    public void onViewClicked(View view) {
        // Each case matches one id from the @OnClick list; ids not listed there never reach this
        // method.
        switch (view.getId()) {
            case R.id.iv_head_back:
                PersonalDataActivity.start(getActivity());
                break;
            case R.id.rl_message:
                MessageListActivity.start(getActivity());
                // Opening the list counts as reading: the dot is hidden and the account flag is
                // cleared, and onCreateView reads that flag next time.
                mRedPoint.setVisibility(View.INVISIBLE);
                AccountManager.getCurrentAccount().setIsSelectMessage(false);
                break;
            case R.id.miv_mine_icome:
                MyIncomeActivity.start(getActivity());
                break;
            case R.id.miv_mine_history:
                ClassHistoryActivity.start(getActivity());
                break;
            case R.id.miv_auth:
                AuthActivity.start(getActivity());
                break;
            case R.id.miv_style:
                // Opens no screen directly; isSaveClass chooses between a dialog and the setup
                // screen once user info arrives.
                isSaveClass();
                break;
            case R.id.miv_set:
                SetActivity.start(getActivity());
                break;
        }
    }

    /**
     * Fetches user info from USER. With at least one scheduling entry it lists their labels and
     * the store names in a confirm dialog; otherwise it opens classTimeActivity.
     */
    private void isSaveClass() {
        IHttpRequest httpRequest = new MyHttpRequest(getActivity());
        DataRequestListener<UserInfoEntity> userInfoListener = new DataRequestListener<UserInfoEntity>(UserInfoEntity.class) {
            @Override
            public void onStart(Context con, String url) {
                super.onStart(con, url);
            }

            @Override
            public void onSuccess(UserInfoEntity userInfo) {
                // Checked before super.onSuccess, so a response that arrives after the fragment
                // has left its activity does nothing at all.
                if (getActivity() == null) {   // 界面已关闭
                    return;
                }
                super.onSuccess(userInfo);
                if (userInfo.getTeach_schedulings().size()>0){
                    ArrayList<String> classDetailList = new ArrayList<>();
                    for (int i = 0; i < userInfo.getTeach_schedulings().size(); i++) {
                        classDetailList.add(userInfo.getTeach_schedulings().get(i).getLabel());
                    }
                    ArrayList<String> classPlaceList = new ArrayList<>();
                    // Places come from teach_stores independently of the schedulings, so an empty
                    // store list gives an empty place line.
                    for (int i = 0; i < userInfo.getTeach_stores().size(); i++) {
                        classPlaceList.add(userInfo.getTeach_stores().get(i).getName());
                    }
                    // Join with "、" and strip the brackets added by List.toString()
                    String classPlaceString=classPlaceList.toString().replaceAll(",", "、");
                    // Example: names A and B give "[A, B]", then "[A、 B]", then "A、 B", keeping
                    // the space after each comma. A comma inside a name becomes 、 as well, and an
                    // empty list gives "[]" and then an empty string.
                    String completePlaceString = classPlaceString.substring(1, classPlaceString.length() - 1);
                    String classDetailString=classDetailList.toString().replaceAll(",", "、");
                    String completeString = classDetailString.substring(1, classDetailString.length() - 1);
                    // final so the button's listener can dismiss this same dialog.
                    final AlertDialogFragment classTimeDialogFrag=new AlertDialogFragment();
                    classTimeDialogFrag.setMessage("上课时间："+completeString+"\n上课地点："+completePlaceString)
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    classTimeDialogFrag.dismiss();
                                }
                            })
                            .show(getFragmentManager());
                }else{
                    // With an empty scheduling list there is nothing to show, so the screen for
                    // setting class times opens instead.
                    classTimeActivity.start(getActivity());
                }
            }

            @Override
            public void onFailure(Throwable error, int statusCode, String strMsg) {
                super.onFailure(error, statusCode, strMsg);

            }
        };
        httpRequest.get(UrlCenter.USER, null,userInfoListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
