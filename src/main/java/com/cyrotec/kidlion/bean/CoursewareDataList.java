/*
 * Holds one page of converted courseware: the page address, a preview image and the page size;
 * marked Serializable, with only Strings and doubles as fields.
 */
package com.cyrotec.kidlion.bean;

import java.io.Serializable;

/**
 * One converted courseware page.
 */
public class CoursewareDataList implements Serializable {

    private String conversionFileUrl; //转码后的页面url
    private String preview; //预览图
    /**
     * Doubles, so an aspect ratio is height / width, e.g. 768 / 1024 = 0.75; a width of 0 gives
     * Infinity or NaN, not an exception.
     */
    private double width; //页面宽
    private double height; //页面高

    public String getConversionFileUrl() {
        return conversionFileUrl;
    }

    public void setConversionFileUrl(String conversionFileUrl) {
        this.conversionFileUrl = conversionFileUrl;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }
}
