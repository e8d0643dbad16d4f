/*
 * Request for a favor operation carrying favorId, commonId, favorType, opType and the user id, all
 * plain ints.
 */
package com.symera.yunyou.bean;

public class FavorRequest {
    /**
     * Only the default constructor exists, so every field starts at 0, and any field not set
     * through its setter is sent as 0.
     */
    private int commonId;
    private int favorId;
    private int favorType;
    private int opType;

    public int getCommonId() {
        return commonId;
    }

    public int getFavorId() {
        return favorId;
    }

    public int getFavorType() {
        return favorType;
    }

    public int getOpType() {
        return opType;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * userId is declared after the getters but is an ordinary field like the others; its position
     * in the class has no effect.
     */
    private int userId;

    public void setCommonId(int commonId) {
        this.commonId = commonId;
    }

    public void setFavorId(int favorId) {
        this.favorId = favorId;
    }

    public void setFavorType(int favorType) {
        this.favorType = favorType;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
