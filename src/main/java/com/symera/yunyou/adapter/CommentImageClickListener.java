/*
 * Item-click listener set on each comment's image grid. Its onItemClick body is empty, so taps on
 * those images trigger no action.
 */
package com.symera.yunyou.adapter;

import android.view.View;
import android.widget.AdapterView;

class CommentImageClickListener implements AdapterView.OnItemClickListener {
  final CommentAdapter owner;
  CommentImageClickListener(CommentAdapter owner)
  {
    this.owner=owner;
  }
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

  }
}
