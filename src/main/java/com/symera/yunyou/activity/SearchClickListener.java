package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

/**
 * Click handler for the home search button that opens SearchActivity from the fragment.
 */
class SearchClickListener implements View.OnClickListener {
    final HomeFragment owner;

    SearchClickListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.getActivity(), SearchActivity.class);
        owner.startActivity(intent);
    }
}
