/*
 * Holds the profile fields to update together with the user id, each stored as given through its
 * setter. Every field besides userId is a String, so birthday and sex stay text here, and any
 * field left unset stays null.
 */
package com.symera.yunyou.bean;

/**
 * user.update_info request. sex is "1" or "2".
 */
public class UpdateUserReq {
    private Integer userId;
    private String headurl;
    private String birthday;
    private String nickname;
    private String residence;
    /**
     * Kept as a String, not a number; nothing here enforces the allowed values.
     */
    private String sex;

    public String getBirthday() {
        return birthday;
    }

    public String getHeadurl() {
        return headurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getResidence() {
        return residence;
    }

    public String getSex() {
        return sex;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
