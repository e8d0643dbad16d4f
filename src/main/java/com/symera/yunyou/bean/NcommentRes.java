/*
 * Adds to BaseResponse one page of NoCommentVO entries with the current and total page numbers;
 * the fields hold whatever is set, and they default to null and 0.
 */
package com.symera.yunyou.bean;

import java.util.List;

/**
 * comment.nl reply.
 */
public class NcommentRes extends BaseResponse {
    private List<NoCommentVO> list;
    private int currentPage;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<NoCommentVO> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setList(List<NoCommentVO> list) {
        this.list = list;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
