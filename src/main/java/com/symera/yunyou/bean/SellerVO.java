package com.symera.yunyou.bean;

import com.symera.yunyou.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Holds one seller's fields. Apart from distance, every field is an object type and stays null
 * until set. Only the lat and lon getters put in a value of their own.
 */
public class SellerVO {
	private String address;
	private String allPinyin;
	/**
	 * Counts are Integer, so an unset count is null rather than 0. Check for null before doing
	 * arithmetic.
	 */
	private Integer collectionNum;
	private Integer commentNum;
	private String commonId;
	private String createTime;
	/**
	 * Prices and discounts are BigDecimal. Compare them with compareTo, because equals also
	 * compares scale, so 1.0 and 1.00 are not equal.
	 */
	private BigDecimal defaultDiscount;
	private BigDecimal defaultPrice;
	private String detail;

	private BigDecimal discount;
	private String discountDesc;
	private Integer discountOrderNum;
	
    /**
     * This is a primitive double, so an unset distance reads as 0.0 and cannot be told apart from
     * a real zero.
     */
    private double distance;
	private Integer dummyDiscountOrderNum;

	private Integer dummyProductOrderNum;

	private Integer favorId;

	private String firstPinyin;
	private Double goodCommentRate;

	/**
	 * The flag fields are Boolean, not boolean. Unboxing one that was never set, as in if
	 * (vo.getHasBranch()), throws NullPointerException.
	 */
	private Boolean hasBranch;

	private Boolean hasDiscount;
	private Boolean hasProduct;
	
	private Boolean hasRecommend;

	private Integer id;
	/**
	 * The setter stores the caller's list reference and the getter returns that same reference, so
	 * a change made through either one shows in the other.
	 */
	private List<SFile> imgList;
	private Boolean isFavor;
	private Boolean isHotel;

	/**
	 * Coordinates are kept as text. Read them through getLat and getLon, which turn an empty value
	 * into "0".
	 */
	private String lat;
	private String logo;
	private String lon;
	private String name;
	private Integer ord;
	private BigDecimal price;
	private Integer productOrderNum;
	private Integer ruleId;

	private Double starLevel;
	private Byte status;
	private String tel;

	private String updateTime;
	private Boolean useTicket;

	private Integer userId;
	
	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @return the allPinyin
	 */
	public String getAllPinyin() {
		return allPinyin;
	}

	/**
	 * @return the collectionNum
	 */
	public Integer getCollectionNum() {
		return collectionNum;
	}

	/**
	 * @return the commentNum
	 */
	public Integer getCommentNum() {
		return commentNum;
	}

	/**
	 * @return the commonId
	 */
	public String getCommonId() {
		return commonId;
	}

	/**
	 * @return the createTime
	 */
	public String getCreateTime() {
		return createTime;
	}

	/**
	 * @return the defaultDiscount
	 */
	public BigDecimal getDefaultDiscount() {
		return defaultDiscount;
	}

	/**
	 * @return the defaultPrice
	 */
	public BigDecimal getDefaultPrice() {
		return defaultPrice;
	}

	/**
	 * @return the detail
	 */
	public String getDetail() {
		return detail;
	}

	/**
	 * @return the discount
	 */
	public BigDecimal getDiscount() {
		return discount;
	}

	/**
	 * @return the discountDesc
	 */
	public String getDiscountDesc() {
		return discountDesc;
	}

	/**
	 * @return the discountOrderNum
	 */
	public Integer getDiscountOrderNum() {
		return discountOrderNum;
	}

	/**
	 * @return the distance
	 */
	public double getDistance() {
		return distance;
	}

	/**
	 * @return the dummyDiscountOrderNum
	 */
	public Integer getDummyDiscountOrderNum() {
		return dummyDiscountOrderNum;
	}

	/**
	 * @return the dummyProductOrderNum
	 */
	public Integer getDummyProductOrderNum() {
		return dummyProductOrderNum;
	}

	/**
	 * @return the favorId
	 */
	public Integer getFavorId() {
		return favorId;
	}

	/**
	 * @return the firstPinyin
	 */
	public String getFirstPinyin() {
		return firstPinyin;
	}

	/**
	 * @return the goodCommentRate
	 */
	public Double getGoodCommentRate() {
		return goodCommentRate;
	}

	/**
	 * @return the hasBranch
	 */
	public Boolean getHasBranch() {
		return hasBranch;
	}

	/**
	 * @return the hasDiscount
	 */
	public Boolean getHasDiscount() {
		return hasDiscount;
	}

	/**
	 * @return the hasProduct
	 */
	public Boolean getHasProduct() {
		return hasProduct;
	}

	/**
	 * @return the hasRecommend
	 */
	public Boolean getHasRecommend() {
		return hasRecommend;
	}

	/**
	 * @return the id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * @return the imgList
	 */
	public List<SFile> getImgList() {
		// Returns the stored list itself, or null when none was set. Check for null before looping
		// over it.
		return imgList;
	}

	/**
	 * @return the isFavor
	 */
	public Boolean getIsFavor() {
		return isFavor;
	}

	public Boolean getIsHotel() {
		return isHotel;
	}

	/**
	 * @return the lat
	 */
	public String getLat() {
		// Returns "0" when StringUtils.isEmpty reports the stored value empty, so a caller parsing
		// it as a number gets 0. A value set to "" comes back as "0", not as it was stored.
		return StringUtils.isEmpty(lat)?"0":lat;
	}

	/**
	 * @return the logo
	 */
	public String getLogo() {
		return logo;
	}

	/**
	 * @return the lon
	 */
	public String getLon() {
		// Same substitution as getLat: an empty longitude reads as "0". When both are empty the
		// point reads as 0,0.
		return StringUtils.isEmpty(lon)?"0":lon;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the ord
	 */
	public Integer getOrd() {
		return ord;
	}

	/**
	 * @return the price
	 */
	public BigDecimal getPrice() {
		return price;
	}

	/**
	 * @return the productOrderNum
	 */
	public Integer getProductOrderNum() {
		return productOrderNum;
	}

	/**
	 * @return the ruleId
	 */
	public Integer getRuleId() {
		return ruleId;
	}

	/**
	 * @return the starLevel
	 */
	public Double getStarLevel() {
		return starLevel;
	}

	/**
	 * @return the status
	 */
	public Byte getStatus() {
		return status;
	}

	/**
	 * @return the tel
	 */
	public String getTel() {
		return tel;
	}

	/**
	 * @return the updateTime
	 */
	public String getUpdateTime() {
		return updateTime;
	}

	/**
	 * @return the useTicket
	 */
	public Boolean getUseTicket() {
		return useTicket;
	}

	/**
	 * @return the userId
	 */
	public Integer getUserId() {
		return userId;
	}

	/**
	 * @param address
	 *            the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * @param allPinyin
	 *            the allPinyin to set
	 */
	public void setAllPinyin(String allPinyin) {
		this.allPinyin = allPinyin;
	}

	/**
	 * @param collectionNum
	 *            the collectionNum to set
	 */
	public void setCollectionNum(Integer collectionNum) {
		this.collectionNum = collectionNum;
	}

	/**
	 * @param commentNum
	 *            the commentNum to set
	 */
	public void setCommentNum(Integer commentNum) {
		this.commentNum = commentNum;
	}

	/**
	 * @param commonId
	 *            the commonId to set
	 */
	public void setCommonId(String commonId) {
		this.commonId = commonId;
	}

	/**
	 * @param createTime
	 *            the createTime to set
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	/**
	 * @param defaultDiscount
	 *            the defaultDiscount to set
	 */
	public void setDefaultDiscount(BigDecimal defaultDiscount) {
		this.defaultDiscount = defaultDiscount;
	}

	/**
	 * @param defaultPrice
	 *            the defaultPrice to set
	 */
	public void setDefaultPrice(BigDecimal defaultPrice) {
		this.defaultPrice = defaultPrice;
	}

	/**
	 * @param detail
	 *            the detail to set
	 */
	public void setDetail(String detail) {
		this.detail = detail;
	}

	/**
	 * @param discount
	 *            the discount to set
	 */
	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	/**
	 * @param discountDesc
	 *            the discountDesc to set
	 */
	public void setDiscountDesc(String discountDesc) {
		this.discountDesc = discountDesc;
	}

	/**
	 * @param discountOrderNum
	 *            the discountOrderNum to set
	 */
	public void setDiscountOrderNum(Integer discountOrderNum) {
		this.discountOrderNum = discountOrderNum;
	}

	/**
	 * @param distance
	 *            the distance to set
	 */
	public void setDistance(double distance) {
		this.distance = distance;
	}

	/**
	 * @param dummyDiscountOrderNum
	 *            the dummyDiscountOrderNum to set
	 */
	public void setDummyDiscountOrderNum(Integer dummyDiscountOrderNum) {
		this.dummyDiscountOrderNum = dummyDiscountOrderNum;
	}

	/**
	 * @param dummyProductOrderNum
	 *            the dummyProductOrderNum to set
	 */
	public void setDummyProductOrderNum(Integer dummyProductOrderNum) {
		this.dummyProductOrderNum = dummyProductOrderNum;
	}

	/**
	 * @param favorId
	 *            the favorId to set
	 */
	public void setFavorId(Integer favorId) {
		this.favorId = favorId;
	}

	/**
	 * @param firstPinyin
	 *            the firstPinyin to set
	 */
	public void setFirstPinyin(String firstPinyin) {
		this.firstPinyin = firstPinyin;
	}

	/**
	 * @param goodCommentRate
	 *            the goodCommentRate to set
	 */
	public void setGoodCommentRate(Double goodCommentRate) {
		this.goodCommentRate = goodCommentRate;
	}

	/**
	 * @param hasBranch
	 *            the hasBranch to set
	 */
	public void setHasBranch(Boolean hasBranch) {
		this.hasBranch = hasBranch;
	}

	/**
	 * @param hasDiscount
	 *            the hasDiscount to set
	 */
	public void setHasDiscount(Boolean hasDiscount) {
		this.hasDiscount = hasDiscount;
	}

	/**
	 * @param hasProduct
	 *            the hasProduct to set
	 */
	public void setHasProduct(Boolean hasProduct) {
		this.hasProduct = hasProduct;
	}

	/**
	 * @param hasRecommend
	 *            the hasRecommend to set
	 */
	public void setHasRecommend(Boolean hasRecommend) {
		this.hasRecommend = hasRecommend;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * @param imgList
	 *            the imgList to set
	 */
	public void setImgList(List<SFile> imgList) {
		this.imgList = imgList;
	}

	/**
	 * @param isFavor
	 *            the isFavor to set
	 */
	public void setIsFavor(Boolean isFavor) {
		this.isFavor = isFavor;
	}

	public void setIsHotel(Boolean isHotel) {
		this.isHotel = isHotel;
	}

	/**
	 * @param lat
	 *            the lat to set
	 */
	public void setLat(String lat) {
		// Stores the value unchanged. The "0" fallback applies only when reading through getLat.
		this.lat = lat;
	}

	/**
	 * @param logo
	 *            the logo to set
	 */
	public void setLogo(String logo) {
		this.logo = logo;
	}

	/**
	 * @param lon
	 *            the lon to set
	 */
	public void setLon(String lon) {
		this.lon = lon;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param ord
	 *            the ord to set
	 */
	public void setOrd(Integer ord) {
		this.ord = ord;
	}

	/**
	 * @param price
	 *            the price to set
	 */
	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	/**
	 * @param productOrderNum
	 *            the productOrderNum to set
	 */
	public void setProductOrderNum(Integer productOrderNum) {
		this.productOrderNum = productOrderNum;
	}

	/**
	 * @param ruleId
	 *            the ruleId to set
	 */
	public void setRuleId(Integer ruleId) {
		this.ruleId = ruleId;
	}

	/**
	 * @param starLevel
	 *            the starLevel to set
	 */
	public void setStarLevel(Double starLevel) {
		this.starLevel = starLevel;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(Byte status) {
		this.status = status;
	}

	/**
	 * @param tel
	 *            the tel to set
	 */
	public void setTel(String tel) {
		this.tel = tel;
	}

	/**
	 * @param updateTime
	 *            the updateTime to set
	 */
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * @param useTicket
	 *            the useTicket to set
	 */
	public void setUseTicket(Boolean useTicket) {
		this.useTicket = useTicket;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
}
