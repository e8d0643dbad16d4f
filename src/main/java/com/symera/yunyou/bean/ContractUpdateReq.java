package com.symera.yunyou.bean;

/**
 * contact.m request: the fields of ContractAddReq plus the id of the entry changed.
 */
public class ContractUpdateReq extends ContractAddReq {

    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
