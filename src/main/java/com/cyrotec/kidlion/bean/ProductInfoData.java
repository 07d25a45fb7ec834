/*
 * Describes one lesson package: id, texts, picture, lesson counts and two prices. ProductListBean
 * extends it without adding fields, so changes here reach product list entries too.
 */
package com.cyrotec.kidlion.bean;

import java.io.Serializable;

/**
 * A product (lesson package). Serializable because OrderListBean is.
 */
public class ProductInfoData implements Serializable {

    private long productId; //产品id
    private String title; //标题
    private String description; //描述
    private String picUrl; //图片
    /**
     * A long; an unset count reads 0.
     */
    private long lessonNum; //课时数
    /**
     * Kept apart from lessonNum; a total is their sum, e.g. 10 + 2 = 12 lessons.
     */
    private long giveLessonNum; //赠送课时
    private long originPrice; //原价
    /**
     * Same kind of amount as originPrice; a saving is originPrice - sellPrice, e.g. 5000 - 4000 =
     * 1000.
     */
    private long sellPrice; //售价

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public long getLessonNum() {
        return lessonNum;
    }

    public void setLessonNum(long lessonNum) {
        this.lessonNum = lessonNum;
    }

    public long getGiveLessonNum() {
        return giveLessonNum;
    }

    public void setGiveLessonNum(long giveLessonNum) {
        this.giveLessonNum = giveLessonNum;
    }

    public long getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(long originPrice) {
        this.originPrice = originPrice;
    }

    public long getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(long sellPrice) {
        this.sellPrice = sellPrice;
    }
}
