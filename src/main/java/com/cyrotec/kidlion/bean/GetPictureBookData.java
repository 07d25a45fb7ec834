/*
 * Serializable wrapper for a list of PictureBookData; serializing succeeds only if every element
 * is serializable too.
 */
package com.cyrotec.kidlion.bean;

import java.io.Serializable;
import java.util.List;

public class GetPictureBookData implements Serializable {
    private List<PictureBookData> items;

    public List<PictureBookData> getItems() {
        return items;
    }

    public void setItems(List<PictureBookData> items) {
        this.items = items;
    }
}
