/*
 * Fills one comment row: avatar, name, text, time, star rating, an optional merchant reply and a
 * grid of up to three images. A missing avatar or name falls back to the comment's dummy values.
 * The image grid gets its own CommentImageAdapter on every bind.
 */
package com.symera.yunyou.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.bean.CommentVO;
import com.symera.yunyou.bean.SFile;
import com.symera.yunyou.util.CommonUtil;
import de.hdodenhof.circleimageview.CircleImageView;
import com.symera.yunyou.view.ScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseListAdapter<CommentVO> {

  public CommentAdapter(Context context, int layoutId, List<CommentVO> list) {
    super(context, layoutId, list);
  }

  @Override
  public void convert(CommonViewHolder holder, CommentVO item) {
    TextView reply = (TextView) holder.getView(R.id.reply);
    TextView tvUserName = (TextView) holder.getView(R.id.tv_userName);
    CircleImageView ivHead = (CircleImageView) holder.getView(R.id.iv_head);
    TextView tvRemark = (TextView) holder.getView(R.id.tv_remark);
    TextView tvTime = (TextView) holder.getView(R.id.tv_time);
    RatingBar star = (RatingBar) holder.getView(R.id
        .star);
    ScrollGridView gv = (ScrollGridView) holder.getView(R.id.noScrollgridview);
    LinearLayout replyBox=(LinearLayout)holder.getView(R.id.replyBox);

    // A null or empty head URL falls back to getDummyHeadurl, so each row still attempts to load
    // an avatar.
    String headurl = "";
    if (item.getHeadurl() != null && !item.getHeadurl().equals("")) {
      headurl = item.getHeadurl();
    } else {
      headurl = item.getDummyHeadurl();
    }

    CommonUtil.PicassoLoadImg(context, ivHead, headurl, 48, 48);

    tvRemark.setText(item.getRemark());

    // The name uses the same fallback rule as the avatar: null or empty switches to
    // getDummyUserName.
    if (item.getUserName() != null && !item.getUserName().equals("")) {
      tvUserName.setText(item.getUserName());
    } else {
      tvUserName.setText(item.getDummyUserName());
    }

    tvTime.setText(CommonUtil.FormatDate(item.getCreateTime()));
    // The star value is turned into its string form and then into a Float; for example 4 becomes
    // "4" and then 4.0f.
    star.setRating(Float.valueOf("" + item.getStar()));
    String replyText = item.getReplyContent();
    // The reply box is shown only for non-empty reply text and hidden otherwise, so a recycled row
    // never keeps a previous comment's reply visible.
    if (!replyText.isEmpty()) {
        replyBox.setVisibility(View.VISIBLE);
    // Inserts the reply text after a colored label in an HTML template. The result is rendered
    // through Html.fromHtml so the label keeps its font color.
    String replyTemplate = "<html><body><p><font color='#FF5C5D'>商家回复:</font>%s</p></body></html>";
    reply.setText(Html.fromHtml(String.format(replyTemplate,replyText)));
    } else {
        replyBox.setVisibility(View.GONE);
    }

    // at most the first three images are shown
    List<SFile> images=null;
    // With three or more images, a new list copies indices 0 to 2. With two or fewer, the
    // comment's own list is used as it is.
    if(item.getImgList().size()>2) {
      images=new ArrayList<>();
      images.add(item.getImgList().get(0));
      images.add(item.getImgList().get(1));
      images.add(item.getImgList().get(2));
    }
    else
    {
      images=item.getImgList();
    }
    // A fresh adapter and listener are set on every bind, so a recycled row shows this comment's
    // images rather than the last one's.
    gv.setAdapter(new CommentImageAdapter(this,context,R.layout.image_grid_item,images));
    gv.setOnItemClickListener(new CommentImageClickListener(this));
  }
}
