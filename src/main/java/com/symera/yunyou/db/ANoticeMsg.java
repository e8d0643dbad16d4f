package com.symera.yunyou.db;

import org.litepal.crud.DataSupport;

/**
 * Notice that the ads of a page changed on the server.
 */
public class ANoticeMsg extends DataSupport {
    private Integer pageId;

    public Integer getPageId() {
        return pageId;
    }

    public void setPageId(Integer pageId) {
        this.pageId = pageId;
    }
}
