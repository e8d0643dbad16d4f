/*
 * Holds one product's data as a plain mutable bean: name and pinyin forms, seller and category
 * ids, coordinates, prices, counts, ratings, images, reservation settings and a set of yes/no
 * flags. Each field has a getter and setter that store and return the value unchanged, so nothing
 * is validated, defaulted or derived here and any field may be null until set. Fields use wrapper
 * types rather than primitives, which lets an absent value stay null instead of turning into 0 or
 * false. Money uses BigDecimal while goodCommentRate and starLevel use Double.
 */
package com.symera.yunyou.bean;

import java.math.BigDecimal;
import java.util.List;

public class ProductVO {

    /**
     * allPinyin and firstPinyin sit beside name as separate strings; nothing here builds them from
     * name, so a caller that changes name must set them too if they should match.
     */
    private String allPinyin;
    /**
     * Boolean flags in this class have three states: true, false, and null when never set.
     * Unboxing a null one, as in if (vo.getIsSale()), throws NullPointerException, so
     * Boolean.TRUE.equals(vo.getIsSale()) is the form that copes with a missing value.
     */
    private Boolean isReserved;
    /**
     * dummyOrderNum and orderNum are separate counters; this class never adds or compares them.
     */
    private Integer dummyOrderNum;
    /**
     * lat and lon are strings, so any distance or map code must parse them, and a null or empty
     * value reaches that parse unchanged.
     */
    private String lat;
    private Integer collectionNum;
    private String commonId;
    private Boolean isPackage;
    private Boolean isShow;
    private Boolean isSale;
    private String lon;
    /**
     * Each SFile entry carries a full path and a thumbnail path. The list reference is stored and
     * returned as given, so a change made through it is seen by every holder of this object.
     */
    private List<SFile> imgList;
    private String content;
    private String packageName;
    private String buyInfo;
    /**
     * goodCommentRate and starLevel are Double, unlike the BigDecimal prices, so they carry binary
     * floating-point rounding.
     */
    private Double goodCommentRate;
    private String special;
    private String remark;
    private String serviceTime;
    private String name;
    /**
     * sellerId and categoryId are bare Integer ids; the seller and category objects themselves are
     * not loaded into this bean.
     */
    private Integer sellerId;
    private Boolean isChild ;
    private Integer categoryId;
    /**
     * Prices come in pairs: price with defaultPrice, childPrice with defaultChildPrice, and
     * discount with defaultDiscount. Each is set on its own and none is computed from another
     * here, so a caller that needs one effective figure must choose which to read.
     */
    private BigDecimal defaultChildPrice;
    private String firstPinyin;
    private Boolean useTicket;
    /**
     * post is a ProductPost object held apart from the Boolean isPost; setting one never changes
     * the other.
     */
    private ProductPost post;
    private BigDecimal childPrice;
    /**
     * latestTime, serviceTime, overTime and beginTime are kept as strings; no format is parsed or
     * checked here.
     */
    private String latestTime;
    private BigDecimal defaultPrice;
    /**
     * isFavor and favorId are stored independently, so nothing here keeps favorId null when
     * isFavor is false.
     */
    private Boolean isFavor;
    private Integer favorId;
    private Boolean needTime;
    private Integer intervalTime;
    private Boolean needTraveller;
    private Boolean needLinkman;
    private Boolean needTourTime;
    /**
     * reservationUserTypes is one string rather than a list; any splitting into separate types
     * happens outside this class.
     */
    private Integer reservationRuleId;
    private String reservationUserTypes;
    private Boolean isPost;
    private BigDecimal reservationPrice;
    private BigDecimal price;
    private BigDecimal discount;
    private String overTime;
    private Boolean needConfirm;
    private Boolean needRiding;
    private BigDecimal defaultDiscount;
    private Integer commentNum;
    private Boolean needConfigTripTime;
    private String beginTime;
    private Integer id;
    private Integer orderNum;
    private Double starLevel;

    public String getAllPinyin() {
        return allPinyin;
    }

    public void setAllPinyin(String allPinyin) {
        this.allPinyin = allPinyin;
    }

    /**
     * The getter is named getIsReserved rather than isReserved, so JavaBeans introspection sees a
     * property called isReserved; the same holds for every getIsX accessor in this class.
     */
    public Boolean getIsReserved() {
        return isReserved;
    }

    public void setIsReserved(Boolean reserved) {
        isReserved = reserved;
    }

    public Integer getDummyOrderNum() {
        return dummyOrderNum;
    }

    public void setDummyOrderNum(Integer dummyOrderNum) {
        this.dummyOrderNum = dummyOrderNum;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public Integer getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(Integer collectionNum) {
        this.collectionNum = collectionNum;
    }

    public String getCommonId() {
        return commonId;
    }

    public void setCommonId(String commonId) {
        this.commonId = commonId;
    }

    public Boolean getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(Boolean aPackage) {
        isPackage = aPackage;
    }

    public Boolean getIsShow() {
        return isShow;
    }

    public void setIsShow(Boolean show) {
        isShow = show;
    }

    public Boolean getIsSale() {
        return isSale;
    }

    public void setIsSale(Boolean sale) {
        isSale = sale;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public List<SFile> getImgList() {
        return imgList;
    }

    public void setImgList(List<SFile> imgList) {
        this.imgList = imgList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getBuyInfo() {
        return buyInfo;
    }

    public void setBuyInfo(String buyInfo) {
        this.buyInfo = buyInfo;
    }

    public Double getGoodCommentRate() {
        return goodCommentRate;
    }

    public void setGoodCommentRate(Double goodCommentRate) {
        this.goodCommentRate = goodCommentRate;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSellerId() {
        return sellerId;
    }

    public void setSellerId(Integer sellerId) {
        this.sellerId = sellerId;
    }

    public Boolean getIsChild() {
        return isChild;
    }

    public void setIsChild(Boolean child) {
        isChild = child;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public BigDecimal getDefaultChildPrice() {
        return defaultChildPrice;
    }

    public void setDefaultChildPrice(BigDecimal defaultChildPrice) {
        this.defaultChildPrice = defaultChildPrice;
    }

    public String getFirstPinyin() {
        return firstPinyin;
    }

    public void setFirstPinyin(String firstPinyin) {
        this.firstPinyin = firstPinyin;
    }

    public Boolean getUseTicket() {
        return useTicket;
    }

    public void setUseTicket(Boolean useTicket) {
        this.useTicket = useTicket;
    }

    /**
     * Returns null until setPost is called; isPost being true does not fill it.
     */
    public ProductPost getPost() {
        return post;
    }

    public void setPost(ProductPost post) {
        this.post = post;
    }

    public BigDecimal getChildPrice() {
        return childPrice;
    }

    public void setChildPrice(BigDecimal childPrice) {
        this.childPrice = childPrice;
    }

    public String getLatestTime() {
        return latestTime;
    }

    public void setLatestTime(String latestTime) {
        this.latestTime = latestTime;
    }

    public BigDecimal getDefaultPrice() {
        return defaultPrice;
    }

    public void setDefaultPrice(BigDecimal defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public Boolean getIsFavor() {
        return isFavor;
    }

    public void setIsFavor(Boolean favor) {
        isFavor = favor;
    }

    public Integer getFavorId() {
        return favorId;
    }

    public void setFavorId(Integer favorId) {
        this.favorId = favorId;
    }

    public Boolean getNeedTime() {
        return needTime;
    }

    public void setNeedTime(Boolean needTime) {
        this.needTime = needTime;
    }

    public Integer getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(Integer intervalTime) {
        this.intervalTime = intervalTime;
    }

    public Boolean getNeedTraveller() {
        return needTraveller;
    }

    public void setNeedTraveller(Boolean needTraveller) {
        this.needTraveller = needTraveller;
    }

    public Boolean getNeedLinkman() {
        return needLinkman;
    }

    public void setNeedLinkman(Boolean needLinkman) {
        this.needLinkman = needLinkman;
    }

    public Boolean getNeedTourTime() {
        return needTourTime;
    }

    public void setNeedTourTime(Boolean needTourTime) {
        this.needTourTime = needTourTime;
    }

    public Integer getReservationRuleId() {
        return reservationRuleId;
    }

    public void setReservationRuleId(Integer reservationRuleId) {
        this.reservationRuleId = reservationRuleId;
    }

    public String getReservationUserTypes() {
        return reservationUserTypes;
    }

    public void setReservationUserTypes(String reservationUserTypes) {
        this.reservationUserTypes = reservationUserTypes;
    }

    public Boolean getIsPost() {
        return isPost;
    }

    /**
     * The parameter named post hides the ProductPost field post inside this method, so the body
     * writes only isPost; this.post here would reach the other field.
     */
    public void setIsPost(Boolean post) {
        isPost = post;
    }

    public BigDecimal getReservationPrice() {
        return reservationPrice;
    }

    public void setReservationPrice(BigDecimal reservationPrice) {
        this.reservationPrice = reservationPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    /**
     * The BigDecimal is stored as passed and its scale is not normalised, so 10 and 10.00 stay
     * unequal under equals even though compareTo returns 0 for them.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public Boolean getNeedConfirm() {
        return needConfirm;
    }

    public void setNeedConfirm(Boolean needConfirm) {
        this.needConfirm = needConfirm;
    }

    public Boolean getNeedRiding() {
        return needRiding;
    }

    public void setNeedRiding(Boolean needRiding) {
        this.needRiding = needRiding;
    }

    public BigDecimal getDefaultDiscount() {
        return defaultDiscount;
    }

    public void setDefaultDiscount(BigDecimal defaultDiscount) {
        this.defaultDiscount = defaultDiscount;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public Boolean getNeedConfigTripTime() {
        return needConfigTripTime;
    }

    public void setNeedConfigTripTime(Boolean needConfigTripTime) {
        this.needConfigTripTime = needConfigTripTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public Double getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(Double starLevel) {
        this.starLevel = starLevel;
    }
}
