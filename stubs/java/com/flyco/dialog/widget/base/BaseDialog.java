/*
 * Stand-in for FlycoDialog's BaseDialog (library not served): an android Dialog whose content comes
 * from onCreateView(), sized to widthScale of the screen width; setUiBeforShow() runs on each show
 * and the enter animation plays on the content. The exit animation is accepted but not played:
 * a dismissed dialog is gone straight away. dimEnabled is accepted only: callers ask for the
 * default, a dimmed background.
 */
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.flyco.animation.BaseAnimatorSet;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    private float widthScale = 0.88f;
    private BaseAnimatorSet showAnim;
    private View content;

    public BaseDialog(Context context) {
        this(context, false);
    }

    public BaseDialog(Context context, boolean isPopupStyle) {
        super(context);
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = onCreateView();
        setContentView(content);
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * widthScale),
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
        if (showAnim != null) {
            showAnim.playOn(content);
        }
    }

    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        this.widthScale = widthScale;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dimEnabled(boolean dimEnabled) {
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimatorSet showAnim) {
        this.showAnim = showAnim;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        return (T) this;
    }
}
