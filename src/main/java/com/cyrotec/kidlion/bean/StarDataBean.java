/*
 * One message; type decides which of the other fields count, and any field absent from a message
 * keeps its Java default.
 */
package com.cyrotec.kidlion.bean;

/**
 * A classroom data-stream message, parsed with Gson from the RTC stream.
 */
public class StarDataBean {

    /**
     * A missing type reads 0, the same as a real type 0 message, so absence can't be told apart
     * from that type.
     */
    private int type; //0 星星, 1 白板权限, 2 星星同步, 3 点赞, 4 视频位置
    private long toUid; //接收人
    private long starNum; //星星数
    private int touch; //1 画笔, 2 点击
    private long vid; //视频所属用户
    /**
     * No meaning is given to fly here; it is carried as read.
     */
    private int fly;
    private double s; //1 全屏
    /**
     * Stored as doubles and left unscaled; nothing here converts x or y to pixels.
     */
    private double x; //相对x
    private double y; //相对y

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getToUid() {
        return toUid;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    public long getStarNum() {
        return starNum;
    }

    public void setStarNum(long starNum) {
        this.starNum = starNum;
    }

    public int getTouch() {
        return touch;
    }

    public void setTouch(int touch) {
        this.touch = touch;
    }

    public long getVid() {
        return vid;
    }

    public void setVid(long vid) {
        this.vid = vid;
    }

    public int getFly() {
        return fly;
    }

    public void setFly(int fly) {
        this.fly = fly;
    }

    public double getS() {
        return s;
    }

    public void setS(double s) {
        this.s = s;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }
}
