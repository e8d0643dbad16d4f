/*
 * Plain data holder for one seller branch: name, logo, coordinates, star rating, comment count and
 * several order counters, each exposed through a getter and setter pair with no logic between
 * them.
 */
package com.symera.yunyou.bean;

public class Branch {
    private String branchName;
    /**
     * Wrapper types (Integer, Boolean, Double) stay null until set, so unboxing them without a
     * null check throws NullPointerException.
     */
    private Integer commentNum;
    /**
     * Order counts are Strings, not numbers, so any arithmetic or comparison on them needs parsing
     * by the caller first; the dummy variants sit beside the plain ones and nothing in this class
     * combines them.
     */
    private String discountOrderNum;
    private String dummyDicountOrderNum;
    private String dummyProductOrderNum;
    private Boolean hasDiscount;
    /**
     * Latitude and longitude are kept as Strings, so a caller must parse them before computing
     * with them.
     */
    private String lat;
    private String logo;
    private String lon;
    private String productOrderNum;
    private Integer sellerId;
    private String sellerName;
    /**
     * starLevel is a Double and may be fractional; no range is enforced here.
     */
    private Double starLevel;
    public String getBranchName () {
        return this.branchName;
    }
    public Integer getCommentNum () {
        return this.commentNum;
    }
    public String getDiscountOrderNum () {
        return this.discountOrderNum;
    }
    public String getDummyDicountOrderNum () {
        return this.dummyDicountOrderNum;
    }
    public String getDummyProductOrderNum () {
        return this.dummyProductOrderNum;
    }
    public Boolean getHasDiscount () {
        return this.hasDiscount;
    }
    public String getLat () {
        return this.lat;
    }
    public String getLogo () {
        return this.logo;
    }
    public String getLon () {
        return this.lon;
    }
    public String getProductOrderNum () {
        return this.productOrderNum;
    }
    public Integer getSellerId () {
        return this.sellerId;
    }
    public String getSellerName () {
        return this.sellerName;
    }
    public Double getStarLevel () {
        return this.starLevel;
    }
    public void setBranchName (String branchName) {
        this.branchName = branchName;
    }
    public void setCommentNum (Integer commentNum) {
        this.commentNum = commentNum;
    }
    public void setDiscountOrderNum (String discountOrderNum) {
        this.discountOrderNum = discountOrderNum;
    }
    public void setDummyDicountOrderNum (String dummyDicountOrderNum) {
        this.dummyDicountOrderNum = dummyDicountOrderNum;
    }
    public void setDummyProductOrderNum (String dummyProductOrderNum) {
        this.dummyProductOrderNum = dummyProductOrderNum;
    }
    public void setHasDiscount (Boolean hasDiscount) {
        this.hasDiscount = hasDiscount;
    }
    public void setLat (String lat) {
        this.lat = lat;
    }
    public void setLogo (String logo) {
        this.logo = logo;
    }
    public void setLon (String lon) {
        this.lon = lon;
    }
    public void setProductOrderNum (String productOrderNum) {
        this.productOrderNum = productOrderNum;
    }
    public void setSellerId (Integer sellerId) {
        this.sellerId = sellerId;
    }
    public void setSellerName (String sellerName) {
        this.sellerName = sellerName;
    }
    public void setStarLevel (Double starLevel) {
        this.starLevel = starLevel;
    }
}
