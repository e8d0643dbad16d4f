/*
 * Shows comments for one seller and product in two pages, all comments and comments with images,
 * switched by a segmented radio group placed in the toolbar. The page listener and the tab-check
 * listener keep the pager and the group in step. An EventBus CommentBus event updates both tab
 * labels with counts. The event subscription lasts from onCreate to onDestroy.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.RadioButton;

import com.symera.yunyou.R;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bus.CommentBus;
import com.symera.yunyou.widgets.SegmentedGroup;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:评论查看页面 <br>
 *
 */
public class CommentActivity extends ToolBarActivity {
  ViewPager viewPager;
  private CommentPagerAdapter pagerAdapter;
  List<Fragment> fragments = new ArrayList<>();
  SegmentedGroup segmentedGroup;
  private RadioButton allRadio;
  private RadioButton imageRadio;
  private int sellerId;
  private int productId;

  //初始化ViewPager
  private void initPager() {
    viewPager = (ViewPager) findViewById(R.id.commentViewpager);
    CommentListFragment fragment = new CommentListFragment();
    // Both fragments get the same star_level extra, seller and product. Only the second is flagged
    // to show comments with images.
    fragment.setStar(getIntent().getStringExtra("star_level"));
    fragment.setSellerId(sellerId);
    fragment.setProductId(productId);
    fragments.add(fragment);
    fragment = new CommentListFragment();
    fragment.setStar(getIntent().getStringExtra("star_level"));
    fragment.setSellerId(sellerId);
    fragment.setProductId(productId);
    fragment.setHasImage(true);
    fragments.add(fragment);
    pagerAdapter = new CommentPagerAdapter(this, getSupportFragmentManager());
    viewPager.setAdapter(pagerAdapter);
  }

  //绑定Group与ViewPager之间的关系,分别添加监听器
  private void bindListeners() {
    viewPager.addOnPageChangeListener(new CommentPageChangeListener(this));
    segmentedGroup.setOnCheckedChangeListener(new CommentTabCheckListener(this));
  }

  /**
   * Inflates the tab layout into the toolbar and clears its content insets so the tabs can span
   * the full width. onEvent relies on the two radio fields set here.
   */
  @Override protected void initToolbar(Toolbar toolbar) {
    toolbar.setContentInsetsRelative(0, 0);
    toolBarView = getLayoutInflater().inflate(R.layout.layout_comment_tab, toolbar);
    segmentedGroup = (SegmentedGroup) toolBarView.findViewById(R.id.groupButton);
    allRadio = (RadioButton) toolBarView.findViewById(R.id.radioAll);
    imageRadio = (RadioButton) toolBarView.findViewById(R.id.hasImage);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
    // Both ids default to 0 when the intent lacks them. They must be read before initPager, which
    // copies them into the fragments.
    sellerId = getIntent().getIntExtra("seller_id", 0);
    productId = getIntent().getIntExtra("product_id", 0);
    setContentView(R.layout.activity_comment);
    initPager();
    bindListeners();
  }

  /**
   * Unregisters before super.onDestroy so no CommentBus event reaches the destroyed activity's
   * views.
   */
  @Override protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  public void onEvent(CommentBus event) {
    allRadio.setText("评价" + event.getTotalCount());
    // The image tab shows total minus no-image count: a total of 10 with 4 without images shows
    // 晒图6.
    imageRadio.setText("晒图" + (event.getTotalCount() - event.getNoImgCount()));
  }
}
