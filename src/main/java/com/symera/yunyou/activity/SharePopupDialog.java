/*
 * Share sheet that slides up from the bottom. onCreateView inflates popup_menu_dialog and finds
 * the grid and the cancel button. setUiBeforShow then attaches the adapter over shareItems and the
 * grid-click and cancel handlers. setUiBeforShow depends on the fields set in onCreateView, so it
 * must run after it. callback is package-visible so the helper classes built with this dialog can
 * reach it.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.symera.yunyou.R;

import java.util.List;

public class SharePopupDialog extends com.flyco.dialog.widget.base.BottomBaseDialog<SharePopupDialog> {

    private Context context;
    PopupItemSelectListener callback;
    private Button cancelButton;
    private GridView gridView;
    /**
     * The list is built during field initialisation, before the constructor body runs.
     * ShareItemList stores this dialog in each item.
     */
    private List<PopupMenuItem> shareItems = new ShareItemList(this);

    public SharePopupDialog(Context context, PopupItemSelectListener callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void setUiBeforShow() {
        gridView.setAdapter(new PopupMenuAdapter(this, context, R.layout.item_popupmenu, shareItems));
        gridView.setOnItemClickListener(new PopupAdapterItemClickListener(this));
        cancelButton.setOnClickListener(new PopupDismissClickListener(this));
    }

    @Override
    public View onCreateView() {

        // The slide-in animation is set here, before the view is inflated.
        showAnim(new com.flyco.animation.SlideEnter.SlideBottomEnter());
        dismissAnim(null);
        View inflate = View.inflate(context, R.layout.popup_menu_dialog, null);

        gridView = (GridView) inflate.findViewById(R.id.gv_popmenu);
        cancelButton = (Button) inflate.findViewById(R.id.btn_cancel_popmenu);

        return inflate;
    }

}
