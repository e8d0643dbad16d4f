/*
 * Adds to BaseResponse one page of SellerVO entries with currentPage and totalPage; each setter
 * stores its value unchanged, and the list reference is kept rather than copied.
 */
package com.symera.yunyou.bean;

import java.util.List;

/**
 * seller.l reply.
 */
public class SellerListRes extends BaseResponse {
    private List<SellerVO> sellers;
    private int currentPage;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<SellerVO> getSellers() {
        return sellers;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setSellers(List<SellerVO> sellers) {
        this.sellers = sellers;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
