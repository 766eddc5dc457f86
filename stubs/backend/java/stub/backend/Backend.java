package stub.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Replacement for the app's server, which can't be had: an HTTP server on loopback (the JDK's
 * com.sun.net.httpserver) answering the app's endpoints as {status, msg, data}, data being the JSON
 * text of the result. State is kept in memory; the catalogue comes from stubs/backend/data.json.
 * Codes that the real server would text are printed; payments are marked paid only when reported.
 * Each area (AccountApi, HomeApi...) registers its handlers with on().
 */
public class Backend {
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refusal, answered with its status and message. */
    public static class Refuse extends RuntimeException {
        final String status;

        public Refuse(String msg) {
            this("1", msg);
        }

        public Refuse(String status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** Data sent as the plain string, for callers that build MzRequestCallback with false. */
    public static class Raw {
        final String text;

        public Raw(String text) {
            this.text = text;
        }
    }

    private static final Map<String, String> lastCodes = new ConcurrentHashMap<>();

    final JSONObject data;
    final String host;
    private final Random random = new Random();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Consumer<JSONObject>> settlers = new HashMap<>();
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Handler> exact = new HashMap<>();
    private final Set<String> failing = ConcurrentHashMap.newKeySet();
    private final Map<String, CountDownLatch> held = new ConcurrentHashMap<>();
    private final List<Object[]> routes = new ArrayList<>();
    private final HttpServer server;
    private int seq = 1000;

    private Backend(int port, Path dataFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        data = JSON.parseObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8).replace("{host}", host));
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "backend");
            t.setDaemon(true);
            return t;
        }));
        new AccountApi(this);
        new HomeApi(this);
        new CardApi(this);
        new MemberApi(this);
        new BalanceApi(this);
    }

    public static Backend start(int port) throws IOException {
        return start(port, Paths.get("stubs/backend/data.json"));
    }

    public static Backend start(int port, Path dataFile) throws IOException {
        Backend b = new Backend(port, dataFile);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Paths.get(args.length > 1 ? args[1] : "stubs/backend/data.json"));
        System.out.println("backend listening on " + b.host);
    }

    // ---- test hooks ----

    /** The last code made for this phone, as printed. */
    public static String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** The number of the user's newest order, which the app never shows. */
    public synchronized String lastOrderNo(String phone) {
        List<JSONObject> orders = rows("orders", find("users", "mobile", phone).getIntValue("id"));
        return orders.get(orders.size() - 1).getString("orderNo");
    }

    /** A payment reported for the order (Alipay, WeChat Pay): marks it paid and settles it. */
    public synchronized void reportPaid(String orderNo) {
        JSONObject order = find("orders", "orderNo", orderNo);
        if (order == null || order.getIntValue("orderStatus") != 0) {
            throw new IllegalArgumentException("no unpaid order " + orderNo);
        }
        settle(order, order.getString("payWay") == null ? "支付宝" : order.getString("payWay"));
    }

    /** The token that the carrier's one-key login hands over for this phone (give it to OneKeyLoginManager.setTestAnswer). */
    public synchronized String carrierToken(String phone) {
        JSONObject t = new JSONObject();
        t.put("token", "CM" + md5(phone + nextId()));
        t.put("mobile", phone);
        table("carrierTokens").add(t);
        return t.getString("token");
    }

    /** The face verification passed for this user: queryCertificationResult then answers verified. */
    public synchronized void reportVerified(String phone, String realName) {
        find("users", "mobile", phone).put("verifiedName", realName);
    }

    /** The channel's answer for the next step of the user's running repayment plan: done, or failed. */
    public synchronized void reportStep(String phone, boolean done) {
        CardApi.step(this, find("users", "mobile", phone).getIntValue("id"), done);
    }

    /** The next request to this path gets an HTTP 500 with no body, as a broken connection would. */
    public void failNext(String path) {
        failing.add(path);
    }

    /** The next request to this path waits, unanswered, until the returned latch is counted down. */
    public CountDownLatch holdNext(String path) {
        CountDownLatch latch = new CountDownLatch(1);
        held.put(path, latch);
        return latch;
    }

    /** Whether the request that holdNext waits for has yet to come. */
    public boolean holding(String path) {
        return held.containsKey(path);
    }

    // ---- frame for the areas ----

    /** Registers a handler for a method and a path; a path without {variables} is matched first. */
    public void on(String method, String path, Handler h) {
        if (path.contains("{")) routes.add(new Object[]{method, path.split("/"), h});
        else exact.put(method + " " + path, h);
    }

    /** A table of records, made on first use. */
    public List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public List<JSONObject> rows(String table, int userId) {
        return table(table).stream().filter(o -> o.getIntValue("userId") == userId).collect(Collectors.toList());
    }

    public JSONObject find(String table, String key, Object value) {
        for (JSONObject o : table(table)) {
            if (String.valueOf(value).equals(o.getString(key))) return o;
        }
        return null;
    }

    public int nextId() {
        return ++seq;
    }

    public String newCode(String phone, int type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + ":" + type, code);
        lastCodes.put(phone, code);
        System.out.println("code for " + phone + ": " + code);
        return code;
    }

    /** Checks and uses up the code sent to the phone for that business type. */
    public void useCode(String phone, int type, String code) {
        if (code == null || !code.equals(codes.get(phone + ":" + type))) throw new Refuse("验证码错误");
        codes.remove(phone + ":" + type);
    }

    /** Makes an unpaid order; kind names the settler that runs once it is paid. */
    public JSONObject order(JSONObject user, String kind, String name, BigDecimal amount) {
        JSONObject o = new JSONObject();
        o.put("orderNo", kind.substring(0, 1).toUpperCase() + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + nextId());
        o.put("userId", user.getIntValue("id"));
        o.put("kind", kind);
        o.put("productName", name);
        o.put("orderAmount", amount);
        o.put("orderStatus", 0);
        o.put("createTime", System.currentTimeMillis());
        table("orders").add(o);
        return o;
    }

    public void settle(JSONObject order, String payWay) {
        order.put("orderStatus", 1);
        order.put("payWay", payWay);
        order.put("payTime", System.currentTimeMillis());
        settlers.get(order.getString("kind")).accept(order);
        message(order.getIntValue("userId"), 3, order.getString("productName"), "订单" + order.getString("orderNo") + "支付成功",
                order.getBigDecimal("orderAmount"), payWay);
    }

    /** A message to the user's own list (messageType 1 of getMessageList). */
    public void message(int userId, int messageType, String title, String content, BigDecimal amount, String account) {
        JSONObject m = new JSONObject();
        m.put("id", nextId());
        m.put("userId", userId);
        m.put("messageType", messageType);
        m.put("status", 0);
        m.put("title", title);
        m.put("content", content);
        m.put("amount", amount);
        m.put("transactionAccount", account);
        m.put("isRead", 0);
        m.put("createTime", System.currentTimeMillis());
        table("messages").add(m);
    }

    public JSONObject user(int id) {
        return find("users", "id", id);
    }

    /** The user's member level from data.json. */
    public JSONObject level(JSONObject user) {
        for (JSONObject l : list("memberLevels").toJavaList(JSONObject.class)) {
            if (l.getIntValue("memberId") == user.getIntValue("memberId")) return l;
        }
        throw new IllegalStateException("no level " + user.getString("memberId"));
    }

    public static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** One page of the list: {list, total, pageNo, pageSize}. */
    public static JSONObject page(List<?> all, Req r) {
        int no = r.i("pageNo", 1), size = r.i("pageSize", 10);
        JSONObject o = new JSONObject();
        o.put("list", new ArrayList<>(all.subList(Math.min(all.size(), (no - 1) * size), Math.min(all.size(), no * size))));
        o.put("total", all.size());
        o.put("pageNo", no);
        o.put("pageSize", size);
        return o;
    }

    public static JSONObject copy(JSONObject o) {
        return JSON.parseObject(o.toJSONString());
    }

    public JSONArray list(String key) {
        return data.getJSONArray(key);
    }

    // ---- HTTP ----

    /** One request: its path variables, its query and JSON body parameters, headers and files. */
    public static class Req {
        final Backend b;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String token;

        Req(Backend b) {
            this.b = b;
        }

        public String p(String name) {
            return params.get(name);
        }

        public int i(String name, int def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        /** The user whose token came with the request; 2011 when there is none. */
        public JSONObject user() {
            JSONObject u = optUser();
            if (u == null) throw new Refuse("2011", "登录已失效，请重新登录");
            return u;
        }

        public JSONObject optUser() {
            Integer id = token == null ? null : b.tokens.get(token);
            return id == null ? null : b.user(id);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String status = "0", msg = "success";
        Object result = null;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", image(path));
                return;
            }
            if (path.startsWith("/files/")) {
                JSONObject f;
                synchronized (this) {
                    f = find("files", "name", path.substring(7));
                }
                if (f == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, f.getString("type"), f.getBytes("bytes"));
                return;
            }
            if (failing.remove(path)) {
                send(ex, 500, "text/plain", new byte[0]);
                return;
            }
            CountDownLatch latch = held.remove(path);
            if (latch != null) latch.await(30, TimeUnit.SECONDS);
            Req r = new Req(this);
            r.token = ex.getRequestHeaders().getFirst("token");
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            verify(query);
            r.params.putAll(query);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/json") && body.length > 0) {
                Map<String, String> json = new HashMap<>();
                JSON.parseObject(new String(body, StandardCharsets.UTF_8)).forEach((k, v) -> json.put(k, v == null ? null : v.toString()));
                verify(json);
                r.params.putAll(json);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9), r);
            }
            Handler h = exact.containsKey(ex.getRequestMethod() + " " + path) ? exact.get(ex.getRequestMethod() + " " + path)
                    : route(ex.getRequestMethod(), path.split("/"), r.params);
            if (h == null) throw new Refuse("404", "没有这个接口: " + path);
            synchronized (this) {
                result = h.handle(r);
            }
        } catch (Refuse e) {
            status = e.status;
            msg = e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            status = "500";
            msg = "服务异常: " + e;
        }
        JSONObject answer = new JSONObject(true);
        answer.put("status", status);
        answer.put("msg", msg);
        answer.put("data", result == null ? "" : result instanceof Raw ? ((Raw) result).text : JSON.toJSONString(result));
        send(ex, 200, "application/json;charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private Handler route(String method, String[] parts, Map<String, String> params) {
        for (Object[] route : routes) {
            String[] pattern = (String[]) route[1];
            if (!route[0].equals(method) || pattern.length != parts.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < parts.length && same; i++) {
                if (pattern[i].startsWith("{")) vars.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                else same = pattern[i].equals(parts[i]);
            }
            if (same) {
                params.putAll(vars);
                return (Handler) route[2];
            }
        }
        return null;
    }

    /**
     * Checks _sg as UnilHelper.sgStringWithMAp makes it: MD5 (lower-case hex) of the other
     * parameters, _ts and _ak included, sorted by key and joined as k=v&k=v.
     */
    private static void verify(Map<String, String> p) {
        StringBuilder sb = new StringBuilder();
        new TreeMap<>(p).forEach((k, v) -> {
            if (!k.equals("_sg")) sb.append(sb.length() > 0 ? "&" : "").append(k).append('=').append(v == null ? "" : v);
        });
        if (p.get("_ts") == null || !md5(sb.toString()).equals(p.get("_sg"))) throw new Refuse("签名错误");
    }

    public static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Splits a multipart/form-data body into text fields and files. */
    private static void multipart(byte[] body, String boundary, Req r) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, part.length() - 2);
            String name = attribute(headers, "name");
            String file = attribute(headers, "filename");
            if (file == null) {
                r.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                r.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                r.fileNames.put(name, file);
            }
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        return at < 0 ? null : headers.substring(at + name.length() + 3, headers.indexOf('"', at + name.length() + 3));
    }

    /** A plain picture for every image the catalogue names, its colour made from its name. */
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(360, 360, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(path.hashCode() & 0x7f7f7f));
        g.fillRect(0, 0, 360, 360);
        g.setColor(Color.WHITE);
        g.fillRect(120, 120, 120, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
