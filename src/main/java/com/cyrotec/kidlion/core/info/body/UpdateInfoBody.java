/*
 * Mutable holder for a profile update: a user id, a nested UserPhotoFileBody, a user name, and
 * birthDay and gender stored as longs. The constructor fills all five fields, and each field has a
 * plain getter and setter, so a caller can build one and then adjust single fields before sending
 * it.
 */
package com.cyrotec.kidlion.core.info.body;

public class UpdateInfoBody {
    private long userId;
    private UserPhotoFileBody userPhotoFile;
    private String userName;

    private long birthDay;
    private long gender;

    /**
     * No argument is checked, so a null photo body or user name is kept exactly as passed.
     */
    public UpdateInfoBody(long userId, UserPhotoFileBody userPhotoFile, String userName, long birthDay, long gender) {
        this.userId = userId;
        this.userPhotoFile = userPhotoFile;
        this.userName = userName;
        this.birthDay = birthDay;
        this.gender = gender;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public UserPhotoFileBody getUserPhotoFile() {
        return userPhotoFile;
    }

    public void setUserPhotoFile(UserPhotoFileBody userPhotoFile) {
        this.userPhotoFile = userPhotoFile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(long birthDay) {
        this.birthDay = birthDay;
    }

    public long getGender() {
        return gender;
    }

    public void setGender(long gender) {
        this.gender = gender;
    }
}
