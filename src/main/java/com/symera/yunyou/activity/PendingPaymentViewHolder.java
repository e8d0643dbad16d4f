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
import com.symera.yunyou.widgets.IconView;

import java.math.BigDecimal;

//待支付的item布局
public class PendingPaymentViewHolder implements ItemView<OrderVO>
{
    Button cancelButton;
    Context context;
    IconView leftIcon;
    ImageView logoImage;
    TextView nameText;
    /**
     * The cancel and pay listeners read order when tapped, so it is always the last order bound.
     */
    OrderVO order;
    TextView orderNoText;
    Button payButton;
    TextView priceText;
    IconView rightIcon;
    TextView timeText;
    TextView totalText;

    public int getLayoutResId()
    {
        return R.layout.order_item_topay;
    }

    public void onBindViews(View view)
    {
        context = view.getContext();
        logoImage = (ImageView)view.findViewById(R.id.order_logo);
        nameText = (TextView)view.findViewById(R.id.order_seller);
        orderNoText = (TextView)view.findViewById(R.id.order_no);
        timeText = (TextView)view.findViewById(R.id.order_time);
        totalText = (TextView)view.findViewById(R.id.order_total);
        cancelButton = (Button)view.findViewById(R.id.order_foot_cancel);
        payButton = (Button)view.findViewById(R.id.button_unconsumed);
        leftIcon = (IconView)view.findViewById(R.id.icon_left);
        rightIcon = (IconView)view.findViewById(R.id.icon_right);
        priceText = (TextView)view.findViewById(R.id.order_product_price);

    }

    public void onSetViews()
    {
        cancelButton.setOnClickListener(new CancelOrderClickListener(this));
        payButton.setOnClickListener(new PayOrderClickListener(this));
    }

    public void onUpdateViews(OrderVO ordervo, int i)
    {
        order = ordervo;
        // Only the first product is shown; an empty product list throws here.
        OrderProductVO ordercrod = ordervo.getProducts().get(0);//获取支付的商品信息
        String img=null;
        String name = null;
        // Types 0 and 2 show the product name and package joined by "——". Every other type shows
        // the seller name and logo.
        if (ordercrod.getType().intValue() == 0 || ordercrod.getType().intValue() == 2) {
            String packageName = "";
            if (ordercrod.getPackageName() != null && !ordercrod.getPackageName().equals(""))
                packageName = "——" + ordercrod.getPackageName();

            name = ordercrod.getProductName() + packageName;
            img = ordercrod.getProductImg();
        } else {
            name = ordercrod.getSellerName();
            img = ordercrod.getSellerLogo();
        }
        nameText.setText(name);

        //商家logo图片
        CommonUtil.PicassoLoadImg(context, logoImage, img, 80, 50);
        //商品信息
       if(ordercrod.getType().intValue()==0){
           priceText.setText(ordercrod.getPriceSale()+"元");
       }else {
           // Other types store a ratio, so a priceSale of 0.85 is shown as 8.50折.
           priceText.setText(ordercrod.getPriceSale().multiply(new BigDecimal(10))+"折");
       }
        orderNoText.setText((new StringBuilder()).append("订单号:").append(ordervo.getOrderNo()).toString());
        timeText.setText((new StringBuilder()).append("下单时间:").append(ordervo.getCreateTime()).toString());
        //设置订单总金额
        if(ordercrod.getIsReserved()){
            // For reserved orders the bracketed amount is the product total once the retainage is
            // paid, and the order total before that. The product total always follows it.
            if(ordercrod.getIsRetainagePaid()){
                totalText.setText("￥("+ordercrod.getTotal()+")"+ordercrod.getTotal());
            }else {
                totalText.setText("￥("+ordervo.getTotalPrice()+")"+ordercrod.getTotal());
            }
        }else {
            totalText.setText((new StringBuilder()).append("￥").append(ordervo.getTotalPrice().toString()).toString());
        }

        //根据不同的订单类型显示不同的图标
        int type=ordercrod.getCategoryId();
        // The product's category id selects both the left and the right icon.
        CommonUtil.setOrderTypeImg(context,type,rightIcon,leftIcon);

    }

}
