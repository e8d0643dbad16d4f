/*
 * Response carrying one AddressVo alongside the inherited reCode and reMsg status fields.
 */
package com.symera.yunyou.bean;

public class AddressDefRes extends BaseResponse {
    private AddressVo address;

    public AddressVo getAddress() {
        return address;
    }

    public void setAddress(AddressVo address) {
        this.address = address;
    }
}
