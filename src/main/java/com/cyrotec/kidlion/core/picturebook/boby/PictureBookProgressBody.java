/*
 * Reading-progress request payload holding user, book and page ids, all supplied together through
 * the constructor.
 */
package com.cyrotec.kidlion.core.picturebook.boby;

/**
 * 绘本阅读进度请求体
 */
public class PictureBookProgressBody {
    private long userId;
    private long bookId;
    private long pageId;

    public PictureBookProgressBody(long userId, long bookId, long pageId) {
        this.userId = userId;
        this.bookId = bookId;
        this.pageId = pageId;
    }
}
