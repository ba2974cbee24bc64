// Stand-in for the shop backend at 203.0.113.10: in-memory HTTP server reached through the JVM's HTTP proxy setting.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer implements HttpHandler {
    public static final int PORT = Integer.getInteger("stub.port", 18080);
    static final int REGISTER_SCORE = 100, INVITE_SCORE = 50;
    static final Type ROWS = new TypeToken<List<Row>>() {}.getType();
    static final Pattern NAME = Pattern.compile("(?<!file)name=\"([^\"]*)\"");
    static BackendServer running;

    public static final class Row extends LinkedHashMap<String, Object> {
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    final Map<String, List<Row>> db = new HashMap<>();
    final Map<String, Long> seq = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Random random = new Random();
    final HttpServer http;

    BackendServer(int port) throws IOException {
        Path seed = Path.of("stubs/server/seed.json");
        try (InputStream in = Files.exists(seed) ? Files.newInputStream(seed) : BackendServer.class.getResourceAsStream("/seed.json")) {
            db.putAll(gson.<Map<String, List<Row>>>fromJson(new InputStreamReader(in, UTF_8), new TypeToken<Map<String, List<Row>>>() {}.getType()));
        }
        db.forEach((t, rows) -> rows.forEach(r -> {
            if (r.containsKey(t + "_id")) seq.merge(t, (long) d(r, t + "_id"), Math::max);
        }));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return running = new BackendServer(port);
    }

    public void stop() {
        http.stop(0);
        running = null;
    }

    public static String lastCode(String phone) {
        synchronized (running) {
            return running.codes.get(phone);
        }
    }

    public static List<Row> rows(String table) {
        synchronized (running) {
            return running.t(table);
        }
    }

    public static void main(String[] args) throws IOException {
        start(PORT);
        System.out.println("[backend] listening on 127.0.0.1:" + PORT);
    }

    public synchronized void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), ct = x.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> p = new HashMap<>();
        Map<String, byte[]> up = new LinkedHashMap<>();
        form(x.getRequestURI().getRawQuery(), p);
        byte[] body = x.getRequestBody().readAllBytes();
        if (ct != null && ct.startsWith("multipart/")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), p, up);
        else form(new String(body, UTF_8), p);
        if (path.endsWith("servlet.jspx")) {
            String action = p.getOrDefault("action", ""), r = action(action, p, up);
            if (r == null) send(x, 404, "application/json; charset=UTF-8", "{\"error\":\"unknown action\"}".getBytes(UTF_8));
            else {
                // The session id is random for each successful login and is never read back; no
                // request here is checked against a session, whatever cookie it carries.
                if (action.equals("#login") && !r.equals("no")) x.getResponseHeaders().set("Set-Cookie", "JSESSIONID=" + UUID.randomUUID().toString().replace("-", "") + "; Path=/");
                send(x, 200, (r.startsWith("[") || r.startsWith("{") ? "application/json" : "text/plain") + "; charset=UTF-8", r.getBytes(UTF_8));
            }
        } else if (path.endsWith("/alipay/order.jsp") || path.endsWith("/alipay/shop.jsp")) {
            if (Set.of("TRADE_SUCCESS", "TRADE_FINISHED").contains(p.get("trade_status"))) paid(path.endsWith("shop.jsp"), p.getOrDefault("out_trade_no", ""));
            send(x, 200, "text/plain; charset=UTF-8", "success".getBytes(UTF_8));
        } else if (path.equals("/cooperation/shopapp/shopapp_version.xml")) {
            StringBuilder s = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<update>");
            t("version").get(0).forEach((k, v) -> s.append('<').append(k).append('>').append(v).append("</").append(k).append('>'));
            send(x, 200, "text/xml; charset=UTF-8", s.append("</update>").toString().getBytes(UTF_8));
        } else if (path.endsWith(".apk")) {
            // The download is a zip holding only a jar-style manifest with the version from the
            // version table, so Android cannot install it, unlike a real package.
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(b)) {
                z.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                z.write(("Manifest-Version: 1.0\nVersion: " + t("version").get(0).get("version") + "\n").getBytes(UTF_8));
            }
            send(x, 200, "application/vnd.android.package-archive", b.toByteArray());
        } else if (path.endsWith(".html")) {
            send(x, 200, "text/html; charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>邀请有礼</title></head><body><h1>邀请有礼</h1><p>注册时填写好友的邀请码，双方都得积分。</p><a href=\""
                    + t("version").get(0).get("downloadURL") + "\">下载App</a></body></html>").getBytes(UTF_8));
        } else if (files.containsKey(path)) {
            // Uploaded bytes stay in memory and are sent back as JPEG whatever they hold; they,
            // like every other change, are gone once the process ends, and a new start reloads
            // only the seed.
            send(x, 200, "image/jpeg", files.get(path));
        } else if (path.matches(".*\\.(png|jpe?g|gif)")) {
            // Any other image path gets a generated 16x16 PNG instead of a stored picture: one
            // colour from the low 24 bits of the path's hash, even for a .jpg or .gif name, so the
            // same path always gives the same image.
            BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 256; i++) img.setRGB(i % 16, i / 16, path.hashCode() & 0xFFFFFF);
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ImageIO.write(img, "png", b);
            send(x, 200, "image/png", b.toByteArray());
        } else send(x, 404, "text/plain; charset=UTF-8", "not found".getBytes(UTF_8));
    }

    String action(String a, Map<String, String> p, Map<String, byte[]> up) {
        String uid = p.getOrDefault("userId", ""), id = p.getOrDefault("id", ""), phone = p.getOrDefault("phone", "");
        Row r;
        List<Row> rows = new ArrayList<>();
        switch (a) {
            case "code":
                codes.put(phone, String.format("%06d", random.nextInt(1000000)));
                // The code is printed to standard output rather than sent as an SMS, and lastCode
                // reads it back; the format pads to six digits, so 42 becomes "000042". A new
                // request for the same phone replaces the old code, and a successful register or
                // password reset removes it.
                System.out.println("[backend] SMS code for " + phone + ": " + codes.get(phone));
                return "ok";
            case "#register":
                if (codes.get(phone) == null || !codes.get(phone).equals(p.get("code"))) return "bad identification code";
                if (find("user", "user_phone", phone) != null) return "no";
                codes.remove(phone);
                Row inviter = find("user", "user_id", p.getOrDefault("invite", ""));
                r = insert("user", Map.of("name", phone, "password", p.getOrDefault("password", ""), "phone", phone, "sex", "0", "score", "0", "level", "0"),
                        "name", "password", "phone", "mail", "qq", "sex", "score", "level");
                r.put("image", "");
                score(r, 1, REGISTER_SCORE);
                if (inviter != null) score(inviter, 3, INVITE_SCORE);
                return "ok";
            case "#login":
                r = find("user", "user_phone", phone);
                return r != null && s(r, "user_password").equals(p.get("password")) ? arr(List.of(r)) : "no";
            case "#forgotPassword":
                if (codes.get(phone) == null || !codes.get(phone).equals(p.get("code"))) return "bad identification code";
                if ((r = find("user", "user_phone", phone)) == null) return "no";
                codes.remove(phone);
                r.put("user_password", p.getOrDefault("password", ""));
                return "ok";
            case "#selectUserById":
                return arr(opt(find("user", "user_id", id)));
            case "#updateUser":
                if ((r = find("user", "user_id", id)) == null) return "false";
                set(r, "user", p, "name", "sex", "mail", "qq");
                return "true";
            case "#updatePassword":
                if ((r = find("user", "user_id", id)) == null) return "false";
                r.put("user_password", p.getOrDefault("password", ""));
                return "true";
            case "uploadUser":
                if ((r = find("user", "user_id", uid)) == null || up.isEmpty()) return "no";
                r.put("image", "/upload/user/" + uid + "_" + System.currentTimeMillis() + ".jpg");
                files.put(s(r, "image"), up.values().iterator().next());
                return "ok";
            case "#insertAddress":
                boolean first = where(t("address"), "address_userId", uid).isEmpty();
                r = insert("address", p, "userId", "name", "phone", "zip", "area", "address", "default");
                if (first || s(r, "address_default").equals("1")) makeDefault(r);
                return "ok";
            case "#updateAddress":
                if ((r = find("address", "address_id", id)) == null) return "no";
                set(r, "address", p, "name", "phone", "zip", "area", "address", "default");
                if (s(r, "address_default").equals("1")) makeDefault(r);
                return "ok";
            case "#selectAddress":
                return page(where(t("address"), "address_userId", uid), p);
            case "#defaultAddress":
                if ((r = find("address", "address_id", id)) == null) return "no";
                makeDefault(r);
                return "ok";
            case "#deleteAddress":
                return remove("address", id) ? "ok" : "no";
            case "#selectAddressDefault":
                return arr(where(where(t("address"), "address_userId", uid), "address_default", "1"));
            case "#insertSuggestion":
                insert("suggestion", p, "type", "phone", "content");
                return "ok";
            case "insertComplain":
                for (String k : List.of("remark1", "productsRemark", "remark2")) p.put(k, dec(p.getOrDefault(k, "")));
                r = insert("complain", p, "userId", "remark1", "productsRemark", "remark2", "orderKey");
                List<String> images = new ArrayList<>();
                for (Map.Entry<String, byte[]> e : up.entrySet()) {
                    images.add("/upload/complain/" + s(r, "complain_id") + "_" + e.getKey() + ".jpg");
                    files.put(images.get(images.size() - 1), e.getValue());
                }
                r.put("complain_image", images);
                return "ok";
            case "#selectFavourite":
                for (Row f : where(t("favourite"), "favourite_userId", uid)) {
                    Row o = copy(find("products", "products_id", s(f, "favourite_productsId")));
                    o.put("favourite_id", f.get("favourite_id"));
                    rows.add(o);
                }
                return page(rows, p);
            case "#isFavourite":
                r = favourite(uid, p.getOrDefault("productsId", ""));
                return r == null ? "{\"status\":\"false\"}" : gson.toJson(Map.of("status", "true", "id", r.get("favourite_id")));
            case "#insertFavourite":
                if (favourite(uid, p.getOrDefault("productsId", "")) == null) insert("favourite", p, "userId", "productsId");
                return "true";
            case "#deleteFavourite":
                return remove("favourite", id) ? "true" : "false";
            case "#selectAD":
                return arr(where(t("ad"), "ad_sort", p.getOrDefault("sort", "")));
            case "#selectSort":
                return arr(t("sort"));
            case "#selectNews":
                return page(where(t("news"), "news_sort", p.getOrDefault("sort", "")), p);
            case "#selectNewsDetail":
                if ((r = find("news", "news_id", id)) != null) r.put("news_read", (long) d(r, "news_read") + 1);
                return arr(opt(r));
            case "#selectNewsUser":
                for (Row c : where(t("news_user"), "news_user_newsId", id)) {
                    Row o = copy(c), u = find("user", "user_id", s(c, "news_user_userId"));
                    o.put("content", c.get("news_user_content"));
                    o.put("user_name", u == null ? "" : u.get("user_name"));
                    o.put("image", u == null ? "" : u.get("image"));
                    rows.add(0, o);
                }
                return page(rows, p);
            case "#insertNewsUser":
                insert("news_user", p, "newsId", "userId", "content");
                return "ok";
            case "#selectProducts":
                rows.addAll(p.getOrDefault("sortId", "").isEmpty() ? t("products") : where(t("products"), "products_sortId", p.get("sortId")));
                rows.removeIf(o -> !s(o, "products_name").contains(p.getOrDefault("keyword", "")));
                if (p.getOrDefault("orderBy", "").equals("price")) rows.sort(Comparator.comparingDouble(o -> d(o, "products_price")));
                if (p.getOrDefault("orderBy", "").equals("buy")) rows.sort(Comparator.comparingDouble(o -> -d(o, "products_buy")));
                return page(rows, p);
            case "#selectProductsByBuy":
                rows.addAll(t("products"));
                rows.sort(Comparator.comparingDouble(o -> -d(o, "products_buy")));
                return page(rows, p);
            case "#selectProductsDetail":
                if ((r = find("products", "products_id", id)) == null) return "[]";
                r = copy(r);
                r.put("home_image", r.get("picture_image"));
                return arr(List.of(r));
            case "#selectCart":
                for (Row c : where(t("cart"), "cart_userId", uid)) {
                    Row o = copy(find("products", "products_id", s(c, "cart_productsId")));
                    o.put("products_remark1", String.join(" ", (List<String>) o.get("color_name")));
                    o.put("products_remark2", String.join(" ", (List<String>) o.get("size__name")));
                    o.putAll(c);
                    rows.add(o);
                }
                return page(rows, p);
            case "#insertCart":
                r = insert("cart", p, "userId", "productsId", "orderTime", "remark1", "remark2", "number", "position1", "position2");
                return gson.toJson(Map.of("cartLatestId", s(r, "cart_id")));
            case "#updateCart":
                if ((r = find("cart", "cart_id", id)) == null) return "no";
                set(r, "cart", p, "orderTime", "position1", "position2", "remark1", "remark2", "number");
                return "ok";
            case "#deleteCart":
                return remove("cart", id) ? "ok" : "no";
            case "#insertOrder":
                for (Row item : gson.<List<Row>>fromJson(p.getOrDefault("list", "[]"), ROWS)) {
                    Row pr = find("products", "products_id", s(item, "products_id")), o = new Row();
                    o.put("order_detail_productsId", pr.get("products_id"));
                    o.put("order_detail_productsName", pr.get("products_name"));
                    o.put("order_detail_remark1", s(item, "cart_remark1"));
                    o.put("order_detail_remark2", s(item, "cart_remark2"));
                    o.put("order_detail_orderTime", s(item, "cart_orderTime"));
                    o.put("order_detail_price", pr.get("products_price"));
                    o.put("order_detail_number", s(item, "cart_number"));
                    o.put("order_detail_sendFee", pr.get("products_sendFee"));
                    o.put("order_detail_installationFee", pr.get("products_installationFee"));
                    o.put("home_image", pr.get("home_image"));
                    rows.add(o);
                    remove("cart", s(item, "cart_id"));
                }
                r = insert("order", p, "userId", "name", "phone", "address", "remark");
                r.put("order_key", String.format("%tY%<tm%<td%<tH%<tM%<tS%05d", new Date(), seq.get("order")));
                r.put("order_status", "1");
                r.put("order_payTime", "");
                r.put("order_deliveryTime", "");
                r.put("order_finishTime", "");
                r.put("list", rows);
                return s(r, "order_id");
            case "#selectOrder":
                for (Row o : where(t("order"), "order_userId", uid))
                    if (p.getOrDefault("status", "").isEmpty() || s(o, "order_status").equals(p.get("status"))) rows.add(0, o);
                return page(rows, p);
            case "#selectOrderCount":
                Map<String, Integer> count = new TreeMap<>();
                for (Row o : where(t("order"), "order_userId", uid)) count.merge(s(o, "order_status"), 1, Integer::sum);
                count.forEach((k, v) -> rows.add(row("order_status", k, "cnt", v)));
                return arr(rows);
            case "#insertCall":
                insert("call", p, "userId", "orderId");
                return "ok";
            case "#updateOrderStatus":
                return finish(find("order", "order_id", id), "order");
            case "#deleteOrder":
                return remove("order", id) ? "ok" : "no";
            case "#selectRecord":
                rows.addAll(where(t("record"), "record_userId", p.getOrDefault("Id", "")));
                Collections.reverse(rows);
                return page(rows, p);
            case "#selectShop":
                return page(t("shop"), p);
            case "#selectShopDetail":
                return arr(opt(find("shop", "shop_id", id)));
            case "#selectExchange":
                for (Row e : where(t("exchange"), "exchange_userId", p.getOrDefault("Id", ""))) {
                    Row o = copy(find("shop", "shop_id", s(e, "exchange_shopId")));
                    o.putAll(e);
                    rows.add(0, o);
                }
                return page(rows, p);
            case "#insertCall1":
                insert("call", p, "userId", "exchangeId");
                return "ok";
            case "#updateExchange":
                return finish(find("exchange", "exchange_id", id), "exchange");
            case "#deleteExchange":
                return remove("exchange", id) ? "ok" : "no";
            case "#insertService":
                insert("service", p, "name", "phone", "mail", "remark1", "remark2", "remark3", "remark4", "remark5", "remark6", "remark7", "remark8");
                return "";
            case "#selectGuarantee":
                rows.addAll(where(t("guarantee"), "guarantee_userId", uid));
                Collections.reverse(rows);
                return page(rows, p);
            case "#insertGuarantee":
                insert("guarantee", p, "type", "productsType", "productsName", "orderKey", "userId", "date", "remark");
                return "";
            default:
                return null;
        }
    }

    void paid(boolean exchange, String tradeNo) {
        if (exchange) {
            String[] f = tradeNo.split("_", 6);
            Row shop = find("shop", "shop_id", f[0]), e = insert("exchange", Map.of("shopId", f[0], "userId", f[1], "number", f[2],
                    "sort", dec(f[3].replace('!', '%')), "addressId", f[4], "remark", dec(f[5].replace('!', '%'))), "shopId", "userId", "number", "sort", "addressId", "remark");
            e.put("exchange_status", "2");
            e.put("exchange_payTime", System.currentTimeMillis());
            shop.put("shop_total", (long) d(shop, "shop_total") - Long.parseLong(f[2]));
            score(find("user", "user_id", f[1]), 4, (long) (d(shop, "shop_score") * Long.parseLong(f[2])));
            return;
        }
        Row o = find("order", "order_id", tradeNo);
        if (o == null || !s(o, "order_status").equals("1")) return;
        o.put("order_status", "2");
        o.put("order_payTime", System.currentTimeMillis());
        double total = 0;
        for (Row item : (List<Row>) o.get("list")) {
            Row pr = find("products", "products_id", s(item, "order_detail_productsId"));
            long n = (long) d(item, "order_detail_number");
            pr.put("products_buy", (long) d(pr, "products_buy") + n);
            pr.put("products_stock", (long) d(pr, "products_stock") - n);
            total += (d(item, "order_detail_price") + d(item, "order_detail_sendFee") + d(item, "order_detail_installationFee")) * n;
        }
        Row u = find("user", "user_id", s(o, "order_userId"));
        u.put("user_level", "1");
        score(u, 2, (long) total);
    }

    String finish(Row r, String t) {
        if (r == null || !s(r, t + "_status").equals("3")) return "no";
        r.put(t + "_status", "4");
        r.put(t + "_finishTime", System.currentTimeMillis());
        return "ok";
    }

    void score(Row user, int type, long n) {
        user.put("user_score", String.valueOf((long) d(user, "user_score") + (type == 4 ? -n : n)));
        insert("record", Map.of("userId", s(user, "user_id"), "type", "" + type, "score", "" + n), "userId", "type", "score");
    }

    void makeDefault(Row a) {
        for (Row o : where(t("address"), "address_userId", s(a, "address_userId"))) o.put("address_default", "0");
        a.put("address_default", "1");
    }

    Row favourite(String uid, String productsId) {
        List<Row> l = where(where(t("favourite"), "favourite_userId", uid), "favourite_productsId", productsId);
        return l.isEmpty() ? null : l.get(0);
    }

    List<Row> t(String table) {
        return db.computeIfAbsent(table, k -> new ArrayList<>());
    }

    Row insert(String t, Map<String, ?> src, String... keys) {
        Row r = row(t + "_id", String.valueOf(seq.merge(t, 1L, Long::sum)));
        for (String k : keys) r.put(t + "_" + k, src.get(k) == null ? "" : src.get(k));
        r.put(t + "_time", System.currentTimeMillis());
        t(t).add(r);
        return r;
    }

    static void set(Row r, String t, Map<String, String> p, String... keys) {
        for (String k : keys) r.put(t + "_" + k, p.getOrDefault(k, ""));
    }

    Row find(String t, String key, String value) {
        List<Row> l = where(t(t), key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    static List<Row> where(List<Row> rows, String key, String value) {
        List<Row> l = new ArrayList<>();
        for (Row r : rows) if (s(r, key).equals(value)) l.add(r);
        return l;
    }

    boolean remove(String t, String id) {
        return t(t).removeIf(r -> s(r, t + "_id").equals(id));
    }

    static Row row(Object... kv) {
        Row r = new Row();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static Row copy(Row r) {
        Row o = new Row();
        o.putAll(r);
        return o;
    }

    static List<Row> opt(Row r) {
        return r == null ? List.of() : List.of(r);
    }

    static String s(Map<String, Object> r, String k) {
        return r.get(k) == null ? "" : String.valueOf(r.get(k));
    }

    static double d(Map<String, Object> r, String k) {
        return Double.parseDouble(s(r, k));
    }

    Row out(Row r) {
        Row o = new Row();
        r.forEach((k, v) -> o.put(k, v == null ? "" : v instanceof List ? gson.toJson(v) : v));
        return o;
    }

    String arr(List<Row> rows) {
        List<Row> l = new ArrayList<>();
        for (Row r : rows) l.add(out(r));
        return gson.toJson(l);
    }

    String page(List<Row> rows, Map<String, String> p) {
        int size = Integer.parseInt(p.getOrDefault("size", "10")), current = Integer.parseInt(p.getOrDefault("current", "1"));
        int from = Math.max(0, Math.min(rows.size(), (current - 1) * size)), to = Math.max(from, Math.min(rows.size(), current * size));
        return "{\"current\":" + current + ",\"pageCount\":" + (rows.size() + size - 1) / size + ",\"list\":" + arr(rows.subList(from, to)) + "}";
    }

    static String dec(String s) {
        return URLDecoder.decode(s, UTF_8);
    }

    static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            p.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
    }

    static void multipart(byte[] body, String boundary, Map<String, String> p, Map<String, byte[]> up) {
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), value = part.substring(h + 4, part.length() - 2);
            Matcher m = NAME.matcher(head);
            if (!m.find()) continue;
            if (head.contains("filename=")) up.put(m.group(1), value.getBytes(ISO_8859_1));
            else p.put(m.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
        }
    }

    static void send(HttpExchange x, int status, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        x.getResponseBody().write(b);
        x.close();
    }
}
