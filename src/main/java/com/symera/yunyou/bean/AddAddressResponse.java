package com.symera.yunyou.bean;

/**
 * address.i reply: id of the new address.
 */
public class AddAddressResponse extends BaseResponse {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
