/*
 * Reply list read only from a key spelled addresss; null, not empty, when that key is missing.
 */
package com.symera.yunyou.bean;

import java.util.List;

/**
 * address.l reply.
 */
public class CommonAddressRes extends BaseResponse {
    private List<AddressVo> addresss;

    public List<AddressVo> getAddresss() {
        return addresss;
    }

    public void setAddresss(List<AddressVo> addresss) {
        this.addresss = addresss;
    }
}
