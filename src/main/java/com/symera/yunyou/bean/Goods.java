/*
 * Describes a product record that LitePal can store, because the class extends DataSupport and
 * inherits its persistence methods. The fields are plain properties, set through the full
 * constructor or the setters and read through getters, with no computation between them.
 */
package com.symera.yunyou.bean;

import org.litepal.crud.DataSupport;

//商品Bean
public class Goods extends DataSupport{
    private Integer id;
    private String name;
    /**
     * Prices and ratings are Double here, so values go through binary floating point and may
     * round; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private Double defaultPrice;
    //商品地址
    private String imgurl;
    //原价
    private Double price;
    //销售量
    private Integer orderNum;
    private Double starLevel;
    private  Integer commentNum;
    /**
     * dummyOrderNum is stored beside orderNum as a separate count, and this class never combines
     * or compares the two.
     */
    private Integer dummyOrderNum;
    private  Double goodCommentRate;
    /**
     * These Boolean wrappers have three states: true, false, and null when never set. Unboxing a
     * null one into a boolean throws NullPointerException.
     */
    private Boolean hasDiscount;
    private  Boolean hasProduct;
    //纬度
    private String lat;
    //经度
    private String lon;

    /**
     * Declaring the full constructor removes Java's implicit no-argument one, so this empty
     * constructor keeps a way to create the object and fill it through setters.
     */
    public Goods() {
    }

    /**
     * Parameters come in alphabetical order, not field order. Several share a type, such as
     * defaultPrice and price or lat and lon, so swapped arguments compile silently and land in the
     * wrong field.
     */
    public Goods(Integer commentNum, Double defaultPrice, Integer dummyOrderNum, Double goodCommentRate, Boolean hasDiscount, Boolean hasProduct, Integer id, String imgurl, String lat, String lon, String name, Integer orderNum, Double price, Double starLevel) {
        this.commentNum = commentNum;
        this.defaultPrice = defaultPrice;
        this.dummyOrderNum = dummyOrderNum;
        this.goodCommentRate = goodCommentRate;
        this.hasDiscount = hasDiscount;
        this.hasProduct = hasProduct;
        this.id = id;
        this.imgurl = imgurl;
        this.lat = lat;
        this.lon = lon;
        this.name = name;
        this.orderNum = orderNum;
        this.price = price;
        this.starLevel = starLevel;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public Double getDefaultPrice() {
        return defaultPrice;
    }

    public Integer getDummyOrderNum() {
        return dummyOrderNum;
    }

    public Double getGoodCommentRate() {
        return goodCommentRate;
    }

    public Boolean getHasDiscount() {
        return hasDiscount;
    }

    public Boolean getHasProduct() {
        return hasProduct;
    }

    public Integer getId() {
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

    public Integer getOrderNum() {
        return orderNum;
    }

    public Double getPrice() {
        return price;
    }

    public Double getStarLevel() {
        return starLevel;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public void setDefaultPrice(Double defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public void setDummyOrderNum(Integer dummyOrderNum) {
        this.dummyOrderNum = dummyOrderNum;
    }

    public void setGoodCommentRate(Double goodCommentRate) {
        this.goodCommentRate = goodCommentRate;
    }

    public void setHasDiscount(Boolean hasDiscount) {
        this.hasDiscount = hasDiscount;
    }

    public void setHasProduct(Boolean hasProduct) {
        this.hasProduct = hasProduct;
    }

    public void setId(Integer id) {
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

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setStarLevel(Double starLevel) {
        this.starLevel = starLevel;
    }
}
