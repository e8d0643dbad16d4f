/*
 * Chooses a row layout for each order in a list. getItemType reduces an order's process state to a
 * row key, and onCreateItem turns that key into the item view that draws it.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.bean.OrderVO;
import com.symera.yunyou.bus.OrderInfo;
import com.symera.yunyou.common.BaseItemAdapter;
import com.symera.yunyou.common.item.ItemView;

import java.util.List;

class OrderItemAdapter extends BaseItemAdapter<OrderVO> {
    final OrderListFragment fragment;

    protected OrderItemAdapter(OrderListFragment orderListFragment, List<OrderVO> list, int i)
    {

        super(list, i);
        fragment = orderListFragment;
    }

    public Object getItemType(OrderVO order)
    {
        // This changes the order itself. An unavailable order still in state 0 is rewritten to
        // 336, which is not one of the kept values, so it gets the cancelled key. For example,
        // process 0 and not available gives 336, then ORDER_PROCESS_QX.
        if(order.getProcess().intValue() == 0 && !order.isAvailable())
        {
            order.setProcess(Integer.valueOf(336));
        }
        int process = order.getProcess().intValue();
        // One key per row class: the cancel/refund/expired states share the cancelled key.
        return process == 0 || process == 2 || process == 6 ? Integer.valueOf(process) : Integer.valueOf(OrderInfo.ORDER_PROCESS_QX);
    }

    public ItemView<OrderVO> onCreateItem(Object obj)
    {
        int type = ((Integer)obj).intValue();//订单状态
        // A key that matches none of the constants tested below ends in an
        // IllegalArgumentException, so every key getItemType can return must be covered here.
        if(type == OrderInfo.ORDER_PROCESS_QX || type == OrderInfo.ORDER_PROCESS_SQTH || type == OrderInfo.ORDER_PROCESS_THCG || type == OrderInfo.ORDER_PROCESS_THSB || type == 336)
            return new OrderItemView();//退款，取消
        else if(type == OrderInfo.ORDER_PROCESS_DZF)
            return new PendingPaymentViewHolder();//待支付
        else if(type == OrderInfo.ORDER_PROCESS_YZF)
        {
            if(type == OrderInfo.ORDER_PROCESS_YXF)
            {
                return new OrderNormalViewHolder();//已消费
            }
        }
         else
        {
            if(type == OrderInfo.ORDER_PROCESS_YXF)
                return new OrderNormalViewHolder();//已消费
           else
               throw new IllegalArgumentException("不可用的参数");
        }
        return new OrderViewHolder();//已支付
           }
}
