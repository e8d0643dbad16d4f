/*
 * Switches one container between loading, a message and hidden; each method leaves at most one of
 * its progress bar and empty layout visible.
 */
package com.symera.yunyou.util;

import android.view.View;
import android.widget.TextView;

import com.symera.yunyou.R;

/**
 * 加载/空页: inside view, progressBar shows while loading and empty_layout (text empty_desc)
 * shows a message; tapping the message calls the ClickCallback.
 */
public class EmptyStateController {

    private final View view;
    private final View progressBar;
    private final View emptyLayout;
    private final TextView emptyDesc;

    public EmptyStateController(View view) {
        this.view = view;
        // The container's layout must hold these ids; otherwise the finds give null and the show
        // and hide methods throw.
        this.progressBar = view.findViewById(R.id.progressBar);
        this.emptyLayout = view.findViewById(R.id.empty_layout);
        this.emptyDesc = (TextView) view.findViewById(R.id.empty_desc);
    }

    public void showProgressBar() {
        // The container itself is made visible as well, since hidenAll hides it.
        view.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    public void hidenAll() {
        progressBar.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
    }

    public void showEmptyView(String msg) {
        view.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        emptyDesc.setText(msg);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    public void setClickView(final ClickCallback callback) {
        // The listener sits on the empty layout, which is gone while loading, so taps reach the
        // callback only while a message shows; a later call replaces the earlier listener.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDo();
            }
        });
    }
}
