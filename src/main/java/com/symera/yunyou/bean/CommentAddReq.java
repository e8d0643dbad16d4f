/*
 * Request body for adding a comment, carrying the target product, seller and order line, the
 * author, a star score, remark text, image data, label ids and a top flag. It has only the default
 * constructor, so every value comes from the setters.
 */
package com.symera.yunyou.bean;

public class CommentAddReq {
    /**
     * Images travel as a single String rather than a list; this class does not split or check it.
     */
    private String imgs;
    /**
     * Unlike the int fields, isTop is a Boolean and stays null until set.
     */
    private Boolean isTop;
    /**
     * The setter stores the array reference as given, so changes the caller makes to it afterwards
     * show through the getter.
     */
    private Integer[] labelIds;
    private int orderProductId;
    private int productId;
    private String remark;
    private int sellerId;
    /**
     * float star accepts any value; no range is checked here.
     */
    private float star;
    private int type;
    private int userId;

    public String getImgs() {
        return imgs;
    }

    public Boolean getIsTop() {
        return isTop;
    }

    public Integer[] getLabelIds() {
        return labelIds;
    }

    public int getOrderProductId() {
        return orderProductId;
    }

    public int getProductId() {
        return productId;
    }

    public String getRemark() {
        return remark;
    }

    public int getSellerId() {
        return sellerId;
    }

    public float getStar() {
        return star;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setIsTop(Boolean top) {
        isTop = top;
    }

    public void setLabelIds(Integer[] labelIds) {
        this.labelIds = labelIds;
    }

    public void setOrderProductId(int orderProductId) {
        this.orderProductId = orderProductId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
