/*
 * Serializable holder for one entry of the comment.nl list: the order product, its product and
 * seller ids, display fields and a list of Label. Ids and type are primitives that default to 0,
 * so an unset id cannot be told apart from id 0, while price is a BigDecimal and keeps exact
 * decimal digits.
 */
package com.symera.yunyou.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * An order product still waiting for a comment. type: 0 product, 1 seller.
 */
public class NoCommentVO implements Serializable {
    /**
     * Defaults to 0, the product case, when never set; nothing here checks that the value is 0 or
     * 1.
     */
    private int type;
    private int orderProductId;
    private int productId;
    private int sellerId;
    private String productName;
    /**
     * Null until set; holding it as BigDecimal avoids the rounding that a double would bring to
     * money.
     */
    private BigDecimal price;
    private String productImg;
    private String sellerName;
    private String sellerLogo;
    /**
     * Label is Serializable too, so the whole object can go through Java serialization as long as
     * the list implementation is serializable.
     */
    private List<Label> labels;

    public List<Label> getLabels() {
        return labels;
    }

    public int getOrderProductId() {
        return orderProductId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public int getSellerId() {
        return sellerId;
    }

    public String getSellerLogo() {
        return sellerLogo;
    }

    public String getSellerName() {
        return sellerName;
    }

    public int getType() {
        return type;
    }

    public void setLabels(List<Label> labels) {
        this.labels = labels;
    }

    public void setOrderProductId(int orderProductId) {
        this.orderProductId = orderProductId;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerLogo(String sellerLogo) {
        this.sellerLogo = sellerLogo;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
