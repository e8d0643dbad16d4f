/*
 * Holds paging values and optional filters for an order request. The two constructors fill
 * different subsets of the fields, and the setters can change any field afterwards.
 */
package com.symera.yunyou.bean;

public class OrderRequest {

    private String endTime;
    private String orderState;
    /**
     * page and size are primitive ints, so they read 0 when not set. No range check is made; a
     * negative page, for example, is stored as is.
     */
    private int page;
    private String productId;
    private String sellerId;
    private int size;
    private String startTime;
    private String userId;

    public OrderRequest() {
    }

    /**
     * Fills only userId, page, size and orderState; endTime, productId, sellerId and startTime
     * stay null.
     */
    public OrderRequest(String userId, int page, int size,String orderState) {
        this.userId = userId;
        this.page = page;
        this.size = size;
        this.orderState=orderState;
    }

    /**
     * Parameters are in alphabetical order and six of them are Strings. Swapping endTime and
     * startTime, or productId and sellerId, compiles and stores them in the wrong fields.
     */
    public OrderRequest(String endTime, String orderState, int page, String productId, String sellerId, int size, String startTime, String userId) {
        this.endTime = endTime;
        this.orderState = orderState;
        this.page = page;
        this.productId = productId;
        this.sellerId = sellerId;
        this.size = size;
        this.startTime = startTime;
        this.userId = userId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOrderState() {
        return orderState;
    }

    public int getPage() {
        return page;
    }

    public String getProductId() {
        return productId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public int getSize() {
        return size;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
