/*
 * Response carrying one ContactVO alongside the inherited status code and message.
 */
package com.symera.yunyou.bean;

public class ContactDefRes extends BaseResponse {
    private ContactVO contact;

    public ContactVO getContact() {
        return contact;
    }

    public void setContact(ContactVO contact) {
        this.contact = contact;
    }
}
