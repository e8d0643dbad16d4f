/*
 * Holds one order's data: identifiers, payment and shipping details, time stamps kept as strings,
 * and the order's product lines and refunds as lists. Only plain getters and setters touch the
 * fields, so nothing keeps related fields consistent or derives one from another. Named int
 * constants give the status codes 0 through 6.
 */
package com.symera.yunyou.bean;

import java.math.BigDecimal;
import java.util.List;

public class OrderVO {
	/**
	 * These are compile-time constants, so their values are copied into any code that uses them
	 * when that code is compiled; changing a number means recompiling every user. Nothing in this
	 * class checks process against them.
	 */
	public static final int WAIT_PAY = 0;// 等待付款
	public static final int CANCEL = 1;// 订单已经取消
	public static final int PAID = 2;// 已付款
	public static final int APPLY_REFUND = 3;// 申请退款中
	public static final int REFUND_SUCCESS = 4;// 退款成功
	public static final int REFUND_FAIL = 5;// 退款失败
	public static final int FINISH = 6;// 已完成
	/**
	 * The address object and addressId are set independently, and setting one leaves the other
	 * unchanged.
	 */
	private Address address;
	private Integer addressId;
	/**
	 * Primitive boolean, so it reads false until set, and its getter takes the isX form used for
	 * primitive booleans.
	 */
	private boolean available;
	private String createTime;
	private String expressComName;
	private String expressNo;
	private Integer id;
	/**
	 * Boolean and Byte wrappers can be null as well as holding a value; unboxing an unset one, as
	 * in if (getIsPost()), throws NullPointerException.
	 */
	private Boolean isPost;
	private Boolean isPublic;
	private Byte isScour;
	private String orderNo;
	/**
	 * payMoney and totalPrice are separate values; neither is computed from the other or from the
	 * product lines.
	 */
	private BigDecimal payMoney;
	private String payTime;
	private Integer payUserId;
	/**
	 * Integer can be null; comparing it to an int constant with == unboxes it and throws
	 * NullPointerException when it is null.
	 */
	private Integer process;// 订单进程
	/**
	 * Both lists are stored and returned as the same reference, so changes made through a getter's
	 * result show up in this object.
	 */
	private List<OrderProductVO> products;
	private List<Refund> refunds;
	private String remark;
	private BigDecimal totalPrice;
	private String updateTime;
	private Integer userId;

	public List<Refund> getRefunds() {
		return refunds;
	}

	public void setRefunds(List<Refund> refunds) {
		this.refunds = refunds;
	}

	public List<OrderProductVO> getProducts() {
		return products;
	}

	public void setProducts(List<OrderProductVO> products) {
		this.products = products;
	}

	public OrderVO() {
		super();
	}

	public Address getAddress() {
		return address;
	}

	public Integer getAddressId() {
		return addressId;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getExpressComName() {
		return expressComName;
	}

	public String getExpressNo() {
		return expressNo;
	}

	public Integer getId() {
		return id;
	}

	public Boolean getIsPost() {
		return isPost;
	}

	public Boolean getIsPublic() {
		return isPublic;
	}

	public Byte getIsScour() {
		return isScour;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public BigDecimal getPayMoney() {
		return payMoney;
	}

	public String getPayTime() {
		return payTime;
	}

	public Integer getPayUserId() {
		return payUserId;
	}

	public Integer getProcess() {
		return process;
	}

	public String getRemark() {
		return remark;
	}

	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public Integer getUserId() {
		return userId;
	}

	public boolean isAvailable() {
		return available;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public void setAddressId(Integer addressId) {
		this.addressId = addressId;
	}

	public void setAvailable(boolean available) {
		this.available = available;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setExpressComName(String expressComName) {
		this.expressComName = expressComName;
	}

	public void setExpressNo(String expressNo) {
		this.expressNo = expressNo;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIsPost(Boolean isPost) {
		this.isPost = isPost;
	}

	public void setIsPublic(Boolean isPublic) {
		this.isPublic = isPublic;
	}

	public void setIsScour(Byte isScour) {
		this.isScour = isScour;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setPayMoney(BigDecimal payMoney) {
		this.payMoney = payMoney;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public void setPayUserId(Integer payUserId) {
		this.payUserId = payUserId;
	}

	public void setProcess(Integer process) {
		this.process = process;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}
}
