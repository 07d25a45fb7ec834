/*
 * Holds a teacher listing: country names, a visibleNum count and the teacher entries. visibleNum
 * is a separate int and nothing here ties it to items.size(), so code limiting shown rows with it
 * must also bound it by the list length.
 */
package com.cyrotec.kidlion.bean;

import java.util.List;

public class TeacherListBean {

    /**
     * countries is a separate list of strings, and nothing here relates it to the countries of the
     * teachers in items.
     */
    private List<String> countries;
    private int visibleNum;
    private List<TeacherListData> items;

    public List<TeacherListData> getItems() {
        return items;
    }

    public void setItems(List<TeacherListData> items) {
        this.items = items;
    }

    public int getVisibleNum() {
        return visibleNum;
    }

    public void setVisibleNum(int visibleNum) {
        this.visibleNum = visibleNum;
    }

    public List<String> getCountries() {
        return countries;
    }

    public void setCountries(List<String> countries) {
        this.countries = countries;
    }
}
