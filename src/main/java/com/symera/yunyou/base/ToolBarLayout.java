/*
 * Builds a full-screen FrameLayout that holds a caller's layout with a Toolbar over it. The
 * constructor order matters. The frame is created first and the content is added next. The toolbar
 * is inflated last, so it is the later child and is drawn above the content. Unless the theme sets
 * windowActionBarOverlay, the content gets a top margin equal to the action bar height so it
 * starts below the toolbar.
 */
package com.symera.yunyou.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.symera.yunyou.R;

public class ToolBarLayout {

	/**
	 * The order is fixed by the index reads below: 0 is the overlay flag and 1 is the bar height.
	 */
	private static int[] themeAttrs = {
		R.attr.windowActionBarOverlay, 
		R.attr.actionBarSize
	};
	
	private Context context;
	private FrameLayout contentFrame;
	private Toolbar toolBar;
	private View contentView;
	private LayoutInflater inflater;
	
	public ToolBarLayout(Context context, int layoutResId) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		initContentFrame();
		inflateContent(layoutResId);
		initToolBar();
	}

	
	private void initContentFrame() {
		contentFrame = new FrameLayout(context);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		contentFrame.setLayoutParams(layoutParams);
	}
	
	private void inflateContent(int layoutResId) {
		// Inflated with no parent, so its XML root layout params are dropped and replaced by the
		// MATCH_PARENT params added below.
		contentView = inflater.inflate(layoutResId, null);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		
		
	    TypedArray typedArray = context.getTheme().obtainStyledAttributes(themeAttrs);
	    boolean windowActionBarOverlay = typedArray.getBoolean(0, false);
	    // Fallback height, used when the theme does not define actionBarSize.
	    int actionBarDefaultHeight = (int) context.getResources().getDimension(R.dimen.abc_action_bar_default_height_material);
	    int actionBarXmlHeight = (int) typedArray.getDimension(1, actionBarDefaultHeight);
	    // Recycled only after both values are read, because reading after recycle is not allowed.
	    typedArray.recycle();
	    // For example, with overlay false and actionBarSize 56dp, the content starts 56dp from the
	    // top. With overlay true it starts at 0, under the toolbar.
	    if(!windowActionBarOverlay){
	    	layoutParams.topMargin = actionBarXmlHeight;
	    }
		
		contentFrame.addView(contentView, layoutParams);
	}
	
	private void initToolBar() {
		// Inflating with contentFrame as root attaches the toolbar layout and returns
		// contentFrame, so findViewById searches the whole frame.
		View toolBarView = inflater.inflate(R.layout.content_toolbar, contentFrame);
		toolBar = (Toolbar) toolBarView.findViewById(R.id.toolbar);
	}
	
	public FrameLayout getContentView() {
		return contentFrame;
	}
	
	public Toolbar getToolBar() {
		return toolBar;
	}
}
