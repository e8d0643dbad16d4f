package com.symera.yunyou.db;

import org.litepal.crud.DataSupport;

/**
 * A received push message. type "1" = order message, "2" = ad message; data holds its JSON
 * (AOrderMsg / AAdMsg). read is 0 or 1; userId 0 or null means every user.
 */
public class APushMsg extends DataSupport {
    private Integer id;
    private String type;
    private String data;
    private int read;
    private Integer userId;
    private String time;

    public String getData() {
        return data;
    }

    public Integer getId() {
        return id;
    }

    public int getRead() {
        return read;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
