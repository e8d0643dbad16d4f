/*
 * On any editor action in the search box, clears SearchActivity's results, redraws the list and
 * starts a search for page 1 with the typed text.
 */
package com.symera.yunyou.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

	final SearchActivity activity;
	
	SearchEditorActionListener(SearchActivity searchActivity) {
		this.activity = searchActivity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		activity.searchResults.clear();
		activity.resultAdapter.notifyDataSetChanged();
		activity.search(1, activity.searchEdit.getText().toString(),true);
		// Returning false leaves the action unconsumed, so the editor's default handling still
		// runs.
		return false;
	}
}
