/*
 * Shows one product fetched by the id passed in the launching Intent. onCreate hides the root
 * view, shows a loading dialog and queues a "product.d" request. A response listener then fills
 * product and discountRate and is expected to call initViews, which fills the views, prices,
 * comment fragment, HTML sections and action button, then reveals the layout. The package popup,
 * favor toggle and dialogs are opened from listener classes that call back into the
 * package-private methods here.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.adapter.SimpleImageBanner;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.FavorRequest;
import com.symera.yunyou.bean.FavorResponse;
import com.symera.yunyou.bean.ProductPackage;
import com.symera.yunyou.bean.ProductReq;
import com.symera.yunyou.bean.ProductRes;
import com.symera.yunyou.bean.ProductVO;
import com.symera.yunyou.bean.User;
import com.symera.yunyou.util.AdsBannerUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.IconView;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends AppCompatActivity {
    
    Context context = this;
    View rootView;
    private LinearLayout buyLayout;
    private SimpleImageBanner imageBanner;
    Button collectButton;
    private TextView titleText, orderNumText;
    private TextView commentNumText, starLevelText;
    private TextView goodRateText, serviceTimeText;
    private TextView actionText, priceText, originalPriceText;
    LoadingDialog loadingDialog;
    
    private FragmentManager fragmentManager;
    private LinearLayout packageLayout;
    private LinearLayout bottomLayout;
    PopupWindow popupWindow;
    private View popupView;
    private IconView popupCloseIcon;
    private ListView popupListView;
    
    PackageListAdapter packageAdapter;
    List<ProductPackage> packageList = new ArrayList<ProductPackage>();
    
    boolean initialized = true, loaded = true;
    int productId;
    ProductVO product;
    
    private boolean selected = false;
    
    /**
     * When true, onResume submits toggleFavor again; nothing in this class sets it, so outside
     * code controls it.
     */
    boolean needFavorRefresh = false;
    
    /**
     * Multiplied into the base price when the product is on sale; it starts as null, so it must be
     * set before initViews reaches the sale branch.
     */
    BigDecimal discountRate = null;
    /**
     * Price actually charged, kept as a field so that ordering code reads the same value that
     * priceText shows.
     */
    BigDecimal finalPrice = new BigDecimal(0);
    
    private void loadProduct(int id) {
        
        // The dialog stays up until a response or error listener closes it.
        loadingDialog.show();
        
        // Sends the logged-in user's id with the product id so the server can report per-user
        // state such as isFavor and favorId.
        ProductReq pr = new ProductReq(id, YYApplication.getInstance().getSharePreUtil().getUser().getId());
        
        ApiRequest<ProductRes> jr = new ApiRequest<ProductRes>(context, "product.d",
                pr, ProductRes.class, new ProductDetailResponseListener(this), new ProductDetailErrorListener(this));
        
        VolleyManager.getInstence().creatRequestQueue(this).add(jr);
        
    }
    
    /**
     * Needs product to be loaded, and needs priceText and originalPriceText to be bound, which
     * onCreate does.
     */
    final void initViews() {

        buyLayout = (LinearLayout) findViewById(R.id.layout_order_comment);// 预定
        imageBanner = (SimpleImageBanner) findViewById(R.id.image_banner);// 广告条
        actionText = (TextView) findViewById(R.id.btn_buy_now);// 购买按钮
        
        // 标题
        titleText = (TextView) findViewById(R.id.text_product_title);
        titleText.setText(product.getName());
        
        orderNumText = (TextView) findViewById(R.id.text_sale_num);
        orderNumText.setText(product.getOrderNum() + "");
         
        commentNumText = (TextView) findViewById(R.id.text_comment_num);
        commentNumText.setText(product.getCommentNum() + "人评论");
        
        starLevelText = (TextView) findViewById(R.id.text_star_level);
        starLevelText.setText(product.getStarLevel() + "分");
        
        LinearLayout commentLayout = (LinearLayout) findViewById(R.id.layout_comment_more);
        commentLayout.setOnClickListener(new ProductCommentClickListener(this));
        
        goodRateText = (TextView) findViewById(R.id.text_good_rate);
        // The percent formatter multiplies by 100 and adds a percent sign, so a rate of 0.95 is
        // shown as 95%.
        String rate = NumberFormat.getPercentInstance().format(product.getGoodCommentRate());
        goodRateText.setText(rate);
        
        collectButton = (Button) findViewById(R.id.btn_collect);
        collectButton.setText(product.getCollectionNum() + "人收藏");
        
        // The favor drawable is only swapped in when the product is already favored; otherwise the
        // layout's default icon stays.
        if (product.getIsFavor()) {
            Drawable favorIcon = getResources().getDrawable(R.drawable.favor_icon);
            collectButton.setCompoundDrawablesWithIntrinsicBounds(favorIcon, null, null, null);
        }
        
        collectButton.setOnClickListener(new LoginCheckClickListener(this));
        
        serviceTimeText = (TextView) findViewById(R.id.text_service_time);
        serviceTimeText.setText(product.getServiceTime());
        
        AdsBannerUtil.setSimpleImageBanner(imageBanner, product.getImgList());
        
        packageLayout = (LinearLayout) findViewById(R.id.layout_package_choose);
        bottomLayout = (LinearLayout) findViewById(R.id.layout_map_navigate);
        
        findViewById(R.id.view_cover_layout).setVisibility(View.VISIBLE);
        
        // A null isSale counts as not on sale.
        if (product.getIsSale() != null && product.getIsSale()) {
            BigDecimal tPrice = new BigDecimal(0);
            // A price that is numerically zero (0 or 0.00) means no explicit price is set, so
            // defaultPrice is used as the base.
            if (product.getPrice().doubleValue() == 0) {
                tPrice = product.getDefaultPrice();
            } else {
                tPrice = product.getPrice();
            }
            // The discounted price is truncated, not rounded, to two decimals: 99.99 × 0.85 =
            // 84.9915 becomes 84.99.
            finalPrice = tPrice.multiply(discountRate).setScale(2, BigDecimal.ROUND_DOWN);
            priceText.setText("" + finalPrice);
            
            originalPriceText.setVisibility(View.VISIBLE);
            originalPriceText.setText("折前:" + tPrice);
            
        } else {
            // Without a sale no pre-discount price is shown, and finalPrice is the displayed price
            // itself, with the same zero-to-default fallback.
            originalPriceText.setVisibility(View.GONE);
            if (product.getPrice().doubleValue() == 0) {
                priceText.setText(product.getDefaultPrice() + "");
                finalPrice = product.getDefaultPrice();
            } else {
                priceText.setText(product.getPrice() + "");
                finalPrice = product.getPrice();
            }
        }
        // 加载评论
        fragmentManager = getSupportFragmentManager();
        // Adds the comment fragment before the popup and buttons are wired up, using the
        // fragmentManager set just above.
        addCommentFragment();
        // 绑定事件
        initPopup();
        initActionButton();
        initSpecialWeb();
        
        initBuyInfoWeb();
        
        // The layout was hidden in onCreate, so nothing is visible until all the fields above are
        // filled.
        rootView.setVisibility(View.VISIBLE);
    }
    
    private void initSpecialWeb() {
        LinearLayout clickBtn = (LinearLayout) findViewById(R.id.layout_open_special);
        WebView specialView = (WebView) findViewById(R.id.web_special_info);
        IconView iconToggle = (IconView) findViewById(R.id.icon_special_toggle);
        
        specialView.getSettings().setJavaScriptEnabled(true);
        // The special-notes HTML comes from the product as a string and is loaded with no base
        // URL, so only absolute resource links inside it will resolve.
        specialView.loadDataWithBaseURL(null, product.getSpecial(), "text/html; charset=utf-8", "utf-8", null);
        
        clickBtn.setOnClickListener(new IntroToggleListener(this, iconToggle, specialView));
        
    }
    
    private void initBuyInfoWeb() {
        LinearLayout clickBtn = (LinearLayout) findViewById(R.id.layout_open_buy_info);
        WebView introView = (WebView) findViewById(R.id.web_buy_info);
        IconView iconToggle = (IconView) findViewById(R.id.icon_buy_info_toggle);
        
        introView.getSettings().setJavaScriptEnabled(true);
        introView.loadDataWithBaseURL(null, product.getBuyInfo(), "text/html; charset=utf-8", "utf-8", null);
        clickBtn.setOnClickListener(new NoticeToggleListener(this, iconToggle, introView));
    }
    
    private void initActionButton() {
        
        // 最下端按钮店铺评论
        buyLayout.setOnClickListener(new CommentButtonClickListener(this));
        
        // Checks run in a fixed order: package products always show the package picker, then post
        // products buy directly, then products that need a date open the month picker; anything
        // else buys directly.
        if (product.getIsPackage()) {// 判断是否套餐
            
            actionText.setText("选择套餐");
            actionText.setOnClickListener(new ProductActionClickListener(this));
            
        } else if (product.getIsPost()) {
            
            setBuyNowButton();
            
        } else {
            
            if (product.getNeedTime()) {
                
                actionText.setText("选择时间");
                actionText.setOnClickListener(new MonthViewOrderClickListener(this));
                
            } else {
                
                setBuyNowButton();
            }
        }
    }
    
    private void setBuyNowButton() {
        
        actionText.setText("立即购买");
        actionText.setOnClickListener(new FillInOrderClickListener(this));
    }
    
    /**
     * Returns 0.0 when pp is null or not a child package. Otherwise it uses childPrice, except
     * that a numerically zero childPrice falls back to defaultChildPrice, or to 0.0 if that is
     * null.
     */
    public static BigDecimal getChildPriceFromPackage(ProductPackage pp) {
        BigDecimal childPrice = new BigDecimal("0.0");
        if (pp != null && pp.getIsChild()) {
            if (pp.getChildPrice().doubleValue() == 0) {
                if (pp.getDefaultChildPrice() == null) {
                    childPrice = new BigDecimal("0.0");
                } else {
                    childPrice = pp.getDefaultChildPrice();
                }
            } else {
                if (pp.getChildPrice() == null) {
                    childPrice = new BigDecimal("0.0");
                } else {
                    childPrice = pp.getChildPrice();
                }
            }
        }
        return childPrice;
    }
    
    /* 加载评论片段 */
    private void addCommentFragment() {
        
        CommentListFragment3 fragment = new CommentListFragment3();
        fragment.setProductId(productId);
        fragment.setSize(1);
        fragment.setHasImg("");
        
        // commitAllowingStateLoss does not throw if the activity state has already been saved,
        // which can happen when this runs from a network callback.
        fragmentManager.beginTransaction().add(R.id.framelayout_comment, fragment, "comment")
                .commitAllowingStateLoss();
        
    }
    
    final void bindBottomClicks() {
        bottomLayout.setOnClickListener(new MapNavigateClickListener(this));
        packageLayout.setOnClickListener(new ProductHtmlClickListener(this));
    }
    
    final void showPackagePopup() {
        // The popup gets a fully transparent background so the touch-outside setting from
        // initPopup takes effect while its own layout stays visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to 40% opacity behind the popup.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        
    }
    
    private void initPopup() {
        
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_package_chose, null);
        
        popupCloseIcon = (IconView) popupView.findViewById(R.id.icon_close_popup);
        popupListView = (ListView) popupView.findViewById(R.id.listview_package);
        packageAdapter = new PackageListAdapter(this, context, R.layout.list_item_popup_package,
                packageList);
        popupListView.setAdapter(packageAdapter);
        // The last argument makes the popup focusable, so it receives the back key and touches.
        popupWindow = new PopupWindow(popupView, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        
        popupCloseIcon.setOnClickListener(new DismissPopupClickListener(this));
        
        popupWindow.setOnDismissListener(new WindowAlphaResetListener(this));
        
    }
    
    /**
     * Sends "favor.op" with favor type 0 for this product, using an auth token.
     */
    final void toggleFavor() {
        
        loadingDialog.show();
        
        User u = YYApplication.getInstance().getSharePreUtil().getUser();
        FavorRequest fr = new FavorRequest();
        fr.setFavorType(0);
        // Op type 2 with the stored favorId removes an existing favor; op type 1 adds one.
        if (product.getIsFavor()) {
            fr.setOpType(2);
            fr.setFavorId(product.getFavorId());
        } else {
            fr.setOpType(1);
        }
        fr.setUserId(u.getId());
        fr.setCommonId(productId);
        
        RequestQueue requestQueue = VolleyManager.getInstence().creatRequestQueue(this);
        
        ApiRequest<FavorResponse> jr = new ApiRequest<FavorResponse>(context, "favor.op",
                fr, FavorResponse.class, new FavorResponseListener2(this, fr),
                new FavorErrorListener2(this));
        
        jr.setNeedToken(true);
        requestQueue.add(jr);
    }
    
    /**
     * Returns 0.0 before the product loads; otherwise it returns childPrice, or defaultChildPrice
     * when childPrice is numerically zero.
     */
    final BigDecimal getChildPrice() {
        
        if (product != null) {
            if (product.getChildPrice().doubleValue() == 0) {
                return product.getDefaultChildPrice();
            } else {
                return product.getChildPrice();
            }
        }
        return new BigDecimal("0.0");
    }
    
    private void initTitleBar() {
        // 点击退出
        findViewById(R.id.layout_back).setOnClickListener(new FinishClickListener(this));
        
    }
    
    /**
     * 显示登录弹窗
     */
    final void showLoginDialog() {
        com.flyco.animation.BounceEnter.BounceTopEnter bas_in = new com.flyco.animation.BounceEnter.BounceTopEnter();
        com.flyco.animation.SlideExit.SlideBottomExit bas_out = new com.flyco.animation.SlideExit.SlideBottomExit();
        
        // 弹中间出的对话框
        final com.flyco.dialog.widget.NormalDialog dialog = new com.flyco.dialog.widget.NormalDialog(this);
        dialog.content("请先登录").title("提示").btnNum(2).btnText("取消", "确定").contentGravity(Gravity.CENTER)// 内容居中对齐
                .titleTextSize(20).showAnim(bas_in)// 显示动画
                .dismissAnim(bas_out)// 关闭动画
                .show();
        
        // The first button ("取消") only dismisses; the second passes the dialog to the confirm
        // listener.
        dialog.setOnBtnClickL(new DialogDismissClickListener(this, dialog),
                new LoginDialogConfirmListener2(this, dialog));
        
    }
    
    /**
     * No button listeners are set here, so both buttons rely on the dialog's default handling.
     */
    final void showSoldOutDialog() {
        com.flyco.animation.BounceEnter.BounceTopEnter bas_in = new com.flyco.animation.BounceEnter.BounceTopEnter();
        com.flyco.animation.SlideExit.SlideBottomExit bas_out = new com.flyco.animation.SlideExit.SlideBottomExit();
        
        // 弹中间出的对话框
        final com.flyco.dialog.widget.NormalDialog dialog = new com.flyco.dialog.widget.NormalDialog(this);
        dialog.content("今日已经售罄").title("提示").btnNum(2).btnText("取消", "确定").contentGravity(Gravity.CENTER)// 内容居中对齐
                .titleTextSize(20).showAnim(bas_in)// 显示动画
                .dismissAnim(bas_out)// 关闭动画
                .show();
    }
    
    @Override
    public void onBackPressed() {
        
        // Back first closes an open package popup and only finishes the activity when no popup is
        // showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            
            popupWindow.dismiss();
        } else {
            
            super.onBackPressed();
            
        }
        
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is kept in a field because initViews reveals it and showPackagePopup
        // anchors the popup to it.
        rootView = LinearLayout.inflate(context, R.layout.activity_product_detail, null);
        setContentView(rootView);
        initTitleBar();
        rootView.setVisibility(View.INVISIBLE);
        loadingDialog = new LoadingDialog(this);
        // 获取列表传递过来的数据
        Intent i = getIntent();
        // A missing extra yields id 0, which is still sent to the server as is.
        productId = i.getIntExtra("product_id", 0);
        // 初始化数据
        loadProduct(productId);
        // 绑定视图组件
        priceText = (TextView) findViewById(R.id.text_sale_price);
        // Bound here rather than in initViews, which writes prices into both views when it runs.
        originalPriceText = (TextView) findViewById(R.id.value_price_original);
        
        // 设置标题
        TextView titleView = (TextView) findViewById(R.id.text_title_content);
        titleView.setText("产品详情");
        
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume while the flag is set, including the first.
        if (needFavorRefresh) {
            toggleFavor();
        }
    }
    
}
