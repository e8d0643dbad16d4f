/*
 * Reply with one AccountVO; account is null when the reply omits it or sends null.
 */
package com.symera.yunyou.bean;

/**
 * account.gd reply: the default account.
 */
public class AccountDefRes extends BaseResponse {
    private AccountVO account;

    public AccountVO getAccount() {
        return account;
    }

    public void setAccount(AccountVO account) {
        this.account = account;
    }
}
