package com.symera.yunyou.activity;

/**
 * Popup Menu选择回调接口
 */
interface PopupItemSelectListener {
    /**
     * 选择子菜单项回调
     */
    void onItemClick(PopupMenuItem item);
}
