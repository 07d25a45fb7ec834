/*
 * Groups one category's id and name with its levels: a default level plus the full list, both made
 * of Serializable LevelListData.
 */
package com.cyrotec.kidlion.bean;

import java.util.ArrayList;

/**
 * One picture book category with its levels.
 */
public class BookCategoryData {

    private long categoryId; //分类id
    private String categoryName; //分类名
    /**
     * Held as its own object; nothing here checks that it is also one of the entries of levelList.
     */
    private LevelListData defaultLevel; //默认等级
    /**
     * Typed as ArrayList, which is Serializable, so the whole list can be put into a Bundle as one
     * value.
     */
    private ArrayList<LevelListData> levelList; //等级列表

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public LevelListData getDefaultLevel() {
        return defaultLevel;
    }

    public void setDefaultLevel(LevelListData defaultLevel) {
        this.defaultLevel = defaultLevel;
    }

    public ArrayList<LevelListData> getLevelList() {
        return levelList;
    }

    public void setLevelList(ArrayList<LevelListData> levelList) {
        this.levelList = levelList;
    }
}
