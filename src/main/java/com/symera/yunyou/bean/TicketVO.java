/*
 * Holds one ticket record as a serializable value object: ids linking it to a user, seller,
 * product, order and order line, its codes, times, quantity, prices, used flag and, optionally, a
 * holder name and identity. Three constructors each fill a different subset of fields, and the
 * no-arg one fills none. Getters and setters read and write each field directly with no checks or
 * conversion. Times stay as strings and prices as BigDecimal exactly as supplied, so any
 * formatting or arithmetic happens in callers.
 */
package com.symera.yunyou.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class TicketVO implements Serializable {
	/**
	 * codeType and gwCode are set only by the two constructors that end with them, or by their
	 * setters; the constructor that begins with createTime leaves both null.
	 */
	private Integer codeType;
	private String createTime;
	private String cutOffTime;
	private String gwCode;
	private Integer id;
	/**
	 * identity and name are filled only by the longest constructor or by their setters, so the
	 * other constructors leave them null.
	 */
	private String identity;
	private String name;
	private Integer orderId;
	private Integer orderProductId;
	private Integer productId;
	private String productName;
	private Integer productNum;
	private Integer sellerId;
	private String sellerName;
	/**
	 * singlePrice and totalPrice are stored independently; nothing here multiplies singlePrice by
	 * productNum, so keeping them consistent is up to the caller.
	 */
	private BigDecimal singlePrice;
	private String ticketCode;
	private String ticketQrCode;
	private BigDecimal totalPrice;
	private String useTime;
	/**
	 * As a Boolean, used can also be null, which it is after the no-arg constructor until setUsed
	 * runs.
	 */
	private Boolean used;// 券的状态   false 为 未使用    true 为  已经使用
	private Integer userId;

	/**
	 * Leaves every field null so an instance can be built empty and filled through setters.
	 */
	public TicketVO() {

	}
	/**
	 * Parameters run from the ticket, owner and link ids, through codes, times and status, to
	 * product data and codes. Six Integer ids sit side by side, so swapping two of them still
	 * compiles and silently stores wrong links.
	 */
	public TicketVO(Integer id, Integer userId, Integer sellerId,
			Integer productId, Integer orderId, Integer orderProductId,
			String ticketCode, String ticketQrCode, String createTime,
			String cutOffTime, Boolean used, String useTime,
			String productName, String sellerName, Integer productNum,
			BigDecimal singlePrice, BigDecimal totalPrice, Integer codeType,
			String gwCode) {
		super();
		this.id = id;
		this.userId = userId;
		this.sellerId = sellerId;
		this.productId = productId;
		this.orderId = orderId;
		this.orderProductId = orderProductId;
		this.ticketCode = ticketCode;
		this.ticketQrCode = ticketQrCode;
		this.createTime = createTime;
		this.cutOffTime = cutOffTime;
		this.used = used;
		this.useTime = useTime;
		this.productName = productName;
		this.sellerName = sellerName;
		this.productNum = productNum;
		this.singlePrice = singlePrice;
		this.totalPrice = totalPrice;
		this.codeType = codeType;
		this.gwCode = gwCode;
	}
	
	/**
	 * Takes the same order as the constructor above with name and identity appended, and is the
	 * only constructor that sets those two.
	 */
	public TicketVO(Integer id, Integer userId, Integer sellerId,
			Integer productId, Integer orderId, Integer orderProductId,
			String ticketCode, String ticketQrCode, String createTime,
			String cutOffTime, Boolean used, String useTime,
			String productName, String sellerName, Integer productNum,
			BigDecimal singlePrice, BigDecimal totalPrice, Integer codeType,
			String gwCode,String name,String identity) {
		super();
		this.id = id;
		this.userId = userId;
		this.sellerId = sellerId;
		this.productId = productId;
		this.orderId = orderId;
		this.orderProductId = orderProductId;
		this.ticketCode = ticketCode;
		this.ticketQrCode = ticketQrCode;
		this.createTime = createTime;
		this.cutOffTime = cutOffTime;
		this.used = used;
		this.useTime = useTime;
		this.productName = productName;
		this.sellerName = sellerName;
		this.productNum = productNum;
		this.singlePrice = singlePrice;
		this.totalPrice = totalPrice;
		this.codeType = codeType;
		this.gwCode = gwCode;
		this.name = name;
		this.identity = identity;
	}	
	
	/**
	 * Takes arguments in a different order from the other constructors, starting with createTime,
	 * and sets none of codeType, gwCode, name or identity. Passing an Integer id first, as the
	 * other constructors expect, fails to compile because createTime is a String.
	 */
	public TicketVO(String createTime, String cutOffTime, Integer id,
			Integer orderId, Integer orderProductId, Integer productId,
			String productName, Integer productNum, Integer sellerId,
			String sellerName, BigDecimal singlePrice, String ticketCode,
			String ticketQrCode, BigDecimal totalPrice, Boolean used,
			Integer userId, String useTime) {
		super();
		this.createTime = createTime;
		this.cutOffTime = cutOffTime;
		this.id = id;
		this.orderId = orderId;
		this.orderProductId = orderProductId;
		this.productId = productId;
		this.productName = productName;
		this.productNum = productNum;
		this.sellerId = sellerId;
		this.sellerName = sellerName;
		this.singlePrice = singlePrice;
		this.ticketCode = ticketCode;
		this.ticketQrCode = ticketQrCode;
		this.totalPrice = totalPrice;
		this.used = used;
		this.userId = userId;
		this.useTime = useTime;
	}

	public Integer getCodeType() {
		return codeType;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCutOffTime() {
		return cutOffTime;
	}

	public String getGwCode() {
		return gwCode;
	}

	public Integer getId() {
		return id;
	}

	public String getIdentity() {
		return identity;
	}

	public String getName() {
		return name;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public Integer getOrderProductId() {
		return orderProductId;
	}

	public Integer getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public Integer getProductNum() {
		return productNum;
	}

	public Integer getSellerId() {
		return sellerId;
	}

	public String getSellerName() {
		return sellerName;
	}

	public BigDecimal getSinglePrice() {
		return singlePrice;
	}

	public String getTicketCode() {
		return ticketCode;
	}

	public String getTicketQrCode() {
		return ticketQrCode;
	}

	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public String getUseTime() {
		return useTime;
	}

	/**
	 * Returns the boxed flag, so a caller unboxing it into a boolean gets a NullPointerException
	 * when it was never set.
	 */
	public Boolean getUsed() {
		return used;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setCodeType(Integer codeType) {
		this.codeType = codeType;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCutOffTime(String cutOffTime) {
		this.cutOffTime = cutOffTime;
	}

	public void setGwCode(String gwCode) {
		this.gwCode = gwCode;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public void setOrderProductId(Integer orderProductId) {
		this.orderProductId = orderProductId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductNum(Integer productNum) {
		this.productNum = productNum;
	}

	public void setSellerId(Integer sellerId) {
		this.sellerId = sellerId;
	}

	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}

	public void setSinglePrice(BigDecimal singlePrice) {
		this.singlePrice = singlePrice;
	}

	public void setTicketCode(String ticketCode) {
		this.ticketCode = ticketCode;
	}

	public void setTicketQrCode(String ticketQrCode) {
		this.ticketQrCode = ticketQrCode;
	}

	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}

	public void setUseTime(String useTime) {
		this.useTime = useTime;
	}

	public void setUsed(Boolean used) {
		this.used = used;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}


}
