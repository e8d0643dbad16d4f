/*
 * Adds to BaseResponse one page of OrderVO items with currentPage and totalPage; these are plain
 * fields, so an unset list stays null and both page numbers stay 0.
 */
package com.symera.yunyou.bean;

import java.util.List;

/**
 * order.l reply.
 */
public class OrderResponse extends BaseResponse {
    private List<OrderVO> orders;
    private int currentPage;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<OrderVO> getOrders() {
        return orders;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setOrders(List<OrderVO> orders) {
        this.orders = orders;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
