/*
 * Pair of nullable Integers; either one left null is omitted from the JSON.
 */
package com.symera.yunyou.bean;

/**
 * Request naming one record of the user (delete, set default).
 */
public class ContractSetReq {
    private Integer id;
    private Integer userId;

    public ContractSetReq() {
    }

    /**
     * Order is id then userId; both are Integer, so swapped arguments compile.
     */
    public ContractSetReq(Integer id, Integer userId) {
        this.id = id;
        this.userId = userId;
    }

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
