package com.symera.yunyou.bean;

/**
 * index.ads request: the page whose ads are wanted.
 */
public class ADSReq {
    private int pageId;

    public ADSReq() {
    }

    public ADSReq(int pageId) {
        this.pageId = pageId;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }
}
