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

//已消费的item布局
public class OrderNormalViewHolder implements ItemView<OrderVO> {

    /**
     * CommentClickListener reads context and order when the button is tapped, so they always refer
     * to the last order bound here.
     */
    Context context;
    OrderVO order;
    TextView orderNoText;

    TextView priceText;
    Button commentButton;
    ImageView logoImage;
    TextView nameText;

    TextView timeText;
    TextView totalText;

    public int getLayoutResId()
    {
        return R.layout.order_item_normal;
    }

    public void onBindViews(View view)
    {
        context = view.getContext();
        logoImage = (ImageView)view.findViewById(R.id.order_logo);
        nameText = (TextView)view.findViewById(R.id.order_seller);
        orderNoText = (TextView)view.findViewById(R.id.order_no);
        timeText = (TextView)view.findViewById(R.id.order_time);
        totalText = (TextView)view.findViewById(R.id.order_total);
        commentButton = (Button)view.findViewById(R.id.order_foot_pay);
        priceText = (TextView)view.findViewById(R.id.order_product_price);

    }

    public void onSetViews()
    {
        commentButton.setOnClickListener(new CommentClickListener(this));
    }

    public void onUpdateViews(OrderVO order1, int i)
    {
        order = order1;
        // Only the first product is shown; an order with an empty product list throws here.
        OrderProductVO orderproductvo = order1.getProducts().get(0);//获取支付的套餐信息
        String img=null;
        String name = null;
                 // Types 0 and 2 show the product name with its package appended. Every other type
                 // shows the seller name and logo.
                 if (orderproductvo.getType().intValue() == 0 || orderproductvo.getType().intValue() == 2) {
            String packageName = "";
            if (orderproductvo.getPackageName() != null && !orderproductvo.getPackageName().equals(""))
                packageName = "--" + orderproductvo.getPackageName();

                name = orderproductvo.getProductName() + packageName;
                     img = orderproductvo.getProductImg();
        } else {
            name = orderproductvo.getSellerName();
            img = orderproductvo.getSellerLogo();
        }
        nameText.setText(name);
        CommonUtil.PicassoLoadImg(context, logoImage, img, 80, 50);

        if(orderproductvo.getType().intValue()==0){
            priceText.setText(orderproductvo.getPriceSale()+"元");
        }else {
            // Other types hold a discount ratio, so a priceSale of 0.85 times 10 is shown as
            // 8.50折.
            priceText.setText(orderproductvo.getPriceSale().multiply(new BigDecimal(10))+"折");
        }
        orderNoText.setText((new StringBuilder()).append("订单号:").append(order1.getOrderNo()).toString());
        timeText.setText((new StringBuilder()).append("下单时间:").append(order1.getCreateTime()).toString());
        // Reserved orders show a bracketed amount before the product total. It is the product
        // total once the retainage is paid, and the order total before that.
        if(orderproductvo.getIsReserved()){
            if(orderproductvo.getIsRetainagePaid()){
                totalText.setText("￥("+orderproductvo.getTotal()+")"+orderproductvo.getTotal());
            }else {
                totalText.setText("￥("+order1.getTotalPrice()+")"+orderproductvo.getTotal());
            }
        }else {
            totalText.setText((new StringBuilder()).append("￥").append(order1.getTotalPrice().toString()).toString());
        }


        //是否已经评论过
        if (order1.getProducts().get(0).getHasComment()) {
            // A commented order loses its click handler, so tapping can no longer request the
            // comment form.
            commentButton.setOnClickListener(null);
            commentButton.setClickable(false);
            commentButton.setText("已评论");
            commentButton.setTextColor(context.getResources().getColor(R.color.grey));
            commentButton.setBackgroundResource(R.drawable.bg_red);

        } else {
            commentButton.setOnClickListener(new CommentClickListener(this));
            commentButton.setText("去评价");
        }
    }


}
