/*
 * Holds one record of eight fields with plain getters and setters. Nothing is computed or checked,
 * so each getter returns exactly what its setter received.
 */
package com.gardatro.russia_trip_chinese.bean;

public class HomeBean {

    /**
     * Int fields read as 0 and String fields as null until set, so an unset `AppId` cannot be told
     * apart from an id of 0.
     */
    private int AppId;
    private int Istop;
    private String ImgPic;
    private String Url;
    private int ID;
    private String Ptime;
    private String Title;
    /**
     * Stored apart from `Url` as another plain string. Neither field's format is checked.
     */
    private String AdUrl;

    public int getAppId() {
        return AppId;
    }

    public void setAppId(int AppId) {
        this.AppId = AppId;
    }

    public int getIstop() {
        return Istop;
    }

    public void setIstop(int Istop) {
        this.Istop = Istop;
    }

    public String getImgPic() {
        return ImgPic;
    }

    public void setImgPic(String ImgPic) {
        this.ImgPic = ImgPic;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getPtime() {
        return Ptime;
    }

    public void setPtime(String Ptime) {
        this.Ptime = Ptime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getAdUrl() {
        return AdUrl;
    }

    public void setAdUrl(String AdUrl) {
        this.AdUrl = AdUrl;
    }
}
