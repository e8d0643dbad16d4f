/*
 * Click handler for the evaluate button of an item awaiting review. It opens EvaluatWriteActivity
 * with the NoCommentVO as the "info" extra and starts it for a result with request code 224 from
 * the fragment's host activity. The result is therefore delivered to that activity rather than to
 * the fragment.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

import com.symera.yunyou.bean.NoCommentVO;

class EvaluateClickListener implements View.OnClickListener {
	final NoCommentAdapter adapter;
	final NoCommentVO comment;

	EvaluateClickListener(NoCommentAdapter adapter,
			NoCommentVO comment) {
		this.adapter = adapter;
		this.comment = comment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.fragment.getActivity(),
				EvaluatWriteActivity.class);
		intent.putExtra("info", comment);
		adapter.fragment.getActivity().startActivityForResult(intent, 224);
	}
}
