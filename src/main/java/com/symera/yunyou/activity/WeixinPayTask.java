/*
 * Runs the unified-order call for PayActivity off the main thread: onPreExecute shows the loading
 * dialog, doInBackground posts the arguments from buildWxProductArgs to the server's
 * /pay/unifiedorder path and decodes the XML reply, and onPostExecute stores the result in
 * prepayResult before calling sendWxPayRequest.
 */
package com.symera.yunyou.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.pay.winxinpay.HttpUtil;

import java.util.Map;

class WeixinPayTask extends AsyncTask<Void, Void, Map<String, String>> {
    final PayActivity activity;

    WeixinPayTask(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Map<String, String> doInBackground(Void... params) {

        String url = String.format(AppConfig.serverUrl + "/pay/unifiedorder");
        String entity = activity.buildWxProductArgs();

        Log.e("orion", entity);

        byte[] buf = HttpUtil.httpPost(url, entity);

        // The reply bytes are decoded with the platform default charset, so buf must be non-null
        // here.
        String content = new String(buf);
        Log.e("orion", content);
        return activity.decodeXml(content);
    }

    @Override
    protected void onPostExecute(Map<String, String> result) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        activity.prepayResult = result;
        activity.sendWxPayRequest();
    }

    @Override
    protected void onPreExecute() {
        activity.loadingDialog.show();
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }
}
