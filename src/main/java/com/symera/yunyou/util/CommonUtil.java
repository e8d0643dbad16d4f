/*
 * Static helpers shared across screens: login state read from the stored user, input checks,
 * toasts and dialogs, intents for the dialer and login, Picasso image loading, postage and
 * rounding sums, an image-size check, and an ad refresh. updateAdvs is the one with a flow: it
 * requests a page's ads through Volley, rewrites that page's LitePal rows and announces the change
 * on EventBus. The user helpers read the user anew on each call through YYApplication's preference
 * store.
 */
package com.symera.yunyou.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.squareup.picasso.Picasso;
import com.symera.yunyou.R;
import com.symera.yunyou.activity.LoginActivity;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.ADSReq;
import com.symera.yunyou.bean.ADSRes;
import com.symera.yunyou.bean.ProductPost;
import com.symera.yunyou.bean.UpdateIndexAdv;
import com.symera.yunyou.bean.User;
import com.symera.yunyou.db.ANoticeMsg;
import com.symera.yunyou.db.AdVO;
import com.symera.yunyou.widgets.IconView;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import de.greenrobot.event.EventBus;

import org.litepal.crud.DataSupport;

public class CommonUtil {

    // 评价图片总大小上限
    private static final long MAX_IMG_FILES_SIZE = 5 * 1024 * 1024;

    private static User getUser() {
        return YYApplication.getInstance().getSharePreUtil().getUser();
    }

    /**
     * 是否登录: the stored user has an id other than 0.
     */
    public static boolean isLogin() {
        return getUserId().intValue() != 0;
    }

    public static Integer getUserId() {
        return getUser().getId();
    }

    public static String getUserToken() {
        return getUser().getToken();
    }

    public static boolean isEmpty(Object obj) {
        // Works for any object through toString: null and "" count as empty, while " " does not.
        return obj == null || obj.toString().length() == 0;
    }

    public static boolean isMobile(String phone) {
        // Exactly 11 digits with a leading 1; spaces, a plus sign or a country prefix make it
        // fail.
        return Pattern.matches("^1\\d{10}$", phone);
    }

    public static boolean checkEmail(String email) {
        return Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 提示登录: shows msg with a button that opens the login screen.
     */
    public static void showDialog(final Context context, String msg) {
        // The dialog is shown first and its button text and listeners are set afterwards; the
        // first listener only closes it, the second opens LoginActivity.
        final NormalDialog dialog = new NormalDialog(context);
        dialog.content(msg).show();
        dialog.btnText("登录").setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                Intent intent = new Intent(context, LoginActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    /**
     * 拨打电话: opens the dialer with the number.
     */
    public static void callSupport(Context context, String tel) {
        // ACTION_DIAL only fills the number into the dialer; the user still has to press call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getMacAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifi.getConnectionInfo().getMacAddress();
    }

    public static String getSSID(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifi.getConnectionInfo().getSSID();
    }

    public static String formatNow() {
        // Uses the same full form that FormatDate reads back.
        return DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd"; text in another form is returned as it is.
     */
    public static String FormatDate(String date) {
        try {
            // Parsing reads the leading date-time and ignores anything after it; any failure, a
            // null input included, lands in the catch and returns the input unchanged.
            return new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    public static Bundle getApplicationMetaData(Context context) {
        try {
            // Without GET_META_DATA info.metaData stays null; it is also null when the manifest
            // declares no meta-data.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 加载图片, resized to width x height dp; an empty url shows the default image.
     */
    public static void PicassoLoadImg(Context context, ImageView imageView, String url, int width, int height) {
        // Sizes come in dp and are turned into pixels, e.g. 100 dp on a density-2 screen becomes
        // 200 px.
        int w = DensityUtil.dip2px(context, width);
        int h = DensityUtil.dip2px(context, height);
        if (isEmpty(url)) {
            // centerCrop after resize fills the exact w by h box and cuts off what overflows; the
            // default image is the placeholder while a URL loads and the image itself when there
            // is no URL.
            Picasso.with(context).load(R.mipmap.ic_default).resize(w, h).centerCrop().into(imageView);
        } else {
            Picasso.with(context).load(url).placeholder(R.mipmap.ic_default).resize(w, h).centerCrop().into(imageView);
        }
    }

    public static void PicassoLoadImg(Context context, ImageView imageView, String url) {
        // Same choice without resize, so Picasso loads the image at its own size.
        if (isEmpty(url)) {
            Picasso.with(context).load(R.mipmap.ic_default).into(imageView);
        } else {
            Picasso.with(context).load(url).placeholder(R.mipmap.ic_default).into(imageView);
        }
    }

    /**
     * 邮费: base covers up to freePostLimit pieces, each piece beyond adds increase.
     */
    public static BigDecimal getPostMoney(int count, ProductPost post) {
        // Example: base 10, increase 3, freePostLimit 2 and count 5 give over 3 and 10 + 3*3 = 19;
        // with count 2 or less over is not positive and only base is charged.
        int over = count - post.getFreePostLimit();
        BigDecimal money = post.getBase();
        if (over > 0) {
            money = money.add(post.getIncrease().multiply(new BigDecimal(over)));
        }
        return money;
    }

    public static BigDecimal getFormatVal(BigDecimal val) {
        // Two decimals, halves rounded up: 2.345 becomes 2.35, 2.344 becomes 2.34.
        return val.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 订单类型图标: the left icon shows the name of the product's category.
     */
    public static void setOrderTypeImg(Context context, int categoryId, IconView rightIcon, IconView leftIcon) {
        String name;
        // A category id without a case, such as 2, leaves the icon text empty.
        switch (categoryId) {
            case 1:
                name = "旅游";
                break;
            case 4:
                name = "美食";
                break;
            case 9:
                name = "专车";
                break;
            case 10:
                name = "古城费";
                break;
            case 13:
                name = "酒吧";
                break;
            default:
                name = "";
        }
        leftIcon.setText(name);
    }

    public static boolean imgFilesTooLarge(List<String> paths) {
        long size = 0;
        for (String path : paths) {
            // File.length is 0 for a missing file, so such paths add nothing; three 2 MiB files
            // sum to 6 MiB and give true.
            size += new File(path).length();
        }
        // Strictly greater: a total of exactly 5 MiB is still allowed.
        return size > MAX_IMG_FILES_SIZE;
    }

    /**
     * 更新广告: reloads the ads of pageId, replaces the stored ones, clears the page's notices and
     * posts UpdateIndexAdv.
     */
    public static void updateAdvs(Context context, final int pageId) {
        ApiRequest<ADSRes> request = new ApiRequest<ADSRes>(context, "index.ads", new ADSReq(pageId), ADSRes.class,
                new Response.Listener<ADSRes>() {
                    @Override
                    public void onResponse(ADSRes res) {
                        // Only a reply code of "00" changes anything; any other code, and any
                        // network error below, leaves the stored ads as they were.
                        if ("00".equals(res.getReCode())) {
                            // This page's old rows are deleted before the new ones are saved, so
                            // the page never holds both sets; pageId + "" gives the string the
                            // where clause binds.
                            DataSupport.deleteAll(AdVO.class, "pageid=?", pageId + "");
                            DataSupport.saveAll(res.getAds());
                            DataSupport.deleteAll(ANoticeMsg.class, "pageid=?", pageId + "");
                            // The event is posted after the tables are rewritten, so subscribers
                            // that reload from the database see the new ads.
                            EventBus.getDefault().post(new UpdateIndexAdv());
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        // The request runs asynchronously on the queue; the listeners are called back after this
        // method has returned.
        VolleyManager.getInstence().creatRequestQueue(context).add(request);
    }
}
