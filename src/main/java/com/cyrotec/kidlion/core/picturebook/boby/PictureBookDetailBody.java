/*
 * Request payload carrying the single book id given to its constructor.
 */
package com.cyrotec.kidlion.core.picturebook.boby;

/**
 * 绘本详情请求
 */
public class PictureBookDetailBody {
    /**
     * 绘本Id
     */
    private long bookId;

    public PictureBookDetailBody(long bookId) {
        this.bookId = bookId;
    }
}
