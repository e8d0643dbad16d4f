/*
 * Handles a successful area lookup for SelectAreaActivity. It parses the JSON reply and reads the
 * request path to learn which level was asked for. It then sets the activity's currentLevel and
 * reads the array under the matching key. If that array has entries, they refill the list; if not,
 * selection ends through returnResult. A reply without success=true changes nothing beyond closing
 * the dialog.
 */
package com.symera.yunyou.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.bean.LocalLocation;
import com.symera.yunyou.view.LoadingDialog;

import java.util.List;

class AreaListResponseListener implements Response.Listener<String> {
    final SelectAreaActivity activity;
    final LoadingDialog dialog;
    /**
     * This is the full URL of the request; the path after AppConfig.serverUrl picks both the level
     * and the JSON key.
     */
    final String requestUrl;

    AreaListResponseListener(SelectAreaActivity activity, LoadingDialog dialog, String requestUrl) {
        super();
        this.activity = activity;
        this.dialog = dialog;
        this.requestUrl = requestUrl;
    }

    @Override
    public void onResponse(String response) {
        this.dialog.dismiss();
        JSONObject json = JSON.parseObject(response);
        if(json.getBoolean("success").booleanValue()) {
            List locationList = null;
            // Example: serverUrl + "/common/citys.do" leaves "/common/citys.do", so the level
            // becomes cityLevel and the "citys" array is read. Any other path leaves locationList
            // null, which ends selection below.
            switch(this.requestUrl.substring(AppConfig.serverUrl.length())) {
                case "/common/provinces.do":
                    activity.currentLevel = SelectAreaActivity.provinceLevel;
                    locationList = JSON.parseArray(json.getString("provinces"), LocalLocation.class);
                    break;
                case "/common/citys.do":
                    activity.currentLevel = SelectAreaActivity.cityLevel;
                    locationList = JSON.parseArray(json.getString("citys"), LocalLocation.class);
                    break;
                case "/common/areas.do":
                    activity.currentLevel = SelectAreaActivity.districtLevel;
                    locationList = JSON.parseArray(json.getString("areas"), LocalLocation.class);
                    break;
            }

            // An empty or missing list ends selection with what has been picked so far, for
            // example a city that returns no areas.
            if(locationList != null && locationList.size() > 0) {
                // The locations field is replaced along with the adapter because
                // SelectAreaItemClickListener indexes it by the clicked position.
                this.activity.locations = locationList;
                this.activity.locationAdapter.clear();
                this.activity.locationAdapter.addAll(this.activity.locations);
                this.activity.locationAdapter.update();
            } else {
                this.activity.returnResult();
            }
        }

    }
}
