/*
 * Gathers the parameter names that requests send, as string constants grouped under the comments
 * below. Several values equal Account's JSON and preference keys, such as login_name, phone,
 * avatar and real_name, so both sides spell these fields the same.
 */
package com.quatetia.teacher.account;

public class ParamKey {

    //公共参数
    public static final String APP_ID = "app_id";
    public static final String NONCE = "nonce";
    public static final String USERNAME = "username";
    public static final String SIGN = "sign";
    public static final String CHECKSUM = "checksum";


    public static final String PASSWORD = "password";
    /**
     * This is "bank_account", not Account's "bankkey" key, so the two names cannot stand in for
     * each other.
     */
    public static final String BANK_ACCOUNT = "bank_account";


    /**
     * 用户登陆
     */
    public static final String LOGIN_NAME = "login_name";

    /**
     * 注册
     */
    public static final String PHONE = "phone";
    public static final String CAPTCHA = "captcha";

    /**
     * 用户资料
     */
    public static final String AVATAR = "avatar";
    public static final String REAL_NAME = "real_name";

    public static final String GENDER = "gender";
    public static final String BIRTHDAY = "birthday";
    public static final String PROVINCE = "province";
    public static final String CITY = "city";
    public static final String INTRODUCTION = "introduction";
    public static final String ROLE = "role";

    public static final String SCHOOL = "school";
    public static final String IDCARD_PHOTO = "idcard_photo";
    public static final String CERTIFICATE_PHOTO = "certificate_photo";
    public static final String CATIDS = "catids";

    public static final String PORTRAIT = "portrait";
    public static final String FILE = "file";
    public static final String AMOUNT = "amount";



    /**
     * 支行名称
     */
    public static final String BANK_NAME = "bank_name";
    /**
     * 银行简称
     */
    public static final String BANK_SHORT_NAME = "bank_short_name";
}
