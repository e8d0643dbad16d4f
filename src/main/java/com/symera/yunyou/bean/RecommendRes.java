/*
 * Adds to BaseResponse one page of RecommendVO items, a type from the db package, with currentPage
 * and totalPage; the setters keep the given list reference and check no value.
 */
package com.symera.yunyou.bean;

import com.symera.yunyou.db.RecommendVO;

import java.util.List;

/**
 * index.res reply.
 */
public class RecommendRes extends BaseResponse {
    private List<RecommendVO> recommends;
    private int currentPage;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<RecommendVO> getRecommends() {
        return recommends;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setRecommends(List<RecommendVO> recommends) {
        this.recommends = recommends;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
