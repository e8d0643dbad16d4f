/*
 * Holds a search keyword with the page and size to fetch, set by the three-argument constructor or
 * by setters; the keyword is stored as given, so a null or blank one is passed on unchanged.
 */
package com.symera.yunyou.bean;

/**
 * index.s request.
 */
public class SearchReq {
    private String keyword;
    private int page;
    private int size;

    public SearchReq() {
    }

    public SearchReq(String keyword, int page, int size) {
        this.keyword = keyword;
        this.page = page;
        this.size = size;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
