/*
 * Serves the home, message, product, order, payment and activity requests from in-memory data
 * through handlers registered on the backend. Paid orders are settled through settlers keyed by
 * order kind, "product" or "member". Payment handlers build client payloads locally and call no
 * payment service.
 */
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

import stub.backend.Backend.Raw;
import stub.backend.Backend.Refuse;
import stub.backend.Backend.Req;

/**
 * Home, subscribe and tool endpoints of the replacement backend: banners, the consultation
 * counter, notices and messages, announcements, products, orders and their payment (balance,
 * Alipay, WeChat Pay), invite posters, discovery, articles and activities.
 */
class HomeApi {
    private static final long DAY = 24 * 3600 * 1000L;
    private final Backend b;
    private final long started = System.currentTimeMillis();

    HomeApi(Backend b) {
        this.b = b;
        b.on("GET", "/api/v1/appHomePage/getAppHomePage", r -> b.list("banners"));
        b.on("GET", "/api/v1/userCardVoucher/numberConsultationsToday", this::consultations);
        b.on("GET", "/api/v2/message/getMessageList", this::messages);
        b.on("PUT", "/api/v1/message/oneClickReadMessage", this::readAll);
        b.on("PUT", "/api/v2/message/readMessage", this::read);
        b.on("GET", "/api/v2/message/homepageUnreadAnnouncements", r -> unread(r.user()));
        b.on("PUT", "/api/v2/message/haveReadAllAnnouncements", this::readAnnouncements);
        b.on("GET", "/api/v1/userCardVoucher/productVipList", this::products);
        b.on("GET", "/api/v1/userCardVoucher/productVipDetails", this::product);
        b.on("POST", "/api/v1/userCardVoucher/productOrder", this::productOrder);
        b.on("POST", "/api/v1/member/memberOrder", this::memberOrder);
        b.on("GET", "/api/v1/aliPay/payWithAliPay", this::aliPay);
        b.on("GET", "/api/v1/weChat/payWithWeChatPay", this::weChatPay);
        b.on("POST", "/api/v1/balancePay/payWithBalance", this::balancePay);
        b.on("GET", "/api/v1/user/getInvitedPosterList", this::posters);
        b.on("GET", "/api/v1/activity/getHomePageDiscovery", this::discovery);
        b.on("GET", "/api/v1/activity/getAllArticleOrHelpList", r -> Backend.page(where("articles", "type", r.i("type", 3)), r));
        b.on("GET", "/api/v1/activity/getNewActivity", r -> current());
        b.on("GET", "/api/v1/activity/getOldActivityList", this::oldActivities);
        b.settlers.put("product", this::voucher);
        b.settlers.put("member", this::upgrade);
    }

    private List<JSONObject> where(String list, String key, int value) {
        return b.list(list).toJavaList(JSONObject.class).stream().filter(o -> o.getIntValue(key) == value).collect(Collectors.toList());
    }

    /** Today's count: the base in data.json and the product details looked at today. */
    private Object consultations(Req r) {
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return String.valueOf(b.data.getIntValue("consultationsBase") + b.table("consultations").stream().filter(c -> c.getLongValue("time") >= today).count());
    }

    // ---- notices (messageType 2, from data.json), the user's own messages (messageType 1) ----

    private boolean isRead(JSONObject u, String key) {
        return u != null && b.rows("reads", u.getIntValue("id")).stream().anyMatch(o -> key.equals(o.getString("key")));
    }

    private void markRead(JSONObject u, String key) {
        if (isRead(u, key)) return;
        JSONObject o = new JSONObject();
        o.put("userId", u.getIntValue("id"));
        o.put("key", key);
        b.table("reads").add(o);
    }

    private List<JSONObject> notices(JSONObject u) {
        List<JSONObject> list = b.list("notices").toJavaList(JSONObject.class).stream().map(Backend::copy).collect(Collectors.toList());
        for (JSONObject n : list) {
            n.put("createTime", started - n.getIntValue("daysAgo") * DAY);
            n.put("isRead", isRead(u, "n" + n.getString("id")) ? 1 : 0);
        }
        return list;
    }

    private List<JSONObject> own(JSONObject u) {
        List<JSONObject> list = b.rows("messages", u.getIntValue("id"));
        Collections.reverse(list);
        return list;
    }

    /** A page of the list, with extra.total the unread count that the message centre's dots show. */
    private Object messages(Req r) {
        List<JSONObject> list = r.i("messageType", 2) == 2 ? notices(r.optUser()) : own(r.user());
        JSONObject o = Backend.page(list, r);
        JSONObject extra = new JSONObject();
        extra.put("total", list.stream().filter(m -> m.getIntValue("isRead") == 0).count());
        o.put("extra", extra);
        return o;
    }

    private Object readAll(Req r) {
        JSONObject u = r.user();
        notices(u).forEach(n -> markRead(u, "n" + n.getString("id")));
        own(u).forEach(m -> m.put("isRead", 1));
        return null;
    }

    private Object read(Req r) {
        JSONObject u = r.user();
        JSONObject m = own(u).stream().filter(o -> o.getString("id").equals(r.p("id"))).findFirst().orElse(null);
        if (m != null) m.put("isRead", 1);
        else if (where("notices", "id", r.i("id", 0)).size() == 1) markRead(u, "n" + r.p("id"));
        else throw new Refuse("消息不存在");
        return null;
    }

    private List<JSONObject> unread(JSONObject u) {
        return b.list("announcements").toJavaList(JSONObject.class).stream().filter(a -> !isRead(u, "a" + a.getString("id"))).collect(Collectors.toList());
    }

    private Object readAnnouncements(Req r) {
        JSONObject u = r.user();
        unread(u).forEach(a -> markRead(u, "a" + a.getString("id")));
        return null;
    }

    // ---- products: type 1 member levels (id = memberId), type 2 card vouchers ----

    private JSONObject product(int type, int id) {
        List<JSONObject> found = where("products", "id", id);
        if (found.isEmpty() || found.get(0).getIntValue("type") != type) throw new Refuse("商品不存在");
        return found.get(0);
    }

    private Object products(Req r) {
        String kws = r.p("kws") == null ? "" : r.p("kws").trim();
        return Backend.page(where("products", "type", r.i("type", 1)).stream()
                .filter(p -> p.getString("productName").contains(kws) || p.getString("productInterests").contains(kws))
                .collect(Collectors.toList()), r);
    }

    /** isBuy 0 while it can be bought: a member level above the user's own, or any card voucher. */
    private Object product(Req r) {
        JSONObject p = Backend.copy(product(r.i("type", 1), r.i("id", 0)));
        JSONObject u = r.optUser();
        p.put("isBuy", p.getIntValue("type") == 1 && u != null && b.level(u).getIntValue("memberLevel") >= p.getIntValue("vipLevel") ? 1 : 0);
        JSONObject view = new JSONObject();
        view.put("time", System.currentTimeMillis());
        b.table("consultations").add(view);
        return p;
    }

    private Object productOrder(Req r) {
        JSONObject p = product(2, r.i("id", 0));
        JSONObject o = b.order(r.user(), "product", p.getString("productName"), p.getBigDecimal("productPrice"));
        o.put("productId", p.getIntValue("id"));
        o.put("orderType", 1);
        return o.getString("orderNo");
    }

    private Object memberOrder(Req r) {
        JSONObject u = r.user();
        List<JSONObject> found = where("memberLevels", "memberId", r.i("id", 0));
        if (found.isEmpty()) throw new Refuse("会员等级不存在");
        JSONObject level = found.get(0);
        if (level.getIntValue("memberLevel") <= b.level(u).getIntValue("memberLevel")) throw new Refuse("您已是该等级或更高等级会员");
        BigDecimal price = level.getBigDecimal(level.getIntValue("activityPrice") > 0 ? "activityPrice" : "originalPrice");
        JSONObject o = b.order(u, "member", level.getString("memberName"), price);
        o.put("memberId", level.getIntValue("memberId"));
        o.put("orderType", 2);
        return o.getString("orderNo");
    }

    // ---- payment ----

    private JSONObject unpaid(Req r, String payWay) {
        JSONObject o = b.find("orders", "orderNo", r.p("orderNo"));
        if (o == null || o.getIntValue("userId") != r.user().getIntValue("id")) throw new Refuse("订单不存在");
        if (o.getIntValue("orderStatus") != 0) throw new Refuse("订单已支付");
        o.put("payWay", payWay);
        return o;
    }

    /** The order string that Alipay's PayTask takes; paid only when a payment is reported. */
    private Object aliPay(Req r) {
        JSONObject o = unpaid(r, "支付宝");
        JSONObject biz = new JSONObject(true);
        biz.put("out_trade_no", o.getString("orderNo"));
        biz.put("total_amount", Backend.money(o.getBigDecimal("orderAmount")));
        biz.put("subject", o.getString("productName"));
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        // Alipay's app pay takes a timestamp in the form yyyy-MM-dd HH:mm:ss; this string carries
        // the order's epoch milliseconds instead.
        String s = "app_id=" + b.data.getJSONObject("payment").getString("alipayAppId")
                + "&biz_content=" + URLEncoder.encode(biz.toJSONString(), StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + o.getLongValue("createTime") + "&version=1.0";
        // Alipay signs app pay order strings with the merchant's RSA private key when sign_type is
        // RSA2. Here sign_type still says RSA2, but the sign is an MD5 digest of the unencoded
        // string, so Alipay would not accept it.
        return new Raw(s + "&sign=" + Backend.md5(s));
    }

    /** The request that WechatPayUtils sends to WeChat; paid only when a payment is reported. */
    private Object weChatPay(Req r) {
        JSONObject o = unpaid(r, "微信");
        JSONObject pay = b.data.getJSONObject("payment");
        TreeMap<String, String> req = new TreeMap<>();
        req.put("appid", pay.getString("wechatAppId"));
        req.put("partnerid", pay.getString("wechatPartnerId"));
        // WeChat Pay issues prepayid from its unified order call. This one is made up from the
        // first 30 hex digits of the order number's MD5, so no prepay order exists at WeChat.
        req.put("prepayid", "wx" + Backend.md5(o.getString("orderNo")).substring(0, 30));
        req.put("package", "Sign=WXPay");
        req.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        JSONObject dto = new JSONObject();
        dto.put("appId", req.get("appid"));
        dto.put("partnerId", req.get("partnerid"));
        dto.put("prepayId", req.get("prepayid"));
        dto.put("packageValue", req.get("package"));
        dto.put("nonceStr", req.get("noncestr"));
        dto.put("timeStamp", req.get("timestamp"));
        // WeChat Pay's app sign is the uppercase MD5 of the key-sorted pairs with "&key=" and the
        // merchant API key appended. Here the TreeMap's toString gives the sorted pairs without a
        // key, so only the six pairs are digested.
        dto.put("sign", Backend.md5(req.toString().replace(", ", "&").replaceAll("[{}]", "")).toUpperCase());
        return dto;
    }

    /** Settled here: the pay password digest and the balance are checked, then the order is paid. */
    private Object balancePay(Req r) {
        JSONObject o = unpaid(r, "余额");
        JSONObject u = r.user();
        if (u.getString("payPassword") == null) throw new Refuse("请先设置支付密码");
        if (!u.getString("payPassword").equals(r.p("payPassword"))) throw new Refuse("支付密码错误");
        if (u.getBigDecimal("balance").compareTo(o.getBigDecimal("orderAmount")) < 0) throw new Refuse("余额不足");
        u.put("balance", u.getBigDecimal("balance").subtract(o.getBigDecimal("orderAmount")));
        b.settle(o, "余额");
        return new Raw("支付成功");
    }

    /** A paid card voucher product becomes an unactivated voucher of the user's. */
    private void voucher(JSONObject order) {
        JSONObject p = product(2, order.getIntValue("productId"));
        long now = System.currentTimeMillis();
        JSONObject v = new JSONObject();
        v.put("userCardVoucherId", b.nextId());
        v.put("userId", order.getIntValue("userId"));
        v.put("userCardVoucherName", p.getString("productName"));
        v.put("userCardVoucherPrice", Backend.money(order.getBigDecimal("orderAmount")));
        v.put("userCardVoucherStatus", 0);
        v.put("userCardVoucherType", p.getIntValue("cardVoucherType"));
        v.put("startTime", now);
        v.put("endTime", now + p.getIntValue("validDays") * DAY);
        b.table("vouchers").add(v);
    }

    /** A paid member level raises the user's level, shares and experience; the referee earns the level's commission rate. */
    private void upgrade(JSONObject order) {
        JSONObject u = b.user(order.getIntValue("userId"));
        JSONObject level = where("memberLevels", "memberId", order.getIntValue("memberId")).get(0);
        u.put("memberId", level.getIntValue("memberId"));
        u.put("myShares", u.getIntValue("myShares") + level.getIntValue("shareAward"));
        MemberApi.exp(b, u, u, 4, level.getLongValue("integral") - u.getLongValue("empiricalValue"));
        JSONObject referee = u.containsKey("refereeId") ? b.user(u.getIntValue("refereeId")) : null;
        if (referee == null) return;
        BigDecimal rate = b.level(referee).getBigDecimal("commissionReward");
        BigDecimal earned = order.getBigDecimal("orderAmount").multiply(rate).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        referee.put("income", referee.getBigDecimal("income").add(earned));
        JSONObject e = new JSONObject();
        e.put("id", b.nextId());
        e.put("userId", referee.getIntValue("id"));
        e.put("profitType", 4);
        e.put("orderNo", order.getString("orderNo"));
        e.put("orderAmount", order.getBigDecimal("orderAmount"));
        e.put("orderTime", order.getLongValue("payTime"));
        e.put("chargeUserMobile", u.getString("mobile"));
        e.put("earningsUserMobile", referee.getString("mobile"));
        e.put("earningsUserFeeRate", rate);
        e.put("earningsAmount", earned);
        e.put("formula", Backend.money(order.getBigDecimal("orderAmount")) + "×" + rate + "%");
        b.table("revenues").add(e);
        b.message(referee.getIntValue("id"), 2, "收益到账", "好友" + u.getString("mobile") + "开通" + level.getString("memberName"), earned, "收益");
    }

    // ---- tool and subscribe ----

    private Object posters(Req r) {
        JSONObject u = r.user();
        String link = AccountApi.shareLink(b, u);
        JSONArray list = new JSONArray();
        for (JSONObject p : b.list("posters").toJavaList(JSONObject.class)) {
            JSONObject o = Backend.copy(p);
            o.put("qrCodeDownUrl", b.host + "/img/poster-" + p.getString("id") + "-" + link.substring(link.lastIndexOf('=') + 1) + ".png");
            o.put("registerUrl", link);
            list.add(o);
        }
        return list;
    }

    private Object discovery(Req r) {
        JSONObject o = new JSONObject();
        o.put("activityDto", current());
        o.put("popularArticlesDtoList", where("articles", "type", 3).stream()
                .sorted(Comparator.comparingInt((JSONObject a) -> a.getIntValue("readingVolume")).reversed()).limit(4).collect(Collectors.toList()));
        return o;
    }

    /** The running activity that started last. */
    private JSONObject current() {
        String today = LocalDate.now().toString();
        return b.list("activities").toJavaList(JSONObject.class).stream()
                .filter(a -> a.getString("start").compareTo(today) <= 0 && a.getString("end").compareTo(today) >= 0)
                .max(Comparator.comparing((JSONObject a) -> a.getString("start"))).orElse(null);
    }

    private Object oldActivities(Req r) {
        String today = LocalDate.now().toString();
        return Backend.page(b.list("activities").toJavaList(JSONObject.class).stream()
                .filter(a -> a.getString("end").compareTo(today) < 0)
                .sorted(Comparator.comparing((JSONObject a) -> a.getString("end")).reversed()).collect(Collectors.toList()), r);
    }
}
