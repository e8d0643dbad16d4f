/*
 * Hosts two review pages in a ViewPager under a segmented control placed in the toolbar. The
 * "index" extra picks the starting page and the radio button that is checked. A page-change
 * listener and a radio listener, each given this activity, keep the pager and the segment control
 * in step. When a result with request code 224 brings back an order id, each attached
 * NoCommentFragment is told to refresh that order.
 */
package com.symera.yunyou.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.RadioButton;

import com.symera.yunyou.R;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.widgets.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

public class EvaluationActivity extends ToolBarActivity {
    ViewPager viewPager;
    private EvaluationPagerAdapter pagerAdapter;
    /**
     * The list order fixes the page positions, which match the child order of the segmented group.
     */
    List<Fragment> fragments = new ArrayList<>();
    SegmentedGroup segmentedGroup;

    private void initPager() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        // Order matters: index 0 is the comments page, index 1 the uncommented orders.
        fragments.add(new CommentListFragment2());
        fragments.add(new NoCommentFragment());

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The adapter receives this activity rather than the fragment list itself.
        pagerAdapter = new EvaluationPagerAdapter(this, fragmentManager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    private void bindListeners() {
        viewPager.addOnPageChangeListener(new EvaluationPageChangeListener(this));
        viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
        segmentedGroup.setOnCheckedChangeListener(new EvaluationRadioListener(this));
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setContentInsetsRelative(0, 0);
        toolBarView = getLayoutInflater().inflate(R.layout.toolbar, toolbar);
        segmentedGroup = (SegmentedGroup) toolBarView.findViewById(R.id.toolbar_segmented);
        // Uses the same "index" extra as the pager, so with no extra both start at position 0. An
        // index past the group's children would give a null button here.
        RadioButton radioButton = (RadioButton) segmentedGroup.getChildAt(getIntent().getIntExtra("index", 0));
        radioButton.setChecked(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 224) {
            // -1 marks a missing id, and in that case nothing is refreshed.
            int orderId = data.getIntExtra("id", -1);
            if (orderId != -1)
                for (Fragment fragment : getSupportFragmentManager().getFragments())
                    if (fragment instanceof NoCommentFragment && fragment.isAdded())
                        ((NoCommentFragment) fragment).refreshEvaluate(orderId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initPager();
        bindListeners();
    }
}
