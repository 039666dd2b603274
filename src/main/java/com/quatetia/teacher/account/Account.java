/*
 * Holds a teacher's account data in fields that Gson maps by their @SerializedName keys, and
 * mirrors most of them into a preference file named after the class, one key per field. Almost
 * every setter writes through at once: most string setters save only when the value differs from
 * the one held, the three flag setters save on every call, and the password and audit state stay
 * in memory. createFromSp and createFrom build a fresh instance through these same setters, so
 * building one also writes to the file. save2Sp is a second, separate path that stores the whole
 * object as one JSON string through SpDao.
 */
package com.quatetia.teacher.account;

import android.text.TextUtils;

import com.quatetia.android.frameworkbase.utils.GsonUtils;
import com.quatetia.android.frameworkbase.utils.io.SharePreferenceUtil;
import com.quatetia.teacher.app.MyApplication;
import com.quatetia.teacher.app.SpDao;
import com.google.gson.annotations.SerializedName;

/**
 * 用户类
 */
public class Account {

    //用户数据
    @SerializedName(KEY_ID)
    private String mId;
    @SerializedName(KEY_PORTRAIT)
    private String mPortrait;
    /**
     * createFromSp never sets this, so an account rebuilt from preferences has a null password;
     * only createFrom copies it across.
     */
    @SerializedName(KEY_PASSWORD)
    private String mPassWord;
    /**
     * setBankkey saves this under its key, but neither createFromSp nor createFrom restores or
     * copies it, so a rebuilt account has it null.
     */
    @SerializedName(KEY_BANKKEY)
    private String mBankkey;
    //用户资料
    @SerializedName(KEY_PHONE)
    private String mPhone;
    @SerializedName(KEY_REAL_NAME)
    private String mRealName;
    @SerializedName(KEY_AVATAR)
    private String mAvatar;
    @SerializedName(KEY_NICK_NAME)
    private String mNickName;
    @SerializedName(KEY_ID_CARD)
    private String mIdCard;
    @SerializedName(KEY_TEACHER_CARD)
    private String mTeacherCard;
    @SerializedName(KEY_GENDER)
    private String mGender;
    @SerializedName(KEY_PROVINCE)
    private String mProvince;
    @SerializedName(KEY_CITY)
    private String mCity;
    @SerializedName(KEY_COUNTRY)
    private String mCountry;
    @SerializedName(KEY_BIRTHDAY)
    private String mBirthday;
    @SerializedName(KEY_LABEL)
    private String mLabel;
    @SerializedName(INTRODUCTION)
    private String mIntroduction;

    @SerializedName(SCHOOL)
    private String mSchool;
    @SerializedName(IDCARD_PHOTO)
    private String mIdcardPhoto;
    @SerializedName(CERTIFICATE_PHOTO)
    private String mCertificatePhoto;
    @SerializedName(AUDIT_STATE)
    private int mAuditState;
    @SerializedName(REFUSE_REASON)
    private String mRefuseReason;

    @SerializedName(KEY_LOGIN_NAME)
    private String mLoginName;

    @SerializedName(IS_SELECT_MESSAGE)
    private boolean mIsSelectMessage;
    @SerializedName(IS_SELECT_SYSTEM_MESSAGE)
    private boolean mIsSelectSystemMessage;
    @SerializedName(IS_SELECT_ACTIVITY_MESSAGE)
    private boolean mIsSelectActivityMessage;
    /**
     * 键-值
     */
    private static final String KEY_ID = "user_id";
    private static final String KEY_PORTRAIT = "portrait";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_BANKKEY = "bankkey";
    //用户资料
    private static final String KEY_LOGIN_NAME = "login_name";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_REAL_NAME = "real_name";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_BIRTHDAY = "birthday";
    //用户设置
    private static final String IS_SELECT_MESSAGE = "is_select_message";
    private static final String IS_SELECT_SYSTEM_MESSAGE = "is_select_system_message";
    private static final String IS_SELECT_ACTIVITY_MESSAGE = "is_select_activity_message";

    private static final String KEY_NICK_NAME = "nick_name";
    private static final String KEY_ID_CARD = "id_card";
    private static final String KEY_TEACHER_CARD = "teacher_card";
    private static final String KEY_PROVINCE = "province";
    private static final String KEY_CITY = "city";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_LABEL = "label";
    private static final String INTRODUCTION = "introduction";
    //认证教师
    private static final String SCHOOL = "school";
    private static final String IDCARD_PHOTO = "idcard_photo";
    private static final String CERTIFICATE_PHOTO = "certificate_photo";
    private static final String AUDIT_STATE = "audit_state";
    private static final String REFUSE_REASON = "refuse_reason";

    /**
     * The preference file is named after the class, here "Account"; renaming the class would point
     * every helper at a new, empty file.
     */
    private static final String SP_FILENAME_ACCOUNT = Account.class.getSimpleName();


    /**
     * Rebuilds the account from the per-field preference keys, but only id, portrait,
     * login name, phone, avatar, real name, gender, birthday and the three message flags. Every
     * other field stays null, or 0 for the audit state. Each setter saves its value back, so this
     * load also rewrites those keys.
     */
    public static Account createFromSp() {
        Account account = new Account();
        account.setId(getString(KEY_ID));
        account.setPortrait(getString(KEY_PORTRAIT));

        account.setLoginName(getString(KEY_LOGIN_NAME));
        account.setPhone(getString(KEY_PHONE));
        account.setAvatar(getString(KEY_AVATAR));
        account.setRealName(getString(KEY_REAL_NAME));
        account.setGender(getString(KEY_GENDER));
        account.setBirthday(getString(KEY_BIRTHDAY));

        // The boolean setters save even when the value is unchanged, so after this load each of
        // the three flag keys exists in the file, holding false if it was absent.
        account.setIsSelectMessage(getBoolean(IS_SELECT_MESSAGE));
        account.setIsSelectSystemMessage(getBoolean(IS_SELECT_SYSTEM_MESSAGE));
        account.setIsSelectActivityMessage(getBoolean(IS_SELECT_ACTIVITY_MESSAGE));

        return account;
    }

    /**
     * Copies id, login name, password, portrait, phone, real name, gender, avatar, birthday and
     * the three flags into a new instance; all other fields stay null or 0. Because it goes
     * through the setters, each copied non-null value except the password is written to the
     * preference file, replacing what was stored before. acct must be non-null.
     */
    public static Account createFrom(Account acct) {
        Account account = new Account();

        account.setId(acct.getId());
        account.setLoginName(acct.getLoginName());
        account.setPassWord(acct.getPassWord());

        // The setLoginName call above has already saved acct's login name under this key when it
        // was non-null, so this read returns that same name; when acct has none, nothing was saved
        // and the name stored earlier is kept instead.
        account.setLoginName(getString(KEY_LOGIN_NAME));
        account.setPortrait(acct.getPortrait());
        account.setPhone(acct.getPhone());
        account.setRealName(acct.getRealName());
        account.setGender(acct.getGender());
        account.setAvatar(acct.getAvatar());
        account.setBirthday(acct.getBirthday());

        account.setIsSelectMessage(acct.getIsSelectMessage());
        account.setIsSelectSystemMessage(acct.getIsSelectSystemMessage());
        account.setIsSelectActivityMessage(acct.getIsSelectActivityMessage());
        return account;
    }

    /**
     * Serializes the whole object with GsonUtils and hands the JSON to SpDao as the current
     * account; this store is separate from the per-field keys the setters write.
     */
    public void save2Sp(){
        String acctJson = GsonUtils.object2String(this);
        SpDao.setCurrentAccount(MyApplication.getAppContext(), acctJson);
    }

    public String getBirthday() {
        return mBirthday;
    }

    /**
     * TextUtils.equals counts two nulls as equal, so on a fresh instance a null argument saves
     * nothing, while a null that replaces a value is passed on to saveString. Most other string
     * setters use the same check.
     */
    public void setBirthday(String birthday) {
        if (!TextUtils.equals(mBirthday, birthday)) {
            this.mBirthday = birthday;
            saveString(KEY_BIRTHDAY, mBirthday);
        }
    }

    public String getIntroduction() {return mIntroduction;}

    public void setIntroduction(String introduction) {
        if (!TextUtils.equals(mIntroduction, introduction)) {
            this.mIntroduction = introduction;
            saveString(INTRODUCTION, mIntroduction);
        }
    }


    public boolean getIsSelectMessage() {
        return mIsSelectMessage;
    }

    /**
     * No equality check here: the flag is written on every call.
     */
    public void setIsSelectMessage(boolean isSelectMessage){
        this.mIsSelectMessage = isSelectMessage;
        saveBoolean(IS_SELECT_MESSAGE, mIsSelectMessage);
    }
    public boolean getIsSelectSystemMessage() {
        return mIsSelectSystemMessage;
    }
    public void setIsSelectSystemMessage(boolean isSelectSystemMessage){
        this.mIsSelectSystemMessage = isSelectSystemMessage;
        saveBoolean(IS_SELECT_SYSTEM_MESSAGE, mIsSelectSystemMessage);
    }
    public boolean getIsSelectActivityMessage() {
        return mIsSelectActivityMessage;
    }
    public void setIsSelectActivityMessage(boolean isSelectActivityMessage){
        this.mIsSelectActivityMessage = isSelectActivityMessage;
        saveBoolean(IS_SELECT_ACTIVITY_MESSAGE, mIsSelectActivityMessage);
    }

    public String getRefuseReason() {
        return mRefuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        if (!TextUtils.equals(mRefuseReason, refuseReason)) {
            this.mRefuseReason = refuseReason;
            saveString(REFUSE_REASON, mRefuseReason);
        }
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        if (!TextUtils.equals(mPhone, phone)) {
            this.mPhone = phone;
            saveString(KEY_PHONE, mPhone);
        }
    }
    public String getSchool() {
        return mSchool;
    }

    public void setSchool(String school) {
        if (!TextUtils.equals(mSchool, school)) {
            this.mSchool = school;
            saveString(SCHOOL, mSchool);
        }
    }
    public String getIdcardPhoto() {
        return mIdcardPhoto;
    }

    public void setIdcardPhoto(String idCardPhoto) {
        if (!TextUtils.equals(mIdcardPhoto, idCardPhoto)) {
            this.mIdcardPhoto = idCardPhoto;
            saveString(IDCARD_PHOTO, mIdcardPhoto);
        }
    }
    public String getCertificatePhoto() {
        return mCertificatePhoto;
    }

    public void setCertificatePhoto(String certificatePhoto) {
        if (!TextUtils.equals(mCertificatePhoto, certificatePhoto)) {
            this.mCertificatePhoto = certificatePhoto;
            saveString(CERTIFICATE_PHOTO, mCertificatePhoto);
        }
    }
    public String getLoginName() {
        return mLoginName;
    }
    public void setLoginName(String loginName) {
        if (!TextUtils.equals(mLoginName, loginName)) {
            this.mLoginName = loginName;
            saveString(KEY_LOGIN_NAME, mLoginName);
        }
    }
    public int getAuditState() {
        return mAuditState;
    }
    /**
     * Memory only: no preference key is written, and createFromSp and createFrom leave this at 0,
     * so the value lasts only as long as this instance.
     */
    public void setAuditState(int auditState) {
        this.mAuditState = auditState;
    }
    public String getRealName() {
        return mRealName;
    }
    public void setRealName(String realName) {
        if (!TextUtils.equals(mRealName, realName)) {
            this.mRealName = realName;
            saveString(KEY_REAL_NAME, mRealName);
        }
    }
    public String getNickName() {
        return mNickName;
    }
    public void setNickName(String nickName) {
        if (!TextUtils.equals(mNickName, nickName)) {
            this.mNickName = nickName;
            saveString(KEY_NICK_NAME, mNickName);
        }
    }
    public String getGender() {
        return mGender;
    }
    public void setGender(String gender) {
        if (mGender != gender) {
            this.mGender = gender;
            saveString(KEY_GENDER, mGender);
        }
    }
    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String avatar) {
        if (!TextUtils.equals(mAvatar, avatar)) {
            this.mAvatar = avatar;
            saveString(KEY_AVATAR, mAvatar);
        }
    }

    public String getPassWord() {
        return mPassWord;
    }

    /**
     * The password is kept in memory only; the preference file holds none.
     */
    public void setPassWord(String passWord) {
        if (!TextUtils.equals(mPassWord, passWord)) {
            this.mPassWord = passWord;
        }
    }

    public String getIdCard() {
        return mIdCard;
    }

    public void setIdCard(String idCard) {
        if (!TextUtils.equals(mIdCard, idCard)) {
            this.mIdCard = idCard;
            saveString(KEY_ID_CARD, mIdCard);
        }
    }
    public String getTeacherCard() {
        return mTeacherCard;
    }

    public void setTeacherCard(String teacherCard) {
        if (!TextUtils.equals(mTeacherCard, teacherCard)) {
            this.mTeacherCard = teacherCard;
            saveString(KEY_TEACHER_CARD, mTeacherCard);
        }
    }

    public String getPortrait() {
        return mPortrait;
    }

    public void setPortrait(String portrait) {
        if (!TextUtils.equals(mPortrait, portrait)) {
            this.mPortrait = portrait;
            saveString(KEY_PORTRAIT, mPortrait);
        }
    }

    public String getId() {
        return mId;
    }

    /**
     * AccountManager.getCurrentAccount discards a loaded account whose id or login name is empty,
     * so both keys must be saved for a stored login to be found.
     */
    public void setId(String id) {
        if (!TextUtils.equals(mId, id)) {
            this.mId = id;
            saveString(KEY_ID, mId);
        }
    }



    public String getProvince() {return mProvince;}
    public void setProvince(String province) {
        if (!TextUtils.equals(mProvince, province)) {
            this.mProvince = province;
            saveString(KEY_PROVINCE, mProvince);
        }
    }
    public String getCity() {return mCity;}
    public void setCity(String city) {
        if (!TextUtils.equals(mCity, city)) {
            this.mCity = city;
            saveString(KEY_CITY, mCity);
        }
    }
    public String getCountry() {return mCountry;}
    public void setCountry(String country) {
        if (!TextUtils.equals(mCountry, country)) {
            this.mCountry = country;
            saveString(KEY_COUNTRY, mCountry);
        }
    }
    public String getLabel() {return mLabel;}
    public void setLabel(String label) {
        if (!TextUtils.equals(mLabel, label)) {
            this.mLabel = label;
            saveString(KEY_LABEL, mLabel);
        }
    }


    public String getBankkey() {
        return mBankkey;
    }

    public void setBankkey(String bankkey) {
        if (!TextUtils.equals(mBankkey, bankkey)) {
            this.mBankkey = bankkey;
            saveString(KEY_BANKKEY, mBankkey);
        }
    }



    /**
     * 以下方法对保存账户信息进行封装
     */
    private static void saveString(String key, String value) {
        SharePreferenceUtil.saveString(MyApplication.getAppContext(), SP_FILENAME_ACCOUNT, key, value);
    }

    private static String getString(String key) {
        return SharePreferenceUtil.getString(MyApplication.getAppContext(), SP_FILENAME_ACCOUNT, key);
    }

    /**
     * The primitive booleans from the flag setters are boxed on the way in.
     */
    private static void saveBoolean(String key, Boolean value) {
        SharePreferenceUtil.saveBoolean(MyApplication.getAppContext(), SP_FILENAME_ACCOUNT, key, value);
    }

    /**
     * Passes false as the default, so a key never saved reads as false.
     */
    private static Boolean getBoolean(String key) {
        return SharePreferenceUtil.getBoolean(MyApplication.getAppContext(), SP_FILENAME_ACCOUNT, key, false);
    }

    private static void saveInt(String key, int value) {
        SharePreferenceUtil.saveInt(MyApplication.getAppContext(), SP_FILENAME_ACCOUNT, key, value);
    }

    /**
     * Unlike getBoolean, this passes no default, so an absent key yields whatever
     * SharePreferenceUtil.getInt returns for it.
     */
    private static int getInt(String key) {
        return SharePreferenceUtil.getInt(MyApplication.getAppContext(), SP_FILENAME_ACCOUNT, key);
    }
}
