/*
 * Holds one favourite-list entry as a plain mutable bean. Fields are filled through setters and
 * read back through getters, with no logic, validation or state shared between them.
 */
package com.symera.yunyou.bean;

import java.math.BigDecimal;

public class FavorVO {

    private Integer commentNum;
    private Integer commonId;
    /**
     * createTime is kept as text, and this class does no parsing or format check on it.
     */
    private String createTime;
    /**
     * Money amounts use BigDecimal, so decimal values keep their exact digits instead of being
     * rounded in binary. Nothing here relates defaultPrice to price.
     */
    private BigDecimal defaultPrice;
    private Integer id;
    private String imgurl;
    private String name;
    private BigDecimal price;
    /**
     * starLevel is a primitive float, so an unset value reads 0.0f rather than null. The boxed
     * Integer fields, by contrast, stay null until set.
     */
    private float starLevel;
    private Integer type;
    private Integer userId;

    public Integer getCommentNum() {
        return commentNum;
    }

    public Integer getCommonId() {
        return commonId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public BigDecimal getDefaultPrice() {
        return defaultPrice;
    }

    public Integer getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public float getStarLevel() {
        return starLevel;
    }

    public Integer getType() {
        return type;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public void setCommonId(Integer commonId) {
        this.commonId = commonId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefaultPrice(BigDecimal defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setStarLevel(float starLevel) {
        this.starLevel = starLevel;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
