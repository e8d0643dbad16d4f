/*
 * LitePal model for an ad push message; extending DataSupport lets instances be saved and queried
 * as table rows. type decides which of sellerId, productId, url or text matters, and this class
 * never checks that the matching field is set.
 */
package com.symera.yunyou.db;

import org.litepal.crud.DataSupport;

/**
 * Ad push message. type: 1 seller, 2 product, 3 url, 4 html text.
 */
public class AAdMsg extends DataSupport {
    private int type;
    private int sellerId;
    private int productId;
    private String url;
    private String text;
    private String title;
    /**
     * Stored as a string, so sorting by it follows text order, which matches time order only if
     * the format sorts that way.
     */
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public int getProductId() {
        return productId;
    }

    public int getSellerId() {
        return sellerId;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
