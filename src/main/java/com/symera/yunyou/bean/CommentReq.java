/*
 * Query for a page of comments, filtered by product, seller, user and an image filter.
 */
package com.symera.yunyou.bean;

public class CommentReq {
    /**
     * hasImg is a String, not a boolean, so the filter value is passed on as text.
     */
    private String hasImg;
    /**
     * page and size are ints that default to 0 when unset; nothing here checks that they are
     * positive.
     */
    private int page;
    private int productId;
    private int sellerId;
    private int size;
    private int userId;

    public String getHasImg() {
        return hasImg;
    }

    public int getPage() {
        return page;
    }

    public int getProductId() {
        return productId;
    }

    public int getSellerId() {
        return sellerId;
    }

    public int getSize() {
        return size;
    }

    public int getUserId() {
        return userId;
    }

    public void setHasImg(String hasImg) {
        this.hasImg = hasImg;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
