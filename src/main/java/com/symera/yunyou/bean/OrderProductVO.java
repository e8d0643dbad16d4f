/*
 * Describes one product inside an order, with product, seller, contact, driver, ticket, postage,
 * timing and money details side by side in a mutable bean. The class does no arithmetic or
 * validation: each getter returns the stored value as is, and each setter replaces it. Nested
 * objects such as ContactVO, DriverVO, ProductPost and TicketVO come from the same package and are
 * held by reference, so changes made through a returned object are seen by this one.
 */
package com.symera.yunyou.bean;

import java.math.BigDecimal;
import java.util.List;

public class OrderProductVO {
    /**
     * This group uses 0 to 2 and the confirmation group below uses 1 to 3, so the values 1 and 2
     * occur in both. A raw number only has meaning once you know which group it came from, and no
     * getter or setter checks a value against either group.
     */
    public static final int PRODUCT_ORDER = 0;
    public static final int SALE_ORDER = 1;
    public static final int SALE_PRODUCT_ORDER = 2;

    //待确认
    public static final int WAIT_CONFIRM = 1;
    //已确认
    public static final int YET_CONFIRM = 2;
    //已拒绝
    public static final int REFUSE_CONFIRM = 3;


    private String buyInfo;
    private Integer categoryId;
    private String categoryName;
    /**
     * confirmStatus is a boxed Integer, so it is null until set, which differs from every
     * confirmation constant. Comparing it with == against an int constant unboxes it and throws
     * NullPointerException on null.
     */
    private Integer confirmStatus;
    /**
     * contacts holds ContactVO entries while linkman holds a separate single ContactVO; the class
     * does not require linkman to appear in contacts.
     */
    private List<ContactVO> contacts;
    /**
     * createTime, csTime, serviceTime, ticketCutOffTime and tourTime are all plain strings, and no
     * parsing or ordering between them is checked.
     */
    private String createTime;
    //出行时间
    private String csTime;
    private DriverVO driver;
    /**
     * Each Boolean field can be true, false or null. A null from getHasComment or any other
     * Boolean getter throws NullPointerException when used directly in an if condition.
     */
    private Boolean hasComment;
    private Integer id;
    /**
     * Because the fields are named isReserved and isRetainagePaid, the accessors are getIsReserved
     * and setIsReserved, so bean tools see the properties as isReserved and isRetainagePaid rather
     * than reserved and retainagePaid.
     */
    private Boolean isReserved;
    private Boolean isRetainagePaid;
    private ContactVO linkman;
    private Boolean needConfirm;
    private Boolean needDriver;
    /**
     * Money fields are BigDecimal so decimal amounts keep their exact digits. Compare them with
     * compareTo, since equals treats 5.0 and 5.00 as different.
     */
    private BigDecimal noDiscountMoney;
    private Integer orderId;
    private String packageName;
    private ProductPost  post;
    //邮费
    private BigDecimal postMoney;
    private BigDecimal priceSale;
    private Integer productCommentNum;
    private Integer productId;
    private String productImg;
    //产品名字
    private String productName;
    /**
     * productStarLevel is a String while sellerStarLevel is a Double, so a product rating must be
     * parsed before it can be compared with a seller rating.
     */
    private String productStarLevel;
    //订单数量
    private Integer quantity;
    private BigDecimal reservationPrice;
    //出行位置
    private String ridingAddress;
    //销售评价数量
    private Integer sellerCommentNum;
    private Integer sellerId;
    //销售logo
    private String sellerLogo;
    //销售名称
    private String sellerName;
    //销售服务星级
    private Double sellerStarLevel;
    //服务时间
    private String serviceTime;
    private TicketVO ticket;
    private String ticketCutOffTime;
    //产品订单总价
    private BigDecimal total;
    //总金额
    private BigDecimal totalMoney;
    //入住时间
    private String tourTime;
    /**
     * type is a boxed Integer and may be null, and nothing here restricts it to the order
     * constants above.
     */
    private Integer type;
    private Boolean useTicket;
    private Integer userId;

    public String getBuyInfo() {
        return buyInfo;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getConfirmStatus() {
        return confirmStatus;
    }

    public List<ContactVO> getContacts() {
        return contacts;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCsTime() {
        return csTime;
    }

    public DriverVO getDriver() {
        return driver;
    }

    public Boolean getHasComment() {
        return hasComment;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsReserved() {
        return isReserved;
    }

    public Boolean getIsRetainagePaid() {
        return isRetainagePaid;
    }

    public ContactVO getLinkman() {
        return linkman;
    }

    public Boolean getNeedConfirm() {
        return needConfirm;
    }

    public Boolean getNeedDriver() {
        return needDriver;
    }

    public BigDecimal getNoDiscountMoney() {
        return noDiscountMoney;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public ProductPost  getPost() {
        return post;
    }

    public BigDecimal getPostMoney() {
        return postMoney;
    }

    public BigDecimal getPriceSale() {
        return priceSale;
    }

    public Integer getProductCommentNum() {
        return productCommentNum;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductStarLevel() {
        return productStarLevel;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public BigDecimal getReservationPrice() {
        return reservationPrice;
    }

    public String getRidingAddress() {
        return ridingAddress;
    }

    public Integer getSellerCommentNum() {
        return sellerCommentNum;
    }

    public Integer getSellerId() {
        return sellerId;
    }

    public String getSellerLogo() {
        return sellerLogo;
    }

    public String getSellerName() {
        return sellerName;
    }

    public Double getSellerStarLevel() {
        return sellerStarLevel;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public TicketVO getTicket() {
        return ticket;
    }

    public String getTicketCutOffTime() {
        return ticketCutOffTime;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public String getTourTime() {
        return tourTime;
    }

    public Integer getType() {
        return type;
    }

    public Boolean getUseTicket() {
        return useTicket;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setBuyInfo(String buyInfo) {
        this.buyInfo = buyInfo;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setConfirmStatus(Integer confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setContacts(List<ContactVO> contacts) {
        this.contacts = contacts;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCsTime(String csTime) {
        this.csTime = csTime;
    }

    public void setDriver(DriverVO driver) {
        this.driver = driver;
    }

    public void setHasComment(Boolean hasComment) {
        this.hasComment = hasComment;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsReserved(Boolean isReserved) {
        this.isReserved = isReserved;
    }

    public void setIsRetainagePaid(Boolean isRetainagePaid) {
        this.isRetainagePaid = isRetainagePaid;
    }

    public void setLinkman(ContactVO linkman) {
        this.linkman = linkman;
    }

    public void setNeedConfirm(Boolean needConfirm) {
        this.needConfirm = needConfirm;
    }

    public void setNeedDriver(Boolean needDriver) {
        this.needDriver = needDriver;
    }

    public void setNoDiscountMoney(BigDecimal noDiscountMoney) {
        this.noDiscountMoney = noDiscountMoney;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * setPost and the other object setters keep the reference passed in; passing null clears the
     * value without any check.
     */
    public void setPost(ProductPost  post) {
        this.post = post;
    }

    public void setPostMoney(BigDecimal postMoney) {
        this.postMoney = postMoney;
    }

    public void setPriceSale(BigDecimal priceSale) {
        this.priceSale = priceSale;
    }

    public void setProductCommentNum(Integer productCommentNum) {
        this.productCommentNum = productCommentNum;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductStarLevel(String productStarLevel) {
        this.productStarLevel = productStarLevel;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setReservationPrice(BigDecimal reservationPrice) {
        this.reservationPrice = reservationPrice;
    }

    public void setRidingAddress(String ridingAddress) {
        this.ridingAddress = ridingAddress;
    }

    public void setSellerCommentNum(Integer sellerCommentNum) {
        this.sellerCommentNum = sellerCommentNum;
    }

    public void setSellerId(Integer sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerLogo(String sellerLogo) {
        this.sellerLogo = sellerLogo;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setSellerStarLevel(Double sellerStarLevel) {
        this.sellerStarLevel = sellerStarLevel;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setTicket(TicketVO ticket) {
        this.ticket = ticket;
    }

    public void setTicketCutOffTime(String ticketCutOffTime) {
        this.ticketCutOffTime = ticketCutOffTime;
    }

    /**
     * setTotal does not recompute or check totalMoney, so the two totals only agree if callers set
     * both.
     */
    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTourTime(String tourTime) {
        this.tourTime = tourTime;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * useTicket is independent of ticket: setting it to true does not require a TicketVO to be
     * present.
     */
    public void setUseTicket(Boolean useTicket) {
        this.useTicket = useTicket;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
