package com.cyrotec.kidlion.bean;

import java.io.Serializable;

/**
 * One level tab of a picture book category. Serializable: the list goes into a fragment Bundle.
 */
public class LevelListData implements Serializable {

    private long levelId; //等级id
    private String levelName; //等级名

    public long getLevelId() {
        return levelId;
    }

    public void setLevelId(long levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
