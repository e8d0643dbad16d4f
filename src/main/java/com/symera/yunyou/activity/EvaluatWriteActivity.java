/*
 * Lets the user write a review for an uncommented product or seller order, passed in as a
 * NoCommentVO under the "info" extra. The user sets a good or bad choice, a star rating, text,
 * labels from a tag cloud and up to three photos. selectedImages always starts with an empty
 * placeholder, which the image grid shows at position 0 and the uploader skips. When the user
 * publishes, the text is checked first. If real photos were picked, each is sent as its own
 * multipart upload to the server, and an upload receiver is registered between onResume and
 * onDestroy. Otherwise submitComment posts the review to "comment.i" right away with an empty
 * image string.
 */
package com.symera.yunyou.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alexbbb.uploadservice.MultipartUploadRequest;
import com.alexbbb.uploadservice.UploadServiceBroadcastReceiver;
import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bean.CommentAddReq;
import com.symera.yunyou.bean.Label;
import com.symera.yunyou.bean.NoCommentVO;
import com.symera.yunyou.imageSelector.multi_image_selector.MultiImageSelectorActivity;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.view.ScrollGridView;
import com.symera.yunyou.widgets.IconView;
import com.symera.yunyou.widgets.TagCloudView;

import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class EvaluatWriteActivity extends ToolBarActivity {

    /**
     * Index 0 always holds "" as the grid's placeholder slot, so the real photo count is size() -
     * 1.
     */
    List<String> selectedImages = new ArrayList<>();
    private EvaluatWriteImageAdapter imageAdapter;
    private List<Label> labels = new ArrayList<>();
    private TagCloudView tagCloud;
    LoadingDialog loadingDialog;
    NoCommentVO noCommentInfo;
    private EditText remarkInput;
    private RatingBar ratingBar;
    /**
     * Shared with the collaborating listener classes that receive this activity.
     */
    StringBuffer resultBuffer = new StringBuffer();
    /**
     * Keyed by label id; only the keys are sent, so a label appears once however often it is
     * selected.
     */
    Map<Integer, String> selectedLabels = new HashMap<>();
    private TextView productNameView, priceView;
    private ImageView productImage;
    private RadioButton goodRadio, badRadio;
    private boolean isTop;
    private ScrollGridView imageGrid;
    /**
     * Read from the "orderId" extra and 0 when it is absent.
     */
    int orderId;

    private void uploadImages(List<String> imgList) {
        loadingDialog.show();
        // One dialog is shown for the whole batch, not one per file.
        String URL = AppConfig.serverUrl + "/multiUpload2.do";
        String type = "", commonId = "";
        // Type 0 uploads against the product id with upload type "1", and type 1 against the
        // seller id with type "2". Any other type leaves both parameters empty.
        if (noCommentInfo.getType() == 0) {//product
            commonId = noCommentInfo.getProductId() + "";
            type = "1";
        } else if (noCommentInfo.getType() == 1) {//seller
            commonId = noCommentInfo.getSellerId() + "";
            type = "2";
        }

        for (String path : imgList) {
            // Skips the placeholder "" at the head of the list, along with any other empty path.
            if (TextUtils.isEmpty(path))
                continue;

            // A fresh random id for each file keeps the uploads separate, so their broadcasts can
            // be told apart.
            final String uploadId = UUID.randomUUID().toString();
            MultipartUploadRequest uploadRequest =
                    null;
            try {
                uploadRequest = new MultipartUploadRequest(this, uploadId, URL);

                uploadRequest.addFileToUpload(path, "file");
                uploadRequest.addParameter("userId", String.valueOf(CommonUtil.getUserId()));
                uploadRequest.addParameter("type", type);
                uploadRequest.addParameter("commonId", commonId);
                uploadRequest.setMaxRetries(2);
                uploadRequest.startUpload();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载备选标签
     */
    private void loadLabels() {
        if (noCommentInfo != null && noCommentInfo.getLabels() != null)
            labels.addAll(noCommentInfo.getLabels());
    }

    /**
     * 提交评论
     */
    final void submitComment(String imgUrl) {
        loadingDialog.show();
        CommentAddReq req = new CommentAddReq();
        req.setUserId(user.getId());
        req.setIsTop(isTop);
        req.setImgs(imgUrl);
        req.setOrderProductId(noCommentInfo.getOrderProductId());
        req.setProductId(noCommentInfo.getProductId());
        req.setType(noCommentInfo.getType());
        // Repeats the product id set two lines above with the same value.
        req.setProductId(noCommentInfo.getProductId());
        req.setRemark(remarkInput.getText().toString());
        req.setStar(ratingBar.getRating());
        req.setSellerId(noCommentInfo.getSellerId());
        // The keys come in HashMap order, so the label ids have no guaranteed order.
        req.setLabelIds(selectedLabels.keySet().toArray(new Integer[selectedLabels.size()]));
        ApiRequest apiRequest = new ApiRequest<>(
                context, "comment.i",
                req, BaseResponse.class,
                new EvaluateSubmitResponseListener(this),
                new EvaluatWriteErrorListener(this)
        );
        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(this);
        apiRequest.setNeedToken(true);
        queue.add(apiRequest);
    }

    /**
     * 初始化基本消费信息
     */
    private void initViews() {
        ImageView productImageView = (ImageView) findViewById(R.id.product_img);
        CommonUtil.PicassoLoadImg(context, productImageView, noCommentInfo.getProductImg(), 80, 64);
        goodRadio = (RadioButton) findViewById(R.id.good_comment);
        badRadio = (RadioButton) findViewById(R.id.bad_comment);

        imageGrid = (ScrollGridView) findViewById(R.id.evaluate_grid);
        imageAdapter = new EvaluatWriteImageAdapter(this, context, R.layout.evaluat_image_item, selectedImages);
        imageGrid.setAdapter(imageAdapter);

        tagCloud = (TagCloudView) findViewById(R.id.tag_cloud);
        tagCloud.setTags(labels);

        productNameView = (TextView) findViewById(R.id.product_name);
        priceView = (TextView) findViewById(R.id.price);
        productImage = (ImageView) findViewById(R.id.product_img);
        if (noCommentInfo.getType() == 0) {
            productNameView.setText(noCommentInfo.getProductName());
            priceView.setText("￥" + noCommentInfo.getPrice());
            CommonUtil.PicassoLoadImg(context, productImage, noCommentInfo.getProductImg(), 80, 64);
        } else if (noCommentInfo.getType() == 1) {
            productNameView.setText(noCommentInfo.getSellerName());
            // INVISIBLE rather than GONE keeps the price's space in the layout for seller reviews.
            priceView.setVisibility(View.INVISIBLE);
            CommonUtil.PicassoLoadImg(context, productImage, noCommentInfo.getSellerLogo(), 80, 64);
        }

        // Reveals the toolbar's right-hand text, which setupRightIcon labels 发表 and which
        // clickRight handles.
        findViewById(R.id.right_text).setVisibility(View.VISIBLE);
    }

    /**
     * 给视图绑定事件监听器
     */
    private void bindListeners() {
        imageGrid.setOnItemClickListener(new EvaluatWriteItemClickListener(this));
        tagCloud.setOnTagClickListener(new EvaluatWriteTagClickListener(this));
    }

    /**
     * 打开图片选择器
     */
    final void openImageSelector() {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", 9);
        // 设置模式
        intent.putExtra("select_count_mode", 1);
        // Request code 1 is the one onActivityResult checks. The picker allows 9 selections, but
        // more than 3 are rejected when they come back.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void setupRightIcon(IconView rightView) {
        super.setupRightIcon(rightView);
        rightView.setText("发表");
        rightView.setTextSize(18);
    }

    @Override
    protected void showTitle(String title) {
        super.showTitle("写点评");
    }

    @Override
    public void clickRight(View view) {
        super.clickRight(view);
        if (remarkInput.getText().toString().isEmpty()) {
            showSnackbar("写点评论在提交吧");
        } else {
            // If neither radio is checked, isTop keeps its previous value, which starts as false.
            if (goodRadio.isChecked()) {
                isTop = true;
            } else if (badRadio.isChecked()) {
                isTop = false;
            }

            // A size above 1 means at least one real photo besides the placeholder; in that case
            // the review is not submitted from here.
            if (selectedImages.size() > 1) {
                uploadImages(selectedImages);
            } else {
                submitComment("");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            List<String> images = data.getStringArrayListExtra("select_result");
            // Size is checked before count, so an oversized set is refused even when it has 3 or
            // fewer images.
            if (CommonUtil.imgFilesTooLarge(images)) {
                Toast.makeText(context, "上传图片太", Toast.LENGTH_SHORT).show();
            } else {
                // Accepted picks replace earlier ones, and the placeholder is put back in front,
                // e.g. picking 2 photos leaves a list of size 3.
                if (images.size() <= 3) {
                    selectedImages.clear();
                    selectedImages.add("");
                    selectedImages.addAll(images);
                    imageAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(context, "最多上传3张图片", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluat_write);
        noCommentInfo = (NoCommentVO) getIntent().getSerializableExtra("info");
        orderId = getIntent().getIntExtra("orderId", 0);
        loadingDialog = new LoadingDialog(this);
        remarkInput = (EditText) findViewById(R.id.message);
        ratingBar = (RatingBar) findViewById(R.id.per_stars);

        // The placeholder must be added before initViews hands the list to the grid adapter.
        selectedImages.add("");
        // Runs before initViews so the tag cloud is given the labels that are already loaded.
        loadLabels();
        initViews();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uploadReceiver.unregister(this);
    }

    /**
     * Built when the activity is constructed and given this activity; it is registered in onResume
     * and unregistered in onDestroy.
     */
    private UploadServiceBroadcastReceiver uploadReceiver =
            new EvaluatWriteUploadReceiver(this);

    @Override
    protected void onResume() {
        super.onResume();
        uploadReceiver.register(this);
    }

}
