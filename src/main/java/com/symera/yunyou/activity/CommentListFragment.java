/*
 * Shows a paged list of comments for one seller or one product, with a star summary above it. Once
 * the lazy view exists, page 1 loads; pull-to-refresh reloads page 1, and load-more asks for the
 * next page while currentPage is below totalPage. Each request goes through Volley to "comment.l":
 * CommentSuccessListener fills comments, the stats and the page counters, and CommentErrorListener
 * ends the spinners. The setters for star, ids, image filter and size must run before the view is
 * created, because onCreateViewLazy reads star and the first load reads the rest.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.adapter.CommentAdapter;
import com.symera.yunyou.bean.CommentReq;
import com.symera.yunyou.bean.CommentRes;
import com.symera.yunyou.bean.CommentVO;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.shizhefei.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商家或产品的评论列表
 */
public class CommentListFragment extends LazyFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

	/**
	 * Package-private so both listeners can end its refreshing and loading-more states.
	 */
	BGARefreshLayout refreshLayout;
	
	private ListView listView;
	
	private TextView starText;
	private TextView commentCountText;
	private RatingBar ratingBar;
	private ProgressBar star5Bar;
	private ProgressBar star4Bar;
	private ProgressBar star3Bar;
	private ProgressBar star2Bar;
	private ProgressBar star1Bar;
	private TextView percent5Text;
	private TextView percent4Text;
	private TextView percent3Text;
	private TextView percent2Text;
	private TextView percent1Text;
	/**
	 * 总页数
	 */
	int totalPage;
	
	/**
	 * 当前页数
	 */
	int currentPage;
	
	/**
	 * 星级
	 */
	private String star;

	ProgressBar loadingBar;
	
	/**
	 * Shared list that backs the adapter; CommentSuccessListener clears it for page 1 and appends
	 * later pages, then calls notifyDataSetChanged.
	 */
	List<CommentVO> comments = new ArrayList<CommentVO>();
	CommentAdapter adapter;
	
	private int sellerId;
	
	private int productId;
	/**
	 * true查询有图评论,否则查询所有
	 */
	private Boolean hasImage;
	
	private int size = 10;
	
	@Override
	protected void onCreateViewLazy(Bundle savedInstanceState) {
		super.onCreateViewLazy(savedInstanceState);
		setContentView(R.layout.fragment_comment);
		loadingBar = (ProgressBar) findViewById(R.id.loading_bar);
		refreshLayout = (BGARefreshLayout) findViewById(R.id.refresh_layout);
		refreshLayout.setDelegate(this);
		cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(), true);
		refreshLayout.setRefreshViewHolder(refreshViewHolder);
		starText = (TextView) findViewById(R.id.star_text);
		commentCountText = (TextView) findViewById(R.id.text_comment_count);
		ratingBar = (RatingBar) findViewById(R.id.ratingbar);
		// star must have been set with setStar beforehand; a null or non-numeric value makes
		// Float.valueOf throw.
		ratingBar.setRating(Float.valueOf(star));
		starText.setText(star);
		star5Bar = (ProgressBar) findViewById(R.id.progressbar_5);
		star4Bar = (ProgressBar) findViewById(R.id.progressbar_4);
		star3Bar = (ProgressBar) findViewById(R.id.progressbar_3);
		star2Bar = (ProgressBar) findViewById(R.id.progressbar_2);
		star1Bar = (ProgressBar) findViewById(R.id.progressbar_1);
		percent5Text = (TextView) findViewById(R.id.text_percent_5);
		percent4Text = (TextView) findViewById(R.id.text_percent_4);
		percent3Text = (TextView) findViewById(R.id.text_percent_3);
		percent2Text = (TextView)findViewById(R.id.text_percent_2);
		percent1Text = (TextView) findViewById(R.id.text_percent_1);
		listView = (ListView)findViewById(R.id.listv_comments);
		adapter = new CommentAdapter(getActivity(), R.layout.item_comment, comments);
		listView.setAdapter(adapter);
		loadComments(1);
		
	}
	

	/**
	 * 还有下一页时加载下一页,否则返回false
	 */
	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		// Both counters stay 0 until the first successful reply, so load-more is refused until
		// then. With currentPage 2 and totalPage 3, page 3 is requested and true keeps the footer
		// loading; at 3 of 3, false reports that nothing is left.
		if (currentPage < totalPage){
			int page = currentPage + 1;
			loadComments(page);
			return true;
		}
		return false;
	}


	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		loadComments(1);
	}
	
	private void loadComments(int page){
		RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(this.getActivity());
		CommentReq req = new CommentReq();
		req.setPage(page);
		// hasImage may be null; only true adds the image filter, while null and false query all
		// comments.
		if (hasImage != null && hasImage){
			req.setHasImg("true");
		}
		req.setSize(size);
		// A product id of 0 selects seller comments. Otherwise the product id is sent only when
		// sellerId is 0, so with both ids non-zero neither is set.
		if (productId ==0 ){
			req.setSellerId(sellerId);
		} else if (sellerId == 0){
			req.setProductId(productId);
		}
		// The page number is captured in the success listener, so a page-1 reply replaces the list
		// while later pages append to it.
		ApiRequest<CommentRes> apiRequest = new ApiRequest<CommentRes>(this.getActivity(), "comment.l", req, CommentRes.class,new CommentSuccessListener(this, page), new CommentErrorListener(this));
		queue.add(apiRequest);
	}

	/**
	 * stats 以星级("5.00"到"1.00")为键,值为该星级的评论数
	 */
	final void showStats(int total,Map<String,String> stats){
		// Each star bar's maximum is the total, so its fill shows that star's share. For example,
		// total 40 with "5.00" mapped to "10" fills a quarter of the five-star bar and shows "10".
		// Missing or empty entries keep their previous values, and a non-numeric count makes
		// Integer.valueOf throw.
		commentCountText.setText(total+"评论");
		if (stats != null){
			if (!CommonUtil.isEmpty(stats.get("5.00"))){
				star5Bar.setMax(total);
				star5Bar.setProgress(Integer.valueOf(stats.get("5.00")));
				percent5Text.setText(stats.get("5.00"));
			}
			if (!CommonUtil.isEmpty(stats.get("4.00"))){
				star4Bar.setMax(total);
				star4Bar.setProgress(Integer.valueOf(stats.get("4.00")));
				percent4Text.setText(stats.get("4.00"));
			}
			if (!CommonUtil.isEmpty(stats.get("3.00"))){
				star3Bar.setMax(total);
				star3Bar.setProgress(Integer.valueOf(stats.get("3.00")));
				percent3Text.setText(stats.get("3.00"));
			}
			if (!CommonUtil.isEmpty(stats.get("2.00"))){
				star2Bar.setMax(total);
				star2Bar.setProgress(Integer.valueOf(stats.get("2.00")));
				percent2Text.setText(stats.get("2.00"));
			}
			if (!CommonUtil.isEmpty(stats.get("1.00"))){
				star1Bar.setMax(total);
				star1Bar.setProgress(Integer.valueOf(stats.get("1.00")));
				percent1Text.setText(stats.get("1.00"));
			}
		}
	}

	public void setStar(String star) {
		this.star = star;
	}


	public void setSellerId(int sellerId) {
		this.sellerId = sellerId;
	}


	public void setProductId(int productId) {
		this.productId = productId;
	}


	public Boolean getHasImage() {
		return hasImage;
	}


	public void setHasImage(Boolean hasImage) {
		this.hasImage = hasImage;
	}


	public void setSize(int size) {
		this.size = size;
	}
	
	
	
}
