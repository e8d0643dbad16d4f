/*
 * Fills each row of the route results list from one RouteResultInfo: a 1-based number, the
 * message, duration and distance. The walking-distance label is shown only when that value is
 * non-empty.
 */
package com.symera.yunyou.amap;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.RouteResultInfo;
import com.symera.yunyou.util.StringUtils;

import java.util.List;

/**
 * 规划结果列表adapter
 */
class RouteStepAdapter extends BaseListAdapter<RouteResultInfo> {

    private final RoundSearchFragment outer;

    public RouteStepAdapter(RoundSearchFragment outer, Context context, int layoutId, List<RouteResultInfo> data) {
        super(context, layoutId, data);
        this.outer = outer;
    }

    @Override
    public void convert(CommonViewHolder holder, RouteResultInfo info) {
        TextView orderText =(TextView) holder.getView(R.id.orderText);
        // The position is 0-based, so the first route is shown as 1, the second as 2, and so on.
        orderText.setText(""+(holder.getmPosition()+1));
        TextView msg = (TextView) holder.getView(R.id.msg);
        TextView duration = (TextView) holder.getView(R.id.duration);
        TextView dist = (TextView) holder.getView(R.id.dist);
        TextView walkDist = (TextView) holder.getView(R.id.walkDist);

        msg.setText(info.getMsg());
        duration.setText(info.getDuration());
        dist.setText(info.getDistance());
        // Visibility is set in both branches, so the label's state depends only on the current
        // item and not on what the view showed before.
        if (StringUtils.isEmpty(info.getWalkDistance())) {
            walkDist.setVisibility(View.GONE);
        } else {
            walkDist.setVisibility(View.VISIBLE);
            walkDist.setText(info.getWalkDistance());
        }
    }
}
