/*
 * Settings screen: it sets the toolbar title, hides the toolbar icon, shows the logout button only
 * while CommonUtil.isLogin() reports a signed-in user, and routes title-bar taps to a
 * MoreClickListener. ShareSDK is started in onCreate and stopped in onDestroy, so shareToPlatform
 * works only between those two calls. Logging out replaces the stored user with an empty User and
 * opens the login screen.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.symera.yunyou.R;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.User;
import com.symera.yunyou.util.CommonUtil;

public class MoreActivity extends AppCompatActivity {

	SharePopupDialog shareHelper;
	Context context;

	/**
	 * Toolbar back action: closes this screen and returns to the previous one.
	 */
	public void clickLeft(View v){
		finish();
	}

	/**
	 * Signs out by saving a fresh, empty User over the stored one. It then starts LoginActivity
	 * and finishes this screen, so Back cannot return to settings.
	 */
	public void loginOut(View v){
		YYApplication.getInstance().getSharePreUtil().putUser(new User());
		startActivity(new Intent(this,LoginActivity.class));
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more);

		// Must run before any ShareSDK.getPlatform call in shareToPlatform; onDestroy undoes it
		// with stopSDK.
		ShareSDK.initSDK(this);
		context = this;

		((TextView)findViewById(R.id.toolbar_title)).setText("设置");
		findViewById(R.id.toolbar_icon).setVisibility(View.GONE);

		Button btn_logout =  (Button)findViewById(R.id.btn_logout);
		// Hides the logout button when no user is signed in, so the logout action cannot be
		// reached then.
		if (!CommonUtil.isLogin()) {
			btn_logout.setVisibility(View.GONE);
		} else {
			btn_logout.setVisibility(View.VISIBLE);
		}
		findViewById(R.id.toolbar_title_layout).setOnClickListener(new MoreClickListener(this));
	}

	/**
	 * Builds one set of share parameters and hands it to the platform chosen by the item id.
	 * Title, link, image and site URLs are all built from AppConfig.serverUrl. The "in progress"
	 * toast appears for every id, but any id other than 2, 3, 4 or 5 calls no platform. A null
	 * listener is set on each platform, so no share result is reported back here.
	 */
	void shareToPlatform(PopupMenuItem shareItem) {
		ShareParams params = new ShareParams();

		params.setTitle("云游圈圈");
		params.setTitleUrl(AppConfig.serverUrl + "/common/download.do?type=3"); // 标题的超链接
		params.setText("云游圈圈，旅程从这里开始；示例机构官方平台");
		params.setImageUrl(AppConfig.serverUrl + "/images/share.png");
		params.setUrl(AppConfig.serverUrl + "/common/download.do?type=3");
		params.setComment("云游圈圈，旅程从这里开始；示例机构官方平台");
		params.setSite(getString(R.string.app_name));
		params.setSiteUrl(AppConfig.serverUrl + "/common/download.do?type=3");
		params.setShareType(4);

		CommonUtil.toast(getApplicationContext(), "处理中");

		// 3: WeChat, 4: Moments, 5: QQ, 2: QZone
		if (shareItem.getId() == 3) {
			Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
			weixin.setPlatformActionListener(null); // 设置分享事件回调
			// 执行图文分享
			weixin.share(params);
		} else if (shareItem.getId() == 4) {
			// Only the Moments share replaces the short title with the full slogan text. It runs
			// after the shared setup, so the other platforms keep the short title.
			params.setTitle("云游圈圈，旅程从这里开始；示例机构官方平台");
			Platform friend = ShareSDK.getPlatform(WechatMoments.NAME);
			friend.setPlatformActionListener(null); // 设置分享事件回调
			// 执行图文分享
			friend.share(params);
		} else if (shareItem.getId() == 5) {
			Platform qq = ShareSDK.getPlatform(QQ.NAME);
			qq.setPlatformActionListener(null);
			qq.share(params);
		} else if (shareItem.getId() == 2) {
			Platform qqz = ShareSDK.getPlatform(QZone.NAME);
			qqz.setPlatformActionListener(null);
			qqz.share(params);

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with initSDK in onCreate.
		ShareSDK.stopSDK();
	}

}
