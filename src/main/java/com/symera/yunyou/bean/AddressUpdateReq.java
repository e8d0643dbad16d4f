package com.symera.yunyou.bean;

/**
 * address.m request: the fields of AddAddressReq plus the id of the entry changed.
 */
public class AddressUpdateReq extends AddAddressReq {

    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
