/*
 * Wraps a single JpushBean as extra; getExtra returns null until one is set.
 */
package com.cyrotec.kidlion.bean;

public class JpushData {

    private JpushBean extra;

    public JpushBean getExtra() {
        return extra;
    }

    public void setExtra(JpushBean extra) {
        this.extra = extra;
    }
}
