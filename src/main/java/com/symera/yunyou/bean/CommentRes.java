/*
 * Response for a paged comment query: one page of CommentVO items with paging totals, counts split
 * by image presence, and a String-to-String stats map.
 */
package com.symera.yunyou.bean;

import java.util.List;
import java.util.Map;

public class CommentRes extends BaseResponse {


    private List<CommentVO> comments;
    /**
     * currentPage, totalPage and totalCount are set separately and never computed here, so any
     * agreement between them comes from whoever fills the response.
     */
    private int currentPage;
    /**
     * hasImgCount and noImgCount are separate ints; nothing here requires them to add up to
     * totalCount.
     */
    private int hasImgCount;
    private int noImgCount;
    /**
     * Both keys and values of stats are Strings; the meaning of each key is not defined in this
     * class.
     */
    private Map<String, String> stats;
    private int totalCount;
    private int totalPage;

    public List<CommentVO> getComments() {
        return comments;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getHasImgCount() {
        return hasImgCount;
    }

    public int getNoImgCount() {
        return noImgCount;
    }

    public Map<String, String> getStats() {
        return stats;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setComments(List<CommentVO> comments) {
        this.comments = comments;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setHasImgCount(int hasImgCount) {
        this.hasImgCount = hasImgCount;
    }

    public void setNoImgCount(int noImgCount) {
        this.noImgCount = noImgCount;
    }

    public void setStats(Map<String, String> stats) {
        this.stats = stats;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
