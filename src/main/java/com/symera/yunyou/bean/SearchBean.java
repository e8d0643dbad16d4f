/*
 * Holds one search result row: ids, name, image url, coordinates, prices, counts, star level, a
 * type code and two yes/no flags. Every number and flag is a primitive, so a field never set reads
 * as 0, 0.0 or false rather than null, and a caller cannot tell a missing value from a real zero.
 */
package com.symera.yunyou.bean;

public class SearchBean {

    private boolean hasDiscount;
    private boolean hasProduct;
    private int commentNum;
    /**
     * defaultPrice and price are double, unlike the BigDecimal prices in ProductVO, so a sum such
     * as 0.1 + 0.2 shows as 0.30000000000000004 unless it is formatted.
     */
    private double defaultPrice;
    private int dummyOrderNum;
    private int id;
    private String imgurl;
    private String lat;
    private String lon;
    private String name;
    private int orderNum;
    private double price;
    private double starLevel;
    /**
     * type is a bare int with no constants or checks here, so any int is accepted.
     */
    private int type;


    public int getCommentNum() {
        return commentNum;
    }

    public double getDefaultPrice() {
        return defaultPrice;
    }

    public int getDummyOrderNum() {
        return dummyOrderNum;
    }

    public int getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public double getPrice() {
        return price;
    }

    public double getStarLevel() {
        return starLevel;
    }

    public int getType() {
        return type;
    }

    /**
     * The getter for hasDiscount is isHasDiscount, following the JavaBeans is-prefix for primitive
     * booleans, so the property name stays hasDiscount; isHasProduct works the same way.
     */
    public boolean isHasDiscount() {
        return hasDiscount;
    }

    public boolean isHasProduct() {
        return hasProduct;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setDefaultPrice(double defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public void setDummyOrderNum(int dummyOrderNum) {
        this.dummyOrderNum = dummyOrderNum;
    }

    public void setHasDiscount(boolean hasDiscount) {
        this.hasDiscount = hasDiscount;
    }

    public void setHasProduct(boolean hasProduct) {
        this.hasProduct = hasProduct;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStarLevel(double starLevel) {
        this.starLevel = starLevel;
    }

    public void setType(int type) {
        this.type = type;
    }
}
