/*
 * Data holder for one entry in SharePopupDialog's menu, with an id, a display name and an image
 * resource id. PopupMenuAdapter reads the name and image when it draws a row, and the item
 * selection callback receives the whole object. The owning dialog is fixed at construction; the
 * other three fields have setters.
 */
package com.symera.yunyou.activity;

/**
 * PopupMenu 菜单选项
 */
class PopupMenuItem {
    final SharePopupDialog popup;
    /**
     * 菜单Id
     */
    private int itemId;
    /**
     * 菜单名称
     */
    private String itemName;
    /**
     * 菜单图片资源Id
     */
    private int imgResId;

    /**
     * 构造一个PopupMenu Item
     *
     * @param itemId  item id
     * @param name    菜单名称
     * @param imgResId 图片资源Id
     */
    public PopupMenuItem(SharePopupDialog sharePopupDialog, int itemId, String name, int imgResId) {
        this.popup = sharePopupDialog;
        this.itemId = itemId;
        this.itemName = name;
        this.imgResId = imgResId;
    }

    /**
     * 获取菜单Item的ID
     */
    public int getId() {
        return itemId;
    }

    public int getImgResId() {
        return imgResId;
    }

    public String getName() {
        return itemName;
    }

    public void setId(int itemId) {
        this.itemId = itemId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public void setName(String name) {
        this.itemName = name;
    }

}
