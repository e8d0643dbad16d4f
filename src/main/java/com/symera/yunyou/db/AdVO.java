/*
 * LitePal model for an advertisement record: extending DataSupport lets LitePal store its fields
 * as table columns, and each field has a getter and a setter. The int-taking constructor fills id,
 * type, text, image address, the common field and order. It leaves the times, page id and status
 * null and the three flags false.
 */
package com.symera.yunyou.db;

import org.litepal.crud.DataSupport;

/**
 * 广告db
 */
public class AdVO extends DataSupport {

    private String createTime;//	创建时间
    /**
     * The Integer fields are boxed, so they read as null until set; unboxing a getter result
     * before a value is set throws NullPointerException.
     */
    private Integer id;//	id
    private Integer type;//	类型
    private String remark;//	显示文本内容（如有）
    private String imgurl;//	图片地址
    private String updateTime;//	更新时间
    private String common;//	公共字段
    private Integer ord;//	排序
    private Integer pageId;//	分页id
    private Integer adStatus;//	广告状态
    /**
     * These three flags default to false, and nothing in this class derives them from other
     * fields.
     */
    private boolean hasBranch;
    private boolean hasProduct;
    private boolean hasDiscount;

    /**
     * Leaves every field at its default: the boxed and String fields null, the booleans false.
     */
    public AdVO() {
    }

    /**
     * The int arguments are autoboxed into the Integer fields, so a record built here always has
     * non-null id, type and ord.
     */
    public AdVO(int id, int type, String remark, String imgurl, String common, int ord) {
        this.id = id;
        this.type = type;
        this.remark = remark;
        this.imgurl = imgurl;
        this.common = common;
        this.ord = ord;
    }

    public Integer getAdStatus() {
        return adStatus;
    }

    public String getCommon() {
        return common;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public Integer getOrd() {
        return ord;
    }

    public Integer getPageId() {
        return pageId;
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

    public boolean isHasBranch() {
        return hasBranch;
    }

    public boolean isHasDiscount() {
        return hasDiscount;
    }

    public boolean isHasProduct() {
        return hasProduct;
    }

    public void setAdStatus(Integer adStatus) {
        this.adStatus = adStatus;
    }

    public void setCommon(String common) {
        this.common = common;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHasBranch(boolean hasBranch) {
        this.hasBranch = hasBranch;
    }

    public void setHasDiscount(boolean hasDiscount) {
        this.hasDiscount = hasDiscount;
    }

    public void setHasProduct(boolean hasProduct) {
        this.hasProduct = hasProduct;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setOrd(Integer ord) {
        this.ord = ord;
    }

    public void setPageId(Integer pageId) {
        this.pageId = pageId;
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
