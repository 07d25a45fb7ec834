/*
 * Holds one banner card's picture address, title and body text as plain strings, each with its own
 * getter and setter; nothing is checked, so any field left unset stays null.
 */
package com.cyrotec.kidlion.bean;

/**
 * One card of the home page reasons/features banners.
 */
public class BannerCardsListBean {

    private String picUrl; //卡片图片
    private String title; //标题
    private String content; //内容

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
