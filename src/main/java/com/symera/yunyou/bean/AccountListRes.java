/*
 * Reply holding AccountVO entries; accounts is null rather than empty when the key is absent, so
 * check before iterating.
 */
package com.symera.yunyou.bean;

import java.util.List;

/**
 * account.l reply.
 */
public class AccountListRes extends BaseResponse {
    private List<AccountVO> accounts;

    public List<AccountVO> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AccountVO> accounts) {
        this.accounts = accounts;
    }
}
