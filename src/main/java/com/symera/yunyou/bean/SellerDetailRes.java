/*
 * Response that adds one SellerVO to the fields inherited from BaseResponse.
 */
package com.symera.yunyou.bean;

public class SellerDetailRes extends BaseResponse {

    private SellerVO seller;

    public SellerVO getSeller() {
        return seller;
    }

    public void setSeller(SellerVO seller) {
        this.seller = seller;
    }
}
