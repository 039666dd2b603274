/*
 * Bundles the newest message of three kinds, activity, community and system, each held by its own
 * nested class with the same six field names. The activity and system entries type id, title,
 * create_time and is_read as int or String. The community entry types every field as Object, so
 * its values must be checked and cast at runtime. content and text_content are Object in all
 * three. There is no logic beyond getters and setters.
 */
package com.quatetia.teacher.app.entity;

public class NewMessageEntity {
    private ActivityMsgEntity activityMsg;
    private CommunityMsgEntity communityMsg;
    /**
     * Each of the three references stays null until its setter runs, so callers should check a
     * message kind before reading its fields.
     */
    private SysMsgEntity sysMsg;

    public void setActivityMsg(ActivityMsgEntity activityMsg) {
        this.activityMsg = activityMsg;
    }

    public void setCommunityMsg(CommunityMsgEntity communityMsg) {
        this.communityMsg = communityMsg;
    }

    public void setSysMsg(SysMsgEntity sysMsg) {
        this.sysMsg = sysMsg;
    }

    public ActivityMsgEntity getActivityMsg() {
        return activityMsg;
    }

    public CommunityMsgEntity getCommunityMsg() {
        return communityMsg;
    }

    public SysMsgEntity getSysMsg() {
        return sysMsg;
    }

    /**
     * Has the same fields and types as SysMsgEntity, but the two are separate classes, so code
     * handling both cannot treat them as one type.
     */
    public static class ActivityMsgEntity {
        private int id;
        private String title;
        private String create_time;
        /**
         * content and text_content are returned untyped, as assigned; test with instanceof before
         * casting.
         */
        private Object content;
        /**
         * An int flag rather than a boolean; its read and unread values are not defined here, and
         * it is 0 until set.
         */
        private int is_read;
        private Object text_content;

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public void setText_content(Object text_content) {
            this.text_content = text_content;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public Object getContent() {
            return content;
        }

        public int getIs_read() {
            return is_read;
        }

        public Object getText_content() {
            return text_content;
        }
    }

    /**
     * Every field is Object, so getId() returns whatever boxed value or null was set, and casting
     * it to the wrong type, for example Integer when a Double was stored, throws
     * ClassCastException.
     */
    public static class CommunityMsgEntity {
        private Object id;
        private Object title;
        private Object create_time;
        private Object content;
        private Object is_read;
        private Object text_content;

        public void setId(Object id) {
            this.id = id;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public void setCreate_time(Object create_time) {
            this.create_time = create_time;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public void setIs_read(Object is_read) {
            this.is_read = is_read;
        }

        public void setText_content(Object text_content) {
            this.text_content = text_content;
        }

        public Object getId() {
            return id;
        }

        public Object getTitle() {
            return title;
        }

        public Object getCreate_time() {
            return create_time;
        }

        public Object getContent() {
            return content;
        }

        public Object getIs_read() {
            return is_read;
        }

        public Object getText_content() {
            return text_content;
        }
    }

    /**
     * Same layout and typing as ActivityMsgEntity: int id and is_read, String title and
     * create_time, and untyped content fields.
     */
    public static class SysMsgEntity {
        private int id;
        private String title;
        private String create_time;
        private Object content;
        /**
         * Like ActivityMsgEntity's flag, this is a bare int whose meaning is not defined here and
         * which is 0 until set.
         */
        private int is_read;
        private Object text_content;

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public void setText_content(Object text_content) {
            this.text_content = text_content;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public Object getContent() {
            return content;
        }

        public int getIs_read() {
            return is_read;
        }

        public Object getText_content() {
            return text_content;
        }
    }
}
