// Stand-in for the Netless whiteboard SDK's slide page (com.herewhite.sdk.domain.PptPage): the
// image URL of one converted courseware page and its size.
package com.herewhite.sdk.domain;

public class PptPage {
    private final String src;
    private final Double width;
    private final Double height;

    public PptPage(String src, Double width, Double height) {
        this.src = src;
        this.width = width;
        this.height = height;
    }

    public String getSrc() {
        return src;
    }

    public Double getWidth() {
        return width;
    }

    public Double getHeight() {
        return height;
    }
}
