/*
 * Binds rows of the push message list, whose items are APushMsg records typed as Object. For type
 * "1" the stored JSON data is parsed as an order message, and for type "2" as an ad message. Each
 * shows the parsed title and create time, or 信息为空 as the title when parsing yields null.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.db.AAdMsg;
import com.symera.yunyou.db.AOrderMsg;
import com.symera.yunyou.db.APushMsg;

import java.util.List;

class PushMessageAdapter extends BaseListAdapter<Object> {
    final PushMessageFragment fragment;

    public PushMessageAdapter(PushMessageFragment fragment, Context context, int layoutId, List<Object> list) {
        super(context, layoutId, list);
        this.fragment = fragment;
    }

    @Override
    public void convert(CommonViewHolder helper, Object item) {
        TextView title = (TextView) helper.getView(R.id.title_text);
        TextView time = (TextView) helper.getView(R.id.time_text);
        // The cast holds because PushMessageFragment fills the list only with APushMsg query
        // results.
        APushMsg aPushMsg = (APushMsg) item;
        // getType() must be non-null, since equals is called on it.
        if (aPushMsg.getType().equals("1")) {
            AOrderMsg aOrderMsg = JSON.parseObject(aPushMsg.getData(), AOrderMsg.class);
            if (aOrderMsg != null) {
                title.setText("" + aOrderMsg.getTitle() == null ? "" : aOrderMsg.getTitle());
                time.setText("" + aOrderMsg.getCreateTime() == null ? "" : aOrderMsg.getCreateTime());
            } else {
                title.setText("信息为空");
            }
        }
        if (aPushMsg.getType().equals("2")) {
            AAdMsg aAdMsg = JSON.parseObject(aPushMsg.getData(), AAdMsg.class);
            if(aAdMsg != null){
                title.setText("" + aAdMsg.getTitle() == null ? "" : aAdMsg.getTitle());
                time.setText("" + aAdMsg.getCreateTime() == null ? "" : aAdMsg.getCreateTime());
            }
            else{
                title.setText("信息为空");
            }
        }

    }
}
