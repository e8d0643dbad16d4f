/*
 * Turns intent extras into start and end points plus a city, and hosts three route-mode fragments
 * in a tabbed ViewPager. Each fragment reads fromAndTo and city from this activity when it
 * searches, so both are set before the adapter is attached. launchStepMapActivity opens the step
 * map for a given route.
 */
package com.symera.yunyou.amap;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.symera.yunyou.R;
import com.symera.yunyou.adapter.MainPagerAdapter;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.RouteResultInfo;

/**
 * 路线规划: bus, drive and walk routes from the user's position to the place, one page each.
 */
public class RoundSearchActivity extends ToolBarActivity {

    RouteSearch.FromAndTo fromAndTo;
    String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_round_search);
        showTitle("路线规划");
        Intent intent = getIntent();
        // A missing coordinate extra falls back to 0, giving a point at latitude 0, longitude 0.
        fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(intent.getDoubleExtra("from_lat", 0), intent.getDoubleExtra("from_lon", 0)),
                new LatLonPoint(intent.getDoubleExtra("to_lat", 0), intent.getDoubleExtra("to_lon", 0)));
        city = intent.getStringExtra("city");
        ((TextView) findViewById(R.id.start_address)).setText(intent.getStringExtra("from_address"));
        ((TextView) findViewById(R.id.end_address)).setText(intent.getStringExtra("to_name"));

        ViewPager viewPager = (ViewPager) findViewById(R.id.route_viewPager);
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager());
        String[] titles = {"公交", "驾车", "步行"};
        // The loop index becomes each fragment's mode, so titles must stay in the order bus,
        // drive, walk that RoundSearchFragment expects.
        for (int mode = 0; mode < titles.length; mode++) {
            RoundSearchFragment fragment = new RoundSearchFragment();
            fragment.setMode(mode);
            pagerAdapter.addFragment(fragment, titles[mode], 0);
        }
        // A limit of 2 keeps all three pages alive. Each fragment therefore searches when first
        // created and keeps its list while the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.route_indicator)).setupWithViewPager(viewPager);
    }

    void launchStepMapActivity(RouteResultInfo route) {
        Intent intent = new Intent(this, StepMapActivity.class);
        intent.putExtra("route", route);
        startActivity(intent);
    }
}
