/*
 * Reply of Branch entries, a type from this package; branchList is null when the key is absent.
 */
package com.symera.yunyou.bean;

import java.util.List;

/**
 * seller.bl reply.
 */
public class DiscountBranchRes extends BaseResponse {
    private List<Branch> branchList;

    public List<Branch> getBranchList() {
        return branchList;
    }

    public void setBranchList(List<Branch> branchList) {
        this.branchList = branchList;
    }
}
