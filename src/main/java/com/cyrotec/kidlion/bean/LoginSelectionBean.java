/*
 * One option on a selection screen: a display name plus two ints for its pictures.
 */
package com.cyrotec.kidlion.bean;

public class LoginSelectionBean {
    /**
     * avatar and national_flag hold integer image resource ids rather than links. They default to
     * 0, which Android never assigns as a resource id.
     */
    private int avatar;//图片资源
    private int national_flag;//国旗
    private String name;//选项名

    public int getAvatar() {
        return avatar;
    }

    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }

    public int getNational_flag() {
        return national_flag;
    }

    public void setNational_flag(int national_flag) {
        this.national_flag = national_flag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
