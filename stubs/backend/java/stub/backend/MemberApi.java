package stub.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import stub.backend.Backend.Refuse;
import stub.backend.Backend.Req;

/**
 * Member endpoints of the replacement backend: the member levels as the user stands in them, the
 * user's experience and its records, the inviter and the invited friends.
 */
class MemberApi {
    private final Backend b;

    MemberApi(Backend b) {
        this.b = b;
        b.on("GET", "/api/v1/member/myMemberList", this::levels);
        b.on("GET", "/api/v1/level/getMyEmpiricalValue", this::experience);
        b.on("GET", "/api/v1/level/getMyEmpiricalValueDetails", this::records);
        b.on("GET", "/api/v2/user/myFriendsSuperior", this::superior);
        b.on("GET", "/api/v2/user/myFriendsSubordinate", this::friends);
    }

    /**
     * Adds experience to the user, recorded with the user whose action earned it; type as the
     * details list reads it (0 还款, 1 申卡, 2 收银, 3 系统赠送, 4 购买vip赠送, 5 他人转赠).
     * Reaching a level's integral raises the user to that level.
     */
    static void exp(Backend b, JSONObject u, JSONObject source, int type, long value) {
        if (value <= 0) return;
        JSONObject e = new JSONObject();
        e.put("userId", u.getIntValue("id"));
        e.put("sourceId", source.getIntValue("id"));
        e.put("type", type);
        e.put("empiricalValue", value);
        e.put("createTime", System.currentTimeMillis());
        b.table("experience").add(e);
        u.put("empiricalValue", u.getLongValue("empiricalValue") + value);
        for (JSONObject l : b.list("memberLevels").toJavaList(JSONObject.class)) {
            if (l.getLongValue("integral") <= u.getLongValue("empiricalValue")
                    && l.getIntValue("memberLevel") > b.level(u).getIntValue("memberLevel")) {
                u.put("memberId", l.getIntValue("memberId"));
            }
        }
    }

    /** Every level, isCanBuy 1 when owned (at or below the user's), isRecommend on the user's own. */
    private Object levels(Req r) {
        JSONObject own = b.level(r.user());
        return b.list("memberLevels").toJavaList(JSONObject.class).stream().map(l -> {
            JSONObject o = Backend.copy(l);
            o.put("isCanBuy", l.getIntValue("memberLevel") <= own.getIntValue("memberLevel") ? 1 : 0);
            o.put("isRecommend", l.getIntValue("memberId") == own.getIntValue("memberId"));
            return o;
        }).collect(Collectors.toList());
    }

    /** The experience level (data.json expLevels) that the user's experience reached. */
    private Object experience(Req r) {
        JSONObject u = r.user();
        JSONObject reached = null;
        for (JSONObject l : b.list("expLevels").toJavaList(JSONObject.class)) {
            if (l.getLongValue("from") <= u.getLongValue("empiricalValue")) reached = l;
        }
        JSONObject o = new JSONObject();
        o.put("nikeName", u.getString("nickName"));
        o.put("headPortrait", u.getString("headImg"));
        o.put("currentLevel", reached.getString("name"));
        o.put("level", reached.getIntValue("level"));
        o.put("currentEmpiricalValue", u.getLongValue("empiricalValue"));
        return o;
    }

    /** The user's experience records, newest first, each with the head and phone of its source. */
    private Object records(Req r) {
        List<JSONObject> list = b.rows("experience", r.user().getIntValue("id")).stream().map(e -> {
            JSONObject source = b.user(e.getIntValue("sourceId"));
            JSONObject o = new JSONObject();
            o.put("headImg", source.getString("headImg"));
            o.put("mobile", source.getString("mobile"));
            o.put("type", e.getIntValue("type"));
            o.put("empiricalValue", e.getLongValue("empiricalValue"));
            o.put("createTime", e.getLongValue("createTime"));
            return o;
        }).collect(Collectors.toList());
        Collections.reverse(list);
        return Backend.page(list, r);
    }

    /** A user as a row of the team list. */
    private JSONObject friend(JSONObject u) {
        JSONObject o = new JSONObject();
        o.put("userName", u.getString("nickName"));
        o.put("mobile", u.getString("mobile"));
        o.put("levelName", b.level(u).getString("memberName"));
        o.put("headImgUrl", u.getString("headImg"));
        o.put("numberCommunities", invited(u).size());
        o.put("createTime", u.getLongValue("createTime"));
        return o;
    }

    /** The users who registered with this user's invite code, newest first. */
    private List<JSONObject> invited(JSONObject u) {
        List<JSONObject> list = b.table("users").stream()
                .filter(o -> o.getIntValue("refereeId") == u.getIntValue("id")).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    private Object superior(Req r) {
        JSONObject u = r.user();
        if (!u.containsKey("refereeId")) throw new Refuse("暂无上级");
        return friend(b.user(u.getIntValue("refereeId")));
    }

    /** A page of the team, extra.total the whole team's size as text. */
    private Object friends(Req r) {
        List<JSONObject> team = invited(r.user());
        JSONObject o = Backend.page(team.stream().map(this::friend).collect(Collectors.toList()), r);
        JSONObject extra = new JSONObject();
        extra.put("total", String.valueOf(team.size()));
        o.put("extra", extra);
        return o;
    }
}
