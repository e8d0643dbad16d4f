/*
 * Writes one step description per row for any of three AMap step types held in a list of Object. A
 * bus step becomes one sentence built from its walking part and its bus lines. A drive step or a
 * walk step shows only its instruction.
 */
package com.symera.yunyou.amap;

import android.content.Context;
import android.widget.TextView;

import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.WalkStep;
import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;

import java.util.List;

/**
 * 路程结果列表适配器
 */
class RouteStepDetailAdapter extends BaseListAdapter<Object> {
    private final StepMapActivity activity;

    public RouteStepDetailAdapter(StepMapActivity activity, Context context, int layoutId, List<Object> data) {
        super(context, layoutId, data);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, Object bean) {
        // The type checks below are separate ifs, not else-ifs. An object of any other type leaves
        // this TextView's text unchanged.
        TextView textView = (TextView) holder.getView(R.id.stepDescription);
        // 公交详情
        if (bean instanceof BusStep) {
            BusStep busStep = (BusStep) bean;
            List<RouteBusLineItem> busLines = busStep.getBusLines();
            StringBuffer buffer = new StringBuffer();
            // The walking part of a bus step, if any, is written first, then each bus line.
            if (busStep.getWalk() != null) {
                List<WalkStep> walkSteps = busStep.getWalk().getSteps();
                // With more than one walking step, the connector is added after every instruction.
                // For example, steps A and B give "A,然后B,然后".
                for (WalkStep walkStep :walkSteps) {
                    buffer.append(walkStep.getInstruction());
                    if (walkSteps.size() > 1) {
                        buffer.append(",然后");
                    }
                }
            }
            // Each bus line adds a boarding clause and an alighting clause that ends with "；", so
            // several transfers read as one run of sentences.
            for (RouteBusLineItem step: busLines) {
                buffer.append("在" + step.getDepartureBusStation().getBusStationName() + "站上" + step.getBusLineName() + "车");
                buffer.append("经过" + step.getPassStationNum() + "站到" + step.getArrivalBusStation().getBusStationName() + "站下车；");
            }
            textView.setText(buffer.toString());
        }
        // 驾车详情
        if (bean instanceof DriveStep) {
            DriveStep driveStep = (DriveStep)bean;
            textView.setText(driveStep.getInstruction());
        }
        // 步行详情
        if (bean instanceof WalkStep) {
            WalkStep walkStep = (WalkStep) bean;
            StringBuffer buffer = new StringBuffer();
            // Every field of the walk step goes to standard output. Only the instruction reaches
            // the screen.
            System.out.println("road:"+walkStep.getRoad() + ",action" + walkStep.getAction() +", Instruction"+walkStep.getInstruction()+
                    ", distance:" + walkStep.getDistance() + ", AssistantAction:" + walkStep.getAssistantAction()+ ", Orientation"+
                    walkStep.getOrientation() + ", Polyline"+walkStep.getPolyline() + ", Duration:"+walkStep.getDuration());
            textView.setText(walkStep.getInstruction());
        }
    }
}
