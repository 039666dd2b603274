/*
 * Collects the app's server addresses as public static string constants. Most are formed when the
 * class initializes by joining UrlBase.URL_PREFIX or UrlBase.URL_PERSON_PREFIX with a path, so
 * they follow whatever those prefixes hold. Several are String.format patterns whose arguments
 * must be given in order and with matching types. CAPTCHA takes a string and then an int.
 * CHECK_CAPTCHA takes a string, an int and a string. The course and scheduling entries take one
 * int id: String.format(TEACHER_COURSE_DETAIL, 42) ends in "/teacher/course/class/42". Passing a
 * string where %d is expected throws IllegalFormatConversionException. USER_UPDATA and USER are
 * the same string.
 */
package com.quatetia.teacher.app;

import com.quatetia.teacher.common.http.UrlBase;

/**
 * Url管理中心
 *
 */
public class UrlCenter {

    /**
     * Written as an absolute address rather than built from UrlBase, so changing the UrlBase
     * prefixes does not move it.
     */
    public final static String OUTER_LINK = "http://cdn.bucket.example/";
    /**
     * The host and port are written inline and shared with UPLOAD_MULTI. A change here must be
     * repeated there.
     */
    public final static String UPLOAD_USERHEAD = "http://static.upload.example:2016/res/upload";
    /**
     * Formed by adding "/multi" to the single-upload path. Like UPLOAD_USERHEAD, it has no
     * placeholders and is used as is.
     */
    public final static String UPLOAD_MULTI = "http://static.upload.example:2016/res/upload/multi";

    //老师登录
    public final static String LOGIN = UrlBase.URL_PREFIX + "/teacher/login";

    //老师注册
    public final static String REGISTER = UrlBase.URL_PREFIX + "/teacher/register";

    //老师修改信息
    public final static String USER_UPDATA = UrlBase.URL_PREFIX + "/teacher/info";

    //老师修改头像
    public final static String UPLOAD_PORTRAIT = UrlBase.URL_PREFIX + "/res/upload/portrait/112237";

    //老师查询课程通知
    public final static String CLASSINFO_NOTIFY = UrlBase.URL_PREFIX + "/teacher/course/notify";

    //老师信息
    public final static String USER = UrlBase.URL_PREFIX + "/teacher/info";

    //老师获取验证码
    public final static String CAPTCHA = UrlBase.URL_PREFIX + "/captcha/%1$s/type/%2$d";
    //老师验证手机号
    public final static String EXISTS = UrlBase.URL_PREFIX + "/teacher/exists/%1$s";
    // 老师校验手机验证码
    public final static String CHECK_CAPTCHA = UrlBase.URL_PREFIX + "/captcha//verify/phone/%1$s/type/%2$d/code/%3$s";
    //消息中心 最新消息
    public final static String NEW_MESSAGE = UrlBase.URL_PERSON_PREFIX + "/index/newest-message";
    //老师忘记密码
    public final static String FIND = UrlBase.URL_PREFIX + "/teacher/password";
    // 我的收入
    public final static String MY_INCOME = UrlBase.URL_PREFIX + "/teacher/amount";
    // 收入明细
    public final static String INCOME_DETAIL_LIST = UrlBase.URL_PREFIX + "/user/amount/log";
    // 提现明细列表
    public final static String WITHDRAW_DETAIL_LIST = UrlBase.URL_PREFIX + "/user/withdraw";
    //获取户行列表
    public final static String GET_ORG_LIST = UrlBase.URL_PREFIX + "/static/bank.json";
    //获取消息列表
    public final static String GET_MESSAGE_LIST = UrlBase.URL_PERSON_PREFIX + "/index/message-list";
    //获取消息详情
    public final static String GET_MESSAGE_DETAIL = UrlBase.URL_PERSON_PREFIX + "/index/message-detail";
    //老师认证
    public final static String TEACHER_CERTIFY = UrlBase.URL_PREFIX + "/teacher/certify/apply";
    // 获取班级列表
    public final static String GET_COURSE_LIST = UrlBase.URL_PREFIX + "/club";
    // 老师设置上课时间
    public final static String TEACHER_SET_CLASS = UrlBase.URL_PREFIX + "/teacher/scheduling";
    // 老师提现申请
    public final static String TEACHER_WITHDRAW_APPLY = UrlBase.URL_PREFIX + "/user/withdraw/apply";

    // 老师课程列表
    public final static String TEACHER_COURSE = UrlBase.URL_PREFIX + "/teacher/course";

    //获取门店列表
    public final static String LOCAL_STORE = UrlBase.URL_PREFIX + "/store/local";

    // 老师-查看课程详情
    public final static String TEACHER_SCHEDULING_DETAIL = UrlBase.URL_PREFIX + "/course/checkin/scheduling/%1$d";

    // 老师-获取我的课程详情
    public final static String TEACHER_COURSE_DETAIL = UrlBase.URL_PREFIX + "/teacher/course/class/%1$d";

    // 老师-获取学生列表
    public final static String COURSE_STUDENT_LIST = UrlBase.URL_PREFIX + "/teacher/course/class/%1$d/students";
    //获取课程分类树列表
    public final static String COURSE_CLASSIFICATION_TREE = UrlBase.URL_PREFIX + "/course/category/tree";

    //关于我们
    public final static String ABOUT_US = UrlBase.URL_PERSON_PREFIX + "/sysParam/get-info";
    //课程分区 转换
    public final static String COURSE_CLASSIFICATION_LIST = UrlBase.URL_PREFIX + "/course/category/%1$d/list";

    //获取七牛TOKEN
    public static final String QINIU_TOKEN = UrlBase.URL_PREFIX + "/qiniu/uptoken";


}
