/*
 * Stand-in for shizhefei ViewPagerIndicator's LazyFragment (library not served): the real view is
 * built in onCreateViewLazy only once the fragment is visible to the user (a ViewPager's current
 * page); until then it holds an empty frame. onFragmentStartLazy runs each time it becomes visible
 * and resumed, onFragmentStopLazy when it is hidden or paused.
 */
package com.shizhefei.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class LazyFragment extends BaseFragment {
    private boolean isInit;
    private boolean isStart;
    private Bundle savedState;
    private FrameLayout lazyLayout;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        savedState = savedInstanceState;
        if (getUserVisibleHint()) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
        } else {
            lazyLayout = new FrameLayout(getActivity());
            super.setContentView(lazyLayout);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getContentView() == null) {
            return;
        }
        if (isVisibleToUser) {
            if (!isInit) {
                isInit = true;
                onCreateViewLazy(savedState);
            }
            if (isResumed()) {
                start();
            }
        } else {
            stop();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        if (lazyLayout != null) {
            lazyLayout.removeAllViews();
            LayoutInflater.from(getActivity()).inflate(layoutResID, lazyLayout, true);
        } else {
            super.setContentView(layoutResID);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInit && getUserVisibleHint()) {
            start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stop();
    }

    @Override
    public void onDestroyView() {
        stop();
        super.onDestroyView();
        isInit = false;
        lazyLayout = null;
    }

    private void start() {
        if (!isStart) {
            isStart = true;
            onFragmentStartLazy();
        }
    }

    private void stop() {
        if (isStart) {
            isStart = false;
            onFragmentStopLazy();
        }
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onFragmentStartLazy() {
    }

    protected void onFragmentStopLazy() {
    }
}
