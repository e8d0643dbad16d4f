/*
 * Holds one route planning result: distance, duration, walking distance, strategy, a failure
 * message, and untyped path and result data. It implements Serializable, so whatever objects are
 * put in path and result must be serializable too for serialization to succeed.
 */
package com.symera.yunyou.bean;

import java.io.Serializable;

public class RouteResultInfo implements Serializable {

    private String distance;//路径长度(m）
    private String duration;//预估耗时(s）
    private String msg;		//步行路线规划失败的原因
    /**
     * path and result are typed Object, so readers must cast them, and a wrong cast fails only at
     * run time with ClassCastException.
     */
    private Object path;			//路段信息
    private Object result;		//路线结果集合
    private String Strategy;	//换乘策略
    private String walkDistance;	//步行距离(m）


    public RouteResultInfo() {}

    /**
     * Arguments arrive in a different order from the fields, and all five are Strings, so swapping
     * two still compiles. path and result stay null.
     */
    public RouteResultInfo(String msg, String distance, String strategy, String duration,String walkDistance) {
        this.msg = msg;
        this.distance = distance;
        Strategy = strategy;
        this.duration = duration;
        this.walkDistance = walkDistance;
    }

    public String getDistance() {
        return distance;
    }

    public String getDuration() {
        return duration;
    }

    public String getMsg() {
        return msg;
    }

    public Object getPath() {
        return path;
    }

    public Object getResult() {
        return result;
    }

    public String getStrategy() {
        return Strategy;
    }

    public String getWalkDistance() {
        return walkDistance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPath(Object path) {
        this.path = path;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public void setStrategy(String strategy) {
        Strategy = strategy;
    }

    public void setWalkDistance(String walkDistance) {
        this.walkDistance = walkDistance;
    }
}
