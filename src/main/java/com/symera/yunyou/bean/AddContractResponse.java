package com.symera.yunyou.bean;

/**
 * contact.i reply: id of the new contact.
 */
public class AddContractResponse extends BaseResponse {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
