/*
 * Holds one seller record: ids, name and pinyin forms, phone, logo, image list, coordinates, an
 * ord value, byte-sized type and status codes, timestamps as strings and a detail text. Each field
 * has a plain getter and setter with no checks, and toString prints every field in declaration
 * order.
 */
package com.symera.yunyou.bean;

import java.util.List;

public class Seller {

    private Integer id;
    private String name;
    private Integer userId;
    private Integer ruleId;
    private String allPinyin;
    private String firstPinyin;
    private String tel;
    private String logo;
    /**
     * imgList holds plain strings here, unlike ProductVO, whose images are SFile objects with a
     * path and a thumbnail. The list is stored and returned as given, so changes through it are
     * shared with every holder.
     */
    private List<String> imgList;
    private String lon;
    private String lat;
    /**
     * ord is a nullable Integer; nothing here sorts by it or checks its range.
     */
    private Integer ord;
    /**
     * type and status are Byte, so they hold only -128 to 127 and may be null; unboxing a null one
     * into a byte throws NullPointerException.
     */
    private Byte type;
    /**
     * createTime and updateTime are strings with no parsing here, so comparing them orders text,
     * not instants.
     */
    private String createTime;
    private String updateTime;
    private Byte status;
    private String detail;

    public String getAllPinyin() {
        return allPinyin;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDetail() {
        return detail;
    }

    public String getFirstPinyin() {
        return firstPinyin;
    }

    public Integer getId() {
        return id;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getLat() {
        return lat;
    }

    public String getLogo() {
        return logo;
    }

    public String getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public Integer getOrd() {
        return ord;
    }

    public Integer getRuleId() {
        return ruleId;
    }

    public Byte getStatus() {
        return status;
    }

    public String getTel() {
        return tel;
    }

    public Byte getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setAllPinyin(String allPinyin) {
        this.allPinyin = allPinyin;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFirstPinyin(String firstPinyin) {
        this.firstPinyin = firstPinyin;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrd(Integer ord) {
        this.ord = ord;
    }

    public void setRuleId(Integer ruleId) {
        this.ruleId = ruleId;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // String fields are printed in single quotes and the rest bare, so a null name shows as
        // 'null' while a null ord shows as null. imgList prints through the list's own toString,
        // for example [a.png, b.png].
        return "Seller{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", userId=" + userId +
                ", ruleId=" + ruleId +
                ", allPinyin='" + allPinyin + '\'' +
                ", firstPinyin='" + firstPinyin + '\'' +
                ", tel='" + tel + '\'' +
                ", logo='" + logo + '\'' +
                ", imgList=" + imgList +
                ", lon='" + lon + '\'' +
                ", lat='" + lat + '\'' +
                ", ord=" + ord +
                ", type=" + type +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", status=" + status +
                ", detail='" + detail + '\'' +
                '}';
    }
}
