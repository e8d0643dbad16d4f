/*
 * Lists locally stored push messages for one read state, chosen by the isRead argument, using
 * LitePal queries on APushMsg. The messages list is shared with PushMessageAdapter and
 * DeleteMessageListener. loadMessages refills it newest first on creation and on pull-to-refresh,
 * while loading more is refused. A tap opens the screen the message points to and marks an unread
 * one read, and a long press asks before deleting.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.symera.yunyou.R;
import com.symera.yunyou.bean.User;
import com.symera.yunyou.db.AAdMsg;
import com.symera.yunyou.db.AOrderMsg;
import com.symera.yunyou.db.APushMsg;
import com.symera.yunyou.util.AppPrefs;
import com.shizhefei.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class PushMessageFragment extends LazyFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    private User user;
    private ListView listView;
    private BGARefreshLayout refreshLayout;
    /**
     * Value of the isRead argument, passed as a string to match the read column.
     */
    private int readState;
    private ProgressBar progressBar;
    PushMessageAdapter adapter;
    /**
     * Shared with the adapter and DeleteMessageListener, which removes entries from it by index.
     */
    List<Object> messages = new ArrayList<>();

    /**
     * Selects rows whose read column equals readState and whose userId is the user's id, 0 or
     * null, newest time first. user must be set, since its id is read here.
     */
    private void loadMessages(String readState) {
        messages.clear();
        List<APushMsg> pushMsgList = DataSupport.where("read=? and (userId = ? or userId = 0 or userId is null)", "" + readState, "" + user.getId()).order("time desc").find(APushMsg.class);

        messages.addAll(pushMsgList);
        adapter.notifyDataSetChanged();
        // Ends the initial spinner and any pull spinners, so the same method serves the first load
        // and a refresh.
        progressBar.setVisibility(View.GONE);
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_push_message);
        user = AppPrefs.getInstance(getActivity()).getUser();
        this.readState = getArguments().getInt("isRead");
        progressBar = (ProgressBar) findViewById(R.id.push_msg_progress);
        listView = (ListView) findViewById(R.id.recycler_view);
        refreshLayout = (BGARefreshLayout) findViewById(R.id.rl_recyclerview_refresh);

        refreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(), true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        adapter = new PushMessageAdapter(this, getActivity(), R.layout.item_push_message, messages);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        // The LitePal query runs synchronously on this thread right after the adapter is attached.
        loadMessages("" + readState);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // All matching messages load in one query, so there is never a next page.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadMessages("" + readState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taken from the adapter, so it is the same instance that is held in messages.
        APushMsg pushMsg = (APushMsg) parent.getAdapter().getItem(position);

        // Ad types: 1 opens a seller page with seller_id, 2 product detail, 3 a web view with a
        // url, 4 a web view with html text; other types open nothing. A null parse returns before
        // the read update.
        if (pushMsg.getType().equals("2")) {
            AAdMsg aAdMsg = JSON.parseObject(pushMsg.getData(), AAdMsg.class);
            if(aAdMsg == null){
                return;
            }
            Intent intent = new Intent();
            // The shared intent with NEW_TASK and CLEAR_TOP serves cases 2 to 4; case 1 builds its
            // own intent without these flags.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            switch (aAdMsg.getType()) {
                case 1:
                    Intent intent1 = new Intent(getActivity(), WinBarDetailActivity.class);
                    intent1.putExtra("seller_id", aAdMsg.getSellerId());
                    startActivity(intent1);
                    break;
                case 2:
                    intent.setClass(getActivity(), ProductDetailActivity.class);
                    intent.putExtra("product_id", aAdMsg.getProductId());
                    getActivity().startActivity(intent);
                    break;
                case 3:
                    intent.setClass(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", aAdMsg.getUrl());
                    getActivity().startActivity(intent);
                    break;
                case 4:
                    intent.setClass(getActivity(), WebViewActivity.class);
                    intent.putExtra("html", aAdMsg.getText());
                    getActivity().startActivity(intent);
                    break;
                default:
                    break;
            }
        }


        // Order messages open the order detail page with order_id; a null parse returns before the
        // read update.
        if (pushMsg.getType().equals("1")) {
            AOrderMsg aOrderMsg = JSON.parseObject(pushMsg.getData(), AOrderMsg.class);
            if(aOrderMsg == null){
                return;
            }
            Intent intent2 = new Intent(getActivity(), OrderDetailActivity.class);
            intent2.putExtra("order_id", aOrderMsg.getOrderId());
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getActivity().startActivity(intent2);
        }
        // Only unread messages are saved as read, by id, and dropped from the shown list;
        // already-read ones stay.
        if (pushMsg.getRead() == 0) {
            pushMsg.setRead(1);
            pushMsg.update(pushMsg.getId().intValue());
            // remove(Object) matches by equals, and the item came from this list, so that same
            // entry goes.
            messages.remove(pushMsg);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // final so the delete listener gets this message together with its position.
        final APushMsg pushMsg = (APushMsg) parent.getAdapter().getItem(position);

        final com.flyco.dialog.widget.NormalDialog dialog = new com.flyco.dialog.widget.NormalDialog(getContext());
        dialog.content("确定要删除这条记录？").btnNum(2).title("提示")
                .contentGravity(Gravity.CENTER)
                .showAnim(new com.flyco.animation.BounceEnter.BounceTopEnter())
                .dismissAnim(new com.flyco.animation.SlideExit.SlideBottomExit())
                .show();
        // Set after show; the first listener only closes the dialog, the second deletes the
        // message at position.
        dialog.setOnBtnClickL(
                new DialogCancelListener(this, dialog),
                new DeleteMessageListener(this, dialog, pushMsg, position));
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }
}
