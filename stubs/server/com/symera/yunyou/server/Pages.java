/*
 * Renders HTML for the /app/order/ fill, discount, pay and detail pages from Store rows found by
 * query ids, holding the store's lock throughout. A missing or non-numeric id becomes 0, and an
 * unfound row or unknown path gives an error page.
 */
package com.symera.yunyou.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Part of the stand-in for the app's backend (see YunyouServer): the portal order pages under
 * /app/order/ as plain HTML built from the server's state.
 */
class Pages {

    static String page(Store store, String path, Map<String, String> q) {
        synchronized (store) {
            switch (path) {
                case "/app/order/appFillOrder.do": {
                    JSONObject p = store.find("products", number(q.get("productId")));
                    return p == null ? html("参数错误", "<p>商品不存在</p>")
                            : html("填写订单", "<h3>" + esc(p.getString("name")) + "</h3><p>价格：￥" + p.get("price")
                            + "</p><p>日期：" + esc(q.get("time")) + "</p><p>用户：" + esc(q.get("userId")) + "</p>");
                }
                case "/app/order/appFillDiscOrder.do": {
                    JSONObject s = store.find("sellers", number(q.get("sellerId")));
                    return s == null ? html("参数错误", "<p>商家不存在</p>")
                            : html("优惠买单", "<h3>" + esc(s.getString("name")) + "</h3><p>折扣：" + s.get("discount")
                            + "</p><p>用户：" + esc(q.get("userId")) + "</p>");
                }
                case "/app/order/appPay.do":
                case "/app/order/appOrderDetail.do": {
                    JSONObject o = store.find("orders", number(q.get("orderId")));
                    if (o == null) {
                        return html("参数错误", "<p>订单不存在</p>");
                    }
                    StringBuilder sb = new StringBuilder("<p>订单号：" + o.getString("orderNo") + "</p><p>金额：￥"
                            + o.get("totalPrice") + "</p><p>状态：" + o.get("process") + "</p><ul>");
                    for (Object op : o.getJSONArray("products")) {
                        sb.append("<li>").append(esc(((JSONObject) op).getString("productName"))).append(" × ")
                                .append(((JSONObject) op).get("quantity")).append("</li>");
                    }
                    return html(path.endsWith("appPay.do") ? "订单支付" : "订单详情", sb.append("</ul>").toString());
                }
                default:
                    return html("参数错误", "<p>页面不存在</p>");
            }
        }
    }

    private static int number(String v) {
        try {
            return Integer.parseInt(v);
        } catch (Exception e) {
            return 0;
        }
    }

    private static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>"
                + title + "</h2>" + body + "</body></html>";
    }
}
