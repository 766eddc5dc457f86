package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import stub.backend.Backend.Refuse;
import stub.backend.Backend.Req;

/**
 * Cards, repayment plans and card vouchers of the replacement backend: the user's bank cards (the
 * bank found by the card number's prefix in data.json), the channels a credit card binds to (with
 * an SMS step where the channel asks for one), plans computed from the amount, the days or the
 * reserve and the channel's rate and fee, their steps as the channel reports them, the usable
 * coupons, and card vouchers (activation, give, give records).
 */
class CardApi {
    private static final long DAY = 24 * 3600 * 1000L;
    // business type of the code that a channel texts to the card's phone
    private static final int BIND_CODE = 9;
    private final Backend b;

    CardApi(Backend b) {
        this.b = b;
        b.on("GET", "/api/v1/userCard/{userId}/getCardInformation", this::cards);
        b.on("GET", "/api/v1/bank/bankCardLikeBankName", this::banks);
        b.on("POST", "/api/v1/userCard/newCard", this::newCard);
        b.on("PUT", "/api/v1/userCard/updateCreditCard", this::updateCard);
        b.on("GET", "/api/v1/repay/bindChannelCondition", this::channels);
        b.on("GET", "/api/v1/repay/getChannelSupportCityList", this::cities);
        b.on("POST", "/api/v1/repay/channelIncomingParts", this::bind);
        b.on("GET", "/api/v1/repay/bindChannel", this::confirmBind);
        b.on("GET", "/api/v1/coupon/getUsefulCouponList", this::usefulCoupons);
        b.on("POST", "/api/v1/repay/calculateRepaymentPlan", r -> calculate(r, r.i("planDays", 0), null));
        b.on("POST", "/api/v1/repay/withReservedAmountRepaymentPlan", r -> calculate(r, 0, new BigDecimal(r.p("reservedAmount"))));
        b.on("POST", "/api/v1/repay/insertRepaymentPlan", this::insertPlan);
        b.on("GET", "/api/v1/repay/scheduleaRepayment", r -> {
            JSONObject p = current(card(r.user(), r.p("cardId")));
            return p == null ? null : planRow(p);
        });
        b.on("GET", "/api/v1/repay/repaymentCompleted", this::completedPlans);
        b.on("GET", "/api/v1/repay/allRepaymentPlan", this::allPlans);
        b.on("GET", "/api/v1/repay/detailsRepaymentPlan", this::planDetail);
        b.on("GET", "/api/v1/repay/detailsRepaymentPlanDetails", r -> Backend.page(steps(b, plan(r.user(), r.p("planId"))), r));
        b.on("POST", "/api/v1/repay/suspendedPlan", this::suspend);
        b.on("POST", "/api/v1/repay/resendAbnormalRepaymentTask", this::resend);
        b.on("GET", "/api/v1/userCardVoucher/cardVoucherList", this::vouchers);
        b.on("GET", "/api/v1/userCardVoucher/couponUseContactCustomerService", this::activate);
        b.on("POST", "/api/v1/userCardVoucher/productGive", this::give);
        b.on("GET", "/api/v1/userCardVoucher/transferredRecordList", r -> {
            List<JSONObject> list = b.rows("voucherGifts", r.user().getIntValue("id"));
            Collections.reverse(list);
            return Backend.page(list, r);
        });
    }

    // ---- cards ----

    private JSONObject card(JSONObject u, String cardId) {
        JSONObject c = b.find("cards", "cardId", cardId);
        if (c == null || c.getIntValue("userId") != u.getIntValue("id")) throw new Refuse("银行卡不存在");
        return c;
    }

    /** The user's cards, newest first; cardType 0 (CardsActivity's) lists them all. */
    private Object cards(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : b.rows("cards", r.user().getIntValue("id"))) {
            JSONObject o = Backend.copy(c);
            if (c.getIntValue("cardType") == 1) o.put("estimatedDueTime", dueDays(c.getIntValue("repaymentDate")));
            list.add(0, o);
        }
        return Backend.page(list, r);
    }

    /** Days until the next repayment day. */
    private static long dueDays(int day) {
        LocalDate today = LocalDate.now(), due = today.withDayOfMonth(Math.min(day, today.lengthOfMonth()));
        if (due.isBefore(today)) {
            LocalDate next = today.plusMonths(1);
            due = next.withDayOfMonth(Math.min(day, next.lengthOfMonth()));
        }
        return ChronoUnit.DAYS.between(today, due);
    }

    /** The banks that issue cards starting with these six digits. */
    private Object banks(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject bank : b.list("banks").toJavaList(JSONObject.class)) {
            if (bank.getJSONArray("debitPrefixes").contains(r.p("cardNo")) || bank.getJSONArray("creditPrefixes").contains(r.p("cardNo"))) {
                JSONObject o = new JSONObject();
                o.put("bankId", bank.getString("bankCode"));
                o.put("name", bank.getString("bankName"));
                list.add(o);
            }
        }
        return list;
    }

    /** type 0 a debit card, 1 a credit card with billing day, repayment day and quota. */
    private Object newCard(Req r) {
        JSONObject u = r.user();
        String no = r.p("cardNo");
        int type = r.i("type", 0);
        if (!no.matches("\\d{16,19}")) throw new Refuse("银行卡号格式错误");
        JSONObject bank = b.list("banks").toJavaList(JSONObject.class).stream()
                .filter(o -> o.getString("bankCode").equals(r.p("binkId"))).findFirst().orElseThrow(() -> new Refuse("银行不存在"));
        if (!bank.getJSONArray(type == 1 ? "creditPrefixes" : "debitPrefixes").contains(no.substring(0, 6))) {
            throw new Refuse(type == 1 ? "请输入信用卡卡号" : "请输入储蓄卡卡号");
        }
        // A number this user already holds is the edit of that card (BankCashAddActivity's 编辑 posts here too).
        JSONObject held = b.rows("cards", u.getIntValue("id")).stream().filter(c -> c.getString("cardNo").equals(no)).findFirst().orElse(null);
        JSONObject c = held == null ? new JSONObject() : held;
        if (type == 1) credit(c, r);
        else phone(c, r.p("mobile"));
        c.put("bankCode", bank.getString("bankCode"));
        c.put("bankName", bank.getString("bankName"));
        c.put("icon", bank.getString("logo"));
        if (held != null) return null;
        c.put("cardId", String.valueOf(b.nextId()));
        c.put("userId", u.getIntValue("id"));
        c.put("cardType", type);
        c.put("cardNo", no);
        b.table("cards").add(c);
        return null;
    }

    private Object updateCard(Req r) {
        JSONObject c = card(r.user(), r.p("cardId"));
        if (c.getIntValue("cardType") != 1) throw new Refuse("请选择信用卡");
        credit(c, r);
        return null;
    }

    private static void credit(JSONObject c, Req r) {
        int billing = r.i("billingDate", 0), repayment = r.i("repaymentDate", 0);
        if (billing < 1 || billing > 31 || repayment < 1 || repayment > 31) throw new Refuse("请选择正确的账单日和还款日");
        if (r.i("quota", 0) <= 0) throw new Refuse("请输入正确的额度");
        phone(c, r.p(r.p("phone") == null ? "mobile" : "phone"));
        c.put("billingDate", billing);
        c.put("repaymentDate", repayment);
        c.put("quota", r.i("quota", 0));
    }

    private static void phone(JSONObject c, String phone) {
        if (!phone.matches("1\\d{10}")) throw new Refuse("请输入正确的手机号");
        c.put("phone", phone);
    }

    // ---- channels ----

    private JSONObject channel(int id) {
        return b.list("channels").toJavaList(JSONObject.class).stream()
                .filter(o -> o.getIntValue("channelId") == id).findFirst().orElseThrow(() -> new Refuse("通道不存在"));
    }

    /** The channels that take the card's bank. */
    private List<JSONObject> channelsOf(JSONObject card) {
        return b.list("channels").toJavaList(JSONObject.class).stream()
                .filter(o -> o.getJSONArray("banks").contains(card.getString("bankCode"))).collect(Collectors.toList());
    }

    private boolean bound(JSONObject card, int channelId) {
        return b.table("bindings").stream().anyMatch(o -> o.getString("cardId").equals(card.getString("cardId"))
                && o.getIntValue("channelId") == channelId && o.getIntValue("status") == 1);
    }

    /**
     * bindChannel 0 once bound, and the first bound one selected (selectState 0). The app reads
     * needBindSaveCard 0 as "add a debit card first": so when data.json's channel wants one
     * (needBindSaveCard 1) and the user has none.
     */
    private Object channels(Req r) {
        JSONObject u = r.user();
        JSONObject card = card(u, r.p("cardId"));
        boolean debit = b.rows("cards", u.getIntValue("id")).stream().anyMatch(c -> c.getIntValue("cardType") == 0);
        boolean selected = false;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject ch : channelsOf(card)) {
            JSONObject o = new JSONObject();
            o.put("channelId", ch.getIntValue("channelId"));
            o.put("channelName", ch.getString("channelName"));
            o.put("channelRate", ch.getBigDecimal("channelRate"));
            o.put("dayLimit", ch.getIntValue("dayLimit"));
            o.put("oneLimit", ch.getIntValue("oneLimit"));
            boolean bound = bound(card, ch.getIntValue("channelId"));
            o.put("bindChannel", bound ? 0 : 1);
            o.put("selectState", bound && !selected ? 0 : 1);
            selected |= bound;
            o.put("needBindSaveCard", ch.getIntValue("needBindSaveCard") == 1 && !debit ? 0 : 1);
            list.add(o);
        }
        return list;
    }

    /** The channel's cities whose name holds the text; a city's id is channelId * 100 + its place. */
    private Object cities(Req r) {
        JSONObject ch = channel(r.i("channelId", 0));
        JSONArray names = ch.getJSONArray("cities");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            if (!names.getString(i).contains(r.p("name"))) continue;
            JSONObject c = new JSONObject();
            c.put("id", ch.getIntValue("channelId") * 100 + i + 1);
            c.put("name", names.getString(i));
            list.add(c);
        }
        return list;
    }

    /** Binding step one: a channel with smsConfirm texts a code and waits for it (ifNeedConfirm 0); others bind at once. */
    private Object bind(Req r) {
        JSONObject u = r.user();
        JSONObject card = card(u, r.p("cardId"));
        JSONObject ch = channel(r.i("channelId", 0));
        if (!channelsOf(card).contains(ch)) throw new Refuse("该通道不支持此银行");
        int city = r.i("channelCityId", 0) - ch.getIntValue("channelId") * 100;
        if (city < 1 || city > ch.getJSONArray("cities").size()) throw new Refuse("该通道不支持此地区");
        if (!r.p("cvv2").matches("\\d{3}")) throw new Refuse("安全码错误");
        String valid = r.p("validityTime");
        if (YearMonth.of(2000 + Integer.parseInt(valid.substring(2)), Integer.parseInt(valid.substring(0, 2))).isBefore(YearMonth.now())) {
            throw new Refuse("卡片已过期");
        }
        if (!r.p("mobile").equals(card.getString("phone"))) throw new Refuse("预留手机号与银行卡不符");
        JSONObject bind = new JSONObject();
        bind.put("orderId", "B" + b.nextId());
        bind.put("userId", u.getIntValue("id"));
        bind.put("cardId", card.getString("cardId"));
        bind.put("channelId", ch.getIntValue("channelId"));
        bind.put("status", ch.getIntValue("smsConfirm") == 1 ? 0 : 1);
        b.table("bindings").add(bind);
        JSONObject o = new JSONObject();
        o.put("ifNeedConfirm", bind.getIntValue("status") == 0 ? 0 : 1);
        if (bind.getIntValue("status") == 0) {
            b.newCode(card.getString("phone"), BIND_CODE);
            o.put("orderId", bind.getString("orderId"));
        }
        return o;
    }

    private Object confirmBind(Req r) {
        JSONObject bind = b.find("bindings", "orderId", r.p("orderId"));
        if (bind == null || bind.getIntValue("userId") != r.user().getIntValue("id") || !bind.getString("cardId").equals(r.p("cardId"))
                || !bind.getString("channelId").equals(r.p("channelId"))) throw new Refuse("绑定申请不存在");
        b.useCode(card(r.user(), r.p("cardId")).getString("phone"), BIND_CODE, r.p("message"));
        bind.put("status", 1);
        return null;
    }

    // ---- coupons ----

    /** Usable for the business type (0 = any) and the amount. */
    private static boolean usable(JSONObject c, int businessType, BigDecimal amount) {
        return c.getIntValue("status") == 1 && c.getLongValue("invalidTime") > System.currentTimeMillis()
                && (c.getIntValue("useBusinessType") == businessType || c.getIntValue("useBusinessType") == 0)
                && c.getBigDecimal("minAmount").compareTo(amount) <= 0;
    }

    private Object usefulCoupons(Req r) {
        int type = r.i("businessType", 0);
        BigDecimal amount = new BigDecimal(r.p("transAmt"));
        return Backend.page(b.rows("coupons", r.user().getIntValue("id")).stream().filter(c -> usable(c, type, amount)).collect(Collectors.toList()), r);
    }

    // ---- plans: status 0 waiting, 2 running, 4 done, 6 failed, 8 stopped; steps: 0 consume, 1 repay ----

    /**
     * One round a day from tomorrow: it repays a part, then consumes it with its share of the fees
     * (the rate on the amount, less the coupon, and the channel's fee per repayment). With a reserve
     * a round's consumption fits in it, which sets the number of rounds.
     */
    private Object calculate(Req r, int days, BigDecimal reserve) {
        JSONObject u = r.user();
        JSONObject card = card(u, r.p("cardId"));
        JSONObject ch = channel(r.i("channelId", 0));
        if (!bound(card, ch.getIntValue("channelId"))) throw new Refuse("请先绑定通道");
        String city = b.data.getJSONObject("regionCities").getString(r.p("classId").substring(0, 4));
        if (city == null) throw new Refuse("暂不支持该地区");
        BigDecimal amount = new BigDecimal(r.p("repayAmt"));
        if (amount.compareTo(BigDecimal.valueOf(card.getIntValue("quota"))) > 0) throw new Refuse("还款金额不能超过信用卡额度");
        BigDecimal rate = ch.getBigDecimal("channelRate").movePointLeft(2), fee = ch.getBigDecimal("singleFee");
        BigDecimal limit = ch.getBigDecimal("oneLimit");
        if (reserve != null) {
            limit = limit.min(reserve.subtract(fee).divide(BigDecimal.ONE.add(rate), 2, RoundingMode.DOWN));
            days = amount.divide(limit, 0, RoundingMode.UP).intValue();
        }
        BigDecimal part = amount.divide(BigDecimal.valueOf(days), 2, RoundingMode.UP);
        if (part.compareTo(limit) > 0) throw new Refuse("单笔金额超过通道限额，请增加计划天数");
        JSONObject coupon = null;
        if (r.p("userCouponId") != null) {
            coupon = b.find("coupons", "id", r.p("userCouponId"));
            if (coupon == null || coupon.getIntValue("userId") != u.getIntValue("id") || !usable(coupon, 2, amount)) throw new Refuse("优惠券不可用");
        }
        BigDecimal consumeFee = amount.multiply(rate).setScale(2, RoundingMode.HALF_UP)
                .subtract(coupon == null ? BigDecimal.ZERO : coupon.getBigDecimal("amount")).max(BigDecimal.ZERO);
        BigDecimal paymentFee = fee.multiply(BigDecimal.valueOf(days)), fees = consumeFee.add(paymentFee);
        BigDecimal feePart = fees.divide(BigDecimal.valueOf(days), 2, RoundingMode.DOWN);

        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long day = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        JSONArray steps = new JSONArray(), details = new JSONArray();
        for (int i = 0; i < days; i++) {
            boolean last = i == days - 1;
            BigDecimal repay = last ? amount.subtract(part.multiply(BigDecimal.valueOf(i))) : part;
            BigDecimal consume = repay.add(last ? fees.subtract(feePart.multiply(BigDecimal.valueOf(i))) : feePart);
            for (int t = 1; t >= 0; t--) {
                JSONObject s = new JSONObject();
                s.put("transactionType", t);
                s.put("amount", t == 1 ? repay : consume);
                s.put("detailsPlanTime", day + i * DAY + (t == 1 ? 10 : 15) * 3600 * 1000L);
                steps.add(s);
                JSONObject d = new JSONObject();
                d.put("planTime", time.format(new Date(s.getLongValue("detailsPlanTime"))));
                d.put("planType", t == 1 ? "REPAY" : "CONSUME");
                d.put("amount", Backend.money(s.getBigDecimal("amount")));
                details.add(d);
            }
        }
        JSONObject calc = new JSONObject();
        calc.put("key", Backend.md5("plan" + b.nextId()));
        calc.put("channelName", ch.getString("channelName"));
        calc.put("className", city);
        calc.put("startTime", LocalDate.now().plusDays(1).toString());
        calc.put("endTime", LocalDate.now().plusDays(days).toString());
        calc.put("repayAmt", Backend.money(amount));
        calc.put("consumeAmt", Backend.money(amount.add(fees)));
        calc.put("consumeFee", Backend.money(consumeFee));
        calc.put("paymentFee", Backend.money(paymentFee));
        calc.put("feeAmt", Backend.money(fee));
        calc.put("minRetainAmt", Backend.money(part.add(feePart)));
        calc.put("details", details);
        JSONObject kept = Backend.copy(calc);
        kept.put("userId", u.getIntValue("id"));
        kept.put("cardId", card.getString("cardId"));
        kept.put("channelId", ch.getIntValue("channelId"));
        kept.put("couponId", coupon == null ? null : coupon.getIntValue("id"));
        kept.put("fees", fees);
        kept.put("steps", steps);
        b.table("calcs").add(kept);
        return calc;
    }

    /** The plan computed under the key becomes the card's plan; its coupon is used up. */
    private Object insertPlan(Req r) {
        JSONObject u = r.user();
        JSONObject calc = b.find("calcs", "key", r.p("key"));
        if (calc == null || calc.getIntValue("userId") != u.getIntValue("id")) throw new Refuse("计划已失效，请重新测算");
        if (current(card(u, calc.getString("cardId"))) != null) throw new Refuse("该卡已有未完成的还款计划");
        if (calc.get("couponId") != null) {
            JSONObject coupon = b.find("coupons", "id", calc.getString("couponId"));
            if (!usable(coupon, 2, calc.getBigDecimal("repayAmt"))) throw new Refuse("优惠券不可用");
            coupon.put("status", 2);
        }
        b.table("calcs").remove(calc);
        JSONObject p = new JSONObject();
        p.put("planId", b.nextId());
        p.put("userId", u.getIntValue("id"));
        p.put("cardId", calc.getString("cardId"));
        p.put("channelId", calc.getIntValue("channelId"));
        p.put("city", calc.getString("className"));
        p.put("planAmount", calc.getBigDecimal("repayAmt"));
        p.put("totalServiceFee", calc.getBigDecimal("fees"));
        p.put("planStatus", 0);
        p.put("createTime", System.currentTimeMillis());
        b.table("plans").add(p);
        for (JSONObject s : calc.getJSONArray("steps").toJavaList(JSONObject.class)) {
            s.put("detailsId", b.nextId());
            s.put("planId", p.getIntValue("planId"));
            s.put("userId", u.getIntValue("id"));
            s.put("detailStatus", 0);
            b.table("planSteps").add(s);
        }
        return null;
    }

    private JSONObject plan(JSONObject u, String planId) {
        JSONObject p = b.find("plans", "planId", planId);
        if (p == null || p.getIntValue("userId") != u.getIntValue("id")) throw new Refuse("计划不存在");
        return p;
    }

    private static List<JSONObject> steps(Backend b, JSONObject plan) {
        return b.table("planSteps").stream().filter(s -> s.getIntValue("planId") == plan.getIntValue("planId")).collect(Collectors.toList());
    }

    private static boolean open(JSONObject plan) {
        int s = plan.getIntValue("planStatus");
        return s == 0 || s == 2 || s == 6;
    }

    /** The card's plan that is not over yet. */
    private JSONObject current(JSONObject card) {
        return b.table("plans").stream().filter(p -> p.getString("cardId").equals(card.getString("cardId")) && open(p)).findFirst().orElse(null);
    }

    private static long count(List<JSONObject> steps, int type, int status) {
        return steps.stream().filter(s -> (type < 0 || s.getIntValue("transactionType") == type) && (status < 0 || s.getIntValue("detailStatus") == status)).count();
    }

    private JSONObject planRow(JSONObject p) {
        List<JSONObject> steps = steps(b, p);
        JSONObject o = new JSONObject();
        o.put("planId", p.getIntValue("planId"));
        o.put("planAmount", Backend.money(p.getBigDecimal("planAmount")));
        o.put("planStatus", p.getIntValue("planStatus"));
        o.put("startTime", steps.get(0).getLongValue("detailsPlanTime"));
        o.put("endTime", steps.get(steps.size() - 1).getLongValue("detailsPlanTime"));
        o.put("planTotalNumberPen", steps.size());
        o.put("planNumberCompletedStrokes", count(steps, -1, 4));
        o.put("totalPlannedPurchases", count(steps, 0, -1));
        o.put("consumerCompleted", count(steps, 0, 4));
        o.put("totalPlannedRepayment", count(steps, 1, -1));
        o.put("reimbursementComplete", count(steps, 1, 4));
        return o;
    }

    /** The card's plans that are over (done or stopped), newest first. */
    private Object completedPlans(Req r) {
        JSONObject card = card(r.user(), r.p("cardId"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : b.table("plans")) {
            if (p.getString("cardId").equals(card.getString("cardId")) && !open(p)) list.add(0, planRow(p));
        }
        return Backend.page(list, r);
    }

    /** The user's plans made in the month starting at dateTime (epoch ms), of one status or all. */
    private Object allPlans(Req r) {
        JSONObject u = r.user();
        long from = Long.parseLong(r.p("dateTime"));
        long to = Instant.ofEpochMilli(from).atZone(ZoneId.systemDefault()).plusMonths(1).toInstant().toEpochMilli();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : b.rows("plans", u.getIntValue("id"))) {
            if (p.getLongValue("createTime") < from || p.getLongValue("createTime") >= to
                    || r.p("planStatus") != null && r.i("planStatus", 0) != p.getIntValue("planStatus")) continue;
            JSONObject card = card(u, p.getString("cardId"));
            JSONObject o = new JSONObject();
            o.put("planId", p.getIntValue("planId"));
            o.put("cardName", card.getString("bankName") + "(" + card.getString("cardNo").substring(card.getString("cardNo").length() - 4) + ")");
            o.put("amount", Backend.money(p.getBigDecimal("planAmount")));
            o.put("status", p.getIntValue("planStatus"));
            o.put("createTime", p.getLongValue("createTime"));
            list.add(0, o);
        }
        return Backend.page(list, r);
    }

    private Object planDetail(Req r) {
        JSONObject u = r.user();
        JSONObject p = plan(u, r.p("planId"));
        JSONObject card = card(u, p.getString("cardId"));
        List<JSONObject> steps = steps(b, p);
        JSONObject o = new JSONObject();
        o.put("planId", p.getIntValue("planId"));
        o.put("city", p.getString("city"));
        o.put("bankName", card.getString("bankName"));
        o.put("bankCard", card.getString("cardNo"));
        o.put("amountPlan", p.getBigDecimal("planAmount").intValue());
        o.put("amountPaidBack", steps.stream().filter(s -> s.getIntValue("transactionType") == 1 && s.getIntValue("detailStatus") == 4)
                .map(s -> s.getBigDecimal("amount")).reduce(BigDecimal.ZERO, BigDecimal::add).intValue());
        o.put("totalServiceFee", Backend.money(p.getBigDecimal("totalServiceFee")));
        o.put("repayMengCompleteTime", steps.get(steps.size() - 1).getLongValue("detailsPlanTime"));
        return o;
    }

    /** Stops the plan: its steps still to run are stopped too. */
    private Object suspend(Req r) {
        JSONObject p = plan(r.user(), r.p("planId"));
        if (!open(p)) throw new Refuse("计划已结束");
        p.put("planStatus", 8);
        steps(b, p).stream().filter(s -> s.getIntValue("detailStatus") == 0 || s.getIntValue("detailStatus") == 6).forEach(s -> s.put("detailStatus", 8));
        return null;
    }

    /** A failed step waits to run again. */
    private Object resend(Req r) {
        JSONObject s = b.find("planSteps", "detailsId", r.p("detailId"));
        if (s == null || s.getIntValue("userId") != r.user().getIntValue("id") || s.getIntValue("detailStatus") != 6) throw new Refuse("该笔交易无需重发");
        s.put("detailStatus", 0);
        restate(b, s);
        return null;
    }

    private static void restate(Backend b, JSONObject step) {
        JSONObject p = b.find("plans", "planId", step.getIntValue("planId"));
        List<JSONObject> steps = steps(b, p);
        long done = count(steps, -1, 4);
        p.put("planStatus", count(steps, -1, 6) > 0 ? 6 : done == steps.size() ? 4 : done > 0 ? 2 : 0);
    }

    /** The channel's answer for the next step of the user's plans that are running: done (4) or failed (6). */
    static void step(Backend b, int userId, boolean done) {
        JSONObject s = b.rows("planSteps", userId).stream()
                .filter(o -> o.getIntValue("detailStatus") == 0 && b.find("plans", "planId", o.getIntValue("planId")).getIntValue("planStatus") != 6)
                .findFirst().orElseThrow(() -> new IllegalArgumentException("no step to run"));
        s.put("detailStatus", done ? 4 : 6);
        restate(b, s);
    }

    // ---- card vouchers: 0 not activated, 1 activated, 2 used, 3 expired ----

    /** Tab 0 the vouchers not used up (0 and 1), tab 1 the used ones, tab 2 the expired ones. */
    private Object vouchers(Req r) {
        int tab = r.i("userCardVoucherStatus", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject v : b.rows("vouchers", r.user().getIntValue("id"))) {
            // at its end an activated voucher is used, one never activated has expired
            int s = v.getIntValue("userCardVoucherStatus");
            if (s < 2 && v.getLongValue("endTime") < System.currentTimeMillis()) v.put("userCardVoucherStatus", s + 2);
            s = v.getIntValue("userCardVoucherStatus");
            if (tab == 0 ? s < 2 : s == tab + 1) list.add(0, v);
        }
        return Backend.page(list, r);
    }

    private JSONObject voucher(JSONObject u, String id, String refusal) {
        JSONObject v = b.find("vouchers", "userCardVoucherId", id);
        if (v == null || v.getIntValue("userId") != u.getIntValue("id") || v.getIntValue("userCardVoucherStatus") != 0
                || v.getLongValue("endTime") < System.currentTimeMillis()) throw new Refuse(refusal);
        return v;
    }

    /** Activated now: its period (as long as bought) starts today. */
    private Object activate(Req r) {
        JSONObject v = voucher(r.user(), r.p("userCardVoucherId"), "该商品券不可激活");
        long now = System.currentTimeMillis();
        v.put("endTime", now + v.getLongValue("endTime") - v.getLongValue("startTime"));
        v.put("startTime", now);
        v.put("userCardVoucherStatus", 1);
        return null;
    }

    /** A voucher not activated goes to another registered user; both get a record. */
    private Object give(Req r) {
        JSONObject u = r.user();
        JSONObject v = voucher(u, r.p("userCardVoucherId"), "该商品券不可转赠");
        JSONObject to = b.find("users", "mobile", r.p("toUserPhone"));
        if (to == null) throw new Refuse("该手机号未注册");
        if (to.getIntValue("id") == u.getIntValue("id")) throw new Refuse("不能转赠给自己");
        v.put("userId", to.getIntValue("id"));
        gift(u, 0, v, to);
        gift(to, 1, v, u);
        return null;
    }

    private void gift(JSONObject u, int type, JSONObject v, JSONObject other) {
        JSONObject g = new JSONObject();
        g.put("userId", u.getIntValue("id"));
        g.put("type", type);
        g.put("title", v.getString("userCardVoucherName"));
        g.put("mobile", other.getString("mobile"));
        g.put("dateTime", System.currentTimeMillis());
        b.table("voucherGifts").add(g);
    }
}
