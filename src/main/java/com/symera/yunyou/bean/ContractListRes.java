/*
 * Reply holding ContactVO entries; contacts is null rather than empty when the key is absent.
 */
package com.symera.yunyou.bean;

import java.util.List;

/**
 * contact.l reply.
 */
public class ContractListRes extends BaseResponse {
    private List<ContactVO> contacts;

    public List<ContactVO> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactVO> contacts) {
        this.contacts = contacts;
    }
}
