/*
 * Fragment whose view is just the inflated fragment_item_empty layout; attachToRoot is false
 * because the fragment manager adds the returned view to the container itself.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symera.yunyou.R;

/**
 * A placeholder fragment containing a simple view.
 */
public class EmptyTabFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_item_empty, container, false);
        return rootView;
    }
}
