// Stand-in for the WeChat SDK's WXAPIFactory (libammsdk.jar, not served). There is no WeChat app
// here and no payment is made. As WeChat does, sendReq answers by starting the app's
// <package>.wxapi.WXPayEntryActivity, whose handleIntent call then hands its handler a PayResp:
// not paid (errCode -5, WeChat's "unsupported"). Only a test may set another errCode, with
// setTestPayErrCode, and it holds for the next sendReq alone.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {

    private static final String EXTRA_ERR_CODE = "wxapi_stand_in_err_code";
    private static Integer testErrCode;

    /** For tests only: the errCode the next sendReq answers with (0 = paid). Never called by the app. */
    public static synchronized void setTestPayErrCode(int errCode) {
        testErrCode = errCode;
    }

    private static synchronized int nextErrCode() {
        int errCode = testErrCode != null ? testErrCode : -5;
        testErrCode = null;
        return errCode;
    }

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Intent answer = new Intent()
                        .setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .putExtra(EXTRA_ERR_CODE, nextErrCode())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (!intent.hasExtra(EXTRA_ERR_CODE)) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -5);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
