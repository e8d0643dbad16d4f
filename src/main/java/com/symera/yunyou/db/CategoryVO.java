/*
 * LitePal model for one index category, saved and queried as a table row through DataSupport; the
 * int fields default to 0, so a category with no parent set reads parentId 0, and the image
 * address is kept as a plain string.
 */
package com.symera.yunyou.db;

import org.litepal.crud.DataSupport;

/**
 * A category of the index (index.cats).
 */
public class CategoryVO extends DataSupport {
    private int id;
    private int parentId;
    private String name;
    private String imgurl;

    public int getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
