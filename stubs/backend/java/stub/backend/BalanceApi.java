package stub.backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import stub.backend.Backend.Raw;
import stub.backend.Backend.Refuse;
import stub.backend.Backend.Req;

/**
 * Balance and income endpoints of the replacement backend: the balance, recharge, withdrawals and
 * their records, income into balance, the balance bill, revenues, collections (credit withdrawals,
 * made by the H5 cash-out page), coupons, shares and their gifts, VIP gifts and purchase history.
 * Recharges are paid through HomeApi's payWithAliPay / payWithWeChatPay, by order number.
 */
class BalanceApi {
    private final Backend b;

    BalanceApi(Backend b) {
        this.b = b;
        b.on("GET", "/api/v1/user/userBalance", this::balance);
        b.on("POST", "/api/v1/balancePay/balanceRecharge", this::recharge);
        b.on("GET", "/api/v1/pay/withdraw/getWithdrawFeeInfo", this::fee);
        b.on("GET", "/api/v1/pay/withdraw/getMinWithdrawAmt", r -> Backend.money(b.data.getJSONObject("withdraw").getBigDecimal("minAmount")));
        b.on("POST", "/api/v1/pay/withdraw/{userId}/withdrawCash", this::withdraw);
        b.on("GET", "/api/v1/pay/withdraw/{userId}/withdrawQuery", this::withdrawals);
        b.on("PUT", "/api/v1/user/{userId}/incomeTransferBalance", this::incomeToBalance);
        b.on("GET", "/api/v1/userLoan/myLoan", r -> Backend.page(bill(r.user()), r));
        b.on("GET", "/api/v1/userLoan/loanDetail", this::billDetail);
        b.on("GET", "/api/v1/profit/revenueList", this::revenues);
        b.on("GET", "/api/v1/profit/getRevenueDetails", r -> mine(r, "revenues", "id"));
        b.on("GET", "/api/v1/userLoan/getCreditWithdrawList", this::creditWithdraws);
        b.on("GET", "/api/v1/userLoan/getCreditWithdrawDetail", r -> mine(r, "creditWithdraws", "id"));
        b.on("GET", "/api/v1/coupon/getUserCouponList", this::coupons);
        b.on("GET", "/api/v1/level/getMyRate", this::rates);
        b.on("GET", "/api/v1/member/withMobileQueryCanTransfer", r -> receiver(r.user(), r.p("mobile")));
        b.on("POST", "/api/v1/share/transferShares", this::transferShares);
        b.on("GET", "/api/v1/share/getSharesList", r -> Backend.page(newest(b.rows("shareTransfers", r.user().getIntValue("id")), "dateTime"), r));
        b.on("GET", "/api/v1/member/memberCanTransferList", r -> places(r.user()));
        b.on("PUT", "/api/v1/member/upgradeLevel", this::giveVip);
        b.on("GET", "/api/v1/profit/transferredRecordList", this::vipTransfers);
        b.on("POST", "/api/v1/userCardVoucher/productPurchaseHistory", this::purchases);
        b.settlers.put("recharge", o -> {
            JSONObject u = b.user(o.getIntValue("userId"));
            u.put("balance", u.getBigDecimal("balance").add(o.getBigDecimal("orderAmount")));
        });
    }

    /** The token's user, who must be the {userId} of the path. */
    private JSONObject own(Req r) {
        JSONObject u = r.user();
        if (!u.getString("id").equals(r.p("userId"))) throw new Refuse("无权操作其他用户");
        return u;
    }

    /** One of the user's records of the table, by the request's parameter. */
    private JSONObject mine(Req r, String table, String key) {
        JSONObject o = b.find(table, key, r.p(key));
        if (o == null || o.getIntValue("userId") != r.user().getIntValue("id")) throw new Refuse("记录不存在");
        return o;
    }

    private static BigDecimal amount(String text, String msg) {
        try {
            BigDecimal a = new BigDecimal(text);
            if (a.signum() > 0) return a;
        } catch (RuntimeException e) {
            // not a number
        }
        throw new Refuse(msg);
    }

    private static List<JSONObject> newest(List<JSONObject> list, String time) {
        list.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue(time)).reversed());
        return list;
    }

    /** Whether t falls in the month that starts at the given time (the app sends the month's first instant); no month, any time. */
    private static boolean inMonth(long t, String month) {
        if (month == null || month.isEmpty() || month.equals("0")) return true;
        long start = Long.parseLong(month);
        long end = Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault()).plusMonths(1).toInstant().toEpochMilli();
        return t >= start && t < end;
    }

    // ---- balance, recharge, withdraw ----

    private List<JSONObject> withdrawRows(JSONObject u, int status) {
        return b.rows("withdrawals", u.getIntValue("id")).stream().filter(w -> w.getIntValue("withdrawStatus") == status).collect(Collectors.toList());
    }

    private static BigDecimal sum(List<JSONObject> rows) {
        return rows.stream().map(w -> w.getBigDecimal("transAmt")).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** The user's balance holds what can be spent; withdrawals waiting for review are frozen on top of it. */
    private Object balance(Req r) {
        JSONObject u = r.user();
        BigDecimal frozen = sum(withdrawRows(u, 1));
        JSONObject o = new JSONObject();
        o.put("allAmount", Backend.money(u.getBigDecimal("balance").add(frozen)));
        o.put("frozenAmount", Backend.money(frozen));
        o.put("allWithdrawAmount", Backend.money(sum(withdrawRows(u, 5))));
        o.put("income", Backend.money(u.getBigDecimal("income")));
        return o;
    }

    private Object recharge(Req r) {
        return b.order(r.user(), "recharge", "余额充值", amount(r.p("amount"), "请输入正确的充值金额")).getString("orderNo");
    }

    private Object fee(Req r) {
        JSONObject o = new JSONObject();
        o.put("singleFee", Backend.money(b.data.getJSONObject("withdraw").getBigDecimal("singleFee")));
        return o;
    }

    /** Checked: the pay password digest, the Alipay account, the minimum and the balance; then frozen until reviewed. */
    private Object withdraw(Req r) {
        JSONObject u = own(r);
        if (u.getString("payPassword") == null) throw new Refuse("请先设置支付密码");
        if (!u.getString("payPassword").equals(r.p("payPassword"))) throw new Refuse("支付密码错误");
        if (r.p("alipayUserName") == null || r.p("alipayUserName").isEmpty()) throw new Refuse("请输入支付宝账号");
        BigDecimal amount = amount(r.p("withdrawAmount"), "请输入正确的提现金额");
        BigDecimal min = b.data.getJSONObject("withdraw").getBigDecimal("minAmount");
        if (amount.compareTo(min) < 0) throw new Refuse("最低提现金额" + Backend.money(min) + "元");
        if (amount.compareTo(u.getBigDecimal("balance")) > 0) throw new Refuse("余额不足");
        u.put("balance", u.getBigDecimal("balance").subtract(amount));
        JSONObject w = record(u, "withdrawals", "W", amount);
        w.put("bankName", "支付宝");
        w.put("account", r.p("alipayUserName"));
        w.put("fee", b.data.getJSONObject("withdraw").getBigDecimal("singleFee"));
        w.put("withdrawStatus", 1);
        return new Raw("提现申请成功");
    }

    private JSONObject record(JSONObject u, String table, String prefix, BigDecimal amount) {
        JSONObject o = new JSONObject();
        o.put("id", b.nextId());
        o.put("userId", u.getIntValue("id"));
        o.put("orderNo", prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.getString("id"));
        o.put("transAmt", amount);
        o.put("createTime", System.currentTimeMillis());
        b.table(table).add(o);
        return o;
    }

    /** withdrawQuery and withdrawQueryAll: by the month and, when sent, the status. */
    private Object withdrawals(Req r) {
        JSONObject u = own(r);
        int status = r.i("status", -1);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject w : newest(b.rows("withdrawals", u.getIntValue("id")), "createTime")) {
            if (status != -1 && w.getIntValue("withdrawStatus") != status || !inMonth(w.getLongValue("createTime"), r.p("time"))) continue;
            JSONObject o = Backend.copy(w);
            o.put("transAmt", Backend.money(w.getBigDecimal("transAmt")));
            list.add(o);
        }
        return Backend.page(list, r);
    }

    private Object incomeToBalance(Req r) {
        JSONObject u = own(r);
        BigDecimal amount = amount(r.p("convertAmount"), "请输入正确的金额");
        if (amount.compareTo(u.getBigDecimal("income")) > 0) throw new Refuse("可转收益不足");
        u.put("income", u.getBigDecimal("income").subtract(amount));
        u.put("balance", u.getBigDecimal("balance").add(amount));
        record(u, "incomeTransfers", "T", amount);
        return null;
    }

    // ---- the balance bill: income moved in (businessType 1), withdrawals (2) ----

    private JSONObject billRow(JSONObject u, JSONObject rec, int businessType) {
        int status = businessType == 1 ? 5 : rec.getIntValue("withdrawStatus");
        JSONObject o = new JSONObject();
        o.put("businessType", businessType);
        o.put("businessId", rec.getIntValue("id"));
        o.put("transAmt", Backend.money(rec.getBigDecimal("transAmt")));
        o.put("fee", Backend.money(businessType == 1 ? BigDecimal.ZERO : rec.getBigDecimal("fee")));
        o.put("mobile", businessType == 1 ? u.getString("mobile") : rec.getString("account"));
        o.put("loanStatus", status == 5 ? 1 : status == 4 ? 2 : 3);
        o.put("orderNo", rec.getString("orderNo"));
        o.put("createTime", rec.getLongValue("createTime"));
        return o;
    }

    private List<JSONObject> bill(JSONObject u) {
        List<JSONObject> list = new ArrayList<>();
        b.rows("incomeTransfers", u.getIntValue("id")).forEach(t -> list.add(billRow(u, t, 1)));
        b.rows("withdrawals", u.getIntValue("id")).forEach(w -> list.add(billRow(u, w, 2)));
        return newest(list, "createTime");
    }

    private Object billDetail(Req r) {
        JSONObject u = r.user();
        return bill(u).stream().filter(o -> o.getString("businessType").equals(r.p("businessType")) && o.getString("businessId").equals(r.p("businessId")))
                .findFirst().orElseThrow(() -> new Refuse("记录不存在"));
    }

    // ---- income, collections, coupons ----

    private Object revenues(Req r) {
        int type = r.i("profitType", -1);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject e : newest(b.rows("revenues", r.user().getIntValue("id")), "orderTime")) {
            if (type != -1 && e.getIntValue("profitType") != type) continue;
            JSONObject o = new JSONObject();
            o.put("id", e.getIntValue("id"));
            o.put("profitType", e.getIntValue("profitType"));
            o.put("mobile", e.getString("chargeUserMobile"));
            o.put("amount", Backend.money(e.getBigDecimal("earningsAmount")));
            o.put("createTime", e.getLongValue("orderTime"));
            list.add(o);
        }
        return Backend.page(list, r);
    }

    /** loanStatus "0" all, else 1 success, 2 failed, 3 running; timeHorizon "yyyy-MM". */
    private Object creditWithdraws(Req r) {
        int status = r.i("loanStatus", 0);
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM");
        return Backend.page(newest(b.rows("creditWithdraws", r.user().getIntValue("id")), "createTime").stream()
                .filter(c -> (status == 0 || c.getIntValue("status") == status)
                        && (r.p("timeHorizon") == null || r.p("timeHorizon").equals(month.format(new Date(c.getLongValue("createTime"))))))
                .collect(Collectors.toList()), r);
    }

    /** status 1 usable, 2 used, 3 expired (a usable one past its time). */
    private Object coupons(Req r) {
        long now = System.currentTimeMillis();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : b.rows("coupons", r.user().getIntValue("id"))) {
            JSONObject o = Backend.copy(c);
            if (c.getIntValue("status") == 1 && c.getLongValue("invalidTime") < now) o.put("status", 3);
            if (o.getIntValue("status") == r.i("status", 1)) list.add(o);
        }
        return Backend.page(list, r);
    }

    // ---- shares ----

    /** Each level's shares (bobbieRate), repayment profit rate (repayactRate) and collection rate (cashRate). */
    private Object rates(Req r) {
        JSONObject o = new JSONObject();
        o.put("levelName", b.level(r.user()).getString("memberName"));
        o.put("bobbieRate", levelRates("shareAward"));
        o.put("repayactRate", levelRates("permanentCommission"));
        o.put("cashRate", levelRates("commissionReward"));
        return o;
    }

    private List<JSONObject> levelRates(String key) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject l : b.list("memberLevels").toJavaList(JSONObject.class)) {
            JSONObject o = new JSONObject();
            o.put("levelName", l.getString("memberName"));
            o.put("rate", l.get(key));
            list.add(o);
        }
        return list;
    }

    /** The user that shares or a VIP place can go to: registered, and not the giver. */
    private Object receiver(JSONObject u, String mobile) {
        JSONObject to = to(u, mobile);
        JSONObject o = new JSONObject();
        o.put("userId", to.getIntValue("id"));
        return Collections.singletonList(o);
    }

    private JSONObject to(JSONObject u, String mobile) {
        JSONObject to = b.find("users", "mobile", mobile);
        if (to == null) throw new Refuse("该手机号未注册");
        if (to == u) throw new Refuse("不能转赠给自己");
        return to;
    }

    private void transfer(String table, JSONObject from, JSONObject to, String amount) {
        long now = System.currentTimeMillis();
        for (int type = 0; type < 2; type++) {
            JSONObject o = new JSONObject();
            o.put("userId", (type == 0 ? from : to).getIntValue("id"));
            o.put("type", type);
            o.put("amount", amount);
            o.put("mobile", (type == 0 ? to : from).getString("mobile"));
            o.put("dateTime", now);
            b.table(table).add(o);
        }
    }

    private Object transferShares(Req r) {
        JSONObject u = r.user();
        JSONObject to = b.user(r.i("userId", 0));
        if (to == null) throw new Refuse("该用户不存在");
        if (to == u) throw new Refuse("不能转赠给自己");
        int share;
        try {
            share = Integer.parseInt(r.p("share"));
        } catch (NumberFormatException e) {
            share = 0;
        }
        if (share <= 0) throw new Refuse("请输入正确的股份数");
        if (share > u.getIntValue("myShares")) throw new Refuse("可转赠股份不足");
        u.put("myShares", u.getIntValue("myShares") - share);
        to.put("myShares", to.getIntValue("myShares") + share);
        transfer("shareTransfers", u, to, String.valueOf(share));
        return null;
    }

    // ---- VIP places: data.json vipGivePlaces, by the giver's memberId, the places of each level ----

    private List<JSONObject> places(JSONObject u) {
        JSONObject own = b.data.getJSONObject("vipGivePlaces").getJSONObject(u.getString("memberId"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject l : b.list("memberLevels").toJavaList(JSONObject.class)) {
            int left = own == null ? 0 : own.getIntValue(l.getString("memberId"));
            for (JSONObject g : b.rows("vipGives", u.getIntValue("id"))) {
                if (g.getIntValue("levelId") == l.getIntValue("memberId")) left--;
            }
            if (left <= 0) continue;
            JSONObject o = new JSONObject();
            o.put("levelId", l.getIntValue("memberId"));
            o.put("levelName", l.getString("memberName"));
            o.put("count", left);
            list.add(o);
        }
        return list;
    }

    /** A place of the level raises the receiver to it; the records show the level's price. */
    private Object giveVip(Req r) {
        JSONObject u = r.user();
        JSONObject to = to(u, r.p("mobile"));
        if (places(u).stream().noneMatch(p -> p.getString("levelId").equals(r.p("levelId")))) throw new Refuse("无可赠送名额");
        JSONObject level = b.list("memberLevels").toJavaList(JSONObject.class).stream().filter(l -> l.getString("memberId").equals(r.p("levelId"))).findFirst().get();
        if (b.level(to).getIntValue("memberLevel") >= level.getIntValue("memberLevel")) throw new Refuse("对方已是该等级或更高等级会员");
        to.put("memberId", level.getIntValue("memberId"));
        JSONObject g = new JSONObject();
        g.put("userId", u.getIntValue("id"));
        g.put("levelId", level.getIntValue("memberId"));
        b.table("vipGives").add(g);
        transfer("vipTransfers", u, to, Backend.money(level.getBigDecimal("activityPrice")));
        return null;
    }

    private Object vipTransfers(Req r) {
        return Backend.page(newest(b.rows("vipTransfers", r.user().getIntValue("id")), "dateTime").stream()
                .filter(t -> inMonth(t.getLongValue("dateTime"), r.p("time"))).collect(Collectors.toList()), r);
    }

    // ---- orders ----

    /** The user's orders of the orderType, by the month and, when sent, the status. */
    private Object purchases(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : newest(b.rows("orders", r.user().getIntValue("id")), "createTime")) {
            if (o.getIntValue("orderType") != r.i("orderType", 1) || !inMonth(o.getLongValue("createTime"), r.p("time"))
                    || r.p("orderStatus") != null && o.getIntValue("orderStatus") != r.i("orderStatus", 0)) continue;
            JSONObject c = Backend.copy(o);
            c.put("orderAmount", Backend.money(o.getBigDecimal("orderAmount")));
            list.add(c);
        }
        return Backend.page(list, r);
    }
}
