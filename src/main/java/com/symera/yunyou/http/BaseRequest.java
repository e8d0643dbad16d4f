/*
 * Volley request that yields the response body as a String. parseNetworkResponse decodes the bytes
 * with the charset named in the headers, or UTF-8 when none is named, and deliverResponse hands
 * the text to the listener given at construction.
 */
package com.symera.yunyou.http;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

/**
 * 字符串请求: subclasses supply the form parameters through getParams().
 */
public class BaseRequest extends Request<String> {

    private final Response.Listener<String> listener;

    public BaseRequest(int method, String url, Response.Listener<String> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        // Responses are never stored in Volley's cache, so each request goes to the network.
        setShouldCache(false);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String body;
        try {
            body = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Reached when the header names a charset Java does not support; the bytes are then
            // decoded with the platform default charset.
            body = new String(response.data);
        }
        return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
