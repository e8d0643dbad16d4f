/*
 * Extends BaseResponse with a list of CategoryVO entries; the setter keeps the caller's list
 * reference rather than a copy.
 */
package com.symera.yunyou.bean;

import com.symera.yunyou.db.CategoryVO;

import java.util.List;

public class IndexCatsRes extends BaseResponse {
    private List<CategoryVO> cats;

    public List<CategoryVO> getCats() {
        return cats;
    }

    public void setCats(List<CategoryVO> cats) {
        this.cats = cats;
    }
}
