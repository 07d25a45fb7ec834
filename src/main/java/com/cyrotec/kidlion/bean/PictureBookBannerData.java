package com.cyrotec.kidlion.bean;

/**
 * One entry of the picture book banner.
 */
public class PictureBookBannerData extends PictureBookData {

    private String picURL; //banner图片

    public String getPicURL() {
        return picURL;
    }

    public void setPicURL(String picURL) {
        this.picURL = picURL;
    }
}
