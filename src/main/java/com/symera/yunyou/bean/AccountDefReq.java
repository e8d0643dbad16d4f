/*
 * Three-int request; as primitives, every key is always sent, with 0 for anything the no-arg
 * constructor left unset.
 */
package com.symera.yunyou.bean;

/**
 * account.sd request.
 */
public class AccountDefReq {
    private int id;
    private int userId;
    private int type;

    public AccountDefReq() {
    }

    /**
     * Order is id, userId, type; swapped arguments still compile since all three are int.
     */
    public AccountDefReq(int id, int userId, int type) {
        this.id = id;
        this.userId = userId;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
