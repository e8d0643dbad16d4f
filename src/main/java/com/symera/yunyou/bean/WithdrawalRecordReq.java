package com.symera.yunyou.bean;

/**
 * user.ecrs request: the paged record request of IntegralRecordReq.
 */
public class WithdrawalRecordReq extends IntegralRecordReq {
}
