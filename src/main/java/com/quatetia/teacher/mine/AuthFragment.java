/*
 * Runs a teacher certification form: it fetches the account's audit state, fills and locks the
 * form when a submission is pending or approved, and otherwise collects photos, classes, birthday,
 * city and text, then submits them. onCreateView starts the state fetch, binds views, registers
 * for EventBus, and loads the cached account into mUserInfo, which later callbacks both read and
 * modify. Photos come back through onActivityResult: the avatar is cropped, shrunk, uploaded and
 * saved to the profile, while ID and certificate photos are uploaded and their URLs kept in
 * mUserInfo. putMessage checks the fields in a fixed order and PUTs the form, finishing the
 * activity on success.
 */
package com.quatetia.teacher.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetia.android.baseuicomponent.fragment.BaseFragment;
import com.quatetia.android.framework.citypicker.ChooseCityDialogFragment;
import com.quatetia.android.framework.citypicker.Province;
import com.quatetia.android.framework.datetimepicker.DatePickerFragment;
import com.quatetia.android.framework.httprequest.IHttpRequest;
import com.quatetia.android.framework.httprequest.responsecallbacks.DataRequestListener;
import com.quatetia.android.framework.picture.clipimage.PhotoActionHelper;
import com.quatetia.android.framework.picture.picker.release.SelectAlbumActivity;
import com.quatetia.android.framework.picture.picker.utils.FileManager;
import com.quatetia.android.frameworkbase.dialog.IOSAlertListFragment;
import com.quatetia.android.frameworkbase.imageloader.ImageLoader;
import com.quatetia.android.frameworkbase.utils.BitmapUtil;
import com.quatetia.android.frameworkbase.utils.EasyToast;
import com.quatetia.android.frameworkbase.utils.SLog;
import com.quatetia.teacher.R;
import com.quatetia.teacher.account.Account;
import com.quatetia.teacher.account.AccountManager;
import com.quatetia.teacher.activity.AuthActivity;
import com.quatetia.teacher.activity.SelectClassActivity;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.entity.TeacherCertifyEntity;
import com.quatetia.teacher.common.http.MyHttpRequest;
import com.quatetia.teacher.common.http.qiniu.QiniuFileUploader;
import com.quatetia.teacher.utils.ClassEvent;
import com.quatetia.teacher.utils.customview.event.SavaClassification;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthFragment extends BaseFragment {
    @Bind(R.id.ic_auth_photo)
    CircleImageView mIcAuthPhoto;
    @Bind(R.id.tv_birthday)
    TextView mTvBirthday;
    @Bind(R.id.id_card)
    ImageView mIdCard;
    @Bind(R.id.id_teacher_card)
    ImageView mIdTeacherCard;
    @Bind(R.id.tv_class_selection)
    TextView mTvClassSelection;
    @Bind(R.id.et_auth_name)
    EditText mEtAuthName;
    @Bind(R.id.rb_man)
    RadioButton mRbMan;
    @Bind(R.id.rb_womman)
    RadioButton mRbWomman;
    @Bind(R.id.et_auth_schools)
    EditText mEtAuthSchools;
    @Bind(R.id.rt_teacher_introduce)
    EditText mRtTeacherIntroduce;
    @Bind(R.id.tv_city)
    TextView mTvCity;
    @Bind(R.id.rl_class_cation)
    RelativeLayout mRlClassCation;
    @Bind(R.id.rl_class_birthday)
    RelativeLayout mRlClassBirthday;
    @Bind(R.id.rl_class_city)
    RelativeLayout mRlClassCity;
    @Bind(R.id.rl_teacher_certify_up)
    RelativeLayout mRlTeacherCertifyUp;
    @Bind(R.id.tv_auth_state)
    TextView mTvAuthState;
    @Bind(R.id.tv_no_pass_result)
    TextView mTvNoPassResult;
    @Bind(R.id.rl_teacher_certify_no)
    RelativeLayout mRlTeacherCertifyNo;

    /**
     * Null until a SavaClassification event arrives; it is then handed back to SelectClassActivity
     * to show the earlier choice, and its course ids are sent as catids.
     */
    public ArrayList<CourseList> backCourseList;
    /**
     * Shared state for the whole form: uploads write photo URLs into it, the city picker writes
     * province and city, and putMessage reads all of those back when it submits.
     */
    private Account mUserInfo;
    /**
     * Fixed once per fragment instance, so every avatar crop writes to the same mFilePath +
     * mFilename path and overwrites the previous crop.
     */
    private String mFilename = "/" + System.currentTimeMillis() + ".png";
    /**
     * Set just before the camera starts and read back in onActivityResult, which arrives in a
     * separate callback after the camera returns.
     */
    private Uri mImageUri;
    private String mFilePath = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Starts the asynchronous status fetch; its success callback fills and locks the views
        // that are bound two lines below.
        initData();
        mFilePath = FileManager.getImagePath(getActivity());
        ButterKnife.bind(this, view);
        // Registration is needed for onEventMainThread to receive class selections, and it is
        // paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // Loads the locally cached account into mUserInfo and shows its stored photos, or default
        // icons where none are stored.
        onGetUserInfo();
        return view;
    }

    /**
     * Sends a GET to USER_UPDATA parsed as an Account. Audit state 0 or 1 fills and locks the form
     * and greys the submit row. State -1 shows a toast, hides the upload row and shows the refusal
     * reason. Any other state leaves the form editable.
     */
    private void initData() {
        MyHttpRequest request = new MyHttpRequest(getActivity());
        request.get(UrlCenter.USER_UPDATA, null, new DataRequestListener<Account>(Account.class) {
            @Override
            public void onStart(Context context, String url) {
                super.onStart(context, url);
            }

            @Override
            public void onSuccess(Account o) {
                super.onSuccess(o);
                if (o.getAuditState() == 0 || o.getAuditState() == 1) {
                    setData(o);
                    mRlTeacherCertifyUp.setBackgroundColor(Color.parseColor("#cccccc"));
                } else if (o.getAuditState() == -1) {
                    EasyToast.showToast(getContext(), "您此次认证失败请重新上传");
                    // Both certify rows call putMessage in onViewClicked, so hiding this one does
                    // not change what a submission sends.
                    mRlTeacherCertifyUp.setVisibility(View.GONE);
                    mTvNoPassResult.setText(o.getRefuseReason());
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);

            }
        });
    }

    /**
     * Copies each server field into its view and disables editing; text inputs get
     * setEnabled(false), and clickable views get setClickable(false). The class label is set to
     * the selected text, so putMessage's unselected check would pass. A gender of "女" checks the
     * female button, and any other value checks the male button.
     */
    private void setData(Account o) {
        Glide.with(getActivity()).load(o.getAvatar()).into(mIcAuthPhoto);
        // ButterKnife attached the click listeners at bind time, so clearing clickable here is
        // what stops further clicks on these views.
        mIcAuthPhoto.setClickable(false);
        mRlClassCation.setClickable(false);
        mTvClassSelection.setText("已选择");
        mEtAuthName.setText(o.getRealName());
        mEtAuthName.setEnabled(false);
        mRbWomman.setClickable(false);
        mRbMan.setClickable(false);
        if (o.getGender().equals("女")) {
            mRbWomman.setChecked(true);
        } else {
            mRbMan.setChecked(true);
        }
        mRlClassBirthday.setClickable(false);
        mTvBirthday.setText(o.getBirthday());
        // Province and city are joined with no separator, the same way the city picker builds its
        // label.
        mTvCity.setText(o.getProvince() + o.getCity());
        mRlClassCity.setClickable(false);
        mEtAuthSchools.setEnabled(false);
        mEtAuthSchools.setText(o.getSchool());
        mIdCard.setClickable(false);
        Glide.with(getActivity()).load(o.getIdcardPhoto()).into(mIdCard);
        Log.e("o.getIdCard()", o.getIdcardPhoto());
        mIdTeacherCard.setClickable(false);
        Glide.with(getActivity()).load(o.getCertificatePhoto()).into(mIdTeacherCard);
        Log.e("o.getTeacherCard()", o.getCertificatePhoto());
        mRtTeacherIntroduce.setText(o.getIntroduction());
        mRtTeacherIntroduce.setEnabled(false);
        // Both states lock both submit rows; they differ only in the status label.
        if (o.getAuditState() == 0) {
            mRlTeacherCertifyUp.setClickable(false);
            mRlTeacherCertifyNo.setClickable(false);
            mTvAuthState.setText("待审核");
        } else if (o.getAuditState() == 1) {
            mRlTeacherCertifyUp.setClickable(false);
            mRlTeacherCertifyNo.setClickable(false);
            mTvAuthState.setText("审核通过");
        }

    }

    private void onGetUserInfo() {
        setUserInfo(AccountManager.getCurrentAccount());
    }

    private void setUserInfo(Account acc) {
        this.mUserInfo = acc;
        refreshUserInfo();
    }

    /**
     * For each of the three images, a non-empty URL loads with a 1000 ms cross-fade and an empty
     * one falls back to a bundled icon. A null account changes nothing. This also runs again after
     * a profile update succeeds, which redraws the images.
     */
    private void refreshUserInfo() {
        if (mUserInfo != null) {
            if (!TextUtils.isEmpty(mUserInfo.getPortrait())) {
                Glide.with(this).load(mUserInfo.getPortrait()).crossFade(1000).into(mIcAuthPhoto);
            } else {
                mIcAuthPhoto.setImageResource(R.mipmap.auth_photo);
            }
            if (!TextUtils.isEmpty(mUserInfo.getIdCard())) {
                Glide.with(this).load(mUserInfo.getIdCard()).crossFade(1000).into(mIdCard);
            } else {
                mIdCard.setImageResource(R.mipmap.icon_id);
            }
            if (!TextUtils.isEmpty(mUserInfo.getTeacherCard())) {
                Glide.with(this).load(mUserInfo.getTeacherCard()).crossFade(1000).into(mIdTeacherCard);
            } else {
                mIdTeacherCard.setImageResource(R.mipmap.icon_card);
            }
        }

    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The form is inflated with no parent, so layout parameters from a container are not
        // applied to its root.
        return inflater.inflate(R.layout.fragment_auth, null);
    }


    /**
     * Runs on the main thread because it writes to views. It keeps the returned list, marks
     * classes as chosen, and makes the class row unclickable so it cannot be opened again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SavaClassification savaClassification) {
        backCourseList = savaClassification.getList();
        Log.e("传回来的list", backCourseList.toString());
        mTvClassSelection.setText("已选择");
        mRlClassCation.setClickable(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Fields are cleared before unregistering; any event delivered in between would write to
        // views that are already gone.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ic_auth_photo, R.id.rl_class_cation, R.id.rl_class_birthday, R.id.rl_class_city, R.id.id_card, R.id.id_teacher_card, R.id.rl_teacher_certify_no, R.id.rl_teacher_certify_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_auth_photo:
                // The avatar uses its own request codes; the ID card and certificate use their own
                // pairs below.
                showIOSIdFrag(AuthActivity.TAKE_PHOTO_REQUEST, AuthActivity.SELECT_ALBUM_REQUEST);
                break;
            case R.id.rl_class_cation:
                // Passing the earlier list lets the class screen start from the previous choice;
                // without one it opens empty.
                if (backCourseList != null) {
                    SelectClassActivity.start(getActivity(), backCourseList);
                } else {
                    SelectClassActivity.start(getActivity());
                }
                break;
            case R.id.rl_class_birthday:
                // The picker opens at the current date.
                DatePickerFragment frag = new DatePickerFragment(Calendar.getInstance());
                frag.setOnDateSelectedListener((year, monthOfYear, dayOfMonth) -> {
                    // The label is built from the three values exactly as the picker passes them,
                    // and putMessage later submits this text unchanged as the birthday.
                    mTvBirthday.setText(year + "年" + (monthOfYear) + "月" + (dayOfMonth) + "日");
                    frag.dismiss();
                });
                frag.show(getFragmentManager());
                break;
            case R.id.rl_class_city:
                ChooseCityDialogFragment chooseCityDialog = new ChooseCityDialogFragment();
                // The dialog is shown before the listener is set; the listener is only needed once
                // the user picks a city.
                chooseCityDialog.show(getChildFragmentManager());
                chooseCityDialog.setOnCitySelectedListener(new ChooseCityDialogFragment.OnCitySelectedListener() {
                    @Override
                    public void onSelected(Province province, Province.City city, Province.Country country) {
                        // Province and city written here are what putMessage submits; the country
                        // only extends the on-screen label.
                        mUserInfo.setProvince(province.name);
                        mUserInfo.setCity(city.name);
                        mUserInfo.setCountry(country.name);
                        if (TextUtils.isEmpty(mUserInfo.getCountry())) {
                            mTvCity.setText(province.name + city.name);
                        } else {
                            mTvCity.setText(province.name + city.name + mUserInfo.getCountry());
                        }

                    }
                });
                break;
            case R.id.id_card:
                showIOSIdFrag(AuthActivity.TAKE_IDPHOTO_REQUEST, AuthActivity.SELECT_IDALBUM_REQUEST);
                break;
            case R.id.id_teacher_card:
                showIOSIdFrag(AuthActivity.TAKE_TEACHERPHOTO_REQUEST, AuthActivity.SELECT_TEACHERALBUM_REQUEST);
                break;
            case R.id.rl_teacher_certify_no:
                putMessage();
                break;
            case R.id.rl_teacher_certify_up:
                // The upload row and the refusal row submit the form in the same way.
                putMessage();
                break;
        }
    }

    /**
     * Returns 1 for the male button, 0 for the female button, and 2 when neither is checked. The
     * value is sent as a string, so "1" or "0" is what the server receives.
     */
    public int Gender() {
        if (mRbMan.isChecked()) {
            return 1;
        } else if (mRbWomman.isChecked()) {
            return 0;
        } else {

            return 2;
        }
    }

    /**
     * Stops at the first failed check and shows its toast; only when all checks pass does it build
     * the JSON and PUT it to TEACHER_CERTIFY. Photo checks read the URLs in mUserInfo, not the
     * image views, so a photo counts only once its upload has stored a URL there.
     */
    private void putMessage() {
        if (TextUtils.isEmpty(mUserInfo.getPortrait())) {
            EasyToast.showToast(getContext(), "头像不能为空");
        } else if (mTvClassSelection.getText().equals("未选择")) {
            EasyToast.showToast(getContext(), "尚未选择课程分类");
        } else if (TextUtils.isEmpty(mEtAuthName.getText())) {
            EasyToast.showToast(getContext(), "请输入姓名");
        } else if (Gender() != 1 && Gender() != 0) {
            EasyToast.showToast(getContext(), "尚未选择性别");
        } else if (mTvBirthday.getText().equals("未选择")) {
            EasyToast.showToast(getContext(), "尚未选择生日");
        } else if (mTvCity.getText().equals("未选择")) {
            EasyToast.showToast(getContext(), "尚未选择城市");
        } else if (TextUtils.isEmpty(mEtAuthSchools.getText())) {
            EasyToast.showToast(getContext(), "请输入任教学校");
        } else if (TextUtils.isEmpty(mUserInfo.getIdCard())) {
            EasyToast.showToast(getContext(), "请上传身份证照片");
        } else if (TextUtils.isEmpty(mUserInfo.getTeacherCard())) {
            EasyToast.showToast(getContext(), "请上传教师资格证照片");
        } else if (TextUtils.isEmpty(mRtTeacherIntroduce.getText())) {
            EasyToast.showToast(getContext(), "请输入教师简介");
        } else {
            MyHttpRequest request = new MyHttpRequest(getContext());
            JSONObject jobj = new JSONObject();

            try {
                jobj.put("real_name", mEtAuthName.getText().toString());
                jobj.put("avatar", mUserInfo.getPortrait());
                jobj.put("gender", Gender() + "");
                jobj.put("birthday", mTvBirthday.getText().toString());
                jobj.put("school", mEtAuthSchools.getText().toString());
                jobj.put("province", mUserInfo.getProvince());
                jobj.put("city", mUserInfo.getCity());
                jobj.put("introduction", mRtTeacherIntroduce.getText().toString().trim());
                jobj.put("idcard_photo", mUserInfo.getIdCard());
                jobj.put("certificate_photo", mUserInfo.getTeacherCard());
                JSONArray catidsArray = new JSONArray();
                // catids keeps backCourseList's order; for example, a list with course ids 3 and 7
                // sends [3,7].
                for (int i = 0; i < backCourseList.size(); i++) {
                    catidsArray.put(backCourseList.get(i).getCourseId());
                }
                jobj.put("catids", catidsArray);
                request.put(UrlCenter.TEACHER_CERTIFY, jobj, new DataRequestListener<TeacherCertifyEntity>(TeacherCertifyEntity.class) {
                    @Override
                    public void onStart(Context context, String url) {
                        super.onStart(context, url);
                    }

                    @Override
                    public void onSuccess(TeacherCertifyEntity o) {
                        super.onSuccess(o);
                        EasyToast.showToast(getContext(), "上传成功，等待审核");
                        // A successful submission closes the host activity rather than locking the
                        // form in place.
                        getActivity().finish();


                    }

                    @Override
                    public void onFailure(Throwable t, int errorNo, String strMsg) {
                        super.onFailure(t, errorNo, strMsg);
                        Log.e("strMsg", strMsg);
                        EasyToast.showToast(getContext(), strMsg);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private Uri createNewPictureUri(Context context) {
        // The name is IMG_ plus a second-precision timestamp plus .jpg in the app image folder, so
        // two shots taken within the same second get the same path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = new File(FileManager.getImagePath(context) + File.separator + "IMG_" + timeStamp + ".jpg");
        return Uri.fromFile(mediaFile);
    }

    // Offers camera or album; the chosen request code comes back in onActivityResult
    private void showIOSIdFrag(final int takePhoto, final int selectPhoto) {
        // Item 0 starts the camera and item 1 starts the album picker; the two request codes
        // passed in tell onActivityResult which image the result belongs to.
        IOSAlertListFragment diaFrag = new IOSAlertListFragment();
        String[] strArr = new String[]{"拍照", "从照片库选择"};
        diaFrag.setActionList(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        Intent intent_TP = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera writes to this URI through EXTRA_OUTPUT, and onActivityResult
                        // reads its path back afterward.
                        mImageUri = createNewPictureUri(getActivity());
                        intent_TP.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                        startActivityForResult(intent_TP, takePhoto);
                        break;
                    case 1:
                        Intent intentPickPhoto = new Intent(getActivity(), SelectAlbumActivity.class);
                        // The album picker is asked for at most one picture, which is why each
                        // album branch of onActivityResult reads index 0 of the returned list.
                        intentPickPhoto.putExtra("intent_img_num", 0);
                        intentPickPhoto.putExtra("intent_max_num", 1);
                        startActivityForResult(intentPickPhoto, selectPhoto);
                        break;
                }
                // The dialog closes after either choice.
                diaFrag.dismiss();
            }
        }, strArr).show(getFragmentManager());
    }

    /**
     * Launches PhotoActionHelper's crop screen from url to outputUrl and returns its result to
     * this fragment; wider screens pass 0 as the maximum width.
     */
    private void clipImage(String url, String outputUrl) {
        int maxWidth;

        // Screens 480 px wide or narrower cap the crop output at 100. The crop result returns as
        // REQUEST_KEY.
        maxWidth = getActivity().getWindow().getWindowManager().getDefaultDisplay().getWidth() <= 480 ? 100 : 0;
        PhotoActionHelper.clipImage(getActivity()).input(url)
                .output(outputUrl).maxOutputWidth(maxWidth).requestCode(AuthActivity.REQUEST_KEY).start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String picturePath;
        // Results that are not RESULT_OK, such as a cancelled camera, skip every branch and go
        // straight to super.
        if (resultCode == Activity.RESULT_OK) {
            // Avatar path: camera or album goes to the crop, then the crop's result (REQUEST_KEY)
            // is shrunk and uploaded.
            if (requestCode == AuthActivity.TAKE_PHOTO_REQUEST) {
                // Camera avatars are cropped from the file saved at mImageUri into the fixed
                // avatar path.
                clipImage(mImageUri.getPath(), mFilePath + mFilename);
            } else if (requestCode == AuthActivity.SELECT_ALBUM_REQUEST) {
                picturePath = data.getExtras().getStringArrayList("INTENT_SELECTED_PICTURE").get(0);
                clipImage(picturePath, mFilePath + mFilename);
            } else if (requestCode == AuthActivity.REQUEST_KEY) {
                // The crop has written the fixed avatar path; the file is shrunk in place first,
                // so sendRequest uploads the reduced image.
                setBitmapSize(mFilePath + mFilename);
                sendRequest(mIcAuthPhoto);
            }
            // For ID and certificate photos, camera images are shrunk before upload, while album
            // images are uploaded as picked.
            if (requestCode == AuthActivity.TAKE_IDPHOTO_REQUEST) {
                picturePath = mImageUri.getPath();
                setBitmapSize(picturePath);
                sendIdRequest(mIdCard, picturePath, AuthActivity.SELECT_ID_CARD);
            } else if (requestCode == AuthActivity.SELECT_IDALBUM_REQUEST) {
                picturePath = data.getExtras().getStringArrayList("INTENT_SELECTED_PICTURE").get(0);
                sendIdRequest(mIdCard, picturePath, AuthActivity.SELECT_ID_CARD);
            }
            if (requestCode == AuthActivity.TAKE_TEACHERPHOTO_REQUEST) {
                picturePath = mImageUri.getPath();
                setBitmapSize(picturePath);
                sendIdRequest(mIdTeacherCard, picturePath, AuthActivity.SELECT_TEACHER_CARD);
            } else if (requestCode == AuthActivity.SELECT_TEACHERALBUM_REQUEST) {
                picturePath = data.getExtras().getStringArrayList("INTENT_SELECTED_PICTURE").get(0);
                sendIdRequest(mIdTeacherCard, picturePath, AuthActivity.SELECT_TEACHER_CARD);
            }
        }
        // super receives every result after this method handles it, including the ones handled
        // here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * selectStyle SELECT_ID_CARD stores the URL as the ID card and SELECT_TEACHER_CARD as the
     * teacher certificate. putMessage requires both before it submits. Any other value uploads the
     * file but keeps nothing.
     */
    private void sendIdRequest(final ImageView imageview, String filePath, final int selectStyle) {
        // QiniuFileUploader reports the stored file's URL as a String on success, and that URL is
        // what gets kept in mUserInfo.
        QiniuFileUploader.uploadFile(getActivity(), filePath, new DataRequestListener<String>(String.class) {
            @Override
            public void onSuccess(String url) {
                super.onSuccess(url);
                SLog.e("picurl", url);
                if (selectStyle == AuthActivity.SELECT_ID_CARD) {
                    mUserInfo.setIdCard(url);
                    ImageLoader.with(getContext()).load(mUserInfo.getIdCard()).into(imageview).start();
                    EasyToast.showToast(getContext(), "修改成功");
                } else if (selectStyle == AuthActivity.SELECT_TEACHER_CARD) {
                    mUserInfo.setTeacherCard(url);
                    ImageLoader.with(getContext()).load(mUserInfo.getTeacherCard()).into(imageview).start();
                    EasyToast.showToast(getContext(), "修改成功");
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                EasyToast.showToast(getContext(), strMsg + "1");
            }
        });
    }

    /**
     * Uploads the cropped avatar from the fixed path. On success it stores the URL as the
     * portrait, saves it to the profile through onPutUserInfo, shows it in the view, and posts a
     * RefreshEvent for other subscribers.
     */
    private void sendRequest(final ImageView imageview) {
        String filePath = mFilePath + mFilename;
        SLog.e("yyyy", "filePath " + filePath);
        QiniuFileUploader.uploadFile(getActivity(), filePath, new DataRequestListener<String>(String.class) {
            @Override
            public void onSuccess(String url) {
                super.onSuccess(url);
                SLog.e("picurl", url);
                mUserInfo.setPortrait(url);
                onPutUserInfo(PutMessage.UserHead);
                ImageLoader.with(getContext()).load(mUserInfo.getPortrait()).into(imageview).start();
                EventBus.getDefault().post(new ClassEvent.RefreshEvent());
                EasyToast.showToast(getContext(), "修改成功");
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                EasyToast.showToast(getContext(), strMsg + "1");
            }
        });
    }

    /**
     * Selects which single field onPutUserInfo sends.
     */
    enum PutMessage {
        UserHead,
        Gender,
        IdCard
    }

    /**
     * Builds a one-field JSON object and PUTs it to USER_UPDATA, the same URL initData reads from.
     * On success it re-runs setUserInfo to redraw the images. onStart calls enableProgress(false)
     * before the default start handling, and a failure only shows a toast.
     */
    private void onPutUserInfo(PutMessage message) {
        IHttpRequest request = new MyHttpRequest(getContext());
        JSONObject jobj = new JSONObject();
        try {
            switch (message) {
                case UserHead:
                    jobj.put("portrait", mUserInfo.getPortrait());
                    break;
                case Gender:
                    jobj.put("gender", mUserInfo.getGender());
                    break;
            }

            request.put(UrlCenter.USER_UPDATA, jobj, new DataRequestListener<Object>(Object.class) {
                @Override
                public void onSuccess(Object reg) {
                    setUserInfo(mUserInfo);
                }

                @Override
                public void onStart(Context context, String url) {
                    enableProgress(false);
                    super.onStart(context, url);
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    Toast.makeText(getContext(), strMsg, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the given file toward 80×80 and saves the result over the same path. Whatever is
     * uploaded from that path afterward is the reduced image.
     */
    private void setBitmapSize(String filePath) {
        // These 80×80 targets are passed to BitmapUtil's decoder, which works toward that size.
        int desiredWidth = 80;
        int desiredHeight = 80;

        Bitmap userHeader = BitmapUtil.decodeBitmapFromFilePath(filePath, desiredWidth, desiredHeight);
        BitmapUtil.saveBitmap(userHeader, filePath, true);
    }
}
