/*
 * Serializable id and name pair, which lets labels sit inside the Serializable NoCommentVO; id is
 * an Integer and may be null.
 */
package com.symera.yunyou.bean;

import java.io.Serializable;

/**
 * A comment label.
 */
public class Label implements Serializable {
    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
