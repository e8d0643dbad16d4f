/*
 * Item view for a consumed order row. onBindViews looks up the widgets once per inflated row,
 * onSetViews attaches a first review listener, and onUpdateViews fills the row and resets the
 * review button on every bind. The click listener reads the holder's order field at tap time, so
 * it acts on the last order bound.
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

//已消费的item布局
public class OrderNormalViewHolder implements ItemView<OrderVO> {

    Context context;
    /**
     * Last order bound by onUpdateViews; CommentClickListener reads it, and context, through this
     * holder.
     */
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

    public void onUpdateViews(OrderVO orderVO, int i)
    {
        order = orderVO;
        // Only the first product drives the row, so the order must have at least one product.
        OrderProductVO product = orderVO.getProducts().get(0);//获取支付的套餐信息
        String img=null;
        String name = null;
                 // Types 0 and 2 show the product name plus "--" and the package name when one
                 // exists, so "A" and "B" give "A--B"; other types show the seller's name and
                 // logo.
                 if (product.getType().intValue() == 0 || product.getType().intValue() == 2) {
            String packageName = "";
            if (product.getPackageName() != null && !product.getPackageName().equals(""))
                packageName = "--" + product.getPackageName();

                name = product.getProductName() + packageName;
                     img = product.getProductImg();
        } else {
            name = product.getSellerName();
            img = product.getSellerLogo();
        }
        nameText.setText(name);
        CommonUtil.PicassoLoadImg(context, logoImage, img, 80, 50);

        if(product.getType().intValue()==0){
            priceText.setText(product.getPriceSale()+"元");
        }else {
            // For types other than 0, the sale price is shown times ten with a 折 suffix:
            // BigDecimal 0.85 times 10 gives 8.50, shown as "8.50折".
            priceText.setText(product.getPriceSale().multiply(new BigDecimal(10))+"折");
        }
        orderNoText.setText("订单号:" + orderVO.getOrderNo());
        timeText.setText("下单时间:" + orderVO.getCreateTime());
        // For a reserved product, the bracketed figure is the order total until the balance is
        // paid and the product total after; unpaid with order 100 and product 500 gives
        // "￥(100)500".
        if(product.getIsReserved()){
            if(product.getIsRetainagePaid()){
                totalText.setText("￥("+product.getTotal()+")"+product.getTotal());
            }else {
                totalText.setText("￥("+orderVO.getTotalPrice()+")"+product.getTotal());
            }
        }else {
            totalText.setText("￥" + orderVO.getTotalPrice().toString());
        }


        //是否已经评论过
        if (orderVO.getProducts().get(0).getHasComment()) {
            commentButton.setOnClickListener(null);
            commentButton.setClickable(false);
            commentButton.setText("已评论");
            commentButton.setTextColor(context.getResources().getColor(R.color.grey));
            commentButton.setBackgroundResource(R.drawable.bg_red);

        } else {
            // A fresh listener is set on each bind, and setOnClickListener also makes the button
            // clickable again after an earlier "reviewed" bind.
            commentButton.setOnClickListener(new CommentClickListener(this));
            commentButton.setText("去评价");
        }
    }


}
