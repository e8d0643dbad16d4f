/*
 * LitePal model for a recommended goods entry. It holds creation and update times as strings, a
 * display text, a common id, sort positions for the hot list and the recommend list, a hot flag
 * and a Goods object. It has only the implicit no-argument constructor, so every field starts null
 * and is filled through the setters.
 */
package com.symera.yunyou.db;

import com.symera.yunyou.bean.Goods;

import org.litepal.crud.DataSupport;

/**
 * 推荐商品db
 */

public class RecommendVO extends DataSupport {

    private String createTime;//	创建时间
    private Integer id;//	id
    private Integer type;//	类型
    private String remark;//	显示文本内容（如有）
    private String updateTime;//	更新时间
    private Integer commonId;//	公共id
    /**
     * hotOrd orders the entry among hot items and ord among recommended ones; both are Integer and
     * null until set.
     */
    private Integer hotOrd;//	热门排序
    private Integer ord;//	推荐排序
    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing getIsHot before it is
     * set throws NullPointerException.
     */
    private Boolean isHot;//	是否热门
    /**
     * Holds a reference to a Goods object; the setter stores the given reference as is.
     */
    private Goods goods;//	商品

    public Integer getCommonId() {
        return commonId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Goods getGoods() {
        return goods;
    }

    public Integer getHotOrd() {
        return hotOrd;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsHot() {
        return isHot;
    }

    public Integer getOrd() {
        return ord;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCommonId(Integer commonId) {
        this.commonId = commonId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public void setHotOrd(Integer hotOrd) {
        this.hotOrd = hotOrd;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsHot(Boolean isHot) {
        this.isHot = isHot;
    }

    public void setOrd(Integer ord) {
        this.ord = ord;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
