/*
 * Builds the pay dialog in code as a vertical column of message, amount and a GridPasswordView,
 * with the soft keyboard requested open. Callers fill in the texts and set the listener through
 * the setters.
 */
package com.symera.yunyou.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.symera.yunyou.util.DensityUtil;

/**
 * Asks for the six-digit pay password: shows what is paid (message) and the amount, and passes
 * every change of the typed password to the listener.
 */
public class PayPasswordDialog extends Dialog {
    private final TextView messageView;
    private final TextView moneyView;
    private final GridPasswordView passwordView;

    public PayPasswordDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp in pixels, used for the outer padding and, halved, for the gap above the amount.
        int pad = DensityUtil.dip2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        messageView = new TextView(context);
        messageView.setTextSize(16);
        moneyView = new TextView(context);
        moneyView.setTextSize(24);
        moneyView.setPadding(0, pad / 2, 0, pad);
        passwordView = new GridPasswordView(context, null);
        root.addView(messageView);
        root.addView(moneyView);
        // The password grid spans the full width inside the padding.
        root.addView(passwordView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // Asks for the keyboard as soon as the window gains focus, so typing can start without
        // tapping the grid.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setMoney(String money) {
        // Prefixes the yuan sign; the amount string is shown as given, with no formatting.
        moneyView.setText("￥" + money);
    }

    /**
     * The listener goes straight to the grid, which reports each change of the typed digits.
     */
    public void setListener(GridPasswordView.OnPasswordChangedListener listener) {
        passwordView.setOnPasswordChangedListener(listener);
    }
}
