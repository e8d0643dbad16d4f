/*
 * An immutable carrier for one location outcome, received by MapActivity.onEvent over EventBus.
 * Both fields are fixed at construction and have no setters.
 */
package com.symera.yunyou.amap;

import com.amap.api.location.AMapLocation;

/**
 * 定位结果事件: state "00" when result is a good fix.
 */
public class LocationEvent {

    private final String state;
    private final AMapLocation result;

    public LocationEvent(String state, AMapLocation result) {
        this.state = state;
        this.result = result;
    }

    public String getState() {
        return state;
    }

    public AMapLocation getResult() {
        return result;
    }
}
