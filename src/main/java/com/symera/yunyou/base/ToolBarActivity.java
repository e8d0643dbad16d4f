/*
 * Base activity that wraps each subclass layout under a custom toolbar. Subclasses call
 * setContentView with a layout id. That builds a ToolBarLayout, makes its Toolbar the support
 * action bar, and inflates custom_toolbar into it. The setupLeftIcon and setupRightIcon hooks then
 * let subclasses configure the icons. If setNeedLocation(true) was called before setContentView,
 * the application's shared location client starts there and stops in onDestroy. The current user
 * is read from AppPrefs at setContentView and again at each onResume.
 */
package com.symera.yunyou.base;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.bean.User;
import com.symera.yunyou.util.AppPrefs;
import com.symera.yunyou.widgets.IconView;

/**
 * 包含toolbar的activity
 */
public abstract class ToolBarActivity extends AppCompatActivity {

    /**
     * Reloaded on every resume, so it reflects a login or logout done on another screen.
     */
    public User user;
    public Context context = this;
    public IconView leftIcon, rightIcon;
    public TextView titleView;
    private ToolBarLayout toolBarLayout;
    public Toolbar toolBar;
    public AppPrefs sharePrefUtil;
    public View toolBarView;

    // 是否需要使用定位功能,默认不需要
    private boolean needLocation = false;


    public boolean isNeedLocation() {
        return needLocation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client belongs to the application, so only stop the updates this activity started.
        if (isNeedLocation()) {
            YYApplication.getInstance().locationClient.stopLocation();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the user after returning from another activity, for example LoginActivity.
        user = YYApplication.getInstance().getSharePreUtil().getUser();
    }


    /**
     * Subclasses get the toolbar by calling this with a layout id. The call below passes a View,
     * so it reaches the framework overload and does not recurse.
     */
    @Override
    public void setContentView(int layoutResID) {
        sharePrefUtil = YYApplication.getInstance().getSharePreUtil();
        user = sharePrefUtil.getUser();
        toolBarLayout = new ToolBarLayout(this, layoutResID);
        toolBar = toolBarLayout.getToolBar();
        setContentView(toolBarLayout.getContentView());
        setSupportActionBar(toolBar);
        // Runs after setSupportActionBar so the custom views go into the Toolbar that is already
        // installed.
        initToolbar(toolBar);
        // 启动定位功能
        if (isNeedLocation()) {
            YYApplication.getInstance().locationClient.startLocation();
        }
    }

    public void setNeedLocation(boolean needLocation) {
        this.needLocation = needLocation;
    }

    protected void initToolbar(Toolbar toolBar) {
        // Zero insets let the inflated custom view span the toolbar from edge to edge.
        toolBar.setContentInsetsRelative(0, 0);
        // Inflating with a root attaches custom_toolbar to the Toolbar and returns the Toolbar
        // itself, so the lookups below search inside it.
        toolBarView = getLayoutInflater().inflate(R.layout.custom_toolbar, toolBar);
        titleView = (TextView) toolBarView.findViewById(R.id.toolbarTitle);
        leftIcon = (IconView) toolBarView.findViewById(R.id.toolbarLeft);
        rightIcon = (IconView) toolBarView.findViewById(R.id.toolbarRight);
        // A placeholder title. Subclasses replace it by calling showTitle after setContentView.
        showTitle("标题");
        setupRightIcon(rightIcon);
        setupLeftIcon(leftIcon);
    }

    /**
     * Hook with no body. Subclasses override it to configure the right icon once it exists.
     */
    protected void setupRightIcon(IconView rightIcon) {

    }

    protected void showTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Hook with no body. Subclasses override it to configure the left icon.
     */
    protected void setupLeftIcon(IconView leftIcon) {
    }

    public void showSnackbar(String message) {
        // Anchored to the toolbar, so it only works after setContentView has created it.
        Snackbar.make(toolBar, message, Snackbar.LENGTH_SHORT).show();
    }

    public void clickLeft(View view) {
        finish();
    }

    public void clickRight(View view) {
    }

    /**
     * Listeners are passed in button order: the first only dismisses the dialog, and the second
     * opens the login screen and then dismisses it.
     */
    public void showLoginDialog() {
        final com.flyco.dialog.widget.NormalDialog dialog = new com.flyco.dialog.widget.NormalDialog(context);
        dialog.content("你还没有登录，请先登录！").show();
        dialog.btnText("登录").setOnBtnClickL(new DialogCancelListener(this, dialog),new LoginRedirectListener(this, dialog));
    }

}
