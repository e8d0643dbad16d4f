/*
 * Shows the user center tab. onCreateViewLazy sets the layout, caches the views and gives each
 * entry its own listener class. On every start, onFragmentStartLazy rereads the stored user and
 * hides the count badges. When logged in, it also draws the cached profile and requests fresh user
 * info, whose reply UserInfoResponseListener passes to updateOrderCounts and updateUserView. The
 * listeners read the shared user field when tapped and choose between their screen and
 * showLoginDialog.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.bean.User;
import com.symera.yunyou.bean.UserIdReq;
import com.symera.yunyou.bean.UserInfoCountRes;
import com.symera.yunyou.db.APushMsg;
import com.symera.yunyou.util.AppPrefs;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.StringUtils;
import com.symera.yunyou.util.VolleyManager;
import de.hdodenhof.circleimageview.CircleImageView;
import com.shizhefei.fragment.LazyFragment;

import java.util.HashMap;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * 用户中心页面
 */
public class UserCenterFragment extends LazyFragment implements View.OnClickListener {

    /**
     * Hosting activity, set in onCreateViewLazy. The listeners use it to build intents and to
     * place the support call.
     */
    Context context;

    private TextView nameView;// 姓名
    private ImageView avatarView;// 头像
    private LinearLayout backGoodsLayout;// 退货/退款
    private LinearLayout walletLayout;// 我的钱包
    private RelativeLayout pushMessageLayout;// 推送信息
    private RelativeLayout serviceLayout;// 客服电话
    private RelativeLayout moreLayout;// 更多
    private RelativeLayout favorLayout;// 我的收藏
    private RelativeLayout commonInfoLayout;// 常用资料
    private RelativeLayout yunYouQuanLayout;// 云友圈
    private ImageView allEvaluationIcon;// 全部评价view
    private ImageView commentIcon;// 待评价
    private ImageView waitReceiveIcon;// 待收货
    private ImageView waitShipIcon;// 待发货
    private ImageView waitPayIcon;// 待付款

    /**
     * User read from AppPrefs at creation and again on each start. The listeners treat an id of 0
     * as not logged in.
     */
    User user;

    /**
     * Shows the nickname, or the phone number when the nickname is empty. The avatar is loaded
     * with Picasso using the default image as placeholder; with no head URL, the default image is
     * set directly.
     */
    void updateUserView(User user) {
        String name = TextUtils.isEmpty(user.getNickname()) ? user.getPhone()
                : user.getNickname();
        nameView.setText(name);
        if (!StringUtils.isEmpty(user.getHeadurl())) {
            com.squareup.picasso.Picasso.with(getActivity()).load(user.getHeadurl()).placeholder(R.drawable.avatar_default).into(avatarView);
        } else {
            avatarView.setImageResource(R.drawable.avatar_default);
        }

    }

    /**
     * 通过事件总线发布订单标签序号
     *
     * @param tab 标签序号
     */
    void postTabEvent(Integer tab) {
        // Posts the boxed number on the default EventBus. The wait-pay icon sends 0, wait-receive
        // sends 1 and wait-ship sends 2.
        de.greenrobot.event.EventBus.getDefault().post(tab);
    }

    /**
     * 更新订单等子菜单的提示数字
     *
     * @param stat 各项数量
     */
    void updateOrderCounts(Map<String, String> stat) {
        // These views are looked up on each call, so setContentView must already have run;
        // onCreateViewLazy does that.
        TextView backGoodsTextView = (TextView) findViewById(R.id.tv_back_goods_num);
        TextView waitPayTextView = (TextView) findViewById(R.id.tv_wait_pay_num);
        TextView waitShipTextView = (TextView) findViewById(R.id.tv_wait_ship_num);
        TextView commentedTextView = (TextView) findViewById(R.id.tv_commented_num);
        TextView notCommentTextView = (TextView) findViewById(R.id.tv_not_comment_num);
        TextView ticketTextView = (TextView) findViewById(R.id.tv_ticket_num);
        TextView favorTextView = (TextView) findViewById(R.id.tv_my_favor_num);
        TextView pushTextView = (TextView) findViewById(R.id.tv_push_num);

        // A badge shows only when its value is non-null, non-empty and not "0". For example, "3"
        // shows 3, while a missing key, "" or "0" hides it. The empty map passed on start
        // therefore hides every badge. order_num drives the return/refund badge.
        if (!(stat.get("order_num") == null) && !stat.get("order_num").equals("0") &&
                !stat.get("order_num").equals("")) {
            backGoodsTextView.setVisibility(View.VISIBLE);
            backGoodsTextView.setText(stat.get("order_num"));
        } else
            backGoodsTextView.setVisibility(View.GONE);
        if (!(stat.get("no_pay_order_num") == null) && !stat.get("no_pay_order_num").equals("0") &&
                !stat.get("no_pay_order_num").equals("")) {
            waitPayTextView.setVisibility(View.VISIBLE);
            waitPayTextView.setText(stat.get("no_pay_order_num"));
        } else
            waitPayTextView.setVisibility(View.GONE);
        if (!(stat.get("paid_order_num") == null) && !stat.get("paid_order_num").equals("0") &&
                !stat.get("paid_order_num").equals("")) {
            waitShipTextView.setVisibility(View.VISIBLE);
            waitShipTextView.setText(stat.get("paid_order_num"));
        } else
            waitShipTextView.setVisibility(View.GONE);
        if (!(stat.get("commented_num") == null) && !stat.get("commented_num").equals("0") &&
                !stat.get("commented_num").equals("")) {
            commentedTextView.setVisibility(View.VISIBLE);
            commentedTextView.setText(stat.get("commented_num"));
        } else
            commentedTextView.setVisibility(View.GONE);

        if (!(stat.get("no_comment_num") == null) && !stat.get("no_comment_num").equals("0") &&
                !stat.get("no_comment_num").equals("")) {
            notCommentTextView.setVisibility(View.VISIBLE);
            notCommentTextView.setText(stat.get("no_comment_num"));
        } else
            notCommentTextView.setVisibility(View.GONE);

        if (!(stat.get("not_use_ticke_num") == null) && !stat.get("not_use_ticke_num")
                .equals("0") && !stat.get("not_use_ticke_num").equals("")) {
            ticketTextView.setVisibility(View.VISIBLE);
            ticketTextView.setText(stat.get("not_use_ticke_num"));
        } else
            ticketTextView.setVisibility(View.GONE);
        if (!(stat.get("favor_num") == null) && !stat.get("favor_num").equals("0") &&
                !stat.get("favor_num").equals("")) {
            favorTextView.setVisibility(View.VISIBLE);
            favorTextView.setText(stat.get("favor_num"));
        } else
            favorTextView.setVisibility(View.GONE);

        // The push badge ignores stat and counts local APushMsg rows with read "0" whose userId is
        // this user's id, 0 or null. For example, 2 such rows for this user plus 1 with a null
        // userId show 3.
        if (user != null && user.getId().intValue() != 0) {
            int i = DataSupport.where("read=? and (userId = ? or userId = 0 or userId is null)",
                    "0", user.getId() + "").count(APushMsg.class);
            if (i > 0) {
                pushTextView.setVisibility(View.VISIBLE);
                pushTextView.setText(i + "");
            } else {
                pushTextView.setVisibility(View.GONE);
            }
        } else {
            pushTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Each listener keeps this fragment and reads user when tapped, so a user reloaded on start is
     * seen without rebinding.
     */
    private void bindListeners() {
        backGoodsLayout.setOnClickListener(new BackGoodsClickListener(this));
        walletLayout.setOnClickListener(new WalletClickListener(this));
        avatarView.setOnClickListener(new UserInfoClickListener(this));
        commonInfoLayout.setOnClickListener(new CommonInfoClickListener(this));
        commentIcon.setOnClickListener(new CommentOrderClickListener(this));
        allEvaluationIcon.setOnClickListener(new AllEvaluationClickListener(this));
        yunYouQuanLayout.setOnClickListener(new YunYouQuanClickListener(this));
        favorLayout.setOnClickListener(new FavorClickListener2(this));
        pushMessageLayout.setOnClickListener(new PushMessageClickListener(this));
        serviceLayout.setOnClickListener(new ServiceCallClickListener(this));
        moreLayout.setOnClickListener(new MoreClickListener2(this));
        waitPayIcon.setOnClickListener(new WaitPayClickListener(this));
        waitReceiveIcon.setOnClickListener(new WaitReceiveClickListener(this));
        waitShipIcon.setOnClickListener(new WaitShipClickListener(this));
    }

    /**
     * 查找view
     */
    private void findViews() {

        backGoodsLayout = (LinearLayout) findViewById(R.id.ll_back_goods);
        waitPayIcon = (ImageView) findViewById(R.id.iv_wait_pay_icon);
        waitReceiveIcon = (ImageView) findViewById(R.id.iv_wait_receive_icon);
        waitShipIcon = (ImageView) findViewById(R.id.iv_wait_ship_icon);
        pushMessageLayout = (RelativeLayout) findViewById(R.id.rl_push_message_layout);
        serviceLayout = (RelativeLayout) findViewById(R.id.rl_service_layout);
        moreLayout = (RelativeLayout) findViewById(R.id.rl_more_layout);
        favorLayout = (RelativeLayout) findViewById(R.id.rl_my_favor_layout);
        yunYouQuanLayout = (RelativeLayout) findViewById(R.id.rl_yunyouquan_layout);
        allEvaluationIcon = (ImageView) findViewById(R.id.iv_all_evaluation_icon);
        commentIcon = (ImageView) findViewById(R.id.iv_comment_icon);
        walletLayout = (LinearLayout) findViewById(R.id.ll_wallet);

        // The avatar is cast to CircleImageView but kept as a plain ImageView, since only image
        // setters are used on it.
        avatarView = (CircleImageView) findViewById(R.id.iv_avatar);
        commonInfoLayout = (RelativeLayout) findViewById(R.id.rl_common_info_layout);
        nameView = (TextView) findViewById(R.id.tv_name);
    }

    private void loadUserInfo() {
        // The request id comes from CommonUtil.getUserId, not from the user field.
        UserIdReq userReq = new UserIdReq(CommonUtil.getUserId().intValue());
        // A needCountStat of 1 asks for counts as well; UserInfoResponseListener reads them from
        // getStat as the badge map.
        userReq.setNeedCountStat(1);
        ApiRequest request = new ApiRequest<>(context,
                "user.info", userReq, UserInfoCountRes.class,
                new UserInfoResponseListener(this),
                new UserInfoErrorListener(this));
        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(
                context);
        // The token flag is set before the request is queued, which is when it goes out.
        request.setNeedToken(true);
        queue.add(request);
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // The user is reread on every start, so a login or logout done in another screen takes
        // effect here.
        user = AppPrefs.getInstance(getActivity()).getUser();
        Map<String, String> stat = new HashMap<String, String>();
        // The empty map hides all server-driven badges until the reply arrives; the push badge is
        // still counted locally.
        updateOrderCounts(stat);
        // The logged-out path sends no request and shows the default avatar with the login hint.
        if (CommonUtil.isLogin()) {
            updateUserView(user);
            loadUserInfo();
        } else {
            avatarView.setImageResource(R.drawable.avatar_default);
            nameView.setText("点击登陆");
        }
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // The layout must be set before findViews, because findViewById searches it.
        setContentView(R.layout.fragment_user_center);
        context = getActivity();
        user = AppPrefs.getInstance(getActivity()).getUser();
        findViews();
        bindListeners();

    }

    @Override
    public void onClick(View v) {
        // Only the wallet id is handled here; any other id does nothing.
        switch (v.getId()) {
            case R.id.ll_wallet:
                Intent intent = new Intent(getActivity(), WalletActivity.class);
                startActivity(intent);
                break;
        }
    }

    public void showLoginDialog() {
        // The dialog is local; each button listener gets it so it can dismiss it.
        final com.flyco.dialog.widget.NormalDialog dialog = new com.flyco.dialog.widget.NormalDialog(getActivity());
        dialog.contentGravity(Gravity.CENTER).content("你还没有登录，请先登录！").show();
        // The listeners go left then right: the first closes the prompt, the second opens
        // LoginActivity.
        dialog.btnText("登录").setOnBtnClickL(new CancelLoginClickListener(this, dialog),
                new ConfirmLoginClickListener(this, dialog));
    }
}
