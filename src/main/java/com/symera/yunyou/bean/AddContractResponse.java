package com.symera.yunyou.bean;

/**
 * contact.i reply: id of the new contact, as in AddAddressResponse.
 */
public class AddContractResponse extends AddAddressResponse {
}
