/*
 * Pager adapter for the main screen's fragments, holding a title and an icon value for each page
 * so a custom tab view can be built. addFragment appends to three parallel lists, so one position
 * indexes the same page in each.
 */
package com.symera.yunyou.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.widgets.IconView;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * fragments, titles and tabIcons stay the same length because addFragment is the only method
     * that adds to them.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<Integer> tabIcons = new ArrayList<>();
    private Context context;

    public MainPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;

    }

    public void addFragment(Fragment fragment, String titile, int icon) {
        fragments.add(fragment);
        titles.add(titile);
        tabIcons.add(icon);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public View getTabView(int position) {
        // R.layout.tab_bottom_item represents your custom layout of a tabitem
        View v = LayoutInflater.from(context).inflate(R.layout.tab_bottom_item, null);
        TextView tv = (TextView) v.findViewById(R.id.txtName);
        IconView iv = (IconView) v.findViewById(R.id.txtIcon);
        tv.setText(titles.get(position));
        // The icon is the int stored by addFragment, passed to IconView's setText.
        iv.setText(tabIcons.get(position));

        // Only position 0 is built in the selected state; this method never marks any other tab as
        // selected.
        if (position == 0) {
            v.setSelected(true);
        }
        return v;
    }
}
