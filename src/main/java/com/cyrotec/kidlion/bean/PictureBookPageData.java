/*
 * Holds one page of a book: its id, page number, the image addresses and the sentences with their
 * audio.
 */
package com.cyrotec.kidlion.bean;

import java.util.List;

/**
 * One page of a picture book.
 */
public class PictureBookPageData {

    private long pageId; //页面id
    private int pageNum; //页码
    /**
     * An array stored and returned by reference, so writing into the result of getImages() changes
     * this page too.
     */
    private String[] images; //页面图片
    private List<PictureBookSentences> sentences; //句子

    public long getPageId() {
        return pageId;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String[] getImages() {
        return images;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public List<PictureBookSentences> getSentences() {
        return sentences;
    }

    public void setSentences(List<PictureBookSentences> sentences) {
        this.sentences = sentences;
    }
}
