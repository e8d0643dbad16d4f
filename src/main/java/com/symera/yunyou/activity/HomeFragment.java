/*
 * Builds the home screen lazily: an ad banner, a row of special offers and a recommended list in a
 * scroll view, under a toolbar that fades in as the page scrolls. onCreateViewLazy binds the views
 * and starts three loads. Ads come from the LitePal cache and go to the network only when page 2
 * has no cached rows. Specials and recommendations are always requested from the server. The
 * listener classes in this package write into the package-visible fields and call showSpecials,
 * loadLocalSpecials and loadLocalRecommended. Pull-to-refresh reloads specials and
 * recommendations, and an UpdateIndexAdv event reloads the banner.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.RequestQueue;
import com.flyco.labelview.LabelView;
import com.symera.yunyou.R;
import com.symera.yunyou.adapter.AdsBanner;
import com.symera.yunyou.adapter.RecommendAdapter;
import com.symera.yunyou.bean.ADSReq;
import com.symera.yunyou.bean.ADSRes;
import com.symera.yunyou.bean.Goods;
import com.symera.yunyou.bean.RecommendRes;
import com.symera.yunyou.bean.RecommendedReq;
import com.symera.yunyou.bean.SpecialRes;
import com.symera.yunyou.bean.UpdateIndexAdv;
import com.symera.yunyou.db.ANoticeMsg;
import com.symera.yunyou.db.AdVO;
import com.symera.yunyou.db.RecommendVO;
import com.symera.yunyou.db.SpecialVO;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.util.AdsBannerUtil;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.DensityUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.widgets.IconView;
import com.symera.yunyou.widgets.StartToEndRefreshViewHolder;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.tablemanager.Connector;

/**
 * A simple {@link Fragment} subclass.
 */
public class HomeFragment extends com.shizhefei.fragment.LazyFragment implements BGARefreshLayout.BGARefreshLayoutDelegate,
        StartToEndRefreshViewHolder.StartToEndListener, ObservableScrollViewCallbacks {
    /**
     * Backing list shared with recommendAdapter. RecommendResponseListener replaces its contents,
     * and loadLocalRecommended fills it only while it is empty.
     */
    List<RecommendVO> recommendVOs = new ArrayList<>();
    RecommendAdapter recommendAdapter;
    private Toolbar toolbar;
    private LinearLayout specialContainer;
    private IconView callIcon;
    private IconView scanIcon;
    private IconView shareIcon;
    private Button searchButton;
    /**
     * Package-visible so that AdsResponseListener can fill the banner after a network load.
     */
    AdsBanner adsBanner;

    private ObservableScrollView scrollView;
    /**
     * Scroll distance in pixels over which the toolbar goes from fully transparent to opaque
     * white.
     */
    private int titleScrollDistance;
    /**
     * Colour of the icons and search text at scroll position 0. colorEnd is the colour once the
     * page has scrolled titleScrollDistance, and blendColor mixes between the two.
     */
    private int colorStart;
    private int colorEnd;
    private ListView recommendList;
    /**
     * Default-locale formatter used only for the prices of type 0 specials.
     */
    private DecimalFormat priceFormat = new DecimalFormat();

    /**
     * The special and recommendation listeners call endRefreshing on this to stop the pull-down
     * animation.
     */
    BGARefreshLayout refreshLayout;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_home);
        // Guarded so that a repeated lazy create does not register the same fragment again.
        // onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        searchButton = (Button) findViewById(R.id.home_search_button);
        callIcon = (IconView) findViewById(R.id.home_serivce);
        scanIcon = (IconView) findViewById(R.id.home_scan);
        shareIcon = (IconView) findViewById(R.id.home_share);
        colorStart = getResources().getColor(R.color.home_title_color_start);
        colorEnd = getResources().getColor(R.color.home_title_color_end);
        scrollView = (ObservableScrollView) findViewById(R.id.home_scroll_view);
        adsBanner = (AdsBanner) findViewById(R.id.home_banner);
        recommendList = (ListView) findViewById(R.id.home_recommend_list);
        recommendList.setFocusable(false);
        // The adapter wraps recommendVOs itself, so changes to that list appear after
        // notifyDataSetChanged.
        recommendAdapter = new RecommendAdapter(getContext(), R.layout.item_recommend, recommendVOs);
        recommendList.setAdapter(recommendAdapter);
        specialContainer = (LinearLayout) findViewById(R.id.home_special_container);
        ((AppCompatActivity) getContext()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getContext()).getSupportActionBar().setTitle(null);
        // Starts at alpha 0 to match scroll position 0. onScrollChanged raises the alpha as the
        // page moves.
        toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(0, getResources().getColor(android.R.color.white)));
        scrollView.setScrollViewCallbacks(this);
        titleScrollDistance = getResources().getDimensionPixelSize(R.dimen.toolbar_scroll_distance);
        // Resets to the top, so the first scroll callback agrees with the transparent toolbar set
        // above.
        scrollView.scrollVerticallyTo(0);
        refreshLayout = (BGARefreshLayout) findViewById(R.id.home_refresh_layout);
        refreshLayout.setDelegate(this);
        // The holder reports refresh progress through start and end, which hide and show the
        // toolbar.
        StartToEndRefreshViewHolder viewHolder = new StartToEndRefreshViewHolder(getContext(), true);
        refreshLayout.setRefreshViewHolder(viewHolder);
        viewHolder.setStartToEndListener(this);
        // These three loads are asynchronous, so the views may first show cached or empty content
        // until the responses arrive.
        loadAdsBanner();
        loadSpecials();
        loadRecommended();
        bindClicks();
    }

    /**
     * Returning false means the layout never enters load-more, so the home page supports only
     * pull-down refresh.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout layout) {
        return false;
    }

    /**
     * Ads are not reloaded here. The banner changes only through loadAdsBanner at creation or an
     * UpdateIndexAdv event.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout layout) {
        loadSpecials();
        loadRecommended();
    }

    /**
     * EventBus calls this for each posted UpdateIndexAdv. The reload reads the page 2 cache first
     * and goes to the network only when that cache is empty.
     */
    public void onEvent(UpdateIndexAdv updateIndexAdv) {
        loadAdsBanner();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null while the lazy view has not yet been created, because scrollView is assigned in
        // onCreateViewLazy.
        if (scrollView != null) {
            scrollView.scrollVerticallyTo(0);
        }
    }

    @Override
    public void end() {
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void start() {
        if (toolbar.getVisibility() == View.VISIBLE) {
            toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    /**
     * Linear mix per RGB channel, with alpha dropped. For example, with ratio 0.5, a start red of
     * 255 and an end red of 0, the red is 127.5, which truncates to 127.
     */
    private int blendColor(int colorStart, int colorEnd, float ratio) {
        float inverseRatio = 1f - ratio;
        float r = (Color.red(colorEnd) * ratio) + (Color.red(colorStart) * inverseRatio);
        float g = (Color.green(colorEnd) * ratio) + (Color.green(colorStart) * inverseRatio);
        float b = (Color.blue(colorEnd) * ratio) + (Color.blue(colorStart) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        int baseColor = getResources().getColor(android.R.color.white);
        // Overscroll can report a negative offset. Clamping it keeps the alpha at 0 instead of
        // going negative.
        if (scrollY < 0) {
            scrollY = 0;
        }
        // For example, with titleScrollDistance 200, scrollY 50 gives 0.25, and scrollY 300 gives
        // 1.5, which is capped at 1. The same ratio then drives both the toolbar alpha and the
        // text colour blend.
        float alpha = Math.min(1, (float) scrollY / titleScrollDistance);
        toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
        int blendedColor = blendColor(colorStart,colorEnd,alpha);
        searchButton.setTextColor(blendedColor);
        shareIcon.setTextColor(blendedColor);
        scanIcon.setTextColor(blendedColor);
        callIcon.setTextColor(blendedColor);
    }

    /**
     * Gives the ListView a fixed height equal to all its rows plus the dividers between them, so
     * the whole list lays out inside the outer scroll view. Callers run it after
     * notifyDataSetChanged so the new rows are counted.
     */
    public void setListViewHeightBasedOnChildren() {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = recommendList.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row is inflated and measured with unspecified size (measure(0, 0)). For example,
        // three rows of 100 px with a 1 px divider give 300 + 1 * 2 = 302.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, recommendList);
            // 计算子项View的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = recommendList.getLayoutParams();
        params.height = totalHeight + (recommendList.getDividerHeight() * (listAdapter.getCount() - 1));
        // listview.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        recommendList.setLayoutParams(params);
        recommendList.requestLayout();
    }

    /**
     * 加载广告轮播图
     */
    private void loadAds(final Context context, final int pageid) {
        ADSReq req = new ADSReq(pageid);
        ApiRequest request = new ApiRequest<>(context,
                "index.ads",
                req,
                ADSRes.class,
                new AdsResponseListener(this,pageid),
                new AdsErrorListener(this));
        // Requests go through the queue from the VolleyManager singleton, so responses arrive
        // later on Volley's delivery thread.
        RequestQueue requestQueue = VolleyManager.getInstence().creatRequestQueue(context);
        requestQueue.add(request);
    }

    /**
     * 展示特惠内容
     * @param specials
     */
    void showSpecials(List<SpecialVO> specials) {
        specialContainer.removeAllViews();
        int len = specials.size();
        for (int i = 0; i < len; i++) {
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_special, null, false);
            ImageView thumbnail = (ImageView) itemView.findViewById(R.id.home_special_thumbnail);
            TextView nameText = (TextView) itemView.findViewById(R.id.home_special_name);
            LabelView discountText = (LabelView) itemView.findViewById(R.id.home_special_item_discount);
            final SpecialVO specialVO = specials.get(i);
            Goods goods = specialVO.getGoods();
            // Loads the goods image at 300 by 130 through CommonUtil.PicassoLoadImg.
            CommonUtil.PicassoLoadImg(getActivity(),thumbnail,specialVO.getGoods().getImgurl(),300,130);
            nameText.setText(goods.getName());
            // A price of 0 falls back to the default price. For example, a price of 0.85 goes
            // through BigDecimal("0.85") times 10 to give 8.5, followed by the suffix text. Going
            // through a String keeps the decimal digits exact before the multiplication.
            if (specialVO.getType() == 1) {
                //胜吧折扣特惠
                if (goods.getPrice().doubleValue() == 0.0) {
                    discountText.setText(new BigDecimal(String.valueOf(goods.getDefaultPrice())).multiply(new BigDecimal("10")).doubleValue() + " \u6298");
                } else {
                    discountText.setText(new BigDecimal(String.valueOf(goods.getPrice())).multiply(new BigDecimal("10")).doubleValue() + " \u6298");
                }
            }
            // Type 0 shows the formatted price between fixed prefix and suffix text. Types other
            // than 0 and 1 leave the label with its layout text.
            if (specialVO.getType() == 0) {
                //普通商品特惠
                if (goods.getPrice().doubleValue() == 0.0) {
                    discountText.setText("\u00a5 " + priceFormat.format(goods.getDefaultPrice()) + " \u5143");
                } else {
                    discountText.setText("\u00a5 " + priceFormat.format(goods.getPrice()) + " \u5143");
                }
            }
            LinearLayout.LayoutParams params = new LinearLayout
                    .LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every item except the last gets a 6 dp right margin, so there is no trailing gap
            // after the final item.
            if (i != len - 1) {
                params.rightMargin = DensityUtil.dip2px(getContext(), 6);
            }
            itemView.setLayoutParams(params);
            itemView.setOnClickListener(new SpecialItemClickListener(this,specialVO));
            specialContainer.addView(itemView);
        }
    }

    /**
     * 加载推荐列表
     */
    private void loadRecommended() {
        // Requests "index.res" with the fixed arguments (true, 1, 10). Recommendations therefore
        // always reload from the same starting point.
        RecommendedReq recommendedReq = new RecommendedReq(true, 1, 10);
        ApiRequest request = new ApiRequest<>(getActivity(),
                "index.res",
                recommendedReq,
                RecommendRes.class,
                new RecommendResponseListener(this),
                new RecommendErrorListener(this));
        RequestQueue requestQueue = VolleyManager.getInstence().creatRequestQueue(getActivity());
        requestQueue.add(request);
    }

    /**
     * 加载本地关于推荐的数据
     */
    final void loadLocalRecommended() {
        // Runs only while the list is empty, so cached data never overwrites a list already shown
        // from the network. findAll with eager set to true also loads the associated goods.
        if (recommendVOs.size() == 0) {
            List<RecommendVO> tempRecommends = DataSupport.findAll(RecommendVO.class, true);
            recommendVOs.addAll(tempRecommends);
            recommendAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren();
        }
    }

    /**
     * 加载特惠商品列表
     */
    private void loadSpecials() {
        // The special offers request sends no body.
        ApiRequest request = new ApiRequest<>(getActivity(),
                "index.sps",
                null,
                SpecialRes.class,
                new SpecialResponseListener(this),
                new SpecialErrorListener(this));
        RequestQueue requestQueue = VolleyManager.getInstence().creatRequestQueue(getActivity());
        requestQueue.add(request);
    }

    /**
     * 加载数据库中存储的特惠数据
     */
    final void loadLocalSpecials() {
        // Same guard as loadLocalRecommended. Specials already on screen are kept, and the cache
        // is used only for an empty row.
        if (specialContainer.getChildCount() == 0) {
            //本地备存特惠数据
            List<SpecialVO> tempSpecials = DataSupport.findAll(SpecialVO.class, true);
            showSpecials(tempSpecials);
        }
    }

    /**
     * 从数据库加载本地Banner数据
     */
    private void loadAdsBanner() {
        // Page id 2 is fixed here and in loadAds, and it is the same key that AdsResponseListener
        // deletes and saves under.
        List<AdVO> ads = DataSupport.where("pageid = ?", "2").find(AdVO.class);
        if (ads == null || ads.size() == 0) {
            loadAds(getContext(), 2);
        } else {
            AdsBannerUtil.setAdsBanner(adsBanner, ads);
        }
    }

    /**
     * 设置点击事件
     */
    private void bindClicks() {
        /*搜索点击事件*/
        ((Button) findViewById(R.id.home_search_button)).setOnClickListener(new SearchClickListener(this));
        /*拨打电话事件*/
        findViewById(R.id.home_serivce).setOnClickListener(new CallSupportClickListener(this));
        /*扫一扫事件*/
        findViewById(R.id.home_scan).setOnClickListener(new ScanClickListener(this));
    }

    /**
     * 重新获取数据库，存在首页广告通知时更新广告
     */
    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // Makes sure the LitePal database is open before the count query below.
        Connector.getDatabase();
        // Pending ANoticeMsg rows for page 2 trigger CommonUtil.updateAdvs each time the fragment
        // starts.
        if (DataSupport.where("pageid = ?", "2").count(ANoticeMsg.class) > 0) {
            CommonUtil.updateAdvs(getContext(), 2);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateViewLazy, so events stop reaching a destroyed
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
