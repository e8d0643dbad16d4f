/*
 * Response returning a favorId as an Integer, which stays null when not set, plus the inherited
 * status.
 */
package com.symera.yunyou.bean;

public class FavorResponse extends BaseResponse {
    private Integer favorId;

    public Integer getFavorId() {
        return favorId;
    }

    public void setFavorId(Integer favorId) {
        this.favorId = favorId;
    }
}
