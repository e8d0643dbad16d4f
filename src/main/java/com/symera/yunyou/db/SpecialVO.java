/*
 * LitePal model for a home special that pairs a type flag and commonId with a Goods object; both
 * numbers are boxed Integers, so either may be null when unset.
 */
package com.symera.yunyou.db;

import com.symera.yunyou.bean.Goods;
import org.litepal.crud.DataSupport;

/**
 * A home special. type: 0 product, 1 seller; commonId is its id.
 */
public class SpecialVO extends DataSupport {
    private Integer type;
    private Integer commonId;
    private Goods goods;

    public Integer getCommonId() {
        return commonId;
    }

    public Goods getGoods() {
        return goods;
    }

    public Integer getType() {
        return type;
    }

    public void setCommonId(Integer commonId) {
        this.commonId = commonId;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
