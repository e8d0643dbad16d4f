/* Stand-in for shizhefei ViewPagerIndicator's Indicator (library not served): a row of tabs with one selected. */
package com.shizhefei.view.indicator;

import android.view.View;

public interface Indicator {

    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /** Replaces the tabs by these views. */
    void setTabViews(View[] tabs);

    void setCurrentItem(int item);

    void setOnItemSelectListener(OnItemSelectedListener listener);
}
