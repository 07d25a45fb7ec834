/*
 * Describes one picture book: id, cover, title, read count, page count and two flags.
 * PictureBookBannerData extends it, so any field added here also appears on banner entries.
 */
package com.cyrotec.kidlion.bean;

import java.io.Serializable;

/**
 * One picture book. Serializable: passed to PicBookDetailsActivity in an Intent.
 */
public class PictureBookData implements Serializable {

    private long bookId; //绘本id
    private String cover; //封面
    private String title; //标题
    private long readCount; //阅读次数
    private int totalPages; //总页数
    /**
     * The fields carry the is prefix while the accessors are isVip() and setVip(), so code that
     * maps by field name sees isVip but bean-property tooling sees vip.
     */
    private boolean isVip; //是否vip
    /**
     * Same naming split as isVip: the field is isLastRead, the property lastRead.
     */
    private boolean isLastRead; //是否最近阅读

    public long getBookId() {
        return bookId;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getReadCount() {
        return readCount;
    }

    public void setReadCount(long readCount) {
        this.readCount = readCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public boolean isLastRead() {
        return isLastRead;
    }

    public void setLastRead(boolean lastRead) {
        isLastRead = lastRead;
    }
}
