/*
 * Describes one sale package of a product: current and default prices and discounts, child
 * pricing, postage rules held in a nested ProductPost, reservation settings and a group of Boolean
 * flags. The class only stores values through getters and setters, so no price is computed from
 * the parts and no field is kept in step with another. Callers decide how price, discount,
 * childPrice and their default counterparts combine.
 */
package com.symera.yunyou.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape;
 * adding, removing or renaming a field changes it, and previously serialized instances no longer
 * read back. The nested ProductPost is itself Serializable, which a non-null post needs in order
 * to serialize with this object.
 */
public class ProductPackage implements Serializable {
    /**
     * 儿童价格
     */
    private BigDecimal childPrice;
    /**
     * 默认儿童价格
     */
    private BigDecimal defaultChildPrice;
    /**
     * The default values sit beside price, discount and childPrice and are set on their own, so
     * changing price does not touch defaultPrice or the reverse.
     */
    private BigDecimal defaultDiscount;
    private BigDecimal defaultPrice;
    private BigDecimal discount;
    /**
     * Wrapper Integer, so it can be null, whereas a primitive would read 0.
     */
    private Integer intervalTime;
    /**
     * Every flag is a Boolean wrapper with three states; if (pkg.getNeedConfirm()) throws
     * NullPointerException when the flag was never set, while
     * Boolean.TRUE.equals(pkg.getNeedConfirm()) treats null as false.
     */
    private Boolean isChild;
    private Boolean isPost;
    private Boolean isSale;
    /**
     * Held as a string, with no format or parsing applied here.
     */
    private String latestTime;
    private Boolean needConfigTripTime;
    private Boolean needConfirm;
    private Boolean needLinkman;
    private Boolean needRiding;
    private Boolean needTime;
    private Boolean needTourTime;
    private Boolean needTraveller;
    private String packageName;
    /**
     * 邮费
     */
    private ProductPost post;
    /**
     * Compare BigDecimal prices with compareTo, because equals also compares scale, so 2.0 and
     * 2.00 are not equal under equals.
     */
    private BigDecimal price;
    private Integer productId;
    private String productImg;
    private Boolean productIsReserved;
    private String productName;
    /**
     * The reservation price, rule id and user types are stored as given;
     * productReservationUserTypes is a single string and is not split or parsed here.
     */
    private BigDecimal productReservationPrice;
    private Integer productReservationRuleId;
    private String productReservationUserTypes;
    private String remark;
    /**
     * The bean property name follows the field's spelling through getUseTikect and setUseTikect,
     * so renaming it changes the property name seen by anything that maps by property name.
     */
    private Boolean useTikect;

    public BigDecimal getChildPrice() {
        return childPrice;
    }

    public BigDecimal getDefaultChildPrice() {
        return defaultChildPrice;
    }

    public BigDecimal getDefaultDiscount() {
        return defaultDiscount;
    }

    public BigDecimal getDefaultPrice() {
        return defaultPrice;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public Integer getIntervalTime() {
        return intervalTime;
    }

    public Boolean getIsChild() {
        return isChild;
    }

    public Boolean getIsPost() {
        return isPost;
    }

    public Boolean getIsSale() {
        return isSale;
    }

    public String getLatestTime() {
        return latestTime;
    }

    public Boolean getNeedConfigTripTime() {
        return needConfigTripTime;
    }

    public Boolean getNeedConfirm() {
        return needConfirm;
    }

    public Boolean getNeedLinkman() {
        return needLinkman;
    }

    public Boolean getNeedRiding() {
        return needRiding;
    }

    public Boolean getNeedTime() {
        return needTime;
    }

    public Boolean getNeedTourTime() {
        return needTourTime;
    }

    public Boolean getNeedTraveller() {
        return needTraveller;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Returns the stored ProductPost itself, or null when none was set; edits to the result change
     * this package's postage settings.
     */
    public ProductPost getPost() {
        return post;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public Boolean getProductIsReserved() {
        return productIsReserved;
    }

    public String getProductName() {
        return productName;
    }

    public BigDecimal getProductReservationPrice() {
        return productReservationPrice;
    }

    public Integer getProductReservationRuleId() {
        return productReservationRuleId;
    }

    public String getProductReservationUserTypes() {
        return productReservationUserTypes;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getUseTikect() {
        return useTikect;
    }

    public void setChildPrice(BigDecimal childPrice) {
        this.childPrice = childPrice;
    }

    public void setDefaultChildPrice(BigDecimal defaultChildPrice) {
        this.defaultChildPrice = defaultChildPrice;
    }

    public void setDefaultDiscount(BigDecimal defaultDiscount) {
        this.defaultDiscount = defaultDiscount;
    }

    public void setDefaultPrice(BigDecimal defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public void setIntervalTime(Integer intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setIsChild(Boolean isChild) {
        this.isChild = isChild;
    }

    public void setIsPost(Boolean isPost) {
        this.isPost = isPost;
    }

    public void setIsSale(Boolean isSale) {
        this.isSale = isSale;
    }

    public void setLatestTime(String latestTime) {
        this.latestTime = latestTime;
    }

    public void setNeedConfigTripTime(Boolean needConfigTripTime) {
        this.needConfigTripTime = needConfigTripTime;
    }

    public void setNeedConfirm(Boolean needConfirm) {
        this.needConfirm = needConfirm;
    }

    public void setNeedLinkman(Boolean needLinkman) {
        this.needLinkman = needLinkman;
    }

    public void setNeedRiding(Boolean needRiding) {
        this.needRiding = needRiding;
    }

    public void setNeedTime(Boolean needTime) {
        this.needTime = needTime;
    }

    public void setNeedTourTime(Boolean needTourTime) {
        this.needTourTime = needTourTime;
    }

    public void setNeedTraveller(Boolean needTraveller) {
        this.needTraveller = needTraveller;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPost(ProductPost post) {
        this.post = post;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductIsReserved(Boolean productIsReserved) {
        this.productIsReserved = productIsReserved;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductReservationPrice(BigDecimal productReservationPrice) {
        this.productReservationPrice = productReservationPrice;
    }

    public void setProductReservationRuleId(Integer productReservationRuleId) {
        this.productReservationRuleId = productReservationRuleId;
    }

    public void setProductReservationUserTypes(String productReservationUserTypes) {
        this.productReservationUserTypes = productReservationUserTypes;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUseTikect(Boolean useTikect) {
        this.useTikect = useTikect;
    }
}
