package com.symera.yunyou.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口请求: POSTs method, data (the bean as JSON) and, when needed, the stored user's token to
 * the server's api.do, and parses the JSON reply into the response class.
 */
public class ApiRequest<T> extends Request<T> {

    private final String method;
    private final Object bean;
    private final Class<T> clazz;
    private final Response.Listener<T> listener;
    private boolean needToken;

    public ApiRequest(Context context, String method, Object bean, Class<T> clazz,
                      Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Method.POST, AppConfig.serverUrl + "/api.do", errorListener);
        this.method = method;
        this.bean = bean;
        this.clazz = clazz;
        this.listener = listener;
        // Every call goes to the same URL, so no reply may be served from the cache.
        setShouldCache(false);
    }

    public void setNeedToken(boolean needToken) {
        this.needToken = needToken;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("method", method);
        params.put("data", bean == null ? "{}" : JSON.toJSONString(bean));
        if (needToken) {
            params.put("token", CommonUtil.getUserToken());
        }
        return params;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return Response.success(JSON.parseObject(json, clazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }
}
