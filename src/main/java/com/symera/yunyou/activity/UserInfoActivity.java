/*
 * Lets the user view and edit their profile: avatar, nickname, email, sex, birthday, phone and
 * region. onCreate binds the views and fills them from `user`. fillViews records a text snapshot
 * of the editable fields as the baseline, and clickRight compares a fresh snapshot against it
 * before saving. A changed local avatar file is first sent with a multipart upload whose progress
 * reaches `uploadReceiver` while the activity is resumed. An unchanged avatar goes straight to
 * submitUpdate, which posts every field with the current head url. onActivityResult feeds camera,
 * gallery, crop, phone and region results back into the views.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alexbbb.uploadservice.UploadServiceBroadcastReceiver;
import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bean.PCA;
import com.symera.yunyou.bean.UpdateUserReq;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.PhotoUtil;
import com.symera.yunyou.util.StringUtils;
import com.symera.yunyou.util.VolleyManager;
import de.hdodenhof.circleimageview.CircleImageView;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.IconView;

import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class UserInfoActivity extends ToolBarActivity {


    EditText nicknameEdit;
    /**
     * 0 means "not set", and submitUpdate sends sex only when this is nonzero. fillViews never
     * assigns it from `user`, so it stays 0 until something else changes it.
     */
    int sexValue = 0;
    TextView sexText;
    private EditText emailEdit;
    TextView phoneText;
    TextView birthdayText;
    private LinearLayout avatarRow, regionRow;
    private CircleImageView avatarView;
    /**
     * Starts as the user's stored head url. It is replaced by the path of the saved crop result in
     * onActivityResult. clickRight uploads only when this is non-empty and differs from
     * `user.getHeadurl()`.
     */
    private String avatarPath = "";
    private TextView regionText;
    /**
     * Last province/city/district picked through request code 829. It is kept only to build the
     * region text.
     */
    private PCA regionInfo;
    private LinearLayout sexRow;

    LoadingDialog progressDialog;

    /**
     * `originalInfo` is fixed once, by fillViews. `currentInfo` is rebuilt on every save press, so
     * equal strings mean nothing was edited.
     */
    private String originalInfo;
    private String currentInfo;
    private LinearLayout birthdayRow;
    private LinearLayout phoneRow;
    TextView regionDisplayText;
    private LinearLayout nicknameRow;

    /**
     * Reads nickname, birthday and region straight from the views at call time, so it must run
     * after bindViews. `headurl` is passed in rather than taken from `avatarPath`, so a caller can
     * supply the uploaded url. The progress dialog is shown here; the success and error listener
     * objects receive the activity to act on the result.
     */
    final void submitUpdate(String headurl) {
        progressDialog.show();
        UpdateUserReq req = new UpdateUserReq();
        req.setUserId(user.getId());
        req.setHeadurl(headurl);
        req.setBirthday(birthdayText.getText().toString());
        req.setNickname(nicknameEdit.getText().toString());
        req.setResidence(regionText.getText().toString());
        //性别未设置时不上传
        if (sexValue != 0){
            req.setSex(String.valueOf(sexValue));
        }

        // Calls the "user.update_info" API. The success listener also gets `headurl`, so it knows
        // which avatar url was saved.
        ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>(context, "user.update_info", req, BaseResponse.class,
                new UserInfoUpdateListener(this, headurl),
                new UserInfoErrorListener2(this));

        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(context);
        // The request is marked as needing the login token before it is queued.
        request.setNeedToken(true);
        queue.add(request);

    }

    PhotoUtil photoHelper;


    /**
     * Looks up all views, shows the phone number directly, then calls fillViews. That is why
     * fillViews must not run before this.
     */
    private void bindViews() {

        phoneText = (TextView) findViewById(R.id.phone_text);
        phoneText.setText(user.getPhone());
        birthdayRow = (LinearLayout) findViewById(R.id.birthday_row);
        phoneRow = (LinearLayout) findViewById(R.id.phone_row);
        avatarRow = (LinearLayout) findViewById(R.id.avatar_row);
        regionRow = (LinearLayout) findViewById(R.id.region_row);
        birthdayText = (TextView) findViewById(R.id.birthday_text);
        avatarView = (CircleImageView) findViewById(R.id.avatar_img);
        nicknameEdit = (EditText) findViewById(R.id.nickname_edit);
        emailEdit = (EditText) findViewById(R.id.email_edit);
        sexText = (TextView) findViewById(R.id.sex_text);
        regionText = (TextView) findViewById(R.id.region_text);
        nicknameRow = (LinearLayout) findViewById(R.id.nickname_row);
        sexRow = (LinearLayout) findViewById(R.id.sex_row);

        // Same id as `regionText`, so both fields hold the same view. A region picked into
        // `regionText` therefore shows up in the snapshot read from `regionDisplayText`.
        regionDisplayText = (TextView) findViewById(R.id.region_text);

        //把用户的信息，填到编辑框去
        fillViews();
    }

    /**
     * Copies the user's stored values into the views and resets `avatarPath` to the stored head
     * url.
     */
    private void fillViews() {
        avatarPath = user.getHeadurl();
        birthdayText.setText(user.getBirthday());
        nicknameEdit.setText(user.getNickname());
        emailEdit.setText(user.getEmail());
        regionDisplayText.setText(user.getResidence());
        // Sex codes: "1" shows 男 and "2" shows 女. Any other value leaves the layout's own text in
        // `sexText`.
        if ("1".equals(user.getSex())) {
            sexText.setText("男");
        }
        if ("2".equals(user.getSex())) {
            sexText.setText("女");
        }
        // The avatar image is loaded with Picasso only when a head url exists; otherwise the
        // layout's default image stays.
        if (!StringUtils.isEmpty(user.getHeadurl())) {
            com.squareup.picasso.Picasso.with(context).load(user.getHeadurl()).into(avatarView);
        }

        // The baseline is taken only after every view is filled, so a save with no edits matches
        // it exactly.
        originalInfo = buildInfoSnapshot();
    }

    /**
     * Joins avatar path, nickname, email, sex text, birthday and region text with no separators. A
     * change to any one field changes the joined string.
     */
    private String buildInfoSnapshot() {
        StringBuffer sb = new StringBuffer();
        sb.append(avatarPath)
                .append(nicknameEdit.getText().toString())
                .append(emailEdit.getText().toString())
                .append(sexText.getText().toString())
                .append(birthdayText.getText().toString())
                .append(regionDisplayText.getText().toString())
        ;
        return sb.toString();
    }


    /**
     * Builds a new SimpleDateFormat on each call with the default locale. For example,
     * ("yyyy-MM-dd", 15 Jan 2000) gives "2000-01-15".
     */
    public static String formatDate(String format, Date date) {
        return new SimpleDateFormat(format).format(date);
    }


    /**
     * Wires a click listener on each of the six rows. It must run after bindViews, because the row
     * fields are null until then.
     */
    private void setupListeners() {

        setAvatarListener();
        setRegionListener();
        setBirthdayListener();
        setPhoneListener();
        setNicknameListener();
        setSexListener();
    }

    private void setNicknameListener() {
        nicknameRow.setOnClickListener(new UserInfoResetPwdClickListener(this));
    }

    private void setSexListener() {
        // The menu has two entries, male then female, each with its own icon, handed to the picker
        // listener on the sex row.
        ArrayList<com.flyco.dialog.entity.DialogMenuItem> sex = new ArrayList<>();
        sex.add(new com.flyco.dialog.entity.DialogMenuItem("男", R.drawable.sex_male));
        sex.add(new com.flyco.dialog.entity.DialogMenuItem("女", R.drawable.sex_female));
        sexRow.setOnClickListener(new UserInfoCategoryPickerClickListener(this,sex));
    }

    private void setPhoneListener() {
        phoneRow.setOnClickListener(new UserInfoResetPhoneClickListener(this));
    }

    private void setBirthdayListener() {
        birthdayRow.setOnClickListener(new UserInfoBirthdayClickListener(this));
    }


    private void setRegionListener() {
        regionRow.setOnClickListener(new UserInfoAreaClickListener(this));
    }


    private void setAvatarListener() {

        avatarRow.setOnClickListener(new UserInfoActionClickListener(this));
    }

    /**
     * Starts the camera through the shared PhotoUtil. The result comes back to onActivityResult
     * with request code 1001.
     */
    final void takePhoto() {
        photoHelper.getPhotoByCamera();
    }

    /**
     * The toolbar's right icon becomes a text "保存" (save) button at size 18, and presses on it
     * arrive in clickRight.
     */
    @Override
    protected void setupRightIcon(IconView rightIconView) {
        super.setupRightIcon(rightIconView);
        rightIconView.setText("保存");
        rightIconView.setTextSize(18);
    }

    @Override
    protected void showTitle(String title) {
        super.showTitle("个人信息");
    }


    /**
     * Shows a full-width bottom popup with take-photo, choose-photo and cancel buttons. Each
     * button listener gets the popup so it can close it.
     */
    protected void showAvatarPopup() {

        View popView = getLayoutInflater().inflate(R.layout.item_lv_popup, null);
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(popView);
        popupWindow.setOnDismissListener(new UserInfoPopupDismissListener(this));
        // A transparent background plus focusable and outside-touchable lets a tap outside the
        // popup close it and fire the dismiss listener.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        //设置背景开始
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // Dims the whole activity window to 40% opacity while the popup is open.
        layoutParams.alpha = 0.4f;
        this.getWindow().setAttributes(layoutParams);

        //设置背景结束

        //找到和Activity相同的view

        View inflateView = LinearLayout.inflate(context, R.layout.activity_user_info, null);

        // A fresh, detached copy of the activity layout is passed as the parent view;
        // Gravity.BOTTOM with zero offsets pins the popup to the screen bottom.
        popupWindow.showAtLocation(inflateView, Gravity.BOTTOM, 0, 0);

        //设置按钮点击事件
        Button btn_photo = (Button) popView.findViewById(R.id.btn_take_photo);
        Button btn_choose_photo = (Button) popView.findViewById(R.id.btn_choose_photo);
        Button btn_cancel = (Button) popView.findViewById(R.id.btn_cancel);

        // The camera and gallery listeners get both the activity and the popup, presumably to
        // start the chosen source and close the popup.
        btn_photo.setOnClickListener(new UserInfoCameraClickListener(this,popupWindow));
        btn_choose_photo.setOnClickListener(new UserInfoGalleryClickListener(this,popupWindow));
        btn_cancel.setOnClickListener(new UserInfoCancelClickListener(this,popupWindow));
    }


    /**
     * Save flow, checked in order. Stop if the snapshot is unchanged. Stop if a non-empty email
     * fails CommonUtil.checkEmail; an empty email is allowed. Otherwise either upload the new
     * avatar or submit directly.
     */
    @Override
    public void clickRight(View view) {
        super.clickRight(view);
        currentInfo = buildInfoSnapshot();


        if (originalInfo.equals(currentInfo)) {
            showSnackbar("有数据更改后才能提交数据");
            //检查邮箱格式,错误就报错
        } else if (!TextUtils.isEmpty(emailEdit.getText().toString())
                && !CommonUtil.checkEmail(emailEdit.getText().toString())) {
            showSnackbar("邮箱格式不对");
        } else {
            //如果头像url不为空，且被改变才上传
            if (!TextUtils.isEmpty(avatarPath) && !avatarPath.equals(user.getHeadurl())) {
                //先上传头像
                String uploadId = UUID.randomUUID().toString();
                // Each upload gets a random UUID as its id and posts to AppConfig.serverUrl +
                // "/upload2.do".
                com.alexbbb.uploadservice.MultipartUploadRequest request = new com.alexbbb.uploadservice.MultipartUploadRequest(
                        this, uploadId, AppConfig.serverUrl + "/upload2.do");
                try {
                    // The file goes in form field "file". "userId" and "commonId" both carry the
                    // current user id, and "type" is "0".
                    request.addFileToUpload(avatarPath, "file");
                    request.addParameter("userId", String.valueOf(CommonUtil.getUserId()));
                    request.addParameter("type", "0");
                    request.addParameter("commonId", String.valueOf(CommonUtil.getUserId()));

                    // Up to 2 retries. The progress dialog appears only after startUpload returns,
                    // so a missing file or bad URL is just printed and no dialog is left showing.
                    request.setMaxRetries(2);
                    request.startUpload();

                    progressDialog.show();

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            } else {
                // With no new avatar, the stored head url is sent back unchanged.
                submitUpdate(user.getHeadurl());
            }
        }
    }

    /**
     * Only RESULT_OK is handled; cancelled pickers change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 1001 is the camera. A null Intent falls back to the uri PhotoUtil recorded when it
            // launched the camera. Either uri then goes to the cropper.
            if (requestCode == 1001) {
                System.out.println("图片路径_camera：" + data);
                Uri photoUri = null;
                if (data != null) {
                    photoUri = data.getData();
                } else {
                    photoUri = photoHelper.getCameraPhotoUri();
                }
                System.out.println("photoUri:" + photoUri);
                if (photoUri != null) {
                    photoHelper.crop(photoUri);
                }

            } else if (requestCode == 1002) {
                // 1002 is the gallery; the picked image's uri is sent to the cropper when present.
                if (data != null) {
                    System.out.println("图片路径_gallery：" + data.getData());
                    if (data.getData() != null) {
                        photoHelper.crop(data.getData());
                    }
                }
            } else if (requestCode == 1003) {
                //裁剪结果：保存图片并显示
                if (data != null) {

                    // 1003 is the crop. The cropped bitmap arrives in the "data" extra and is
                    // saved to a file. It is shown in the avatar view, and the saved file's path
                    // becomes `avatarPath`, which makes clickRight upload it.
                    Bitmap photo = data.getParcelableExtra("data");
                    Uri photoUri = photoHelper.saveBitmap(photo);
                    System.out.println("图片路径_crop：" + photoUri);
                    avatarView.setImageBitmap(photo);
                    avatarPath = photoUri.getPath();
                }

            } else if (requestCode == 253) {
                // 253 returns the new phone number in the "newPhone" extra; only the displayed
                // text changes here.
                phoneText.setText(data.getStringExtra("newPhone"));
            } else if (requestCode == 829) {
                // 829 returns a PCA in the "pca" extra. With no district the text is
                // "Province-City"; otherwise it is "Province-City-District".
                regionInfo = data.getParcelableExtra("pca");
                if (TextUtils.isEmpty(regionInfo.getDistrict())) {

                    regionText.setText(regionInfo.getProvince() + "-" + regionInfo.getCity());
                } else {

                    regionText.setText(regionInfo.getProvince() + "-" + regionInfo.getCity() + "-" + regionInfo.getDistrict());
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * The dialog and PhotoUtil are created before bindViews, and listeners are set only after the
     * views exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        progressDialog = new LoadingDialog(this);
        photoHelper = PhotoUtil.getInstance(this);
        bindViews();
        setupListeners();



    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering on pause and registering on resume means upload broadcasts reach this
        // receiver only while the activity is in the foreground.
        uploadReceiver.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        uploadReceiver.register(this);
    }

    /**
     * Created with the activity at construction time, so it exists before the first onResume
     * registers it.
     */
    private UploadServiceBroadcastReceiver uploadReceiver = new UserInfoUploadReceiver(this);

    /**
     * `month` uses Calendar's zero-based months, so (2000, 0, 15) means 15 Jan 2000. calendar.set
     * keeps the current time of day, so picking today gives a time no later than `now` and is
     * accepted. Any later date shows a toast and leaves the birthday unchanged.
     */
    public void setDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);

        Calendar now = Calendar.getInstance();
        now.setTime(new Date());

        //选择的日期，如果在今天后面，就不对
        if (now.before(calendar)) {
            Toast.makeText(this, "你选择的出生日期不对", Toast.LENGTH_SHORT).show();
        } else {
            setDateEditText(calendar.getTime());
        }
    }

    /**
     * Writes the date as yyyy-MM-dd, the same text that goes into the snapshot and into the update
     * request.
     */
    public void setDateEditText(Date date) {
        birthdayText.setText(formatDate("yyyy-MM-dd", date));
    }
}
