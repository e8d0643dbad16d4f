/*
 * Lets the user pick a travel date for the product package passed in the intent, then opens the
 * order form. onCreate reads the package and an optional discount, requests per-date prices from
 * today to three months ahead under "product.dpl" and sets up a single-selection calendar running
 * from now to the end of the month two months on. clickRight checks the selected date against the
 * package's latest time for today, looks the date up in datePrices to work out adult and child
 * prices, and passes them with the package fields to FillInOrderActivity.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.bean.DatePrice;
import com.symera.yunyou.bean.ProductDataPriceReq;
import com.symera.yunyou.bean.ProductDatePriceRes;
import com.symera.yunyou.bean.ProductPackage;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.DateUtil;
import com.symera.yunyou.util.DateUtils;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.MonthView.CalendarPickerView;
import com.symera.yunyou.widgets.MonthView.CellDecorator;
import com.symera.yunyou.widgets.MonthView.SelectionMode;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthViewActivity extends AppCompatActivity {

    LoadingDialog loadingDialog;

    private CalendarPickerView calendarView;

    private Calendar maxDate;
    private Calendar minDate;

    ProductPackage productPackage;

    private Context context;

    Map<String, String> priceTexts = new HashMap<>();

    List<DatePrice> datePrices = new ArrayList<>();

    /**
     * Stays null unless the "discount" extra is above zero; null means prices are used
     * undiscounted.
     */
    BigDecimal discountRate = null;

    /**
     * Formats as year-month-day, with a new formatter made on each call.
     */
    String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String ret = format.format(date);
        return ret;
    }

    private void requestPrices() {
        loadingDialog.show();
        ProductDataPriceReq req = new ProductDataPriceReq();
        req.setProductId(productPackage.getProductId());
        // The price range starts at today's date.
        req.setStartDate(com.symera.yunyou.util.DateUtil.format(new Date(), "yyyy-MM-dd"));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Adds three to the month index and relies on the lenient calendar: month index 10 plus 3
        // becomes index 1 of the next year, and a day missing from the target month rolls into the
        // following one.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 3);
        req.setEndDate(com.symera.yunyou.util.DateUtil.format(calendar.getTime(), "yyyy-MM-dd"));
        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(this);
        // Prices come back through DatePriceListener and errors through MonthViewErrorListener.
        ApiRequest request = new ApiRequest<ProductDatePriceRes>(
                this, "product.dpl",
                req, ProductDatePriceRes.class,
                new DatePriceListener(this),
                new MonthViewErrorListener(this));
        queue.add(request);
    }

    private void initCalendar() {
        maxDate = Calendar.getInstance();
        // The upper bound is two months ahead, with its day then set to DateUtils.getDaysInMonth
        // for that month and year.
        maxDate.add(Calendar.MONTH, 2);
        maxDate.set(Calendar.DAY_OF_MONTH, DateUtils.getDaysInMonth(
                maxDate.get(Calendar.MONTH), maxDate.get(Calendar.YEAR)));
        minDate = Calendar.getInstance();
        // Adding zero months leaves minDate at the current moment.
        minDate.add(Calendar.MONTH, 0);

        calendarView = (CalendarPickerView)findViewById(R.id.calendar_view);
        // Which dates can be chosen is decided by MonthViewDateFilter.
        calendarView.setDateSelectableFilter(new MonthViewDateFilter(this));
        calendarView.init(minDate.getTime(), maxDate.getTime())
                .inMode(SelectionMode.SINGLE).withHighlightedDate(new Date());
    }

    /**
     * Sets the cell decorator, then calls init again with the same bounds, single mode and today
     * highlighted.
     */
    final void addDecorators() {
        CellDecorator mondayDecorator = new MonthViewCellDecorator(this);
        calendarView.setDecorators(Arrays.asList(mondayDecorator));
        calendarView.init(minDate.getTime(), maxDate.getTime())
                .inMode(SelectionMode.SINGLE).withHighlightedDate(new Date());
    }

    public void clickLeft(View view) {
        finish();
    }

    private void showSoldOutDialog() {
        com.flyco.animation.BounceEnter.BounceTopEnter bas_in = new com.flyco.animation.BounceEnter.BounceTopEnter();
        com.flyco.animation.SlideExit.SlideBottomExit bas_out = new com.flyco.animation.SlideExit.SlideBottomExit();
        // Shows a two-button notice; no button listeners are set here.
        final com.flyco.dialog.widget.NormalDialog dialog = new com.flyco.dialog.widget.NormalDialog(this);
        dialog.content("今日已经售罄").title("提示").btnNum(2)
                .btnText("取消", "确定")
                .contentGravity(Gravity.CENTER);
        dialog.titleTextSize(20);
        dialog.showAnim(bas_in).dismissAnim(bas_out).show();
    }

    public void clickRight(View view) {
        Date currentDate = calendarView.getSelectedDate();
        // With nothing selected only a toast is shown.
        if (currentDate == null) {
            Toast.makeText(getApplicationContext(), "请选择日期", Toast.LENGTH_SHORT).show();
        } else {
            String callDate = DateUtil.format(currentDate, "yyyy-MM-dd");
            String today = DateUtil.format(new Date(), "yyyy-MM-dd");
            // The cut-off check applies only when the chosen date is today and the package has a
            // non-empty latest time; a compareTime result of zero or less shows the sold-out
            // dialog and returns before any pricing.
            if (callDate.equals(today) && productPackage.getLatestTime() != null && !productPackage.getLatestTime().equals("")) {
                int ret = DateUtil.compareTime(productPackage.getLatestTime());
                if (ret <= 0) {
                    showSoldOutDialog();
                    return;
                }
            }
            // Both prices start at zero and stay there when datePrices has no entry for the date
            // or its entry is not available; the order form still opens with "0".
            BigDecimal adultPrice = new BigDecimal(0);
            BigDecimal childPrice = new BigDecimal(0);
            // Only the first entry matching the date is used, because of the break.
            for (DatePrice datePrice : datePrices) {
                if (callDate.equals(datePrice.getDate())) {
                    if (datePrice.getAvailable()) {
                        // The set price is used when present, else the default price. Either is
                        // multiplied by discountRate if there is one and cut down to two decimals:
                        // 99.99 at 0.85 gives 84.9915, kept as 84.99.
                        if (CommonUtil.isEmpty(datePrice.getPrice())) {
                            if (discountRate != null) {
                                adultPrice = datePrice.getDefaultPrice().multiply(discountRate).setScale(2,
                                        BigDecimal.ROUND_DOWN);
                            } else {
                                adultPrice = datePrice.getDefaultPrice().setScale(2, BigDecimal.ROUND_DOWN);
                            }
                        } else {
                            if (discountRate != null) {
                                adultPrice = datePrice.getPrice().multiply(discountRate).setScale(2,
                                        BigDecimal.ROUND_DOWN);
                            } else {
                                adultPrice = datePrice.getPrice().setScale(2, BigDecimal.ROUND_DOWN);
                            }

                        }
                        // The child price falls back to the child default in the same way but gets
                        // neither discount nor rounding.
                        if (CommonUtil.isEmpty(datePrice.getChildPrice())) {
                            childPrice = datePrice.getChildDefaultPrice();
                        } else {
                            childPrice = datePrice.getChildPrice();
                        }
                    }
                    break;
                }
            }
            // A null needConfigTripTime or intervalTime is sent as false or 0.
            FillInOrderActivity.startActivity(context, productPackage.getProductId(), productPackage.getProductName(),
                    productPackage.getNeedLinkman(), productPackage.getIsPost(), productPackage.getPost(),
                    adultPrice.toString(), callDate, productPackage.getProductImg(), productPackage.getNeedTraveller(),
                    productPackage.getIsChild(), childPrice.toString(), productPackage.getNeedTourTime(),
                    productPackage.getNeedRiding(),
                    productPackage.getNeedConfigTripTime() == null ? false : productPackage.getNeedConfigTripTime(),
                    productPackage.getIntervalTime() == null ? 0 : productPackage.getIntervalTime(),
                    productPackage.getPackageName(), productPackage.getRemark(), productPackage.getProductIsReserved(),
                    productPackage.getProductReservationPrice(),
                    productPackage.getProductReservationUserTypes()
                    );
        }
    }

    /**
     * The discount travels as a double extra; onCreate treats zero or less as no discount.
     */
    public static void startActivity(Context context, ProductPackage productPackage, double discount) {
        Intent intent = new Intent(context, MonthViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("package_info", productPackage);
        intent.putExtras(bundle);
        intent.putExtra("package_info", productPackage);
        intent.putExtra("discount", discount);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_month_view);
        context = this;
        productPackage = (ProductPackage)getIntent().getSerializableExtra("package_info");
        double discount = getIntent().getDoubleExtra("discount", 0d);
        // Only a positive discount becomes discountRate.
        if (discount > 0d) {
            discountRate = BigDecimal.valueOf(discount);
        }
        // The dialog must exist before requestPrices, which shows it.
        loadingDialog = new LoadingDialog(this);
        requestPrices();
        // The calendar is set up after the price request is queued.
        initCalendar();
    }
}
