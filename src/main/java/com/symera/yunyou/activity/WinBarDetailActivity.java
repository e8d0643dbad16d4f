/*
 * Shows one seller's detail page. onCreate reads "seller_id" and an optional "category_id",
 * registers with EventBus and requests "seller.d". initViews fills the header from `sellerInfo`
 * and starts location updates. It also builds the tabs and their fragments in the same order, so
 * tab position N matches `fragments.get(N)`, and then shows the first one. Location events from
 * EventBus set the distance text. toggleFavor adds or removes the seller from the favorites,
 * depending on `sellerInfo.getIsFavor()`.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.amap.LocationEvent;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.DiscountBranchReq;
import com.symera.yunyou.bean.FavorRequest;
import com.symera.yunyou.bean.FavorResponse;
import com.symera.yunyou.bean.ProductListReq;
import com.symera.yunyou.bean.SFile;
import com.symera.yunyou.bean.SellerDetailRes;
import com.symera.yunyou.bean.SellerVO;
import com.symera.yunyou.bean.User;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import de.hdodenhof.circleimageview.CircleImageView;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.DragTopLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家
 */
public class WinBarDetailActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and used for requests and image loading.
     */
    Context context;
    LoadingDialog progressDialog;
    View topView;
    private ImageView coverImage;
    private TabLayout tabLayout;
    private DragTopLayout dragTopLayout;

    private Button callButton;
    private Button chatButton;
    Button favorButton;
    private Button shareButton;
    private LinearLayout sellerInfoRow;
    private CircleImageView logoView;
    private TextView nameText;
    private TextView rateText;
    private TextView distanceText;
    private TextView commentCountText;
    private TextView discountText;
    private TextView addressText;
    private RatingBar ratingBar;
    private View discountLayout;

    /**
     * Kept in the same order as the tabs added in initViews, so showFragment can index it by tab
     * position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private int categoryId = -11;//默认-11，不按分类筛选

    /**
     * When true on resume, toggleFavor runs; it starts false.
     */
    boolean needRefresh = false;

    SellerVO sellerInfo;

    /**
     * Discount shown in the header and divided by 10 for the product list. It starts at zero and
     * is not set by the code here.
     */
    BigDecimal discount = new BigDecimal(0);
    /**
     * Uses the seller's own discount unless it is null or zero, then falls back to the default
     * discount. For example, discount 0 with default 9.5 gives 9.5.
     */
    double getDiscountRate(SellerVO sellerVO) {
        if ((sellerVO.getDiscount() == null) || (sellerVO.getDiscount().doubleValue() == 0)) {
            return sellerVO.getDefaultDiscount().doubleValue();
        }
        return sellerVO.getDiscount().doubleValue();
    }


    /**
     * Replaces the container with the fragment at `index`. commitAllowingStateLoss lets this run
     * even after the activity state has been saved.
     */
    void showFragment(int index) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragments.get(index))
                .commitAllowingStateLoss();
    }


    /**
     * A titled list dialog, 80% of screen width. The item listener receives both the dialog and
     * the item strings, so it can map a click back to the chosen text.
     */
    void showOperationDialog(final String[] mItemsString) {
        final com.flyco.dialog.widget.NormalListDialog dialog = new com.flyco.dialog.widget.NormalListDialog(this, mItemsString);
        dialog.title("请选择")//
                .titleTextSize_SP(18)//
                .titleBgColor(Color.parseColor("#FF5C5D"))
                .itemPressColor(Color.parseColor("#85D3EF"))
                .itemTextColor(Color.parseColor("#303030"))
                .itemTextSize(16)
                .cornerRadius(0)
                .widthScale(0.8f)
                .show();

        dialog.setOnOperItemClickL(new WinBarCallItemListener(this,dialog,mItemsString));

    }

    /**
     * Requires `sellerInfo` to be set first, since almost every line reads it. Location is started
     * here, and the first LocationEvent stops it again.
     */
    final void initViews() {

        //开始定位
        YYApplication.getInstance().locationClient.startLocation();

        loadingView = findViewById(R.id.loading_view);

        callButton = (Button) findViewById(R.id.call_button);
        discountText = (TextView) findViewById(R.id.discount_text);
        addressText = (TextView) findViewById(R.id.address_text);
        addressText.setText(sellerInfo.getAddress());


        distanceText = (TextView) findViewById(R.id.distance_text);
        discountLayout = findViewById(R.id.discount_layout);
        rateText = (TextView) findViewById(R.id.rate_text);
        // The good-comment rate is a fraction shown as a percentage of a double, so 0.5 shows as
        // "50.0%".
        rateText.setText(sellerInfo.getGoodCommentRate().doubleValue() * 100 + "%");
        commentCountText = (TextView) findViewById(R.id.comment_count_text);
        commentCountText.setText(sellerInfo.getCommentNum() + "人评论");
        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        // The star level is turned into text and parsed back to a float for the RatingBar.
        ratingBar.setRating(Float.parseFloat(sellerInfo.getStarLevel() + ""));
        nameText = (TextView) findViewById(R.id.seller_name_text);
        nameText.setText(sellerInfo.getName());
        sellerInfoRow = (LinearLayout) findViewById(R.id.seller_info_row);
        logoView = (CircleImageView) findViewById(R.id.seller_logo_img);
        CommonUtil.PicassoLoadImg(context, logoView, sellerInfo.getLogo(), 62, 62);
        chatButton = (Button) findViewById(R.id.chat_button);
        favorButton = (Button) findViewById(R.id.favor_button);
        shareButton = (Button) findViewById(R.id.share_button);



        coverImage = (ImageView) findViewById(R.id.cover_image);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        dragTopLayout = (DragTopLayout) findViewById(R.id.drag_top_layout);


        //封面图片，设置第一张，如果没有封面图片，设置默认
        List<SFile> imgs = sellerInfo.getImgList();
        if (imgs != null && imgs.size() > 0) {
            // The first gallery image is loaded as the cover at the screen width in dp and a
            // height of 180. With no images, a built-in drawable is used.
            int imageWidth = getResources().getConfiguration().screenWidthDp;
            CommonUtil.PicassoLoadImg(context, coverImage, imgs.get(0).getPath(), imageWidth, 180);

        } else {
            coverImage.setImageResource(R.drawable.install_4x_new);
        }


        //如果已经收藏了，更换收藏图标
        if (sellerInfo.getIsFavor()) {
            // An already favorited seller gets the red star as the left icon of the favor button.
            Drawable drawable_star =getResources().getDrawable(R.drawable.favor_icon_red);
            favorButton.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        }

        //没有折扣时隐藏折扣
        if (!sellerInfo.getHasDiscount()){
            // INVISIBLE rather than GONE keeps the layout's space when there is no discount. The
            // click listener is attached either way.
            discountLayout.setVisibility(View.INVISIBLE);
        }else {
            discountText.setText(discount.doubleValue() + "");
            discountLayout.setVisibility(View.VISIBLE);
        }
        discountLayout.setOnClickListener(new DiscountClickListener(this));


        LinearLayout allCommentLayout = (LinearLayout) findViewById(R.id.all_comment_layout);
        allCommentLayout.setOnClickListener(new WinBarCommentClick(this));

        //有产品时才加载产品页
        if (sellerInfo.getHasProduct()) {
            tabLayout.addTab(
                    tabLayout.newTab().setText("产品"));
            ProductListFragment productFragment = new ProductListFragment();
            //设置折扣
            if (sellerInfo.getHasDiscount() != null && sellerInfo.getHasDiscount()) {
                // The product list gets the discount divided by 10, so 8 becomes 0.8.
                productFragment.setDiscount(discount.divide(new BigDecimal(10)));
            }

            ProductListReq productListReq = new ProductListReq();
            productListReq.setSellerId(sellerInfo.getId());

            //指定了分类才设置
            if (categoryId != -11) {
                // -11 means no category was passed, so the product request is not filtered.
                productListReq.setCategoryId(categoryId);
            }
            productFragment.setRequest(productListReq);
            fragments.add(productFragment);

        }


        tabLayout.addTab(
                tabLayout.newTab().setText("详情"));
        // The detail tab shows the seller's HTML description through WebContentActivity used as a
        // fragment.
        WebContentActivity htmlFragment = new WebContentActivity();
        htmlFragment.setHtml(sellerInfo.getDetail());
        fragments.add(htmlFragment);


        tabLayout.addTab(
                tabLayout.newTab().setText("评论"));
        CommentListFragment3 commentFragment = new CommentListFragment3();
        commentFragment.setSellerId(sellerInfo.getId());
        // Passes an empty string as the has-image filter to the comment list.
        commentFragment.setHasImg("");
        fragments.add(commentFragment);

        // The branch tab is added last and only when the seller has branches, so the tab count is
        // 2 to 4.
        if (sellerInfo.getHasBranch()) {
            //分店
            tabLayout.addTab(
                    tabLayout.newTab().setText("分店"));
            BranchListFragment branchListFragment = new BranchListFragment();

            branchListFragment.setSellerId(sellerInfo.getId());
            fragments.add(branchListFragment);
        }

        //显示第一页
        showFragment(0);

    }


    /**
     * Sends the seller id and the logged-in user's id; unlike toggleFavor, no token is requested.
     * The progress dialog is shown here, and the result goes to the detail listener objects.
     */
    private void loadSellerDetail() {
        progressDialog.show();
        DiscountBranchReq request = new DiscountBranchReq(sellerId,
                YYApplication.getInstance().getSharePreUtil().getUser().getId().intValue());
        ApiRequest<SellerDetailRes> apiRequest = new ApiRequest<>(context, "seller.d", request,
                SellerDetailRes.class,
                new SellerDetailListener(this),
                new SellerDetailErrorListener(this));
        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(this);
        queue.add(apiRequest);
    }


    /**
     * Needs the views found in initViews. The seller row and the all-comments row both use
     * WinBarCommentClick.
     */
    final void bindClickListeners() {
        callButton.setOnClickListener(new TelClickListener(this));

        tabLayout.setOnTabSelectedListener(new TabSelectedListener(this));


        chatButton.setOnClickListener(new MapClickListener(this));

        favorButton.setOnClickListener(new FavorClickListener3(this));


        shareButton.setOnClickListener(new NavigationClickListener(this));

        sellerInfoRow.setOnClickListener(new WinBarCommentClick(this));
    }

    /**
     * Favor type 1 means a seller. When the seller is already favorited, the request removes it
     * (op 2) and must carry the existing favorId. Otherwise it adds it (op 1). The success
     * listener gets the request so it knows which operation finished. The token is required.
     */
    final void toggleFavor() {
        progressDialog.show();
        User user = YYApplication.getInstance().getSharePreUtil().getUser();
        FavorRequest request = new FavorRequest();
        request.setFavorType(1);//1商家收藏
        if (sellerInfo.getIsFavor()) {
            request.setOpType(2);//删除收藏
            request.setFavorId(sellerInfo.getFavorId());//删除取消收藏需要id
        } else {

            request.setOpType(1);//增加收藏
        }
        request.setUserId(user.getId());
        request.setCommonId(sellerInfo.getId());

        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(this);
        ApiRequest<FavorResponse> apiRequest = new ApiRequest<>(context, "favor.op", request, FavorResponse.class,
                new FavorSuccessListener(this, request),
                new FavorErrorListener3(this));
        apiRequest.setNeedToken(true);
        queue.add(apiRequest);
    }

    private void bindBackClick() {
        findViewById(R.id.back_button).setOnClickListener(new BackClickListener(this));
    }

    /**
     * 0 when the "seller_id" extra is missing.
     */
    private int sellerId;

    /**
     * EventBus registration here is paired with unregister in onDestroy, so location and Boolean
     * events reach this activity for its whole life.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_win_bar_detail);
        progressDialog = new LoadingDialog(this);
        topView = findViewById(R.id.top_view);
        context = this;
        //注册事件订阅类
        de.greenrobot.event.EventBus.getDefault().register(this);

        //拿到传过来的商家id，加载数据
        sellerId = getIntent().getIntExtra("seller_id", 0);
        // The default -11 matches the field's "no category" default.
        categoryId = getIntent().getIntExtra("category_id",-11);
        bindBackClick();

        //隐藏标题
        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setVisibility(View.GONE);

        //请求商家详情页，加载数据
        loadSellerDetail();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消注册事件订阅类
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    //事件监听接收定位消息，然后更新界面
    private View loadingView;
    private AMapLocation currentLocation;

    /**
     * Location stops after the first event, so the distance is worked out once. State "00" with a
     * non-null result and seller lat/lon present gives a distance; every other case shows empty
     * text. All three paths hide the loading view and show the distance text.
     */
    public void onEvent(LocationEvent locationEvent) {
        //一旦获得地理位置，马上停止
        YYApplication.getInstance().locationClient.stopLocation();
        if ("00".equals(locationEvent.getState())) {//返回码是正确的
            currentLocation = locationEvent.getResult();
            //当店铺lat和lon不等于一个空值时，拿当前地理位置，和店铺进行距离计算
            if (currentLocation != null && !TextUtils.isEmpty(sellerInfo.getLat())
                    && !TextUtils.isEmpty(sellerInfo.getLon())) {

                //当前位置
                LatLng position = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                //商家坐标
                LatLng sellerPosition = new LatLng(
                        Double.valueOf(sellerInfo.getLat()),
                        Double.valueOf(sellerInfo.getLon()));
                // calculateLineDistance gives meters; dividing by 1000 and formatting to one
                // decimal turns 2345 m into "2.3KM".
                float distance = AMapUtils.calculateLineDistance(position, sellerPosition);
                String distanceStr = String.format("%.1f", distance / 1000);
                distanceText.setText(distanceStr + "KM");

                loadingView.setVisibility(View.GONE);
                distanceText.setVisibility(View.VISIBLE);
            }else {
                //否则显示空
                distanceText.setText("");

                loadingView.setVisibility(View.GONE);
                distanceText.setVisibility(View.VISIBLE);
            }
        }else {
            //否则显示空
            distanceText.setText("");

            loadingView.setVisibility(View.GONE);
            distanceText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A Boolean event switches the drag-top layout's touch mode on or off.
     */
    public void onEvent(Boolean event) {
        dragTopLayout.setTouchMode(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            toggleFavor();
        }
    }
}
