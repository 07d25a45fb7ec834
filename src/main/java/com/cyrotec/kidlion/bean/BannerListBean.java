package com.cyrotec.kidlion.bean;

/**
 * One entry of the home page top banner. bannerType picks the click action.
 */
public class BannerListBean {

    private String picUrl; //banner图片
    private String backColour; //背景色, e.g. #RRGGBB
    private int bannerType; //100 网页, 300 分享, 400 课包列表
    private String bannerRouter; //跳转链接

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getBackColour() {
        return backColour;
    }

    public void setBackColour(String backColour) {
        this.backColour = backColour;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public String getBannerRouter() {
        return bannerRouter;
    }

    public void setBannerRouter(String bannerRouter) {
        this.bannerRouter = bannerRouter;
    }
}
