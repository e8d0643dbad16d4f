/*
 * Binds each Branch to a row of the branch list: hides the divider line, shows the branch name and
 * comment count, and sets the rating bar from the star level.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.Branch;

import java.util.List;

class BranchAdapter extends BaseListAdapter<Branch> {

    final BranchListFragment2 fragment;
    public BranchAdapter(BranchListFragment2 fragment, Context context, int layoutId, List<Branch> datas) {
        super(context, layoutId, datas);
        this.fragment=fragment;
    }

    @Override
    public void convert(CommonViewHolder holder, Branch item) {
        holder.getView(R.id.line).setVisibility(View.GONE);
        TextView addressText = (TextView) holder.getView(R.id.branch_title);
        TextView commentText = (TextView) holder.getView(R.id.comment_num);
        TextView distanceText = (TextView) holder.getView(R.id.distance_text);
        RatingBar ratingBar = (RatingBar) holder.getView(R.id.ratingbar);

        holder.getView(R.id.line).setVisibility(View.GONE);

        addressText.setText(item.getBranchName());
        // Concatenating with "" makes the count a string, so setText shows the number instead of
        // treating an int as a resource id.
        commentText.setText(item.getCommentNum()+"");
        distanceText.setText("xxx公里");
        // The star level goes through its string form to a float, e.g. an int level 4 becomes "4"
        // and then 4.0f.
        ratingBar.setRating(Float.valueOf(""+item.getStarLevel()));
    }
}
