/*
 * Binds one OrderVO to a row of the item_order_common layout through the ItemView callbacks.
 * onBindViews finds the widgets and keeps the context, and onSetViews attaches the reject,
 * receive-ticket and confirm-receipt listeners. onUpdateViews fills the row from the order's first
 * product. The listeners read holder.order and holder.context only when clicked, so a reused row
 * acts on whichever order was bound last.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.bean.OrderProductVO;
import com.symera.yunyou.bean.OrderVO;
import com.symera.yunyou.common.item.ItemView;
import com.symera.yunyou.util.CommonUtil;

import java.math.BigDecimal;

public class OrderViewHolder implements ItemView<OrderVO> {
    ImageView logoView;
    TextView titleView,priceView,orderNoView,createTimeView,paidAmountView;
    Button rejectButton,receiveTicketButton,confirmReceiveButton;

    /**
     * Taken from the bound view in onBindViews; the click listeners use it to start activities,
     * build loading dialogs and show toasts.
     */
    Context context;

    /**
     * Replaced on every onUpdateViews call; the click listeners read it at click time rather than
     * capturing it at setup.
     */
    OrderVO order;

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_common;
    }

    @Override
    public void onBindViews(View view) {
        context = view.getContext();
        logoView = (ImageView)view.findViewById(R.id.item_logo_img);
        titleView = (TextView)view.findViewById(R.id.item_title_txt);
        orderNoView = (TextView)view.findViewById(R.id.item_orderno_txt);
        createTimeView = (TextView)view.findViewById(R.id.item_time_txt);
        paidAmountView = (TextView)view.findViewById(R.id.item_paid_txt);
        receiveTicketButton = (Button)view.findViewById(R.id.btn_receive_ticket);
        confirmReceiveButton = (Button)view.findViewById(R.id.btn_confirm_receive);
        rejectButton = (Button)view.findViewById(R.id.btn_reject);
        priceView = (TextView)view.findViewById(R.id.item_spendmoney_txt);
    }

    @Override
    public void onSetViews() {
        this.rejectButton.setOnClickListener(new RejectReasonClickListener(this));
        //点击领取
        this.receiveTicketButton.setOnClickListener(new ReceiveTicketClickListener(this));
        //确认收货
        this.confirmReceiveButton.setOnClickListener(new ConfirmReceiveClickListener(this));
    }

    @Override
    public void onUpdateViews(OrderVO model, int position) {
        this.order = model;
        // Only the first product drives the row; an empty product list makes get(0) throw.
        OrderProductVO product = model.getProducts().get(0);

        final String orderName,orderImg;
        // Types 0 and 2 show the product name, with "--" plus the package name when that is
        // non-empty, and the product image. Any other type shows the seller's name and logo.
        if(product.getType() == 0 || product.getType() == 2){
            orderName = product.getProductName() + (product.getPackageName() != null && !product.getPackageName().equals("") ? "--" + product.getPackageName() : "");
            orderImg = product.getProductImg();
        }else{
            orderName = product.getSellerName();
            orderImg = product.getSellerLogo();
        }
        titleView.setText(orderName);
        CommonUtil.PicassoLoadImg(context,logoView,orderImg,80,50);
        if(product.getType() == 0){
            priceView.setText(product.getPriceSale() + "元");
        }else{
            // Any type other than 0 shows the sale price as a discount figure, e.g. 0.85 times 10
            // gives "8.50折".
            priceView.setText(product.getPriceSale().multiply(new BigDecimal(10)) + "折");
        }
        orderNoView.setText("订单号:" + model.getOrderNo());
        createTimeView.setText("下单时间:" + model.getCreateTime());
        // For reserved products, the bracketed figure is the product total once the balance is
        // paid and the order total otherwise. The product total follows in both cases.
        if(product.getIsReserved()){
            if(product.getIsRetainagePaid())
                paidAmountView.setText("￥(" + product.getTotal() + ")" + product.getTotal());//尾款已付
            else
                paidAmountView.setText("￥(" + model.getTotalPrice() + ")" + product.getTotal());//尾款未付
        }else
            paidAmountView.setText("￥" + model.getTotalPrice().toString());

        //只有物流订单才出现确认收货
        if(model.getIsPost())
            this.confirmReceiveButton.setVisibility(View.VISIBLE);
        else
            this.confirmReceiveButton.setVisibility(View.GONE);
        //对于有使用云优券的订单需要显示领取云优券按钮
        if(product.getUseTicket()){
            this.receiveTicketButton.setVisibility(View.VISIBLE);
        }else
            this.receiveTicketButton.setVisibility(View.GONE);
    }
}
