/*
 * Holds a response made of a list of app records under `ds`, each record a nested DsBean. Both
 * classes have only getters and setters, with no validation or logic. A value read back is only
 * what was set.
 */
package com.gardatro.russia_trip_chinese.bean;

import java.util.List;

public class AppBean {

    /**
     * Stays null until setDs is called. getDs returns this same list object.
     */
    private List<DsBean> ds;

    public List<DsBean> getDs() {
        return ds;
    }

    public void setDs(List<DsBean> ds) {
        this.ds = ds;
    }

    /**
     * One app record. It is static, so it can be created without an enclosing AppBean.
     */
    public static class DsBean {
        private String AdUrl;
        /**
         * Int fields read as 0 until set, and String fields read as null.
         */
        private int ID;
        private String AppName;
        private String AppImage;
        private String AppUrl;
        private String PTime;
        private String AppImage2;
        private int Post;
        private int Isshow;
        private int Survey;

        public String getAdUrl() {
            return AdUrl;
        }

        /**
         * The parameter has the same name as the field, which is why `this.` is needed on each
         * assignment.
         */
        public void setAdUrl(String AdUrl) {
            this.AdUrl = AdUrl;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getAppName() {
            return AppName;
        }

        public void setAppName(String AppName) {
            this.AppName = AppName;
        }

        public String getAppImage() {
            return AppImage;
        }

        public void setAppImage(String AppImage) {
            this.AppImage = AppImage;
        }

        public String getAppUrl() {
            return AppUrl;
        }

        public void setAppUrl(String AppUrl) {
            this.AppUrl = AppUrl;
        }

        public String getPTime() {
            return PTime;
        }

        public void setPTime(String PTime) {
            this.PTime = PTime;
        }

        public String getAppImage2() {
            return AppImage2;
        }

        public void setAppImage2(String AppImage2) {
            this.AppImage2 = AppImage2;
        }

        public int getPost() {
            return Post;
        }

        public void setPost(int Post) {
            this.Post = Post;
        }

        public int getIsshow() {
            return Isshow;
        }

        public void setIsshow(int Isshow) {
            this.Isshow = Isshow;
        }

        public int getSurvey() {
            return Survey;
        }

        public void setSurvey(int Survey) {
            this.Survey = Survey;
        }
    }
}
