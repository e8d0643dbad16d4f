/*
 * Item view for an order awaiting payment. onBindViews finds the row's widgets, onSetViews
 * attaches the cancel and pay listeners once, and onUpdateViews fills the row from each order
 * bound to it. The listeners hold this holder rather than an order, so they act on whichever order
 * was bound last.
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
     * Set on each bind and read by the cancel and pay listeners at tap time.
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

    public void onUpdateViews(OrderVO orderVO, int i)
    {
        order = orderVO;
        // Only the first product drives the row, so the order must have at least one product.
        OrderProductVO product = orderVO.getProducts().get(0);//获取支付的商品信息
        String img=null;
        String name = null;
        // Types 0 and 2 show the product name plus "——" and the package name when one exists, so
        // "A" and "B" give "A——B"; other types show the seller's name and logo.
        if (product.getType().intValue() == 0 || product.getType().intValue() == 2) {
            String packageName = "";
            if (product.getPackageName() != null && !product.getPackageName().equals(""))
                packageName = "——" + product.getPackageName();

            name = product.getProductName() + packageName;
            img = product.getProductImg();
        } else {
            name = product.getSellerName();
            img = product.getSellerLogo();
        }
        nameText.setText(name);

        //商家logo图片
        CommonUtil.PicassoLoadImg(context, logoImage, img, 80, 50);
        //商品信息
       if(product.getType().intValue()==0){
           priceText.setText(product.getPriceSale()+"元");
       }else {
           // Types other than 0 show the sale price times ten as a discount; BigDecimal 0.85
           // becomes "8.50折".
           priceText.setText(product.getPriceSale().multiply(new BigDecimal(10))+"折");
       }
        orderNoText.setText("订单号:" + orderVO.getOrderNo());
        timeText.setText("下单时间:" + orderVO.getCreateTime());
        //设置订单总金额
        if(product.getIsReserved()){
            // For a reserved product, the bracketed figure is the order total before the balance
            // is paid and the product total after; unpaid with order 100 and product 500 shows
            // "￥(100)500".
            if(product.getIsRetainagePaid()){
                totalText.setText("￥("+product.getTotal()+")"+product.getTotal());
            }else {
                totalText.setText("￥("+orderVO.getTotalPrice()+")"+product.getTotal());
            }
        }else {
            totalText.setText("￥" + orderVO.getTotalPrice().toString());
        }

        //根据不同的订单类型显示不同的图标
        int type=product.getCategoryId();
        // The product's category id picks the left and right icons through CommonUtil.
        CommonUtil.setOrderTypeImg(context,type,rightIcon,leftIcon);

    }

}
