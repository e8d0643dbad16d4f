/*
 * Data holder for one comment as sent to the client: who wrote it and when, its text, star score,
 * images, labels, any reply, and the product and seller it belongs to. Each field has a plain
 * getter and setter with no conversion or checks. Every field is a wrapper or object type, so any
 * of them can be null when the sender omits it.
 */
package com.symera.yunyou.bean;

import java.math.BigDecimal;
import java.util.List;

public class CommentVO {
    /**
     * Times are kept as Strings, and unlike DatePrice.getDate these getters return them
     * unformatted.
     */
    private String createTime;
    /**
     * The dummy head URL and user name sit beside the real headurl and userName together with the
     * isDummy flag; this class stores all of them and picks none, so display code must decide
     * which pair to show.
     */
    private String dummyHeadurl;
    private String dummyUserName;
    private String headurl;
    private Integer id;
    /**
     * imgList and labels hold the list references passed to the setters; the class neither copies
     * them nor replaces null with an empty list.
     */
    private List<SFile> imgList;
    private Boolean isDummy;
    private Boolean isTop;
    private List<Label> labels;
    /**
     * price uses BigDecimal for exact decimal amounts, while star is a Double.
     */
    private BigDecimal price;
    private Integer productId;
    private String productImg;
    private String productName;
    private String remark;
    /**
     * replyContent and replyTime are independent fields; nothing here ties a reply time to the
     * presence of reply text.
     */
    private String replyContent;
    private String replyTime;
    private Integer sellerId;
    private String sellerImg;
    private String sellerName;
    private Double star;
    /**
     * type is an Integer code whose values are not defined in this class.
     */
    private Integer type;
    private String updateTime;
    private Integer userId;
    private String userName;

    public String getCreateTime() {
        return createTime;
    }

    public String getDummyHeadurl() {
        return dummyHeadurl;
    }

    public String getDummyUserName() {
        return dummyUserName;
    }

    public String getHeadurl() {
        return headurl;
    }

    public Integer getId() {
        return id;
    }

    public List<SFile> getImgList() {
        return imgList;
    }

    public Boolean getIsDummy() {
        return isDummy;
    }

    public Boolean getIsTop() {
        return isTop;
    }

    public List<Label> getLabels() {
        return labels;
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

    public String getProductName() {
        return productName;
    }

    public String getRemark() {
        return remark;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public Integer getSellerId() {
        return sellerId;
    }

    public String getSellerImg() {
        return sellerImg;
    }

    public String getSellerName() {
        return sellerName;
    }

    public Double getStar() {
        return star;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDummyHeadurl(String dummyHeadurl) {
        this.dummyHeadurl = dummyHeadurl;
    }

    public void setDummyUserName(String dummyUserName) {
        this.dummyUserName = dummyUserName;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgList(List<SFile> imgList) {
        this.imgList = imgList;
    }

    /**
     * setIsDummy and setIsTop take parameters named dummy and top but write isDummy and isTop,
     * matching the getIsDummy and getIsTop getters.
     */
    public void setIsDummy(Boolean dummy) {
        isDummy = dummy;
    }

    public void setIsTop(Boolean top) {
        isTop = top;
    }

    public void setLabels(List<Label> labels) {
        this.labels = labels;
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

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setSellerId(Integer sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerImg(String sellerImg) {
        this.sellerImg = sellerImg;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setStar(Double star) {
        this.star = star;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
