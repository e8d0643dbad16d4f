/*
 * Stand-in for FlycoDialog's NormalDialog (library not served): a dialog with an optional title, a
 * content text and one to three buttons: left, right and middle (default texts 取消 / 确定 / 继续).
 * One button shows the middle one, two show left and right, three show all. Texts and listeners are
 * given alike: one sets the middle, two set left and right, three set left, right and middle. A
 * button without a listener closes the dialog. Texts set while the dialog shows are applied at once.
 */
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

public class NormalDialog extends BaseDialog<NormalDialog> {
    private String title = "";
    private String content = "";
    private int contentGravity = Gravity.CENTER_VERTICAL;
    private float titleTextSize = 20f;
    private int btnNum = 2;
    private final String[] btnTexts = {"取消", "确定", "继续"};
    private final OnBtnClickL[] listeners = new OnBtnClickL[3];
    private TextView titleView;
    private TextView contentView;
    private LinearLayout buttonBar;

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog title(String title) {
        this.title = title;
        return refresh();
    }

    public NormalDialog content(String content) {
        this.content = content;
        return refresh();
    }

    public NormalDialog contentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
        return refresh();
    }

    public NormalDialog titleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
        return refresh();
    }

    public NormalDialog btnNum(int btnNum) {
        this.btnNum = Math.max(1, Math.min(3, btnNum));
        return refresh();
    }

    public NormalDialog btnText(String... texts) {
        int[] slots = slots(texts.length);
        for (int i = 0; i < slots.length; i++) {
            btnTexts[slots[i]] = texts[i];
        }
        return refresh();
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        int[] slots = slots(listeners.length);
        for (int i = 0; i < slots.length; i++) {
            this.listeners[slots[i]] = listeners[i];
        }
    }

    /** The buttons (0 left, 1 right, 2 middle) that n texts or listeners, or n shown buttons, stand for. */
    private static int[] slots(int n) {
        return n == 1 ? new int[]{2} : n == 2 ? new int[]{0, 1} : n >= 3 ? new int[]{0, 1, 2} : new int[0];
    }

    private NormalDialog refresh() {
        if (isShowing()) {
            setUiBeforShow();
        }
        return this;
    }

    @Override
    public View onCreateView() {
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(pad / 4f);
        root.setBackground(background);
        titleView = new TextView(context);
        titleView.setPadding(pad, pad, pad, 0);
        titleView.setTextColor(Color.parseColor("#303030"));
        contentView = new TextView(context);
        contentView.setPadding(pad, pad, pad, pad);
        contentView.setTextSize(17f);
        contentView.setTextColor(Color.parseColor("#383838"));
        buttonBar = new LinearLayout(context);
        root.addView(titleView);
        root.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(buttonBar);
        return root;
    }

    @Override
    public void setUiBeforShow() {
        titleView.setText(title);
        titleView.setTextSize(titleTextSize);
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        contentView.setText(content);
        contentView.setGravity(contentGravity);
        buttonBar.removeAllViews();
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        int[] shown = btnNum == 3 ? new int[]{0, 2, 1} : slots(btnNum);
        for (final int index : shown) {
            TextView button = new TextView(getContext());
            button.setText(btnTexts[index]);
            button.setTextSize(15f);
            button.setTextColor(Color.parseColor("#0E7AFF"));
            button.setGravity(Gravity.CENTER);
            button.setPadding(pad, pad, pad, pad);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listeners[index] != null) {
                        listeners[index].onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
            buttonBar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
