/*
 * Request payload pairing a picture-book category id with a level id, both set by the constructor.
 */
package com.cyrotec.kidlion.core.picturebook.boby;

/**
 * 绘本阅读请求体
 */
public class PictureBookBody {
    /** 绘本分类Id */
    private long categoryId;
    /** 绘本分级Id */
    private long levelId;

    public PictureBookBody(long categoryId, long levelId) {
        this.categoryId = categoryId;
        this.levelId = levelId;
    }
}
