/*
 * LitePal model for an order push message, saved and queried as a table row through DataSupport;
 * it holds the order id, a title and createTime as a plain string.
 */
package com.symera.yunyou.db;

import org.litepal.crud.DataSupport;

/**
 * Order push message.
 */
public class AOrderMsg extends DataSupport {
    private int orderId;
    private String title;
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getTitle() {
        return title;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
