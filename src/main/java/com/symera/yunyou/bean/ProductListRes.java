/*
 * Adds to BaseResponse one page of ProductVO items plus the current and total page numbers; all
 * are plain fields, so a missing list reads as null and missing page numbers as 0.
 */
package com.symera.yunyou.bean;

import java.util.List;

/**
 * product.l reply.
 */
public class ProductListRes extends BaseResponse {
    private List<ProductVO> products;
    private int currentPage;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<ProductVO> getProducts() {
        return products;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setProducts(List<ProductVO> products) {
        this.products = products;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
