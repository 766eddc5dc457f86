/*
 * Registers handlers for account paths on the Backend passed in. Each handler reads request values
 * through Req and answers with JSON, null or a Raw string, or throws Refuse with a message. Users,
 * coupons, files, feedback and certifications are rows in the backend's tables. A new user gets
 * the table size plus one as id, the first member level, and the coupons listed under
 * registerCoupons. Logins map a random token to the user id in b.tokens. Codes go through newCode
 * and useCode by mobile and businessType, and invite codes are Hashids of the user id, so
 * shareLink and register agree.
 */
package stub.backend;

import com.alibaba.fastjson.JSONObject;

import org.hashids.Hashids;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stub.backend.Backend.Refuse;
import stub.backend.Backend.Req;

/**
 * Account endpoints of the replacement backend: codes, register, the three logins, passwords,
 * logout, the user's record and its updates, the avatar upload, feedback, real-name
 * certification, the user's valid coupons, the share link and the app's newest version.
 */
class AccountApi {
    private static final long DAY = 24 * 3600 * 1000L;
    private final Backend b;

    AccountApi(Backend b) {
        this.b = b;
        b.on("POST", "/api/v1/verifyCode/sendVerifyCodeUseMobile", this::sendCode);
        b.on("POST", "/api/v1/verifyCode/sendVerifyCodeNoMobile", this::sendCode);
        b.on("POST", "/api/v1/user/register", this::register);
        b.on("POST", "/api/v1/user/pwdLogin", this::pwdLogin);
        b.on("POST", "/api/v1/user/smsLogin", this::smsLogin);
        b.on("POST", "/api/v1/user/fastLogin", this::fastLogin);
        b.on("PUT", "/api/v1/user/updateLoginPassword", this::forgetPassword);
        b.on("PUT", "/api/v1/user/{userId}/updatePassword", this::updatePassword);
        b.on("GET", "/basemall-user/user/logout", r -> {
            b.tokens.remove(r.token);
            return null;
        });
        b.on("GET", "/api/v1/user/{userId}", r -> profile(b, r.user()));
        b.on("PUT", "/api/v1/user/{userId}", this::updateUser);
        b.on("POST", "/api/file/uploadPort", this::upload);
        b.on("POST", "/api/v1/feedback/userFeedback", r -> feedback(r, r.p("feebackType"), r.p("feebackText")));
        b.on("POST", "/basemall-user/user/feedback/add", r -> feedback(r, null, r.p("content")));
        b.on("POST", "/api/v1/user/startCertification", this::startCertification);
        b.on("GET", "/api/v1/user/queryCertificationResult", this::certificationResult);
        b.on("GET", "/api/v1/coupon/getUserValidCoupon", this::validCoupons);
        b.on("GET", "/api/v1/user/myInterfaceShareLinks", r -> new Backend.Raw(shareLink(b, r.user())));
        b.on("GET", "/api/v1/version/list", r -> b.data.getJSONObject("version"));
    }

    /** The user's record as UserInfoBean reads it. */
    static JSONObject profile(Backend b, JSONObject u) {
        JSONObject p = Backend.copy(u);
        p.remove("password");
        p.remove("payPassword");
        JSONObject level = b.level(u);
        List<JSONObject> levels = b.list("memberLevels").toJavaList(JSONObject.class);
        JSONObject next = levels.get(Math.min(levels.indexOf(level) + 1, levels.size() - 1));
        p.put("userId", u.getIntValue("id"));
        p.put("userLevelName", level.getString("memberName"));
        p.put("nextLowerEmpiricalValue", Math.max(1, next.getLongValue("integral")));
        p.put("myFriends", b.table("users").stream().filter(o -> o.getIntValue("refereeId") == u.getIntValue("id")).count());
        p.put("balance", Backend.money(u.getBigDecimal("balance")));
        p.put("income", Backend.money(u.getBigDecimal("income")));
        return p;
    }

    /** The register page with the user's invite code, the same code RegisterActivity sends as referees. */
    static String shareLink(Backend b, JSONObject u) {
        return b.data.getString("registerUrl") + new Hashids(b.data.getString("hashidsSalt")).encode(u.getLongValue("id"));
    }

    private Object sendCode(Req r) {
        String mobile = r.p("mobile") != null ? r.p("mobile") : r.user().getString("mobile");
        int type = r.i("businessType", 0);
        if (!mobile.matches("1\\d{10}")) throw new Refuse("请输入正确的手机号码");
        boolean known = b.find("users", "mobile", mobile) != null;
        if (type == 1 && known) throw new Refuse("该手机号已注册");
        if (type != 1 && !known) throw new Refuse("该手机号未注册");
        b.newCode(mobile, type);
        return null;
    }

    private Object register(Req r) {
        String phone = r.p("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Refuse("请输入正确的手机号码");
        if (b.find("users", "mobile", phone) != null) throw new Refuse("该手机号已注册");
        if (r.p("password") == null || r.p("password").isEmpty()) throw new Refuse("请输入密码");
        b.useCode(phone, 1, r.p("verificationCode"));
        JSONObject u = newUser(phone);
        u.put("password", r.p("password"));
        long[] referee = r.p("referees") == null ? new long[0] : new Hashids(b.data.getString("hashidsSalt")).decode(r.p("referees"));
        if (referee.length == 1 && referee[0] != u.getIntValue("id") && b.user((int) referee[0]) != null) {
            u.put("refereeId", (int) referee[0]);
        }
        return null;
    }

    private JSONObject newUser(String phone) {
        long now = System.currentTimeMillis();
        JSONObject u = new JSONObject();
        u.put("id", b.table("users").size() + 1);
        u.put("mobile", phone);
        u.put("nickName", "用户" + phone.substring(7));
        u.put("realName", "");
        u.put("personalSignature", "");
        u.put("authStatus", 1);
        u.put("memberId", b.list("memberLevels").getJSONObject(0).getIntValue("memberId"));
        u.put("empiricalValue", 0L);
        u.put("myShares", 0);
        u.put("balance", BigDecimal.ZERO);
        u.put("income", BigDecimal.ZERO);
        u.put("createTime", now);
        b.table("users").add(u);
        // 新人礼包
        for (JSONObject gift : b.list("registerCoupons").toJavaList(JSONObject.class)) {
            for (int i = 0; i < gift.getIntValue("count"); i++) {
                JSONObject c = new JSONObject();
                c.put("id", b.nextId());
                c.put("userId", u.getIntValue("id"));
                c.put("title", gift.getString("title"));
                c.put("amount", gift.getIntValue("amount"));
                c.put("useBusinessType", gift.getIntValue("useBusinessType"));
                c.put("minAmount", gift.getIntValue("minAmount"));
                c.put("status", 1);
                c.put("accessTime", now);
                c.put("invalidTime", now + gift.getIntValue("validDays") * DAY);
                b.table("coupons").add(c);
            }
        }
        return u;
    }

    private JSONObject login(JSONObject u, Req r) {
        String token = UUID.randomUUID().toString().replace("-", "");
        b.tokens.put(token, u.getIntValue("id"));
        u.put("regId", r.p("regId"));
        JSONObject o = new JSONObject();
        o.put("token", token);
        o.put("userId", u.getIntValue("id"));
        o.put("userInfo", profile(b, u));
        return o;
    }

    private JSONObject known(String phone) {
        JSONObject u = b.find("users", "mobile", phone);
        if (u == null) throw new Refuse("该手机号未注册");
        return u;
    }

    private Object pwdLogin(Req r) {
        JSONObject u = known(r.p("phone"));
        if (u.getString("password") == null || !u.getString("password").equals(r.p("password"))) throw new Refuse("密码错误");
        return login(u, r);
    }

    private Object smsLogin(Req r) {
        JSONObject u = known(r.p("phone"));
        b.useCode(r.p("phone"), 2, r.p("verifyCode"));
        return login(u, r);
    }

    /** One-key login: the carrier token names a phone; a phone not yet known becomes a new user. */
    private Object fastLogin(Req r) {
        JSONObject carrier = b.find("carrierTokens", "token", r.p("token"));
        if (carrier == null) throw new Refuse("一键登录失败，请使用其他方式登录");
        JSONObject u = b.find("users", "mobile", carrier.getString("mobile"));
        return login(u != null ? u : newUser(carrier.getString("mobile")), r);
    }

    private Object forgetPassword(Req r) {
        JSONObject u = known(r.p("mobile"));
        if (r.p("password") == null || r.p("password").isEmpty()) throw new Refuse("请输入新密码");
        b.useCode(r.p("mobile"), 4, r.p("verificationCode"));
        u.put("password", r.p("password"));
        return null;
    }

    /** type 0 the login password (code of businessType 4), 1 the pay password (code of businessType 5). */
    private Object updatePassword(Req r) {
        JSONObject u = own(r);
        int type = r.i("type", 0);
        if (r.p("password") == null || r.p("password").isEmpty()) throw new Refuse("密码不能为空");
        b.useCode(u.getString("mobile"), type == 1 ? 5 : 4, r.p("verificationCode"));
        u.put(type == 1 ? "payPassword" : "password", r.p("password"));
        return null;
    }

    /** The token's user, who must be the {userId} of the path. */
    private JSONObject own(Req r) {
        JSONObject u = r.user();
        if (!u.getString("id").equals(r.p("userId"))) throw new Refuse("无权修改其他用户");
        return u;
    }

    private Object updateUser(Req r) {
        JSONObject u = own(r);
        if (r.p("nikeName") != null) u.put("nickName", r.p("nikeName"));
        if (r.p("headImg") != null) u.put("headImg", r.p("headImg"));
        if (r.p("personalSignature") != null) u.put("personalSignature", r.p("personalSignature"));
        return null;
    }

    /** Keeps each uploaded file and answers its key, the address it is served at. */
    private Object upload(Req r) {
        if (r.files.isEmpty()) throw new Refuse("请选择图片");
        List<JSONObject> keys = new ArrayList<>();
        r.files.forEach((part, bytes) -> {
            String name = r.fileNames.get(part);
            JSONObject f = new JSONObject();
            f.put("name", b.nextId() + name.substring(Math.max(0, name.lastIndexOf('.'))));
            f.put("type", "image/png");
            f.put("bytes", bytes);
            b.table("files").add(f);
            JSONObject key = new JSONObject();
            key.put("key", b.host + "/files/" + f.getString("name"));
            keys.add(key);
        });
        return keys;
    }

    private Object feedback(Req r, String type, String text) {
        if (text == null || text.trim().isEmpty()) throw new Refuse("请输入反馈内容");
        JSONObject f = new JSONObject();
        JSONObject u = r.optUser();
        f.put("userId", u == null ? 0 : u.getIntValue("id"));
        f.put("type", type);
        f.put("text", text);
        f.put("createTime", System.currentTimeMillis());
        b.table("feedback").add(f);
        return null;
    }

    private Object startCertification(Req r) {
        JSONObject u = r.user();
        if (u.getIntValue("authStatus") == 0) throw new Refuse("已认证");
        JSONObject c = new JSONObject();
        c.put("userId", u.getIntValue("id"));
        c.put("bizId", "BIZ" + b.nextId());
        c.put("requestId", UUID.randomUUID().toString());
        c.put("verifyToken", UUID.randomUUID().toString().replace("-", ""));
        b.table("certifications").add(c);
        return c;
    }

    /** verifyStatus 1 passed (then the user is certified), -1 not verified: the default unless a test reported it. */
    private Object certificationResult(Req r) {
        JSONObject u = r.user();
        JSONObject c = b.find("certifications", "bizId", r.p("bizId"));
        if (c == null || c.getIntValue("userId") != u.getIntValue("id")) throw new Refuse("认证记录不存在");
        JSONObject o = new JSONObject();
        o.put("verifyStatus", u.getString("verifiedName") == null ? -1 : 1);
        if (u.getString("verifiedName") != null) {
            u.put("authStatus", 0);
            u.put("realName", u.getString("verifiedName"));
        }
        return o;
    }

    /** The usable coupons, counted by title and amount. */
    private Object validCoupons(Req r) {
        JSONObject u = r.user();
        Map<String, JSONObject> items = new LinkedHashMap<>();
        float total = 0;
        for (JSONObject c : b.rows("coupons", u.getIntValue("id"))) {
            if (c.getIntValue("status") != 1 || c.getLongValue("invalidTime") < System.currentTimeMillis()) continue;
            JSONObject item = items.computeIfAbsent(c.getString("title") + c.getString("amount"), k -> new JSONObject());
            item.put("title", c.getString("title"));
            item.put("amount", c.getIntValue("amount"));
            item.put("count", item.getIntValue("count") + 1);
            total += c.getIntValue("amount");
        }
        JSONObject o = new JSONObject();
        o.put("totalAmount", total);
        o.put("userCouponList", new ArrayList<>(items.values()));
        return o;
    }
}
