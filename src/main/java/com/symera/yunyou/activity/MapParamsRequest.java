/*
 * Volley request used by SelectAreaActivity; BaseRequest handles the rest of the request.
 * getParams returns the map given to the constructor, so the caller fully decides the parameters
 * sent.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.http.BaseRequest;

import java.util.Map;

class MapParamsRequest extends BaseRequest {
    final SelectAreaActivity activity;
    final Map params;

    MapParamsRequest(SelectAreaActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, Map<String, String> params) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        // This returns the caller's own map, not a copy.
        return this.params;
    }
}
