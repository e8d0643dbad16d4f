/*
 * Two-int request; both keys are always sent, as 0 when unset.
 */
package com.symera.yunyou.bean;

/**
 * index.cats request: the child categories of parentId.
 */
public class IndexCatsReq {
    private int level;
    private int parentId;

    public IndexCatsReq() {
    }

    /**
     * Order is level then parentId; both are int, so swapped arguments compile unnoticed.
     */
    public IndexCatsReq(int level, int parentId) {
        this.level = level;
        this.parentId = parentId;
    }

    public int getLevel() {
        return level;
    }

    public int getParentId() {
        return parentId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
