/*
 * Carries the parameters of a paged seller list query: category, level, page, size, sort type,
 * user id and optional coordinates.
 */
package com.symera.yunyou.bean;

public class SellerListReq {

    private int categoryId;
    private int level;
    private int page;
    private int size;
    private int sortType;
    private int userId;
    private String lon;
    private String lat;


    public int getCategoryId() {
        return categoryId;
    }

    public String getLat() {
        return lat;
    }

    public int getLevel() {
        return level;
    }

    public String getLon() {
        return lon;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public int getSortType() {
        return sortType;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Leaves every int at 0, sortType included, and lon and lat null; sortType stays 0 unless set.
     */
    public SellerListReq() {

    }

    /**
     * Sets sortType to 1 and leaves lon and lat null, so new SellerListReq(3, 1, 1, 20) carries
     * category 3, level 1, page 1, size 20 and no location.
     */
    public SellerListReq(int categoryId, int level, int page, int size) {
        this.categoryId = categoryId;
        this.level = level;
        this.page = page;
        this.size = size;
        this.sortType = 1;
    }

    /**
     * This location variant sets sortType to 2 alongside lon and lat. userId stays 0 in both
     * constructors and needs setUserId.
     */
    public SellerListReq(int categoryId, int level, int page, int size, String lon, String lat) {
        this.categoryId = categoryId;
        this.level = level;
        this.page = page;
        this.size = size;
        this.lon = lon;
        this.lat = lat;
        this.sortType = 2;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
