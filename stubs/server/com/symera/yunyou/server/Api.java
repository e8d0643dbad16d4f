/*
 * Answers calls of a JSON backend: call() parses the data string (null or empty gives an empty
 * object), and for methods in TOKEN it requires the token's user and a matching userId. It then
 * has dispatch() route the method name to a handler and fills in reCode "00" and reMsg where the
 * handler set none. All of this runs under a lock on the shared Store, whose JSONObject rows
 * handlers change in place. A Fail returns its own code; any other RuntimeException returns "01".
 * Order-product ids are order id times 100 plus position, which commentable() divides back;
 * checkOrder() marks an order paid only when nothing is owed, such as after balancePay() covered
 * it.
 */
package com.symera.yunyou.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in for the app's backend (see YunyouServer): the methods of /api.do. Every reply
 * carries reCode ("00" = success) and reMsg. Codes: 01 bad input, 02 unknown user or wrong password,
 * 03 wrong or expired SMS code, 04 not found, 05 phone already registered, 06 already favoured,
 * 07 no default entry, 08 unknown card, 09 not enough balance or points, 10 wrong order state,
 * 11 no pay password set, 12 wrong pay password, 13 not bookable, 14 amount mismatch,
 * 22 already commented, 98 unknown method, 99 not logged in (missing, unknown or expired token).
 */
class Api {

    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Methods that need a valid token; a userId sent with them must be the token's user. */
    static final Set<String> TOKEN = new HashSet<String>(Arrays.asList("user.update_acc", "user.reset_pp",
            "user.update_info", "user.info", "user.b", "user.crs", "user.ecrs", "user.irs", "user.aec", "user.iop",
            "user.tl", "user.td", "order.spo", "order.sdo", "order.l", "order.d", "order.co", "order.ar",
            "order.recei", "order.bp", "order.ck", "comment.nl", "comment.d", "comment.i", "favor.l", "favor.op",
            "address.l", "address.gd", "address.i", "address.m", "address.d", "address.sd", "contact.l",
            "contact.gd", "contact.i", "contact.m", "contact.d", "contact.sd", "account.l", "account.gd",
            "account.i", "account.d", "account.sd"));

    /** Points earned per yuan paid, and the points worth one yuan when turned into cash. */
    static final int POINTS_PER_YUAN = 1;
    static final int POINTS_FOR_ONE_YUAN = 100;

    final Store s;

    Api(Store s) {
        this.s = s;
    }

    JSONObject call(String method, String data, String token) {
        synchronized (s) {
            try {
                JSONObject d = data == null || data.isEmpty() ? null : JSON.parseObject(data);
                if (d == null) {
                    d = new JSONObject();
                }
                JSONObject user = null;
                if (TOKEN.contains(method)) {
                    user = s.userByToken(token);
                    int uid = d.getIntValue("userId");
                    if (user == null || (uid != 0 && uid != user.getIntValue("id"))) {
                        throw new Fail("99", "请先登录");
                    }
                }
                JSONObject res = dispatch(method, d, user);
                if (!res.containsKey("reCode")) {
                    res.put("reCode", "00");
                }
                if (!res.containsKey("reMsg")) {
                    res.put("reMsg", "成功");
                }
                return res;
            } catch (Fail f) {
                return fail(f.code, f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                return fail("01", "参数错误");
            }
        }
    }

    private JSONObject dispatch(String m, JSONObject d, JSONObject u) {
        switch (m) {
            case "user.login": return login(d);
            case "user.check": return obj("exist", s.userByPhone(d.getString("phone")) != null);
            case "user.reg": return register(d);
            case "user.reset_lp": return resetLoginPassword(d);
            case "user.update_acc": return updatePhone(d, u);
            case "user.reset_pp": return resetPayPassword(d, u);
            case "user.update_info": return updateInfo(d, u);
            case "user.info": return obj("user", userVO(u), "stat", stat(u));
            case "user.b": return obj("money", Store.dec(u, "money"), "freezeMoney", Store.dec(u, "freezeMoney"),
                    "integral", u.getIntValue("integral"), "freezeIntegral", u.getIntValue("freezeIntegral"));
            case "user.crs": return page(d, "records", mine("cashRecords", u));
            case "user.ecrs": return page(d, "records", mine("extractRecords", u));
            case "user.irs": return page(d, "records", mine("integralRecords", u));
            case "user.aec": return withdraw(d, u);
            case "user.iop": return pointsOperation(d, u);
            case "user.tl": return ticketList(d, u);
            case "user.td": return claimTicket(d, u);
            case "index.ads": return obj("ads", sorted(s.where("ads", "pageId", d.getIntValue("pageId"))));
            case "index.cats": return obj("cats", sorted(s.where("categories", "parentId", d.getIntValue("parentId"))));
            case "index.sps": return specials();
            case "index.res": return recommends(d);
            case "index.s": return search(d);
            case "seller.l": return sellerList(d);
            case "seller.d": return obj("seller", sellerVO(seller(d.getIntValue("sellerId")), d.getIntValue("userId")));
            case "seller.bl": return branchList(d);
            case "product.l": return productList(d);
            case "product.d": return productDetail(d);
            case "product.dpl": return datePrices(d);
            case "product.rl": return ridingAddresses(d);
            case "product.rtl": return obj("tripTimeList", arr(product(d.getIntValue("productId")).getJSONArray("tripTimes")));
            case "order.spo": return submitOrder(d, u);
            case "order.sdo": return discountOrder(d, u);
            case "order.l": return orderList(d, u);
            case "order.d": return obj("order", orderVO(order(d, u)));
            case "order.co": return cancelOrder(d, u);
            case "order.ar": return askRefund(d, u);
            case "order.recei": return confirmReceipt(d, u);
            case "order.bp": return balancePay(d, u);
            case "order.ck": return checkOrder(d, u);
            case "comment.l": return commentList(d);
            case "comment.nl": return page(d, "list", noComments(u));
            case "comment.d": return commentInfo(d, u);
            case "comment.i": return addComment(d, u);
            case "favor.l": return favorList(d, u);
            case "favor.op": return favorOp(d, u);
            case "address.l": return obj("addresss", mine("addresses", u));
            case "contact.l": return obj("contacts", mine("contacts", u));
            case "account.l": return obj("accounts", mine("accounts", u));
            case "address.gd": return obj("address", byDefault("addresses", u, "isDefault"));
            case "contact.gd": return obj("contact", byDefault("contacts", u, "isDefault"));
            case "account.gd": return obj("account", byDefault("accounts", u, "userDefault"));
            case "address.i": return obj("id", addEntry("addresses", u, d, "isDefault", "name", "phone", "province", "city", "area", "address"));
            case "contact.i": return obj("id", addEntry("contacts", u, d, "isDefault", "name", "phone", "identity"));
            case "address.m": return editEntry("addresses", u, d, "name", "phone", "province", "city", "area", "address");
            case "contact.m": return editEntry("contacts", u, d, "name", "phone", "identity");
            case "address.d": return deleteEntry("addresses", u, d, "isDefault");
            case "contact.d": return deleteEntry("contacts", u, d, "isDefault");
            case "account.d": return deleteEntry("accounts", u, d, "userDefault");
            case "address.sd": return setDefault("addresses", u, d, "isDefault");
            case "contact.sd": return setDefault("contacts", u, d, "isDefault");
            case "account.sd": return setDefault("accounts", u, d, "userDefault");
            case "account.gb": return cardInfo(d.getString("cardNo"));
            case "account.i": return addAccount(d, u);
            default: throw new Fail("98", "未知的接口: " + m);
        }
    }

    // ---- users ----

    private JSONObject login(JSONObject d) {
        JSONObject user = s.userByPhone(d.getString("phone"));
        if (d.getIntValue("loginType") == 2) {
            checkSms(d.getString("phone"), "2", d.getString("validateCode"));
            if (user == null) {
                throw new Fail("02", "该手机号未注册");
            }
        } else if (user == null || !user.getString("password").equalsIgnoreCase(String.valueOf(d.getString("password")))) {
            throw new Fail("02", "手机号或密码错误");
        }
        s.issueToken(user);
        return obj("user", userVO(user), "reMsg", "登录成功");
    }

    private JSONObject register(JSONObject d) {
        String phone = d.getString("phone");
        String password = d.getString("password");
        if (phone == null || !phone.matches("1\\d{10}") || password == null || password.isEmpty()) {
            throw new Fail("01", "请填写正确的手机号和密码");
        }
        if (s.userByPhone(phone) != null) {
            throw new Fail("05", "该手机号已被注册");
        }
        checkSms(phone, "1", d.getString("validateCode"));
        // Login sends MD5(password); register may send it plain. A 32-hex-digit value is taken as
        // already hashed, anything else is hashed here, so login with the same password works.
        JSONObject user = s.insert("users", obj("phone", phone, "password", md5Form(password),
                "nickname", "", "headurl", "", "sex", "", "birthday", "", "email", "", "residence", "",
                "hxKey", Integer.toHexString(s.random.nextInt()), "userType", 1, "money", BigDecimal.ZERO,
                "freezeMoney", BigDecimal.ZERO, "integral", 0, "freezeIntegral", 0,
                "sellerId", d.getString("sellerId"), "createTime", Store.now()));
        s.issueToken(user);
        return obj("user", userVO(user), "reMsg", "注册成功");
    }

    /** Uses up the SMS code sent to phone for type; a wrong or expired code is refused. */
    private void checkSms(String phone, String type, String code) {
        if (!s.useSmsCode(phone, type, code)) {
            throw new Fail("03", "验证码错误或已过期");
        }
    }

    private static String md5Form(String password) {
        return password.matches("[0-9a-fA-F]{32}") ? password.toLowerCase() : Store.md5(password);
    }

    private JSONObject resetLoginPassword(JSONObject d) {
        JSONObject user = s.userByPhone(d.getString("phone"));
        if (user == null) {
            throw new Fail("02", "该手机号未注册");
        }
        checkSms(d.getString("phone"), "3", d.getString("validateCode"));
        if (d.getString("password") == null || d.getString("password").isEmpty()) {
            throw new Fail("01", "密码不能为空");
        }
        user.put("password", md5Form(d.getString("password")));
        s.dropTokens(user);
        s.issueToken(user);
        return obj("token", user.getString("token"), "expireTime", user.getString("expireTime"), "reMsg", "密码重置成功");
    }

    private JSONObject updatePhone(JSONObject d, JSONObject u) {
        String phone = d.getString("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail("01", "请填写正确的手机号");
        }
        if (s.userByPhone(phone) != null) {
            throw new Fail("05", "该手机号已被注册");
        }
        checkSms(phone, "5", d.getString("validateCode"));
        u.put("phone", phone);
        return obj("reMsg", "手机号修改成功");
    }

    private JSONObject resetPayPassword(JSONObject d, JSONObject u) {
        if (!u.getString("phone").equals(d.getString("phone"))) {
            throw new Fail("01", "请使用绑定的手机号");
        }
        checkSms(d.getString("phone"), "4", d.getString("validateCode"));
        if (d.getString("password") == null || d.getString("password").isEmpty()) {
            throw new Fail("01", "支付密码不能为空");
        }
        u.put("payPwd", d.getString("password").toLowerCase());
        return obj("reMsg", "重置支付密码成功");
    }

    private JSONObject updateInfo(JSONObject d, JSONObject u) {
        for (String key : new String[]{"headurl", "birthday", "nickname", "residence", "sex"}) {
            if (d.getString(key) != null) {
                u.put(key, d.getString(key));
            }
        }
        return obj("reMsg", "修改成功");
    }

    private void checkPayPassword(JSONObject u, String payPwd) {
        if (u.getString("payPwd") == null) {
            throw new Fail("11", "请先设置支付密码");
        }
        if (!u.getString("payPwd").equalsIgnoreCase(String.valueOf(payPwd))) {
            throw new Fail("12", "支付密码错误");
        }
    }

    JSONObject userVO(JSONObject u) {
        JSONObject vo = u.clone();
        vo.remove("password");
        vo.remove("payPwd");
        return vo;
    }

    private JSONObject stat(JSONObject u) {
        int noPay = 0, paid = 0, refund = 0, tickets = 0;
        for (JSONObject o : mine("orders", u)) {
            int p = o.getIntValue("process");
            noPay += p == 0 && available(o) ? 1 : 0;
            paid += p == 2 ? 1 : 0;
            refund += p >= 3 && p <= 5 ? 1 : 0;
        }
        for (JSONObject t : mine("tickets", u)) {
            tickets += ticketValid(t) ? 1 : 0;
        }
        // order_num is shown on the refund ("退货") entry of the user centre: orders in states 3, 4, 5.
        return obj("order_num", "" + refund, "no_pay_order_num", "" + noPay, "paid_order_num", "" + paid,
                "commented_num", "" + mine("comments", u).size(), "no_comment_num", "" + noComments(u).size(),
                "not_use_ticke_num", "" + tickets, "favor_num", "" + mine("favors", u).size());
    }

    // ---- wallet ----

    private void moneyRecord(JSONObject u, int type, int status, BigDecimal value) {
        s.insert("cashRecords", obj("userId", u.getIntValue("id"), "type", type, "status", status,
                "value", value, "createTime", Store.now()));
    }

    private void pointsRecord(JSONObject u, int type, int status, int value) {
        s.insert("integralRecords", obj("userId", u.getIntValue("id"), "type", type, "status", status,
                "value", value, "createTime", Store.now()));
    }

    private JSONObject withdraw(JSONObject d, JSONObject u) {
        checkPayPassword(u, d.getString("payPwd"));
        JSONObject account = s.find("accounts", d.getIntValue("accountId"));
        if (account == null || account.getIntValue("userId") != u.getIntValue("id")) {
            throw new Fail("04", "提现账户不存在");
        }
        BigDecimal money = d.getBigDecimal("money");
        if (money == null || money.signum() <= 0) {
            throw new Fail("01", "请输入正确的金额");
        }
        if (Store.dec(u, "money").compareTo(money) < 0) {
            throw new Fail("09", "余额不足");
        }
        u.put("money", Store.dec(u, "money").subtract(money));
        u.put("freezeMoney", Store.dec(u, "freezeMoney").add(money));
        boolean bank = account.getIntValue("type") == 1;
        s.insert("extractRecords", obj("userId", u.getIntValue("id"), "value", money, "status", 1,
                "cardNo", bank ? account.getString("cardNumber") : "",
                "name", bank ? account.getString("bankName") : "支付宝", "account", account.getString("account"),
                "remark", "", "applyTime", Store.now(), "processTime", "", "finishTime", ""));
        moneyRecord(u, 3, 2, money.negate());
        return obj("reMsg", "提现申请已提交");
    }

    private JSONObject pointsOperation(JSONObject d, JSONObject u) {
        checkPayPassword(u, d.getString("payPwd"));
        boolean toCash = d.getIntValue("opType") == 1;
        int points = d.getIntValue(toCash ? "toMoneyIntegral" : "toUserIntegral");
        if (points <= 0) {
            throw new Fail("01", "请输入正确的积分");
        }
        if (u.getIntValue("integral") < points) {
            throw new Fail("09", "积分不足");
        }
        if (toCash) {
            BigDecimal money = new BigDecimal(points).divide(new BigDecimal(POINTS_FOR_ONE_YUAN), 2, RoundingMode.DOWN);
            u.put("integral", u.getIntValue("integral") - points);
            u.put("money", Store.dec(u, "money").add(money));
            pointsRecord(u, 4, 1, -points);
            moneyRecord(u, 4, 1, money);
            return obj("reMsg", "积分提现成功");
        }
        JSONObject to = s.userByPhone(d.getString("toPhone"));
        if (to == null || to == u) {
            throw new Fail("02", "对方手机号未注册");
        }
        u.put("integral", u.getIntValue("integral") - points);
        to.put("integral", to.getIntValue("integral") + points);
        pointsRecord(u, 3, 1, -points);
        pointsRecord(to, 3, 1, points);
        return obj("reMsg", "积分转让成功");
    }

    private boolean ticketValid(JSONObject t) {
        return !t.getBooleanValue("used") && t.getString("cutOffTime").compareTo(Store.today()) >= 0;
    }

    private JSONObject ticketList(JSONObject d, JSONObject u) {
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject t : mine("tickets", u)) {
            if (ticketValid(t) == d.getBooleanValue("valid")) {
                result.add(t);
            }
        }
        return page(d, "tickets", result);
    }

    private JSONObject claimTicket(JSONObject d, JSONObject u) {
        JSONObject order = order(d, u);
        JSONObject op = orderProduct(order, d.getIntValue("orderProductId"));
        JSONObject product = s.find("products", op.getIntValue("productId"));
        if (product == null || !product.getBooleanValue("useTicket")) {
            throw new Fail("04", "该订单没有云游券");
        }
        if (order.getIntValue("process") != 2) {
            throw new Fail("10", "订单未支付或已处理");
        }
        if (op.get("ticket") == null) {
            JSONObject holder = op.getJSONObject("linkman");
            if (holder == null && !op.getJSONArray("contacts").isEmpty()) {
                holder = op.getJSONArray("contacts").getJSONObject(0);
            }
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 12; i++) {
                code.append(s.random.nextInt(10));
            }
            JSONObject t = s.insert("tickets", obj("userId", u.getIntValue("id"), "orderId", order.getIntValue("id"),
                    "orderProductId", op.getIntValue("id"), "productId", op.getIntValue("productId"),
                    "productName", op.getString("productName"), "sellerId", op.getIntValue("sellerId"),
                    "sellerName", op.getString("sellerName"), "productNum", op.getIntValue("quantity"),
                    "singlePrice", op.get("priceSale"), "totalPrice", op.get("total"),
                    "name", holder == null ? u.getString("nickname") : holder.getString("name"),
                    "identity", holder == null ? "" : holder.getString("identity"),
                    "codeType", product.getIntValue("codeType") == 0 ? 2 : product.getIntValue("codeType"),
                    "ticketCode", code.toString(), "ticketQrCode", code.toString(), "gwCode", "",
                    "cutOffTime", addDays(op.getString("csTime"), 30), "used", false, "useTime", "",
                    "createTime", Store.now()));
            op.put("ticket", t);
        }
        return obj("ticket", op.get("ticket"), "reMsg", "领取成功");
    }

    // ---- catalogue ----

    private JSONObject seller(int id) {
        JSONObject seller = s.find("sellers", id);
        if (seller == null) {
            throw new Fail("04", "商家不存在");
        }
        return seller;
    }

    private JSONObject product(int id) {
        JSONObject product = s.find("products", id);
        if (product == null) {
            throw new Fail("04", "商品不存在");
        }
        return product;
    }

    /** Whether category cat is c or a child of c. */
    private boolean inCategory(int cat, int c) {
        JSONObject category = s.find("categories", cat);
        return cat == c || (category != null && category.getIntValue("parentId") == c);
    }

    private JSONObject commentStats(String key, int id) {
        List<JSONObject> comments = s.where("comments", key, id);
        double sum = 0;
        int good = 0;
        for (JSONObject c : comments) {
            sum += c.getDoubleValue("star");
            good += c.getDoubleValue("star") >= 4 ? 1 : 0;
        }
        double star = comments.isEmpty() ? 0 : Math.round(sum / comments.size() * 10) / 10.0;
        double rate = comments.isEmpty() ? 0 : Math.round(good * 100.0 / comments.size()) / 100.0;
        return obj("commentNum", comments.size(), "starLevel", star, "goodCommentRate", rate);
    }

    private JSONObject favorOf(int userId, int type, int commonId) {
        for (JSONObject f : s.where("favors", "userId", userId)) {
            if (f.getIntValue("type") == type && f.getIntValue("commonId") == commonId) {
                return f;
            }
        }
        return null;
    }

    private int favorCount(int type, int commonId) {
        int n = 0;
        for (JSONObject f : s.list("favors")) {
            n += f.getIntValue("type") == type && f.getIntValue("commonId") == commonId ? 1 : 0;
        }
        return n;
    }

    /** Whether the user follows the entry (type 0 product, 1 seller), and its follower count. */
    private void putFavor(JSONObject vo, int userId, int type, int commonId) {
        JSONObject favor = favorOf(userId, type, commonId);
        vo.put("isFavor", favor != null);
        vo.put("favorId", favor == null ? 0 : favor.getIntValue("id"));
        vo.put("collectionNum", favorCount(type, commonId));
    }

    private boolean hasDiscount(JSONObject seller) {
        return Store.dec(seller, "discount").signum() > 0 || Store.dec(seller, "defaultDiscount").signum() > 0;
    }

    JSONObject sellerVO(JSONObject seller, int userId) {
        JSONObject vo = seller.clone();
        int id = seller.getIntValue("id");
        vo.putAll(commentStats("sellerId", id));
        putFavor(vo, userId, 1, id);
        vo.put("hasDiscount", hasDiscount(seller));
        vo.put("hasBranch", !s.where("sellers", "parentId", id).isEmpty());
        vo.put("hasProduct", !shownProducts(id, 0).isEmpty());
        vo.put("imgList", files(seller.getJSONArray("imgList")));
        defaults(vo, "price", "defaultPrice", "discount", "defaultDiscount", "distance");
        for (String key : new String[]{"hasRecommend", "isHotel", "useTicket"}) {
            vo.put(key, seller.getBooleanValue(key));
        }
        return vo;
    }

    private List<JSONObject> shownProducts(int sellerId, int categoryId) {
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject p : s.list("products")) {
            if (p.getBooleanValue("hidden") || (sellerId > 0 && p.getIntValue("sellerId") != sellerId)
                    || (categoryId > 0 && !inCategory(p.getIntValue("categoryId"), categoryId))) {
                continue;
            }
            result.add(p);
        }
        return result;
    }

    private static final String[] PRODUCT_FLAGS = {"isReserved", "isPackage", "isSale", "isChild", "useTicket",
            "needTime", "needTraveller", "needLinkman", "needTourTime", "isPost", "needConfirm", "needRiding",
            "needConfigTripTime"};

    JSONObject productVO(JSONObject p, int userId) {
        JSONObject vo = p.clone();
        int id = p.getIntValue("id");
        vo.putAll(commentStats("productId", id));
        putFavor(vo, userId, 0, id);
        vo.put("isShow", !p.getBooleanValue("hidden"));
        for (String flag : PRODUCT_FLAGS) {
            vo.put(flag, p.getBooleanValue(flag));
        }
        defaults(vo, "price", "defaultPrice", "childPrice", "defaultChildPrice", "discount", "defaultDiscount",
                "reservationPrice", "orderNum", "dummyOrderNum", "intervalTime");
        for (String key : new String[]{"serviceTime", "latestTime", "special", "buyInfo", "content", "remark",
                "packageName", "reservationUserTypes"}) {
            vo.put(key, p.getString(key) == null ? "" : p.getString(key));
        }
        vo.put("imgList", files(p.getJSONArray("imgList")));
        return vo;
    }

    /** A product as one entry of a package list (ProductPackage). */
    private JSONObject packageVO(JSONObject p) {
        JSONObject vo = productVO(p, 0);
        vo.put("productId", p.getIntValue("id"));
        vo.put("productName", p.getString("name"));
        vo.put("productImg", firstImage(p));
        vo.put("productIsReserved", vo.get("isReserved"));
        vo.put("productReservationPrice", vo.get("reservationPrice"));
        vo.put("productReservationRuleId", p.getIntValue("reservationRuleId"));
        vo.put("productReservationUserTypes", vo.get("reservationUserTypes"));
        vo.put("useTikect", vo.get("useTicket"));
        return vo;
    }

    private static String firstImage(JSONObject p) {
        JSONArray imgs = p.getJSONArray("imgList");
        return imgs == null || imgs.isEmpty() ? "" : imgs.getString(0);
    }

    /** Image paths as the app's SFile list. */
    private static JSONArray files(JSONArray paths) {
        JSONArray result = new JSONArray();
        for (int i = 0; paths != null && i < paths.size(); i++) {
            result.add(obj("id", i + 1, "fileId", i + 1, "path", paths.getString(i), "thumbImgPath", paths.getString(i)));
        }
        return result;
    }

    /** The card data of specials, recommends and search rows: type 0 product, 1 seller (price = discount). */
    private JSONObject goods(int type, int id) {
        if (type == 0) {
            JSONObject p = productVO(product(id), 0);
            return obj("id", id, "name", p.get("name"), "imgurl", firstImage(product(id)), "price", p.get("price"),
                    "defaultPrice", p.get("defaultPrice"), "commentNum", p.get("commentNum"), "orderNum", p.get("orderNum"),
                    "dummyOrderNum", p.get("dummyOrderNum"), "starLevel", p.get("starLevel"),
                    "goodCommentRate", p.get("goodCommentRate"), "hasDiscount", p.get("isSale"), "hasProduct", true,
                    "lat", p.get("lat"), "lon", p.get("lon"));
        }
        JSONObject v = sellerVO(seller(id), 0);
        return obj("id", id, "name", v.get("name"), "imgurl", v.get("logo"), "price", v.get("discount"),
                "defaultPrice", v.get("defaultDiscount"), "commentNum", v.get("commentNum"),
                "orderNum", v.getIntValue("productOrderNum"), "dummyOrderNum", 0, "starLevel", v.get("starLevel"),
                "goodCommentRate", v.get("goodCommentRate"), "hasDiscount", v.get("hasDiscount"),
                "hasProduct", v.get("hasProduct"), "lat", v.get("lat"), "lon", v.get("lon"));
    }

    private JSONObject specials() {
        JSONArray result = new JSONArray();
        for (JSONObject sp : sorted(s.list("specials"))) {
            result.add(obj("type", sp.get("type"), "commonId", sp.get("commonId"),
                    "goods", goods(sp.getIntValue("type"), sp.getIntValue("commonId"))));
        }
        return obj("specials", result);
    }

    private JSONObject recommends(JSONObject d) {
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject r : sorted(s.list("recommends"))) {
            if (!d.getBooleanValue("isHot") || r.getBooleanValue("isHot")) {
                JSONObject vo = r.clone();
                vo.put("isHot", r.getBooleanValue("isHot"));
                vo.put("goods", goods(r.getIntValue("type"), r.getIntValue("commonId")));
                result.add(vo);
            }
        }
        return page(d, "recommends", result);
    }

    private JSONObject search(JSONObject d) {
        String keyword = d.getString("keyword") == null ? "" : d.getString("keyword").trim();
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject p : shownProducts(0, 0)) {
            if (p.getString("name").contains(keyword)) {
                JSONObject g = goods(0, p.getIntValue("id"));
                g.put("type", 0);
                result.add(g);
            }
        }
        for (JSONObject seller : s.list("sellers")) {
            if (seller.getString("name").contains(keyword)) {
                JSONObject g = goods(1, seller.getIntValue("id"));
                g.put("type", 1);
                result.add(g);
            }
        }
        return page(d, "list", result);
    }

    private JSONObject sellerList(JSONObject d) {
        int categoryId = d.getIntValue("categoryId");
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject seller : sorted(s.list("sellers"))) {
            if (seller.getIntValue("parentId") == 0 && (categoryId <= 0 || inCategory(seller.getIntValue("categoryId"), categoryId))) {
                JSONObject vo = sellerVO(seller, d.getIntValue("userId"));
                if (d.getString("lat") != null && d.getString("lon") != null && seller.getString("lat") != null) {
                    vo.put("distance", distanceKm(d.getDoubleValue("lat"), d.getDoubleValue("lon"),
                            seller.getDoubleValue("lat"), seller.getDoubleValue("lon")));
                }
                result.add(vo);
            }
        }
        if (d.getIntValue("sortType") == 2) {
            result.sort((a, b) -> Double.compare(a.getDoubleValue("distance"), b.getDoubleValue("distance")));
        }
        return page(d, "sellers", result);
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(6371 * 2 * Math.asin(Math.sqrt(a)) * 10) / 10.0;
    }

    private JSONObject branchList(JSONObject d) {
        JSONArray result = new JSONArray();
        for (JSONObject branch : s.where("sellers", "parentId", d.getIntValue("sellerId"))) {
            JSONObject v = sellerVO(branch, 0);
            result.add(obj("sellerId", v.get("id"), "sellerName", v.get("name"), "branchName", v.get("branchName"),
                    "logo", v.get("logo"), "commentNum", v.get("commentNum"), "starLevel", v.get("starLevel"),
                    "hasDiscount", v.get("hasDiscount"), "lat", v.get("lat"), "lon", v.get("lon"),
                    "productOrderNum", "" + v.getIntValue("productOrderNum"), "discountOrderNum", "" + v.getIntValue("discountOrderNum"),
                    "dummyProductOrderNum", "0", "dummyDicountOrderNum", "0"));
        }
        return obj("branchList", result);
    }

    private JSONObject productList(JSONObject d) {
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject p : shownProducts(d.getIntValue("sellerId"), d.getIntValue("categoryId"))) {
            result.add(productVO(p, 0));
        }
        return page(d, "products", result);
    }

    private JSONObject productDetail(JSONObject d) {
        JSONObject p = product(d.getIntValue("productId"));
        JSONArray packages = new JSONArray();
        for (Object id : arr(p.getJSONArray("packageIds"))) {
            packages.add(packageVO(product(((Number) id).intValue())));
        }
        return obj("product", productVO(p, d.getIntValue("userId")), "packages", packages);
    }

    /** The price of product p on date (yyyy-MM-dd): weekend prices on Saturday and Sunday, none past saleDays. */
    private JSONObject datePrice(JSONObject p, String date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(parseDate(date));
        long days = (parseDate(date).getTime() - parseDate(Store.today()).getTime()) / (24 * 3600 * 1000L);
        int saleDays = p.getIntValue("saleDays") == 0 ? 90 : p.getIntValue("saleDays");
        int dow = cal.get(Calendar.DAY_OF_WEEK);
        boolean weekend = dow == Calendar.SATURDAY || dow == Calendar.SUNDAY;
        BigDecimal price = weekend && p.get("weekendPrice") != null ? Store.dec(p, "weekendPrice") : Store.dec(p, "price");
        return obj("productId", p.getIntValue("id"), "date", date, "available", days >= 0 && days < saleDays,
                "price", price, "defaultPrice", Store.dec(p, "defaultPrice"), "childPrice", Store.dec(p, "childPrice"),
                "childDefaultPrice", Store.dec(p, "defaultChildPrice"));
    }

    private JSONObject datePrices(JSONObject d) {
        JSONObject p = product(d.getIntValue("productId"));
        JSONArray result = new JSONArray();
        String date = d.getString("startDate");
        for (int i = 0; i < 400 && date.compareTo(d.getString("endDate")) <= 0; i++) {
            result.add(datePrice(p, date));
            date = addDays(date, 1);
        }
        return obj("priceList", result);
    }

    private JSONObject ridingAddresses(JSONObject d) {
        JSONArray result = new JSONArray();
        for (Object name : arr(product(d.getIntValue("productId")).getJSONArray("ridingAddresses"))) {
            result.add(obj("name", name));
        }
        return obj("ridingAddressList", result);
    }

    // ---- orders ----

    /** A price with the product's sale discount applied, cut to cents as the app shows it. */
    private static BigDecimal salePrice(JSONObject p, BigDecimal price, BigDecimal defaultPrice) {
        BigDecimal base = price.signum() == 0 ? defaultPrice : price;
        if (!p.getBooleanValue("isSale")) {
            return base;
        }
        BigDecimal rate = Store.dec(p, "discount").signum() == 0 ? Store.dec(p, "defaultDiscount") : Store.dec(p, "discount");
        return base.multiply(rate).setScale(2, RoundingMode.DOWN);
    }

    private JSONObject myEntry(String table, JSONObject u, int id, String what) {
        JSONObject row = s.find(table, id);
        if (row == null || row.getIntValue("userId") != u.getIntValue("id")) {
            throw new Fail("01", "请选择" + what);
        }
        return row;
    }

    JSONObject createOrder(JSONObject u, JSONObject d) {
        JSONArray beans = d.getJSONArray("products");
        if (beans == null || beans.isEmpty()) {
            throw new Fail("01", "没有要购买的商品");
        }
        boolean isPost = d.getBooleanValue("isPost");
        JSONObject order = newOrder(u, isPost);
        if (isPost) {
            JSONObject a = myEntry("addresses", u, d.getIntValue("addressId"), "收货人");
            order.put("addressId", a.getIntValue("id"));
            order.put("address", obj("name", a.get("name"), "phone", a.get("phone"), "address",
                    a.getString("province") + a.getString("city") + a.getString("area") + a.getString("address")));
        }
        BigDecimal total = BigDecimal.ZERO;
        JSONArray ops = new JSONArray();
        for (int i = 0; i < beans.size(); i++) {
            JSONObject b = beans.getJSONObject(i);
            JSONObject p = product(b.getIntValue("productId"));
            int num = b.getIntValue("num"), child = b.getIntValue("childNum");
            if (num <= 0 || child < 0 || child > num) {
                throw new Fail("01", "购买数量不正确");
            }
            String date = b.getString("time") == null || b.getString("time").isEmpty() ? Store.today() : b.getString("time");
            JSONObject dp = datePrice(p, date);
            if (!dp.getBooleanValue("available")) {
                throw new Fail("13", "所选日期不可预订");
            }
            String latest = p.getString("latestTime");
            if (date.equals(Store.today()) && latest != null && !latest.isEmpty()
                    && Store.format(new Date(), "HH:mm").compareTo(latest) > 0) {
                throw new Fail("13", "今日已经售罄");
            }
            JSONObject linkman = null;
            if (b.getIntValue("linkmanId") != 0 || p.getBooleanValue("needLinkman")) {
                linkman = contactVO(myEntry("contacts", u, b.getIntValue("linkmanId"), "联系人"));
            }
            JSONArray contacts = new JSONArray();
            for (Object id : arr(b.getJSONArray("contactIds"))) {
                contacts.add(contactVO(myEntry("contacts", u, ((Number) id).intValue(), "旅客")));
            }
            if (p.getBooleanValue("needTraveller") && contacts.isEmpty()) {
                throw new Fail("01", "请填写旅客信息");
            }
            if (p.getBooleanValue("needTourTime") && empty(b.getString("tourTime"))) {
                throw new Fail("01", "请选择出游时间");
            }
            if (p.getBooleanValue("needRiding") && empty(b.getString("ridingAddress"))) {
                throw new Fail("01", "请选择乘车地点");
            }
            BigDecimal unit = salePrice(p, dp.getBigDecimal("price"), dp.getBigDecimal("defaultPrice"));
            BigDecimal childUnit = salePrice(p, dp.getBigDecimal("childPrice"), dp.getBigDecimal("childDefaultPrice"));
            BigDecimal post = BigDecimal.ZERO;
            JSONObject postRule = p.getJSONObject("post");
            if (isPost && p.getBooleanValue("isPost") && postRule != null) {
                post = Store.dec(postRule, "base");
                int over = num - postRule.getIntValue("freePostLimit");
                if (over > 0) {
                    post = post.add(Store.dec(postRule, "increase").multiply(new BigDecimal(over)));
                }
            }
            BigDecimal sub = unit.multiply(new BigDecimal(num - child)).add(childUnit.multiply(new BigDecimal(child))).add(post);
            total = total.add(sub);
            JSONObject seller = seller(p.getIntValue("sellerId"));
            int topCategory = topCategoryOf(p.getIntValue("categoryId"));
            ops.add(obj("type", 0,
                    "productId", p.getIntValue("id"), "sellerId", seller.getIntValue("id"),
                    "productName", p.getString("name"), "packageName", p.getString("packageName") == null ? "" : p.getString("packageName"),
                    "productImg", firstImage(p), "sellerName", seller.getString("name"), "sellerLogo", seller.getString("logo"),
                    "quantity", num, "priceSale", unit, "total", sub, "totalMoney", sub, "postMoney", post,
                    "noDiscountMoney", BigDecimal.ZERO, "isReserved", false, "isRetainagePaid", false,
                    "reservationPrice", BigDecimal.ZERO, "serviceTime", p.getString("serviceTime") == null ? "" : p.getString("serviceTime"),
                    "csTime", date, "tourTime", b.getString("tourTime") == null ? "" : b.getString("tourTime"),
                    "ridingAddress", b.getString("ridingAddress") == null ? "" : b.getString("ridingAddress"),
                    "linkman", linkman, "contacts", contacts, "driver", p.getJSONObject("driver"),
                    "buyInfo", p.getString("buyInfo") == null ? "" : p.getString("buyInfo"),
                    "useTicket", p.getBooleanValue("useTicket"), "hasComment", false, "needConfirm", false,
                    "needDriver", p.getJSONObject("driver") != null, "confirmStatus", 0,
                    "categoryId", topCategory, "categoryName", s.find("categories", topCategory) == null ? ""
                            : s.find("categories", topCategory).getString("name"),
                    "createTime", Store.now(), "userId", u.getIntValue("id")));
        }
        order.put("totalPrice", total);
        order.put("products", ops);
        return saveOrder(order);
    }

    private JSONObject saveOrder(JSONObject order) {
        s.insert("orders", order);
        int id = order.getIntValue("id");
        order.put("orderNo", "YY" + Store.format(new Date(), "yyyyMMdd") + String.format("%06d", id));
        order.put("integral", order.getBigDecimal("totalPrice").intValue() * POINTS_PER_YUAN);
        JSONArray ops = order.getJSONArray("products");
        for (int i = 0; i < ops.size(); i++) {
            ops.getJSONObject(i).put("orderId", id);
            ops.getJSONObject(i).put("id", id * 100 + i + 1);
        }
        return order;
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private JSONObject submitOrder(JSONObject d, JSONObject u) {
        return orderReply(createOrder(u, d));
    }

    private JSONObject orderReply(JSONObject order) {
        return obj("order", orderVO(order), "integral", order.getIntValue("integral"), "reMsg", "下单成功");
    }

    /** A new unpaid order of the user, without products or price yet. */
    private static JSONObject newOrder(JSONObject u, boolean isPost) {
        return obj("userId", u.getIntValue("id"), "createTime", Store.now(), "updateTime", Store.now(),
                "isPost", isPost, "isPublic", false, "isScour", 0, "remark", "", "payMoney", BigDecimal.ZERO,
                "payTime", "", "expressComName", "", "expressNo", "", "refunds", new JSONArray(), "process", 0);
    }

    private JSONObject discountOrder(JSONObject d, JSONObject u) {
        JSONObject seller = seller(d.getIntValue("sellerId"));
        BigDecimal total = d.getBigDecimal("totalMoney"), noDiscount = d.getBigDecimal("noDiscountMoney");
        noDiscount = noDiscount == null ? BigDecimal.ZERO : noDiscount;
        if (total == null || total.signum() <= 0 || noDiscount.signum() < 0 || noDiscount.compareTo(total) > 0) {
            throw new Fail("01", "请输入正确的金额");
        }
        BigDecimal rate = !hasDiscount(seller) ? BigDecimal.ONE : Store.dec(seller, "discount").signum() == 0
                ? Store.dec(seller, "defaultDiscount") : Store.dec(seller, "discount");
        BigDecimal pay = total.subtract(noDiscount).multiply(rate).add(noDiscount).setScale(2, RoundingMode.HALF_UP);
        BigDecimal asked = d.getBigDecimal("totalPayMoney");
        if (asked == null || pay.subtract(asked).abs().compareTo(new BigDecimal("0.01")) > 0) {
            throw new Fail("14", "支付金额不正确");
        }
        JSONObject op = obj("type", 1, "productId", 0, "sellerId", seller.getIntValue("id"),
                "productName", seller.getString("name") + "优惠买单", "packageName", "", "productImg", seller.getString("logo"),
                "sellerName", seller.getString("name"), "sellerLogo", seller.getString("logo"), "quantity", 1,
                "priceSale", rate, "total", pay, "totalMoney", total, "noDiscountMoney", noDiscount,
                "postMoney", BigDecimal.ZERO, "isReserved", false, "isRetainagePaid", false, "serviceTime", "",
                "csTime", Store.today(), "tourTime", "", "ridingAddress", "", "contacts", new JSONArray(),
                "buyInfo", "", "useTicket", false, "hasComment", false, "needConfirm", false, "needDriver", false,
                "confirmStatus", 0, "categoryId", topCategoryOf(seller.getIntValue("categoryId")),
                "createTime", Store.now(), "userId", u.getIntValue("id"));
        JSONArray ops = new JSONArray();
        ops.add(op);
        JSONObject order = newOrder(u, false);
        order.put("totalPrice", pay);
        order.put("products", ops);
        return orderReply(saveOrder(order));
    }

    private int topCategoryOf(int categoryId) {
        JSONObject c = s.find("categories", categoryId);
        return c == null || c.getIntValue("parentId") == 0 ? categoryId : c.getIntValue("parentId");
    }

    /** An unpaid order stays payable for one day. */
    private static boolean available(JSONObject order) {
        return order.getIntValue("process") != 0
                || order.getString("createTime").compareTo(Store.format(new Date(System.currentTimeMillis() - 24 * 3600 * 1000L), "yyyy-MM-dd HH:mm:ss")) > 0;
    }

    private JSONObject orderVO(JSONObject order) {
        JSONObject vo = order.clone();
        vo.put("available", available(order));
        return vo;
    }

    private JSONObject order(JSONObject d, JSONObject u) {
        JSONObject order = s.find("orders", d.getIntValue("orderId"));
        if (order == null || order.getIntValue("userId") != u.getIntValue("id")) {
            throw new Fail("04", "订单不存在");
        }
        return order;
    }

    private static JSONObject orderProduct(JSONObject order, int orderProductId) {
        JSONArray ops = order.getJSONArray("products");
        for (int i = 0; i < ops.size(); i++) {
            if (orderProductId == 0 || ops.getJSONObject(i).getIntValue("id") == orderProductId) {
                return ops.getJSONObject(i);
            }
        }
        throw new Fail("04", "订单商品不存在");
    }

    private JSONObject orderList(JSONObject d, JSONObject u) {
        String state = d.getString("orderState");
        Set<String> states = empty(state) ? null : new HashSet<String>(Arrays.asList(state.split(",")));
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject order : mine("orders", u)) {
            if (states == null || states.contains(order.getString("process"))) {
                result.add(orderVO(order));
            }
        }
        return page(d, "orders", result);
    }

    /** Moves an order to a new state; paying credits the points and counts the sale. */
    void setProcess(JSONObject order, int process) {
        int old = order.getIntValue("process");
        order.put("process", process);
        order.put("updateTime", Store.now());
        if (old == 0 && process >= 2) {
            order.put("payTime", Store.now());
            order.put("payMoney", order.getBigDecimal("totalPrice"));
            JSONObject u = s.find("users", order.getIntValue("userId"));
            u.put("integral", u.getIntValue("integral") + order.getIntValue("integral"));
            pointsRecord(u, 1, 1, order.getIntValue("integral"));
            for (Object o : order.getJSONArray("products")) {
                JSONObject p = s.find("products", ((JSONObject) o).getIntValue("productId"));
                if (p != null) {
                    p.put("orderNum", p.getIntValue("orderNum") + ((JSONObject) o).getIntValue("quantity"));
                }
            }
        }
    }

    private JSONObject cancelOrder(JSONObject d, JSONObject u) {
        JSONObject order = order(d, u);
        if (order.getIntValue("process") != 0) {
            throw new Fail("10", "该订单不能取消");
        }
        BigDecimal paid = Store.dec(order, "payMoney");
        if (paid.signum() > 0) {
            u.put("money", Store.dec(u, "money").add(paid));
            moneyRecord(u, 5, 1, paid);
            order.put("payMoney", BigDecimal.ZERO);
        }
        setProcess(order, 1);
        return obj("reMsg", "订单已取消");
    }

    private JSONObject askRefund(JSONObject d, JSONObject u) {
        JSONObject order = order(d, u);
        if (order.getIntValue("process") != 2) {
            throw new Fail("10", "该订单不能申请退货");
        }
        if (empty(d.getString("reason"))) {
            throw new Fail("01", "请选择退货原因");
        }
        order.getJSONArray("refunds").add(obj("refundReason", d.getString("reason"), "process", "0",
                "processRemark", "", "refundMoney", Store.dec(order, "payMoney").toString(), "createTime", Store.now()));
        setProcess(order, 3);
        return obj("reMsg", "退货申请已提交");
    }

    private JSONObject confirmReceipt(JSONObject d, JSONObject u) {
        JSONObject order = order(d, u);
        orderProduct(order, d.getIntValue("orderProductId"));
        if (order.getIntValue("process") != 2) {
            throw new Fail("10", "该订单不能确认收货");
        }
        setProcess(order, 6);
        return obj("reMsg", "确认收货成功");
    }

    private JSONObject balancePay(JSONObject d, JSONObject u) {
        checkPayPassword(u, d.getString("payPwd"));
        JSONObject order = order(d, u);
        if (order.getIntValue("process") != 0 || !available(order)) {
            throw new Fail("10", "订单已支付或已失效");
        }
        BigDecimal amount = d.getBigDecimal("balancePayMoney");
        BigDecimal owed = order.getBigDecimal("totalPrice").subtract(Store.dec(order, "payMoney"));
        if (amount == null || amount.signum() <= 0 || amount.compareTo(owed) > 0) {
            throw new Fail("14", "支付金额不正确");
        }
        if (Store.dec(u, "money").compareTo(amount) < 0) {
            throw new Fail("09", "余额不足");
        }
        u.put("money", Store.dec(u, "money").subtract(amount));
        order.put("payMoney", Store.dec(order, "payMoney").add(amount));
        moneyRecord(u, 1, 1, amount.negate());
        return obj("reMsg", "余额支付成功");
    }

    /** The amount still owed must equal totalPayMoney; when nothing is owed the order becomes paid. */
    private JSONObject checkOrder(JSONObject d, JSONObject u) {
        JSONObject order = order(d, u);
        if (order.getIntValue("process") != 0 || !available(order)) {
            throw new Fail("10", "订单已支付或已失效");
        }
        BigDecimal owed = order.getBigDecimal("totalPrice").subtract(Store.dec(order, "payMoney"));
        BigDecimal asked = d.getBigDecimal("totalPayMoney");
        if (asked == null || owed.compareTo(asked) != 0) {
            throw new Fail("14", "订单金额不符");
        }
        if (owed.signum() == 0) {
            setProcess(order, 2);
            return obj("reMsg", "支付成功");
        }
        return obj("reMsg", "请继续支付" + owed + "元");
    }

    // ---- comments ----

    private JSONObject commentList(JSONObject d) {
        List<JSONObject> all = new ArrayList<JSONObject>();
        for (JSONObject c : s.list("comments")) {
            if ((d.getIntValue("productId") == 0 || c.getIntValue("productId") == d.getIntValue("productId"))
                    && (d.getIntValue("sellerId") == 0 || c.getIntValue("sellerId") == d.getIntValue("sellerId"))
                    && (d.getIntValue("userId") == 0 || c.getIntValue("userId") == d.getIntValue("userId"))) {
                all.add(0, c);
            }
        }
        int withImg = 0;
        JSONObject stats = new JSONObject();
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject c : all) {
            boolean hasImg = !c.getJSONArray("imgList").isEmpty();
            withImg += hasImg ? 1 : 0;
            String star = (int) Math.ceil(c.getDoubleValue("star")) + ".00";
            stats.put(star, "" + (Integer.parseInt(stats.getString(star) == null ? "0" : stats.getString(star)) + 1));
            if (!"true".equals(d.getString("hasImg")) || hasImg) {
                result.add(c);
            }
        }
        JSONObject res = page(d, "comments", result);
        res.put("hasImgCount", withImg);
        res.put("noImgCount", all.size() - withImg);
        res.put("totalCount", all.size());
        res.put("stats", stats);
        return res;
    }

    private JSONObject noCommentVO(JSONObject op) {
        JSONArray labels = new JSONArray();
        labels.addAll(s.list("labels"));
        return obj("type", op.getIntValue("type") == 1 ? 1 : 0, "orderProductId", op.getIntValue("id"),
                "productId", op.getIntValue("productId"), "sellerId", op.getIntValue("sellerId"),
                "productName", op.getString("productName"), "price", op.get("priceSale"),
                "productImg", op.getString("productImg"), "sellerName", op.getString("sellerName"),
                "sellerLogo", op.getString("sellerLogo"), "labels", labels);
    }

    private List<JSONObject> noComments(JSONObject u) {
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject order : mine("orders", u)) {
            if (order.getIntValue("process") == 6) {
                for (Object o : order.getJSONArray("products")) {
                    if (!((JSONObject) o).getBooleanValue("hasComment")) {
                        result.add(noCommentVO((JSONObject) o));
                    }
                }
            }
        }
        return result;
    }

    /** The order product a comment is for: the user's, consumed, not yet commented ("22"). */
    private JSONObject commentable(JSONObject u, int orderProductId) {
        JSONObject order = order(obj("orderId", orderProductId / 100), u);
        JSONObject op = orderProduct(order, orderProductId);
        if (op.getBooleanValue("hasComment")) {
            throw new Fail("22", "已经评论过了");
        }
        if (order.getIntValue("process") != 6) {
            throw new Fail("10", "消费后才能评论");
        }
        return op;
    }

    private JSONObject commentInfo(JSONObject d, JSONObject u) {
        return obj("noCommentVO", noCommentVO(commentable(u, d.getIntValue("orderProductId"))));
    }

    private JSONObject addComment(JSONObject d, JSONObject u) {
        JSONObject op = commentable(u, d.getIntValue("orderProductId"));
        float star = d.getFloatValue("star");
        if (star < 1 || star > 5 || empty(d.getString("remark"))) {
            throw new Fail("01", "请填写评分和评论");
        }
        JSONArray imgs = new JSONArray();
        for (String id : (d.getString("imgs") == null ? "" : d.getString("imgs")).split(",")) {
            JSONObject file = id.trim().isEmpty() ? null : s.find("files", Integer.parseInt(id.trim()));
            if (file != null) {
                imgs.add(obj("id", file.get("id"), "fileId", file.get("id"), "path", file.get("path"), "thumbImgPath", file.get("path")));
            }
        }
        JSONArray labels = new JSONArray();
        for (Object id : arr(d.getJSONArray("labelIds"))) {
            JSONObject label = s.find("labels", ((Number) id).intValue());
            if (label != null) {
                labels.add(label);
            }
        }
        String phone = u.getString("phone");
        JSONObject seller = s.find("sellers", op.getIntValue("sellerId"));
        s.insert("comments", obj("type", op.getIntValue("type") == 1 ? 1 : 0, "productId", op.getIntValue("productId"),
                "sellerId", op.getIntValue("sellerId"), "productName", op.getString("productName"),
                "price", op.get("priceSale"), "productImg", op.getString("productImg"),
                "sellerName", op.getString("sellerName"), "sellerImg", seller == null ? "" : seller.getString("logo"),
                "userId", u.getIntValue("id"), "userName", empty(u.getString("nickname"))
                        ? phone.substring(0, 3) + "****" + phone.substring(7) : u.getString("nickname"),
                "headurl", u.getString("headurl"), "dummyHeadurl", "", "dummyUserName", "", "isDummy", false,
                "isTop", d.getBooleanValue("isTop"), "remark", d.getString("remark"), "star", (double) star,
                "imgList", imgs, "labels", labels, "replyContent", "", "replyTime", "",
                "createTime", Store.now(), "updateTime", Store.now()));
        op.put("hasComment", true);
        return obj("reMsg", "评论成功");
    }

    // ---- favourites ----

    private JSONObject favorList(JSONObject d, JSONObject u) {
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject f : mine("favors", u)) {
            if (f.getIntValue("type") == d.getIntValue("favorType")) {
                JSONObject g = goods(f.getIntValue("type") == 1 ? 1 : 0, f.getIntValue("commonId"));
                result.add(obj("id", f.get("id"), "type", f.get("type"), "commonId", f.get("commonId"),
                        "userId", f.get("userId"), "createTime", f.get("createTime"), "name", g.get("name"),
                        "imgurl", g.get("imgurl"), "price", g.get("price"), "defaultPrice", g.get("defaultPrice"),
                        "commentNum", g.get("commentNum"), "starLevel", g.get("starLevel")));
            }
        }
        return page(d, "list", result);
    }

    private JSONObject favorOp(JSONObject d, JSONObject u) {
        int type = d.getIntValue("favorType"), commonId = d.getIntValue("commonId");
        if (d.getIntValue("opType") == 1) {
            goods(type == 1 ? 1 : 0, commonId);
            JSONObject old = favorOf(u.getIntValue("id"), type, commonId);
            if (old != null) {
                return obj("reCode", "06", "reMsg", "已经关注过了", "favorId", old.getIntValue("id"));
            }
            JSONObject f = s.insert("favors", obj("userId", u.getIntValue("id"), "type", type, "commonId", commonId,
                    "createTime", Store.now()));
            return obj("favorId", f.getIntValue("id"), "reMsg", "收藏成功");
        }
        JSONObject f = d.getIntValue("favorId") != 0 ? s.find("favors", d.getIntValue("favorId"))
                : favorOf(u.getIntValue("id"), type, commonId);
        if (f == null || f.getIntValue("userId") != u.getIntValue("id")) {
            throw new Fail("04", "没有这条收藏");
        }
        s.delete("favors", f);
        return obj("favorId", f.getIntValue("id"), "reMsg", "已取消收藏");
    }

    // ---- addresses, contacts, accounts ----

    private static JSONObject contactVO(JSONObject c) {
        return obj("id", c.get("id"), "name", c.get("name"), "phone", c.get("phone"), "identity", c.get("identity"),
                "isDefault", c.getBooleanValue("isDefault"));
    }

    private JSONObject byDefault(String table, JSONObject u, String flag) {
        for (JSONObject row : mine(table, u)) {
            if (row.getBooleanValue(flag)) {
                return row;
            }
        }
        throw new Fail("07", "没有默认" + (table.equals("accounts") ? "账户" : table.equals("contacts") ? "联系人" : "地址"));
    }

    private JSONObject fields(JSONObject d, String... keys) {
        JSONObject row = new JSONObject();
        for (String key : keys) {
            row.put(key, d.getString(key) == null ? "" : d.getString(key));
        }
        if (empty(row.getString("name")) || !row.getString("phone").matches("1\\d{10}")) {
            throw new Fail("01", "请填写姓名和正确的11位手机号");
        }
        return row;
    }

    /** Adds a row; the user's first row becomes the default. */
    private int addEntry(String table, JSONObject u, JSONObject d, String flag, String... keys) {
        JSONObject row = fields(d, keys);
        row.put("userId", u.getIntValue("id"));
        row.put(flag, mine(table, u).isEmpty());
        return s.insert(table, row).getIntValue("id");
    }

    private JSONObject editEntry(String table, JSONObject u, JSONObject d, String... keys) {
        JSONObject row = myEntry(table, u, d.getIntValue("id"), "要修改的条目");
        row.putAll(fields(d, keys));
        return obj("reMsg", "修改成功");
    }

    /** Deletes a row; when it was the default, the next one becomes the default. */
    private JSONObject deleteEntry(String table, JSONObject u, JSONObject d, String flag) {
        JSONObject row = myEntry(table, u, d.getIntValue("id"), "要删除的条目");
        s.delete(table, row);
        List<JSONObject> left = mine(table, u);
        if (row.getBooleanValue(flag) && !left.isEmpty()) {
            left.get(left.size() - 1).put(flag, true);
        }
        return obj("reMsg", "删除成功");
    }

    private JSONObject setDefault(String table, JSONObject u, JSONObject d, String flag) {
        JSONObject row = myEntry(table, u, d.getIntValue("id"), "条目");
        for (JSONObject other : mine(table, u)) {
            other.put(flag, other == row);
        }
        return obj("reMsg", "设置成功");
    }

    private JSONObject cardInfo(String cardNo) {
        if (cardNo == null || !cardNo.matches("\\d{16,19}")) {
            throw new Fail("08", "请输入正确的卡号");
        }
        for (JSONObject bank : s.list("banks")) {
            if (cardNo.startsWith(bank.getString("prefix"))) {
                return obj("bankName", bank.get("bankName"), "bankId", bank.get("bankId"), "cardNo", cardNo,
                        "type", bank.get("type"), "typeName", bank.get("typeName"));
            }
        }
        throw new Fail("08", "无法识别的卡号");
    }

    private JSONObject addAccount(JSONObject d, JSONObject u) {
        int type = d.getIntValue("type");
        JSONObject row;
        if (type == 1) {
            JSONObject card = cardInfo(d.getString("cardNumber"));
            checkSms(d.getString("phone"), "6", d.getString("validateCode"));
            row = obj("type", 1, "bankName", card.get("bankName"), "bankId", card.get("bankId"),
                    "cardNumber", d.getString("cardNumber"), "cardType", card.get("type"), "name", d.getString("name"),
                    "identity", d.getString("identity"), "phone", d.getString("phone"), "account", d.getString("cardNumber"));
        } else if (type == 2 && !empty(d.getString("account"))) {
            row = obj("type", 2, "bankName", "支付宝", "bankId", "", "cardNumber", "", "cardType", 0,
                    "account", d.getString("account"));
        } else {
            throw new Fail("01", "请填写账户信息");
        }
        for (JSONObject a : mine("accounts", u)) {
            if (a.getString("account").equals(row.getString("account"))) {
                throw new Fail("05", "该账户已添加");
            }
        }
        row.put("userId", u.getIntValue("id"));
        row.put("userDefault", mine("accounts", u).isEmpty());
        s.insert("accounts", row);
        return obj("reMsg", "添加成功");
    }

    // ---- helpers ----

    /** The user's rows of a table, newest first. */
    private List<JSONObject> mine(String table, JSONObject u) {
        List<JSONObject> rows = s.where(table, "userId", u.getIntValue("id"));
        Collections.reverse(rows);
        return rows;
    }

    /** One page of rows (page from 1, size default 10) with currentPage and totalPage. */
    private static JSONObject page(JSONObject d, String key, List<JSONObject> rows) {
        int page = Math.max(1, d.getIntValue("page"));
        int size = d.getIntValue("size") <= 0 ? 10 : d.getIntValue("size");
        int from = Math.min(rows.size(), (page - 1) * size);
        return obj(key, new ArrayList<JSONObject>(rows.subList(from, Math.min(rows.size(), from + size))),
                "currentPage", page, "totalPage", Math.max(1, (rows.size() + size - 1) / size));
    }

    private static List<JSONObject> sorted(List<JSONObject> rows) {
        List<JSONObject> result = new ArrayList<JSONObject>(rows);
        result.sort((a, b) -> a.getIntValue("ord") != b.getIntValue("ord")
                ? a.getIntValue("ord") - b.getIntValue("ord") : a.getIntValue("id") - b.getIntValue("id"));
        return result;
    }

    private static void defaults(JSONObject o, String... keys) {
        for (String key : keys) {
            if (o.get(key) == null) {
                o.put(key, 0);
            }
        }
    }

    private static JSONArray arr(JSONArray a) {
        return a == null ? new JSONArray() : a;
    }

    private static Date parseDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date);
        } catch (Exception e) {
            throw new Fail("01", "日期格式不正确");
        }
    }

    static String addDays(String date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(parseDate(date));
        cal.add(Calendar.DATE, days);
        return Store.format(cal.getTime(), "yyyy-MM-dd");
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static JSONObject fail(String code, String msg) {
        return obj("reCode", code, "reMsg", msg);
    }
}
