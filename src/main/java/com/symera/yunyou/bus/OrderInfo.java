/*
 * Pairs an order id with a new process state, where the state is one of the integer codes 0 to 7
 * declared as static fields.
 */
package com.symera.yunyou.bus;

/**
 * 普通订单状态
 * 0：待支付
 * 1：取消
 * 2：已支付
 * 3：申请退货
 * 4：退货成功
 * 5：退货失败
 * 6：已下发
 * 7：已评论
 */
public class OrderInfo {

    public static int ORDER_PROCESS_DZF = 0; //未支付

    public static  int ORDER_PROCESS_QX = 1; //取消

    public static int ORDER_PROCESS_YZF = 2; //已付款

    public static int ORDER_PROCESS_SQTH = 3;  //申请退货

    public static int ORDER_PROCESS_THCG = 4; //退货成功

    public static int ORDER_PROCESS_THSB = 5; //退货失败

    public static int ORDER_PROCESS_YXF = 6; //已下发

    public static int ORDER_PROCESS_YPL = 7; //已评价


    private int orderId;

    /**
     * Holds one of the ORDER_PROCESS_ codes above, such as 2 for a paid order; the constructor and
     * setter store any int as given, with no range check.
     */
    private int newProcess;

    public OrderInfo(int orderId, int newProcess) {
        this.orderId = orderId;
        this.newProcess = newProcess;
    }

    public int getNewProcess() {
        return newProcess;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setNewProcess(int newProcess) {
        this.newProcess = newProcess;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
