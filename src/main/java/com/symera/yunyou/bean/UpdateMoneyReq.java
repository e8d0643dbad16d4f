package com.symera.yunyou.bean;

/**
 * user.b request: only the user id, as in ContractListReq.
 */
public class UpdateMoneyReq extends ContractListReq {

    public UpdateMoneyReq(Integer userId) {
        super(userId);
    }
}
