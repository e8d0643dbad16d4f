/*
 * Registers a new user by phone number, SMS code and password. onCreate binds the views and the
 * two buttons to listener classes. The send-code listener leads to checkPhone, which starts a
 * 60-second countdown and sends "user.check"; the SMS itself goes through sendSms. The register
 * listener leads to doRegist, which posts "user.reg" with the push registration id, the seller
 * flag and any stored Wi-Fi records. countDownTimer and sharePref are created in onCreate, so
 * those methods need onCreate to have finished first.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.PhoneCheckReq;
import com.symera.yunyou.bean.PhoneCheckRes;
import com.symera.yunyou.bean.RegistReq;
import com.symera.yunyou.bean.RegistRes;
import com.symera.yunyou.db.WifiInfo;
import com.symera.yunyou.util.AppPrefs;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class RegistActivity extends AppCompatActivity {
    
    EditText phoneEdit;
    Button registButton;
    private EditText passwordEdit, validateCodeEdit;
    
    Button sendCodeButton;
    private CountDownTimer countDownTimer;
    
    Context context;
    AppPrefs sharePref;
    
    List<WifiInfo> wifiInfos = new ArrayList<WifiInfo>();
    
    private void initViews() {
        phoneEdit = (EditText) findViewById(R.id.edit_mobile_num);
        passwordEdit = (EditText) findViewById(R.id.edit_password);
        validateCodeEdit = (EditText) findViewById(R.id.edit_validate_code);
        
        registButton = (Button) findViewById(R.id.btn_regist);
        sendCodeButton = (Button) findViewById(R.id.btn_send_code);
        
    }
    
    private void initListeners() {
        
        bindRegistClick();
        bindSendCodeClick();
    }
    
    private void bindRegistClick() {
        registButton.setOnClickListener(new RegistNextClickListener(this));
        
    }
    
    private void bindSendCodeClick() {
        sendCodeButton.setOnClickListener(new PhoneSubmitClickListener(this));
    }
    
    final void doRegist() {
        
        RegistReq rr = new RegistReq();
        String registrationId = sharePref.getRegistionId();
        rr.setRegisterId(registrationId);
        rr.setPhone(phoneEdit.getText().toString());
        rr.setValidateCode(validateCodeEdit.getText().toString());
        rr.setPassword(passwordEdit.getText().toString());
        rr.setSellerId(YYApplication.getInstance().getSharePreUtil().getSellerFlag());
        // 获取mac地址和SSID，存入数据库
        if (!sharePref.getRegWIFI()) {
            String macAddress = CommonUtil.getMacAddress(getApplicationContext());
            String wifiName = CommonUtil.getSSID(getApplicationContext());
            if (!CommonUtil.isEmpty(macAddress) && !CommonUtil.isEmpty(wifiName)) {
                WifiInfo info = new WifiInfo(wifiName, macAddress, 1,
                        CommonUtil.formatNow());
                info.save();
                sharePref.putRegWIFI(true);
            }
        }
        // 查询
        boolean isRegWIFI = sharePref.getWIFI();
        wifiInfos.clear();
        if (!isRegWIFI) {
            // The true argument asks LitePal to load associated data with each row.
            wifiInfos = DataSupport.findAll(WifiInfo.class, true);
            if (wifiInfos != null && wifiInfos.size() > 0) {
                rr.setWifiInfo(wifiInfos);
            }
        }
        
        ApiRequest<RegistRes> jr = new ApiRequest<RegistRes>(this, "user.reg",
                rr, RegistRes.class, new RegistSuccessListener(this), new RegistErrorListener(this));
        
        VolleyManager.getInstence().creatRequestQueue(this).add(jr);
        
    }
    
    final void checkPhone() {
        // The countdown starts before the check request, so the button timer runs whatever the
        // result.
        countDownTimer.start();
        PhoneCheckReq po = new PhoneCheckReq();
        po.setPhone(phoneEdit.getText().toString());
        ApiRequest<PhoneCheckRes> jr = new ApiRequest<PhoneCheckRes>(this, "user.check",
                po, PhoneCheckRes.class, new PhoneCheckListener(this),
                new PhoneCheckErrorListener(this));
        
        VolleyManager.getInstence().creatRequestQueue(this).add(jr);
        
    }
    
    final void sendSms() {
        // Unlike the other requests here, the SMS request uses a new Volley queue rather than the
        // shared VolleyManager queue.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        SmsCodeRequest2 sr = new SmsCodeRequest2(this, Method.POST, AppConfig.serverUrl + "/common/sendSms.do",
                new RegistStringListener(this), new RegistEmptyErrorListener(this));
        requestQueue.add(sr);
        
    }
    
    private void bindTitleBack() {
        
        findViewById(R.id.layout_back).setOnClickListener(new RegistBackClickListener(this));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        
        findViewById(R.id.text_apply_product).setVisibility(View.GONE);
        
        TextView title = (TextView) findViewById(R.id.text_title_content);
        title.setText("注册");
        title.setTextColor(getResources().getColor(R.color.white));
        bindTitleBack();
        context = this;
        sharePref = YYApplication.getInstance().getSharePreUtil();
        // Runs for 60000 ms with a tick every 1000 ms, so the listener class sees 60 one-second
        // ticks.
        countDownTimer = new RegistCodeTimer(this, 60000, 1000);
        initViews();
        initListeners();
    }
}
