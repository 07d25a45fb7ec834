/*
 * Holds the details of one picture book: its id, two access flags, the current page number and the
 * list of page data. isVip and canAccess are stored separately, and neither is derived from the
 * other here. Each field has a plain getter and setter, and pages stays null until it is set.
 */
package com.cyrotec.kidlion.bean;

import java.util.List;

public class GetPictureBookDetailsData {
    /**
     * bookId : 绘本id
     * isVip : 是否vip
     * canAccess : 是否可查看
     * curPageNum : 绘本当前播放页码数(0 表示最新未看,其他表示已看的页码)
     * pages : 页面详情
     */

    private long bookId;
    private boolean isVip;
    private boolean canAccess;
    private int curPageNum;
    private List<PictureBookPageData> pages;

    public long getBookId() {
        return bookId;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public boolean isVip() {
        return isVip;
    }

    /**
     * Writes the isVip field; the accessor pair for it is isVip and setVip.
     */
    public void setVip(boolean vip) {
        isVip = vip;
    }

    public boolean isCanAccess() {
        return canAccess;
    }

    public void setCanAccess(boolean canAccess) {
        this.canAccess = canAccess;
    }

    public int getCurPageNum() {
        return curPageNum;
    }

    public void setCurPageNum(int curPageNum) {
        this.curPageNum = curPageNum;
    }

    public List<PictureBookPageData> getPages() {
        return pages;
    }

    public void setPages(List<PictureBookPageData> pages) {
        this.pages = pages;
    }
}
