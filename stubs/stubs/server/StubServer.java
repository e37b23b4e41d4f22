/*
 * Stand-in for the app's backend, which can't be had: a small working server on the JDK HTTP
 * server, bound to the loopback address only. Static data (config, cities, products, loan officers,
 * articles, help items, message templates, ads, recommended apps) comes from seed.json beside this
 * class; devices, image and SMS codes, users, orders, collections, comments, messages, feedback and
 * uploads live in memory. It answers the request builders of lib.hd.json.ApiRequests,
 * com.ixtetix.quickloan.api.ApiRequests and com.ixtetix.calc.lib.http.HttpTaskFactory with the
 * {rs_code, rs_msg, details, pin_id} envelope their parsers read. The app reaches it through the
 * system properties quickloan.api.host and quickloan.calc.host (see startForApp).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

public class StubServer {

    public static final String API_HOST_PROPERTY = "quickloan.api.host";
    public static final String CALC_HOST_PROPERTY = "quickloan.calc.host";
    /** Image and SMS codes stay valid this long. */
    public static final long CODE_TTL_MILLIS = 5 * 60 * 1000L;

    private static final String[] STEP1 = {"username", "age", "type", "mobile", "iden_card", "zone_id", "money",
            "month", "salary_bank_public", "salary_bank_private", "latitude", "longitude"};
    private static final String[] STEP2 = {"profession", "work_license", "use_company", "is_security", "is_fund",
            "credit_card", "iden_card", "industry", "manage_year", "manage_address", "shop_platform",
            "weixin_loan_amount", "alipay_loan_amount"};
    /** LoanFormKeys names sent back in personage/enterprise; the option fields there are 1-based ints. */
    private static final String[] FORM_KEYS = {"username", "mobile", "iden_card", "age", "zone_id", "zone_name", "money",
            "month", "use_company", "marriage", "credit_card_new", "house_type_new", "house_pledge", "house_leixing",
            "house_price", "car_type_new", "car_pledge", "car_price", "profession", "work_license",
            "salary_bank_private", "salary_bank_public", "is_fund", "is_security", "type", "industry", "shop_platform",
            "manage_address", "manage_year", "has_loan", "has_debt", "weixin_loan_amount", "alipay_loan_amount"};
    private static final List<String> PERSONAL_OPTIONS = List.of("zone_id", "profession", "salary_bank_private",
            "is_fund", "is_security", "credit_card_new", "house_type_new", "car_type_new", "use_company",
            "house_pledge", "house_leixing", "car_pledge", "marriage", "type");
    private static final List<String> COMPANY_OPTIONS = List.of("zone_id", "has_debt", "has_loan", "is_fund",
            "is_security", "credit_card_new", "house_type_new", "car_type_new", "use_company", "marriage",
            "profession", "industry");
    /** Seven-segment patterns (bits a..g) of the digits drawn on the image captcha. */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private static StubServer shared;

    private final HttpServer http;
    private final String host;
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private long clockOffset;
    private int nextId = 1000, nextUid = 20001;
    private String lastCaptchaDevice;

    private final Map<String, String[]> devices = new HashMap<>();
    private final Map<String, String> pushCodes = new HashMap<>();
    private final Map<String, JsonObject> focusCities = new HashMap<>();
    private final Map<String, Code> imageCodes = new HashMap<>(), smsCodes = new HashMap<>();
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>(), orders = new LinkedHashMap<>();
    private final Map<String, Integer> uidByMobile = new HashMap<>();
    private final Map<Integer, LinkedHashMap<String, JsonObject>> collections = new HashMap<>();
    private final Map<Integer, List<JsonObject>> messages = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>(), consults = new ArrayList<>(), calcPosts = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** The FAQ community: questions and answers as asked, collections as uid:ask_id, proof photos per uid:prefix. */
    private final List<JsonObject> asks = new ArrayList<>(), answers = new ArrayList<>();
    private final List<String> faqCollects = new ArrayList<>();
    private final Map<String, List<String>> photos = new HashMap<>();

    private static final class Code {
        final String value;
        final long expires;

        Code(String value, long expires) {
            this.value = value;
            this.expires = expires;
        }
    }

    private static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** Starts a server on the loopback address; port 0 takes any free port. */
    public StubServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        String address = loopback.getHostAddress();
        // Served under /api/: the app builds its geocoding URL as host + "/capi/...", and the JDK server
        // refuses request paths that start with "//", so the doubled slash must not come first.
        host = "http://" + (address.contains(":") ? "[" + address + "]" : address) + ":" + getPort() + "/api/";
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        byte[] bytes = in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get("stubs/stubs/server/seed.json"));
        seed = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8).replace("{host}", host)).getAsJsonObject();
        for (JsonObject c : list("comments")) {
            comments.add(c.deepCopy());
        }
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts one shared server for this JVM (once) and points the app at it: sets quickloan.api.host
     * and quickloan.calc.host, which ApiConfig and UrlUtil read when they pick their hosts.
     */
    public static synchronized StubServer startForApp() throws IOException {
        if (shared == null) {
            shared = new StubServer(0);
        }
        System.setProperty(API_HOST_PROPERTY, shared.host);
        System.setProperty(CALC_HOST_PROPERTY, shared.host);
        return shared;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub server at " + server.host + "  (run the app with -D" + API_HOST_PROPERTY + "="
                + server.host + " -D" + CALC_HOST_PROPERTY + "=" + server.host + ")");
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** "http://<loopback>:<port>/api/", the value for quickloan.api.host and quickloan.calc.host. */
    public String getHost() {
        return host;
    }

    public void stop() {
        http.stop(0);
    }

    /** The image captcha last issued to a device (its imei, else its did); null device: the latest one. */
    public synchronized String imageCode(String device) {
        Code code = imageCodes.get(device == null ? lastCaptchaDevice : device);
        return code == null ? null : code.value;
    }

    /** The SMS code last sent to a mobile number, or null. */
    public synchronized String smsCode(String mobile) {
        Code code = smsCodes.get(mobile);
        return code == null ? null : code.value;
    }

    /** The feedback received, oldest first (uid, did, content, sys_v, app_v, os_type, c_time, image URL). */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Puts a release into the data, as publishing a new build would; returns the one it replaces. */
    public synchronized JsonObject release(JsonObject release) {
        JsonObject old = seed.getAsJsonObject("release");
        seed.add("release", release);
        return old;
    }

    /** Moves the server's clock on, so codes can be seen to expire. */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private int secs() {
        return (int) (now() / 1000);
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        Object out;
        try {
            StubRequest request = new StubRequest(ex);
            synchronized (this) {
                out = route(request);
            }
        } catch (RuntimeException | IOException e) {
            out = fail(5000, "server error: " + e);
        }
        Raw raw = out instanceof Raw ? (Raw) out : out == null
                ? new Raw("text/plain", "not found".getBytes(StandardCharsets.UTF_8))
                : new Raw("application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(out == null ? 404 : 200, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream body = ex.getResponseBody()) {
            body.write(raw.body);
        }
    }

    private Object route(StubRequest r) throws IOException {
        // A paths sit on the host, C paths under capi/; both lead to the same handlers.
        String p = r.path.replaceFirst("^api/", "").replaceFirst("^capi/", "");
        JsonObject u = users.get(r.getInt("uid", -1));
        switch (p) {
            case "home/sys/register_device":
                return registerDevice(r);
            case "sys/get_config_v3":
                return ok(seed.get("config"));
            case "bapi/taouser/getcitylist":
                return ok(obj("city_list", seed.get("cities"), "hot_city", seed.get("hot_city")));
            case "city/getcityfromgeocoding":
                return ok(geocode(r));
            case "bapi/orderdeal/versionupdate":
                // The release in the data; an update is offered when it is newer than the asking app.
                JsonObject release = seed.getAsJsonObject("release").deepCopy();
                release.addProperty("enable", n(release, "version") > r.getInt("appVersion", 0));
                return ok(release);
            case "sys/up_push_code":
                pushCodes.put(device(r), r.get("pushcode"));
                return ok(new JsonObject());
            case "bapi/newshare/getordershare":
            case "bapi/neworderpush/getpushcity":
            case "bapi/taonewsorder/gettaoshare":
                JsonObject focus = focusCities.get(device(r));
                return ok(focus != null ? focus : obj("zone_id", "110100", "zone_name", "北京"));
            case "bapi/newshare/setordercity":
            case "bapi/neworderpush/ordercityset":
            case "bapi/taonewsorder/sharecity":
                focusCities.put(device(r), obj("zone_id", r.get("zone_id"), "zone_name", r.get("zone_name")));
                return ok(new JsonObject());
            case "home/sys/imgcode":
                return imageCaptcha(r);
            case "home/sns/get_verify_code":
                return smsCode(r);
            case "userlogin/login":
                return login(r);
            case "user/logout":
                return ok(new JsonObject());
            case "user/updatecuser":
                return updateUser(r, u);
            case "newuser/updateavatar":
                if (u == null) {
                    return notLoggedIn();
                }
                if (r.files.containsKey("file")) {
                    u.addProperty("avatar", store(r, "file"));
                }
                return ok(obj("avatar", s(u, "avatar")));
            case "orders/apply":
                return apply(r);
            case "orders/applysuccess":
                return applySuccess(r);
            case "newuser/order_list":
                return u == null ? notLoggedIn() : orderList(r, u);
            case "newuser/order_details":
                return orderDetails(r, u);
            case "xdycomment/getdetail":
                return commentTarget(r);
            case "newuser/set_star":
                return setStar(r, u);
            case "message/get_message_list_up":
                return u == null ? notLoggedIn() : messageList(r, n(u, "uid"));
            case "help":
                List<JsonObject> help = list("help").stream()
                        .filter(h -> n(h, "help_type") == r.getInt("help_type", 0)).collect(Collectors.toList());
                return pinned(page(help, r.get("pg_id"), 10, "id"), r.get("pg_id"), "id", null);
            case "helpques":
                JsonObject question = find("help", r.get("id"));
                return question == null ? fail(2004, "问题不存在") : ok(obj("help_ques", s(question, "help_ques")));
            case "newcollect/addcollect":
            case "collect/addcollect":
                return collect(r, u, p.startsWith("new") ? r.get("c_id") : r.get("id"),
                        p.startsWith("new") ? r.getInt("status", 0) : 1);
            case "newcollect/get_collect":
                return ok(obj("status", u != null && collected(n(u, "uid"), r.getInt("type", 0), r.get("c_id")) ? 1 : 0));
            case "newcollect/gitlist":
                return u == null ? notLoggedIn() : collectList(r, n(u, "uid"));
            case "collect/getlistcollect":
                if (u == null) {
                    return notLoggedIn();
                }
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject item : collectedItems(n(u, "uid"), 2)) {
                    mine.add(officerItem(find("officers", s(item, "c_id"))));
                }
                return pinned(page(mine, r.get("pg_id"), 10, "id"), r.get("pg_id"), "id", null);
            case "collect/delcollect":
                if (u == null) {
                    return notLoggedIn();
                }
                for (String id : r.get("id").split(",")) {
                    collections(n(u, "uid")).remove("2:" + id.trim());
                }
                return ok(new JsonObject());
            case "xdmanager/detail":
                return officerDetail(r, u);
            case "xdmanager/xdlist":
                return officerList(r);
            case "xdmanager/xdhot":
                JsonArray names = new JsonArray();
                officersIn(r.get("zone_id")).stream().sorted(Comparator.comparingInt(x -> -n(x, "apply_count")))
                        .limit(5).forEach(x -> names.add(s(x, "name")));
                return ok(obj("hot_name", names));
            case "xdmanager/xdproduct":
                return officerProducts(r);
            case "xdmanager/get_order_comment":
                return officerComments(r);
            case "xdmanager/consult":
                consults.add(obj("uid", r.get("uid"), "username", r.get("username"), "month", r.get("month"),
                        "money", r.get("money"), "use_company", r.get("use_company"), "c_time", secs()));
                return ok(new JsonObject());
            case "index/index":
                return home(r, u);
            case "index/part_two":
                int uid = u == null ? 0 : n(u, "uid");
                return ok(obj("hd_stroy_list", articles("story", 0, uid, 3), "hd_gl_list", articles("strategy", 0, uid, 3),
                        "msg_count", unread(uid, 0)));
            case "product/prolist":
                return productList(r);
            case "product/prodetail":
                return productDetail(r, u);
            case "strategy/getlist":
                int reader = u == null ? 0 : n(u, "uid");
                JsonArray all = articles("strategy", r.getInt("cate_id", 0), reader, 100);
                return ok(obj("carousel", articles("strategy", r.getInt("cate_id", 0), reader, 3),
                        "zxlist", page(asList(all), r.get("p"), r.getInt("pg_size", 10), "id")));
            case "zixun/hd_story":
                List<JsonObject> stories = asList(articles("story", r.getInt("type", 0), u == null ? 0 : n(u, "uid"), 100));
                return pinned(page(stories, r.get("pg_id"), r.getInt("pg_size", 10), "id"), r.get("pg_id"), "id", null);
            case "zixun/push_zxlist":
                List<JsonObject> news = new ArrayList<>();
                for (JsonObject item : list("push_news")) {
                    JsonObject copy = item.deepCopy();
                    String url = host + "page/push_new/" + s(item, "id");
                    put(copy, "detail_url", url);
                    put(copy, "share_title", s(item, "title"));
                    put(copy, "share_content", s(item, "place"));
                    put(copy, "share_image_url", s(item, "ad_img"));
                    put(copy, "share_link", url);
                    news.add(copy);
                }
                return pinned(page(news, r.get("p"), r.getInt("pg_size", 10), "id"), r.get("p"), "id", null);
            case "advert/getguideads":
                return ok(seed.get("ads"));
            case "cal/loan_calculator/getconfig_new.php":
            case "cal/loan_calculator/personal_tax_rate.php":
                // Anything but "updated" tells the calculator services that their data is current.
                return obj("status", "latest");
            case "cal/loan_calculator/comment.php":
                calcPosts.add(obj("title", r.get("title"), "comment", r.get("comment")));
                return obj("status", "ok");
            case "faq/home":
            case "faq/hot_classification":
            case "faq/hot_tags":
            case "faq/ask":
            case "faq/search":
            case "faq/list":
            case "faq/detail":
            case "faq/answer":
            case "faq/answer_zan":
            case "faq/collect":
                return faq(p.substring(4), r);
            case "message/typed_list":
            case "message/delete":
            case "message/read":
                return typedMessages(p.substring(8), r);
            case "ad/list":
                return ok(seed.get("ads"));
            case "zhima/auth":
                return fail(2001, "未授权芝麻信用");
            case "zhima/score":
                return ok(obj("code", 2001, "info", "未授权芝麻信用"));
            case "zhima/cancel_auth":
                return ok(new JsonObject());
            case "photo/upload":
                return uploadPhotos(r);
            case "photo/view":
                return new Raw("image/jpeg", uploads.getOrDefault(r.get("name"), new byte[0]));
            case "feedback/up_user_feedback":
                feedback.add(obj("uid", r.get("uid"), "did", r.get("did"), "content", r.get("content"), "sys_v",
                        r.get("sys_v"), "app_v", r.get("app_v"), "os_type", r.get("os_type"), "c_time", secs(),
                        "image", r.files.containsKey("image") ? store(r, "image") : ""));
                return ok(new JsonObject());
            default:
                break;
        }
        if (p.startsWith("other/get_recommend_app_list")) {
            return ok(seed.get("apps"));
        }
        if (p.startsWith("files/")) {
            return new Raw("image/png", solidPng(p));
        }
        if (p.startsWith("uploads/") && uploads.containsKey(p.substring(8))) {
            String ext = p.substring(p.lastIndexOf('.') + 1);
            return new Raw(ext.matches("png|jpe?g|gif|webp") ? "image/" + ext
                    : "application/octet-stream", uploads.get(p.substring(8)));
        }
        if (p.startsWith("page/") && p.split("/").length == 3) {
            JsonObject item = find(p.split("/")[1] + "s", p.split("/")[2]);
            if (item != null) {
                String html = "<html><head><meta charset=\"utf-8\"></head><body><h3>" + s(item, "title") + s(item, "name")
                        + "</h3><p>" + s(item, "digest") + s(item, "content") + s(item, "remark") + "</p></body></html>";
                return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ device, codes, users

    /** The device a captcha belongs to: the app sends no captcha id and no cookie, only its imei and did. */
    private static String device(StubRequest r) {
        return !r.get("imei").isEmpty() ? r.get("imei") : r.get("auth_did");
    }

    private JsonObject registerDevice(StubRequest r) {
        String[] known = devices.computeIfAbsent(device(r), k -> new String[]{String.valueOf(nextId++), token(16)});
        return ok(obj("did", known[0], "key", known[1]));
    }

    private JsonObject imageCaptcha(StubRequest r) throws IOException {
        String code = digits(4);
        lastCaptchaDevice = device(r);
        imageCodes.put(lastCaptchaDevice, new Code(code, now() + CODE_TTL_MILLIS));
        BufferedImage image = new BufferedImage(16 + 24 * code.length(), 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF2EEDC));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x1F3A93));
        for (int i = 0; i < code.length(); i++) {
            int x = 10 + 24 * i, bits = SEGMENTS[code.charAt(i) - '0'];
            int[][] segments = {{x, 5, 14, 3}, {x + 13, 5, 3, 15}, {x + 13, 20, 3, 15}, {x, 32, 14, 3},
                    {x - 2, 20, 3, 15}, {x - 2, 5, 3, 15}, {x, 18, 14, 3}};
            for (int s = 0; s < 7; s++) {
                if ((bits >> s & 1) != 0) {
                    g.fillRect(segments[s][0], segments[s][1], segments[s][2], segments[s][3]);
                }
            }
        }
        g.dispose();
        return ok(obj("base64_image", Base64.getEncoder().encodeToString(png(image))));
    }

    private JsonObject smsCode(StubRequest r) {
        String mobile = r.get("mobile");
        if (!mobile.matches("1\\d{10}")) {
            return fail(2001, "手机号码格式不正确");
        }
        if (!takeCode(imageCodes, device(r), r.get("img_code"))) {
            return fail(2002, "图形验证码错误或已过期");
        }
        String code = digits(6);
        long expires = now() + CODE_TTL_MILLIS;
        smsCodes.put(mobile, new Code(code, expires));
        // Standing in for the SMS gateway: the code goes to the console, for the person running the app.
        System.out.println("SMS code for " + mobile + ": " + code);
        // The app fills it in only in its debug mode; the response carries it as the map says.
        return ok(obj("expired_time", expires / 1000, "verify_code", code));
    }

    /** A code is used once: it must match, be unexpired, and is gone after a match. */
    private boolean takeCode(Map<String, Code> codes, String key, String value) {
        Code code = codes.get(key);
        if (code == null || value.isEmpty() || !code.value.equalsIgnoreCase(value) || now() > code.expires) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    private JsonObject login(StubRequest r) {
        String mobile = r.get("mobile");
        if (!takeCode(smsCodes, mobile, r.get("checksms"))) {
            return fail(2003, "短信验证码错误或已过期");
        }
        JsonObject user = userFor(mobile);
        put(user, "last_did", r.get("auth_did"));
        return ok(userDetails(user));
    }

    /** Finds the user of a mobile number or registers one; a new user gets the welcome messages. */
    private JsonObject userFor(String mobile) {
        Integer known = uidByMobile.get(mobile);
        if (known != null) {
            return users.get(known);
        }
        int uid = nextUid++;
        JsonObject user = obj("uid", uid, "tel", mobile, "nickname", mobile.substring(0, 3) + "****" + mobile.substring(7),
                "c_time", secs(), "key", token(16), "last_did", "", "avatar", "", "wd_num", 0, "wd_msg_num", 0,
                "real_name", "", "sex", "", "id_card", "", "zone_id", "", "zone_name", "", "im_id", "u" + uid,
                "im_pwd", token(8));
        users.put(uid, user);
        uidByMobile.put(mobile, uid);
        for (JsonObject template : list("messages")) {
            addMessage(uid, template.deepCopy());
        }
        return user;
    }

    /** userdata plus personage / enterprise from the user's latest personal and company application. */
    private JsonObject userDetails(JsonObject user) {
        int uid = n(user, "uid");
        JsonObject userdata = user.deepCopy();
        userdata.addProperty("wd_msg_num", unread(uid, 0));
        JsonObject details = obj("userdata", userdata);
        for (JsonObject order : orders.values()) {
            if (n(order, "uid") == uid) {
                boolean personal = personal(order);
                JsonObject profile = new JsonObject();
                for (String key : FORM_KEYS) {
                    String value = s(order, key);
                    if ((personal ? PERSONAL_OPTIONS : COMPANY_OPTIONS).contains(key)) {
                        if (value.matches("\\d{1,9}")) {
                            profile.addProperty(key, Integer.parseInt(value));
                        }
                    } else if (!value.isEmpty()) {
                        profile.addProperty(key, value);
                    }
                }
                details.add(personal ? "personage" : "enterprise", profile);
            }
        }
        return details;
    }

    private JsonObject updateUser(StubRequest r, JsonObject user) {
        if (user == null) {
            return notLoggedIn();
        }
        for (String key : new String[]{"real_name", "sex", "zone_id", "id_card"}) {
            if (r.fields.containsKey(key)) {
                put(user, key, r.get(key));
            }
        }
        put(user, "zone_name", zoneName(s(user, "zone_id")));
        return ok(new JsonObject());
    }

    private void addMessage(int uid, JsonObject message) {
        int id = nextId++;
        message.addProperty("msg_id", id);
        message.addProperty("id", id);
        message.addProperty("msg_ctime", secs());
        message.addProperty("msg_status", 0);
        messages.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, message);
    }

    private int unread(int uid, int type) {
        return (int) messages.getOrDefault(uid, List.of()).stream()
                .filter(m -> n(m, "msg_status") == 0 && (type == 0 || n(m, "msg_type") == type)).count();
    }

    /** Lists the user's messages with a summary per type; the messages listed count as read from then on. */
    private JsonObject messageList(StubRequest r, int uid) {
        List<JsonObject> all = messages.getOrDefault(uid, List.of());
        JsonArray shown = page(all, r.get("pg_id"), 10, "msg_id");
        JsonArray summaries = new JsonArray();
        for (int type : new int[]{5, 4}) {
            all.stream().filter(m -> n(m, "msg_type") == type).findFirst().ifPresent(m -> summaries.add(obj(
                    "msg_content", s(m, "msg_content"), "msg_ctime", s(m, "msg_ctime"), "msg_type", type,
                    "count", unread(uid, type))));
        }
        JsonObject reply = pinned(shown, r.get("pg_id"), "msg_id", obj("msg", shown.deepCopy(), "list", summaries));
        shown.forEach(m -> m.getAsJsonObject().addProperty("msg_status", 1));
        return reply;
    }

    // ------------------------------------------------------------------ loan application and orders

    private JsonObject apply(StubRequest r) {
        int step = r.getInt("step", 0);
        if (step == 1) {
            String mobile = r.get("mobile");
            if (!takeCode(smsCodes, mobile, r.get("verify_code"))) {
                return fail(2003, "短信验证码错误或已过期");
            }
            JsonObject user = userFor(mobile);
            // A served order (an officer assigned) must be rated before the next application; the
            // user is still logged in by the code, so the profile comes along.
            for (JsonObject earlier : orders.values()) {
                if (n(earlier, "uid") == n(user, "uid") && n(earlier, "xdy_id") != 0 && n(earlier, "iscomment") == 0) {
                    JsonObject reply = fail(8000, "您的订单还没点评，不能进行二次申请");
                    reply.add("details", applied(user, earlier));
                    return reply;
                }
            }
            JsonObject order = obj("id", nextId++, "uid", n(user, "uid"), "status", 1, "iscomment", 0, "xdy_id", 0,
                    "c_time", secs());
            copy(r, order, List.of(STEP1));
            put(order, "zone_name", zoneName(s(order, "zone_id")));
            if (s(user, "real_name").isEmpty()) {
                put(user, "real_name", s(order, "username"));
            }
            orders.put(n(order, "id"), order);
            addMessage(n(user, "uid"), obj("msg_type", 5, "type", "5", "title", "申请已提交",
                    "msg_content", "您的贷款申请已提交，正在为您匹配信贷经理。", "menu", "系统", "link", ""));
            return ok(applied(user, order));
        }
        JsonObject order = orders.get(r.getInt("oid", -1));
        if (order == null || (!r.get("uid").isEmpty() && r.getInt("uid", -1) != n(order, "uid"))) {
            return fail(2004, "订单不存在");
        }
        if (step == 2) {
            copy(r, order, List.of(STEP2));
            if (n(order, "xdy_id") == 0) {
                List<JsonObject> local = officersIn(s(order, "zone_id"));
                order.addProperty("xdy_id", n((local.isEmpty() ? list("officers") : local).get(0), "id"));
            }
            return ok(applied(users.get(n(order, "uid")), order));
        }
        if (step == 3) {
            copy(r, order, optionalKeys());
            return ok(new JsonObject());
        }
        return fail(2005, "参数错误");
    }

    private JsonObject applied(JsonObject user, JsonObject order) {
        JsonObject details = userDetails(user);
        details.add("uid", user.get("uid"));
        put(details, "ukey", s(user, "key"));
        put(details, "oid", s(order, "id"));
        details.add("c_time", order.get("c_time"));
        put(details, "type", s(order, "type"));
        put(details, "url", "");
        put(details, "order_push", 0);
        return details;
    }

    /** The names of the optional step-3 answers: not_must.field[].en and their sub items. */
    private List<String> optionalKeys() {
        List<String> keys = new ArrayList<>();
        for (JsonElement field : seed.getAsJsonObject("config").getAsJsonObject("not_must").getAsJsonArray("field")) {
            keys.add(s(field.getAsJsonObject(), "en"));
            if (field.getAsJsonObject().has("sub")) {
                field.getAsJsonObject().getAsJsonArray("sub").forEach(sub -> keys.add(s(sub.getAsJsonObject(), "en")));
            }
        }
        return keys;
    }

    private JsonObject applySuccess(StubRequest r) {
        JsonObject order = orders.get(r.getInt("oid", -1));
        if (order == null) {
            return fail(2004, "订单不存在");
        }
        // The products that lend this amount for this term in this city, as the product list filters them.
        long matching = list("products").stream().filter(p -> inZone(p, s(order, "zone_id"))
                && within(p, "money", n(order, "money")) && within(p, "month", n(order, "month"))).count();
        return ok(obj("oid", s(order, "id"), "matching_num", matching, "text", "已为您匹配到" + matching + "款贷款产品",
                "zx_list", articles("strategy", 0, n(order, "uid"), 3)));
    }

    private JsonObject orderList(StubRequest r, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (n(order, "uid") == n(user, "uid")) {
                JsonObject item = order.deepCopy();
                put(item, "time", date(n(order, "c_time")).substring(0, 10));
                put(item, "seconds", date(n(order, "c_time")).substring(11));
                item.addProperty("is_turn", n(order, "xdy_id") != 0);
                put(item, "use_company", option(order, "use_company"));
                item.add("u_time", order.get("c_time"));
                put(item, "order_push", 0);
                mine.add(0, item);
            }
        }
        return ok(page(mine, r.get("offset"), r.getInt("limit", 20), "id"));
    }

    private JsonObject orderDetails(StubRequest r, JsonObject user) {
        JsonObject order = orders.get(r.getInt("id", -1));
        if (user == null || order == null || n(order, "uid") != n(user, "uid")) {
            return fail(2004, "订单不存在");
        }
        JsonObject officer = find("officers", s(order, "xdy_id"));
        boolean personal = personal(order);
        JsonArray groups = new JsonArray();
        addGroup(groups, "基本信息", order, List.of("username", "age", "mobile", "zone_name", "money", "month", "type",
                "salary_bank_public", "salary_bank_private"));
        addGroup(groups, "工作信息", order, List.of(STEP2));
        addGroup(groups, "补充资产信息", order, optionalKeys());
        if (officer != null) {
            groups.add(obj("title", "信贷经理", "type", 0, "datainfo", array(obj("title", "信贷经理", "type", 2,
                    "name", s(officer, "name"), "bank_name", s(officer, "bank_name"), "tel", s(officer, "tel"),
                    "avatar_img", s(officer, "avatar_img")))));
        }
        JsonObject header = obj("money", BigDecimal.valueOf(parse(s(order, "money"))).movePointLeft(4).stripTrailingZeros()
                .toPlainString() + ",万", "month", s(order, "month") + ",个月",
                "use_company", s(user, "avatar"), "username", s(order, "username"), "city_name", s(order, "zone_name"),
                "identity", personal ? "个人" : "企业", "use_company_name", option(order, "use_company"),
                "c_time", date(n(order, "c_time")), "order_type", s(order, "type"), "is_buy", officer != null ? "服务中" : "已提交");
        JsonObject footer = obj("button_text", "评价信贷经理", "is_comment", officer != null && n(order, "iscomment") == 0,
                "xdy_id", s(order, "xdy_id"), "type", personal);
        return ok(obj("header", header, "datalist", groups, "footer", footer));
    }

    private void addGroup(JsonArray groups, String title, JsonObject order, List<String> keys) {
        JsonArray rows = new JsonArray();
        JsonObject labels = seed.getAsJsonObject("labels");
        for (String key : keys) {
            if (!s(order, key).isEmpty()) {
                rows.add(obj("title", labels.has(key) ? s(labels, key) : key, "value", option(order, key), "type", 0));
            }
        }
        if (rows.size() > 0) {
            groups.add(obj("title", title, "type", 1, "datainfo", rows));
        }
    }

    /** A personal order: its role (type) is not on the config's company list, as the form's step 2 splits them. */
    private boolean personal(JsonObject order) {
        return byId(seed.getAsJsonObject("config").getAsJsonObject("company").getAsJsonArray("type"), s(order, "type")) == null;
    }

    /** The entry of a config option list whose id is id, or null. */
    private static JsonObject byId(JsonArray options, String id) {
        for (JsonElement o : options) {
            if (s(o.getAsJsonObject(), "id").equals(id)) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    /** The label of an option id from the config lists of the order's kind, or the value itself. */
    private String option(JsonObject order, String key) {
        JsonObject config = seed.getAsJsonObject("config");
        // Step 2 sends the credit answer as credit_card; its options are listed as credit_card_new.
        String list = key.equals("credit_card") ? "credit_card_new" : key;
        for (String section : new String[]{personal(order) ? "personal" : "company", "apply_pub"}) {
            JsonArray options = config.getAsJsonObject(section).getAsJsonArray(list);
            if (options == null) {
                options = config.getAsJsonObject("not_must").getAsJsonObject("options").getAsJsonArray(list);
            }
            JsonObject chosen = options == null ? null : byId(options, s(order, key));
            if (chosen != null) {
                return s(chosen, "val");
            }
        }
        return s(order, key);
    }

    // ------------------------------------------------------------------ loan officers and comments

    private List<JsonObject> officersIn(String zone) {
        return list("officers").stream().filter(x -> zone.isEmpty() || zone.equals(s(x, "zone_id")))
                .collect(Collectors.toList());
    }

    private static JsonObject officerItem(JsonObject x) {
        return obj("id", s(x, "id"), "xdy_id", s(x, "id"), "name", s(x, "name"), "avatar_img", s(x, "avatar_img"),
                "bank_name", s(x, "bank_name"), "remark", s(x, "remark"), "star", n(x, "star"), "im_id", s(x, "im_id"),
                "red_dot_count", 0, "check", 0);
    }

    private JsonObject xdyKeys(JsonObject x) {
        return obj("id", s(x, "id"), "xdy_name", s(x, "name"), "bank_name", s(x, "bank_name"),
                "xdy_pic", s(x, "avatar_img"), "homepage_url", host + "page/officer/" + s(x, "id"));
    }

    private JsonObject officerDetail(StubRequest r, JsonObject user) {
        JsonObject x = find("officers", r.get("xdy_id"));
        if (x == null) {
            return fail(2004, "信贷经理不存在");
        }
        JsonObject detail = x.deepCopy();
        detail.addProperty("com_count", comments.stream().filter(c -> s(c, "xdy_id").equals(s(x, "id"))).count());
        detail.addProperty("xd_count", x.getAsJsonArray("products").size());
        detail.addProperty("collect_status", user != null && collected(n(user, "uid"), 2, s(x, "id")) ? 1 : 0);
        return ok(detail);
    }

    /** req_type 3 lists the officers of the given chat contacts; otherwise search by keyword and city. */
    private JsonObject officerList(StubRequest r) {
        List<JsonObject> found = new ArrayList<>();
        String contacts = r.get("contact_list");
        for (JsonObject x : r.getInt("req_type", 1) == 3 ? list("officers") : officersIn(r.get("zone_id"))) {
            String keyword = r.get("keyword");
            boolean match = r.getInt("req_type", 1) == 3 ? contacts.contains("\"" + s(x, "im_id") + "\"")
                    || List.of(contacts.split(",")).contains(s(x, "im_id"))
                    : keyword.isEmpty() || (s(x, "name") + s(x, "bank_name") + s(x, "remark")).contains(keyword);
            if (match) {
                found.add(officerItem(x));
            }
        }
        if (r.getInt("sort", 0) == 1) {
            found.sort(Comparator.comparingInt(x -> -n(x, "star")));
        }
        return pinned(page(found, r.get("pg_id"), r.getInt("pg_size", 10), "id"), r.get("pg_id"), "id", null);
    }

    private JsonObject officerProducts(StubRequest r) {
        JsonObject x = find("officers", r.get("xdy_id"));
        if (x == null) {
            return fail(2004, "信贷经理不存在");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement id : x.getAsJsonArray("products")) {
            JsonObject p = find("products", id.getAsString());
            items.add(obj("xd_id", s(p, "id"), "xd_img", s(p, "bank_img"), "xd_name", s(p, "name"),
                    "apply_num", n(p, "succ_count"), "desc", s(p, "bank_name"), "apply_link", host + "page/product/" + s(p, "id")));
        }
        JsonArray shown = page(items, r.get("pg_id"), r.getInt("pg_size", 10), "xd_id");
        return pinned(shown, r.get("pg_id"), "xd_id", obj("count", items.size(), "data", shown));
    }

    /** Comments on an officer, counted by band: good (4-5 stars), medium (3), bad (1-2); star 0 lists all. */
    private JsonObject officerComments(StubRequest r) {
        int[] counts = new int[4];
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject c : comments) {
            if (s(c, "xdy_id").equals(r.get("xdy_id"))) {
                int band = n(c, "star") >= 4 ? 1 : n(c, "star") == 3 ? 2 : 3;
                counts[0]++;
                counts[band]++;
                if (r.getInt("star", 0) == 0 || r.getInt("star", 0) == band) {
                    JsonArray labels = new JsonArray();
                    for (String label : s(c, "label").split(",")) {
                        if (!label.isEmpty()) {
                            labels.add(label);
                        }
                    }
                    shown.add(obj("avatar", s(c, "avatar"), "tel", s(c, "tel"), "c_time", date(n(c, "c_time")),
                            "star", n(c, "star"), "star_desc", new String[]{"", "好评", "中评", "差评"}[band],
                            "content", s(c, "content"), "label_desc", labels));
                }
            }
        }
        return ok(obj("wholeCount", counts[0], "hpCount", counts[1], "zpCount", counts[2], "cpCount", counts[3],
                "commentList", page(shown, r.get("p"), r.getInt("pg_size", 10), "c_time")));
    }

    /** The officer card shown before commenting on an order. */
    private JsonObject commentTarget(StubRequest r) {
        JsonObject x = find("officers", r.get("xdy_id"));
        JsonObject order = orders.get(r.getInt("iu_id", -1));
        if (x == null || order == null) {
            return fail(2004, "订单不存在");
        }
        return ok(obj("id", s(order, "id"), "xdy_id", s(x, "id"), "iu_id", s(order, "id"), "acc", s(x, "acc"),
                "intro", s(x, "remark"), "uid", n(order, "uid"), "c_time", date(n(order, "c_time")), "name", s(x, "name"),
                "bank_id", s(x, "bank_id"), "bank_name", s(x, "bank_name"), "avatar_img", s(x, "avatar_img"),
                "xdy_acc", s(x, "acc")));
    }

    /** One comment per order, by its owner, on the officer who served it. */
    private JsonObject setStar(StubRequest r, JsonObject user) {
        if (user == null) {
            return notLoggedIn();
        }
        JsonObject order = orders.get(r.getInt("cid", -1));
        JsonObject x = find("officers", r.get("xdy_id"));
        if (order == null || x == null || n(order, "uid") != n(user, "uid") || !s(order, "xdy_id").equals(s(x, "id"))) {
            return fail(2004, "订单不存在");
        }
        if (n(order, "iscomment") == 1) {
            return fail(2006, "该订单已评价");
        }
        int star = r.getInt("star", 0);
        if (star < 1 || star > 5) {
            return fail(2005, "请选择评分");
        }
        comments.add(0, obj("xdy_id", s(x, "id"), "uid", n(user, "uid"), "oid", n(order, "id"), "star", star,
                "label", starTagNames(r.get("label")), "content", r.get("content"), "tel", s(user, "nickname"),
                "avatar", s(user, "avatar"), "c_time", secs()));
        order.addProperty("iscomment", 1);
        return ok(obj("xdy_acc", s(x, "acc"), "name", s(x, "name"), "bank_name", s(x, "bank_name"),
                "avatar_img", s(x, "avatar_img"), "acc", s(x, "acc"), "intro", s(x, "remark")));
    }

    /** The names of the comment tags given by id ("2,4"), from the config's star_tag list. */
    private String starTagNames(String ids) {
        List<String> names = new ArrayList<>();
        for (JsonElement tag : seed.getAsJsonObject("config").getAsJsonObject("service_score").getAsJsonArray("star_tag")) {
            if (Arrays.asList(ids.split(",")).contains(s(tag.getAsJsonObject(), "id"))) {
                names.add(s(tag.getAsJsonObject(), "val"));
            }
        }
        return String.join(",", names);
    }

    // ------------------------------------------------------------------ collections

    private LinkedHashMap<String, JsonObject> collections(int uid) {
        return collections.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    private boolean collected(int uid, int type, String id) {
        return collections(uid).containsKey(type + ":" + id);
    }

    private List<JsonObject> collectedItems(int uid, int type) {
        List<JsonObject> items = new ArrayList<>();
        collections(uid).forEach((key, item) -> {
            if (key.startsWith(type + ":")) {
                items.add(0, item);
            }
        });
        return items;
    }

    /** Types: 2 loan officer, 3 loan product, 4 article. Status 1 adds, anything else removes. */
    private JsonObject collect(StubRequest r, JsonObject user, String id, int status) {
        if (user == null) {
            return notLoggedIn();
        }
        int type = r.getInt("type", 0);
        JsonObject target = find(type == 2 ? "officers" : type == 3 ? "products" : type == 4 ? "articles" : "", id);
        if (target == null) {
            return fail(2004, "收藏内容不存在");
        }
        int uid = n(user, "uid");
        if (status == 1) {
            JsonObject item = type == 4 ? article(target, uid) : type == 3 ? productItem(target) : target.deepCopy();
            put(item, "c_id", id);
            put(item, "c_time", date(secs()));
            collections(uid).put(type + ":" + id, item);
        } else {
            collections(uid).remove(type + ":" + id);
        }
        return ok(obj("status", collected(uid, type, id) ? 1 : 0));
    }

    private JsonObject collectList(StubRequest r, int uid) {
        JsonArray shown = page(collectedItems(uid, r.getInt("type", 3)), r.get("pg_id"), r.getInt("pg_size", 10), "c_id");
        return pinned(shown, r.get("pg_id"), "c_id", obj("loan", collectedItems(uid, 3).size(),
                "credit", collectedItems(uid, 2).size(), "information", collectedItems(uid, 4).size(), "list", shown));
    }

    // ------------------------------------------------------------------ products, home, articles

    private static boolean inZone(JsonObject product, String zone) {
        JsonArray zones = product.getAsJsonArray("zones");
        return zone.isEmpty() || zones.size() == 0 || zones.contains(new JsonPrimitive(zone));
    }

    /** A config option (money / month) by id, or null. */
    private JsonObject configOption(String list, String id) {
        return byId(seed.getAsJsonObject("config").getAsJsonObject("hd_product_strategy").getAsJsonArray(list), id);
    }

    /** The amount (yuan) or term (months) asked for: a config id, else a number, clamped to the product's range. */
    private double asked(JsonObject p, String range, String value, String unitKey, double fallback) {
        JsonObject option = configOption(range, value);
        double v = fallback;
        if (option != null) {
            v = option.get(unitKey).getAsDouble();
        } else if (value.matches("\\d+(\\.\\d+)?")) {
            v = Double.parseDouble(value) * (range.equals("money") && Double.parseDouble(value) < 1000 ? 10000 : 1);
        }
        JsonArray limits = p.getAsJsonArray(range);
        return Math.max(limits.get(0).getAsDouble(), Math.min(limits.get(1).getAsDouble(), v));
    }

    /** Interest, management fee and one-off charge, by the formula LPDetailActivity uses. */
    private static double[] cost(JsonObject p, double amount, int months) {
        double rate = p.get("rate").getAsDouble(), manage = p.get("manage").getAsDouble();
        double interest = (int) (amount * (months + 1) * rate / 2), fee = (int) (amount * manage * months);
        double once = (int) (amount * p.get("once").getAsDouble());
        return new double[]{interest, fee, once, (amount + interest + fee + once) / months};
    }

    private JsonObject productItem(JsonObject p) {
        JsonObject item = bankItem(p, asked(p, "money", "", "amount", 50000), (int) asked(p, "month", "", "months", 12));
        put(item, "pro_name", s(p, "name"));
        put(item, "apply", n(p, "succ_count") + "人申请");
        put(item, "month_rate", String.format("%.2f%%", p.get("rate").getAsDouble() * 100));
        put(item, "month_rate_des", "月利率");
        put(item, "succ_count_desc", "人成功申请");
        put(item, "bank_name", s(p, "bank_name"));
        put(item, "c_id", s(p, "id"));
        return item;
    }

    private static JsonObject bankItem(JsonObject p, double amount, int months) {
        double[] c = cost(p, amount, months);
        return obj("id", s(p, "id"), "bank_id", s(p, "bank_id"), "bank_img", s(p, "bank_img"), "bank_name", s(p, "bank_name"),
                "name", s(p, "name"), "month_rate_repay", "月供" + Math.round(c[3]) + "元", "total_info", "总费用",
                "total_int", String.valueOf(Math.round(c[0] + c[1] + c[2])), "total_dw", "元", "succ_count", s(p, "succ_count"));
    }

    /** Filters the catalogue by city, amount, term, type, guarantee and tag ("0" or empty: any), sorts, pages by p. */
    private JsonObject productList(StubRequest r) {
        JsonObject money = configOption("money", r.get("money")), month = configOption("month", r.get("month"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : list("products")) {
            boolean match = inZone(p, r.get("zone_id"))
                    && (money == null || within(p, "money", money.get("amount").getAsDouble()))
                    && (month == null || within(p, "month", month.get("months").getAsDouble()))
                    && any(r.get("type_id"), s(p, "type_id")) && any(r.get("assure_type"), s(p, "assure_type"))
                    && (any(r.get("tag_id"), "") || p.getAsJsonArray("tag_ids").contains(new JsonPrimitive(r.get("tag_id"))));
            if (match) {
                found.add(p);
            }
        }
        if (r.getInt("order", 0) == 2) {
            found.sort(Comparator.comparingDouble(p -> p.get("rate").getAsDouble()));
        } else if (r.getInt("order", 0) == 3) {
            found.sort(Comparator.comparingInt(p -> -n(p, "succ_count")));
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : found) {
            items.add(bankItem(p, asked(p, "money", r.get("money"), "amount", 50000),
                    (int) asked(p, "month", r.get("month"), "months", 12)));
        }
        return ok(obj("pro_list", page(items, r.get("p"), r.getInt("pg_size", 10), "id"), "count", items.size()));
    }

    private static boolean within(JsonObject p, String range, double value) {
        JsonArray limits = p.getAsJsonArray(range);
        return limits.get(0).getAsDouble() <= value && value <= limits.get(1).getAsDouble();
    }

    private static boolean any(String wanted, String actual) {
        return wanted.isEmpty() || wanted.equals("0") || wanted.equals(actual);
    }

    private JsonObject productDetail(StubRequest r, JsonObject user) {
        JsonObject p = find("products", r.get("id"));
        if (p == null) {
            return fail(2004, "产品不存在");
        }
        double amount = asked(p, "money", r.get("money"), "amount", 50000);
        int months = (int) asked(p, "month", r.get("month"), "months", 12);
        double[] c = cost(p, amount, months);
        double total = amount + c[0] + c[1] + c[2];
        JsonArray money = p.getAsJsonArray("money"), term = p.getAsJsonArray("month");
        JsonObject units = obj("million", join(money.get(0).getAsInt() / 10000, money.get(1).getAsInt() / 10000),
                "thousand", join(0, 9), "year", join(0, term.get(1).getAsInt() / 12), "month", join(0, 11));
        JsonObject header = obj("url", host + "page/product/" + s(p, "id"), "id", s(p, "id"), "bank_img", s(p, "bank_img"),
                "name", s(p, "name"), "succ_count", s(p, "succ_count"), "apply_s", n(p, "succ_count") + "人申请",
                "money_num", String.format("%.2f", amount / 10000), "money_info", "万元", "month_num", months,
                "month_info", "个月", "limit_money", "额度" + wan(money.get(0)) + "-" + wan(money.get(1)) + "万",
                "limit_month", "期限" + term.get(0) + "-" + term.get(1) + "个月",
                "money_month", "贷款" + String.format("%.2f", amount / 10000) + "万元/" + months + "个月",
                "total_interest", "总利息" + (int) c[0] + "元（" + percent(p, "rate") + "%/月)",
                "total_manage_fee", "总管理费" + (int) c[1] + "元（" + percent(p, "manage") + "%/月)",
                "once_charge_fee", "一次性收费" + (int) c[2] + "元（" + percent(p, "once") + "%)",
                "total_fee", "总费用：" + String.format("%.2f", (c[0] + c[1] + c[2]) / 10000) + "万元",
                "month_repay", "月供：" + String.format("%.2f", c[3]) + "元", "month_rate", s(p, "rate"),
                "month_manage", s(p, "manage"), "once_charge", s(p, "once"),
                "money_per", Math.round(amount / total * 180), "total_interest_per", Math.round(c[0] / total * 180),
                "month_manage_per", Math.round(c[1] / total * 180), "once_charge_per", Math.round(c[2] / total * 180),
                "money_config", units, "month_config", units.deepCopy(), "tags", p.get("tags"));
        JsonArray officers = new JsonArray(), others = new JsonArray();
        for (JsonObject x : list("officers")) {
            if (x.getAsJsonArray("products").contains(p.get("id"))) {
                officers.add(xdyKeys(x));
            }
        }
        list("products").stream().filter(o -> !s(o, "id").equals(s(p, "id")) && inZone(o, r.get("zone_id"))).limit(3)
                .forEach(o -> others.add(bankItem(o, asked(o, "money", "", "amount", amount), (int) asked(o, "month", "", "months", months))));
        boolean liked = user != null && collected(n(user, "uid"), 3, s(p, "id"));
        return ok(obj("header", header,
                "content", obj("instruction", p.get("instruction"), "xindaiyuan", officers, "recommend_list", others),
                "footer", obj("is_collect", liked ? 1 : 0, "is_click", 1, "content", "立即申请", "type", s(p, "type_id"), "id", s(p, "id"))));
    }

    private static String wan(JsonElement yuan) {
        return new BigDecimal(yuan.getAsInt() / 10000.0).stripTrailingZeros().toPlainString();
    }

    private static String percent(JsonObject p, String key) {
        return String.format("%.2f", p.get(key).getAsDouble() * 100);
    }

    private static String join(int from, int to) {
        return IntStream.rangeClosed(from, Math.max(from, to)).mapToObj(String::valueOf).collect(Collectors.joining(","));
    }

    private JsonObject home(StubRequest r, JsonObject user) {
        JsonObject home = seed.getAsJsonObject("home");
        JsonArray hot = new JsonArray(), officers = new JsonArray();
        list("products").stream().filter(p -> inZone(p, r.get("zone_id")))
                .sorted(Comparator.comparingInt(p -> -n(p, "succ_count"))).limit(3).forEach(p -> hot.add(productItem(p)));
        List<JsonObject> local = officersIn(r.get("zone_id"));
        (local.isEmpty() ? list("officers") : local).forEach(x -> officers.add(xdyKeys(x)));
        return ok(obj("banner", home.get("banner"), "plat_list", home.get("plat_list"), "loan_plan", home.get("loan_plan"),
                "hot_cred", home.get("hot_cred"), "hot_pro", obj("list", hot, "more", home.get("hot_pro_more")),
                "xdy_list", officers));
    }

    /** Up to max articles of a kind ("story" / "strategy"), of one category unless cate is 0, as FavoriteKeys. */
    private JsonArray articles(String kind, int cate, int uid, int max) {
        JsonArray items = new JsonArray();
        list("articles").stream().filter(a -> kind.equals(s(a, "kind")) && (cate == 0 || n(a, "cate_id") == cate))
                .limit(max).forEach(a -> items.add(article(a, uid)));
        return items;
    }

    private JsonObject article(JsonObject a, int uid) {
        JsonObject item = a.deepCopy();
        String url = host + "page/article/" + s(a, "id");
        put(item, "detail_url", url);
        put(item, "share_url", url);
        put(item, "share_title", s(a, "title"));
        put(item, "share_content", s(a, "digest"));
        put(item, "share_image_url", s(a, "ad_img"));
        put(item, "is_collect", collected(uid, 4, s(a, "id")) ? 1 : 0);
        return item;
    }

    private JsonObject geocode(StubRequest r) {
        double lng = parse(r.get("longitude")), lat = parse(r.get("latitude"));
        JsonObject best = null;
        for (Map.Entry<String, JsonElement> group : seed.getAsJsonObject("cities").entrySet()) {
            for (JsonElement e : group.getValue().getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if (best == null || distance(c, lng, lat) < distance(best, lng, lat)) {
                    best = c;
                }
            }
        }
        return obj("zone_id", s(best, "zone_id"), "zone_name", s(best, "zone_name"), "EN", s(best, "EN"), "is_used", 1,
                "CN", s(best, "zone_name"), "low_en", s(best, "EN"), "longitude", r.get("longitude"), "latitude", r.get("latitude"));
    }

    private static double distance(JsonObject city, double lng, double lat) {
        return Math.hypot(city.get("longitude").getAsDouble() - lng, city.get("latitude").getAsDouble() - lat);
    }

    private String zoneName(String zoneId) {
        for (Map.Entry<String, JsonElement> group : seed.getAsJsonObject("cities").entrySet()) {
            for (JsonElement c : group.getValue().getAsJsonArray()) {
                if (s(c.getAsJsonObject(), "zone_id").equals(zoneId)) {
                    return s(c.getAsJsonObject(), "zone_name");
                }
            }
        }
        return "";
    }

    // ------------------------------------------------------------------ FAQ community, typed messages, photos

    /** The proof photos of a user's kind (prefix), as the addresses the photo screen is opened with. */
    public synchronized List<String> photos(String uid, String prefix) {
        return photos.getOrDefault(uid + ":" + prefix, List.of()).stream().map(n -> host + "photo/view?name=" + n)
                .collect(Collectors.toList());
    }

    private List<String> tagNames() {
        List<String> names = new ArrayList<>();
        for (JsonObject group : list("faq_tags")) {
            group.getAsJsonArray("tags").forEach(t -> names.add(s(t.getAsJsonObject(), "tag_name")));
        }
        return names;
    }

    private JsonObject askById(String id) {
        return asks.stream().filter(a -> s(a, "ask_id").equals(id)).findFirst().orElse(null);
    }

    private Object faq(String op, StubRequest r) {
        String uid = r.get("uid");
        int size = r.getInt("pg_size", 10);
        JsonObject ask = askById(r.get("ask_id"));
        switch (op) {
            case "home": // banners: the first three tags
                List<String> tags = tagNames();
                JsonArray banners = new JsonArray();
                for (int i = 0; i < Math.min(3, tags.size()); i++) {
                    banners.add(obj("tag_name", tags.get(i), "img", host + "files/faq" + i + ".png"));
                }
                return ok(banners);
            case "hot_classification":
                return ok(seed.get("faq_tags"));
            case "hot_tags": // the tags most questions carry first
                JsonArray hot = new JsonArray();
                tagNames().stream().sorted(Comparator.comparingLong(t -> -asks.stream()
                        .filter(a -> a.getAsJsonArray("askTag").contains(new JsonPrimitive(t))).count()))
                        .limit(size).forEach(t -> hot.add(obj("tag_name", t)));
                return ok(hot);
            case "ask":
                if (r.get("ask_content").isEmpty()) {
                    return fail(2002, "请输入问题");
                }
                JsonArray askTag = new JsonArray();
                tagNames().stream().filter(t -> r.get("ask_content").contains(t)).forEach(askTag::add);
                JsonObject asked = obj("ask_id", nextId++, "uid", uid, "real_name", r.get("real_name"), "ask_content",
                        r.get("ask_content"), "ask_time_cn", date(secs()), "answer_num", 0, "collect_num", 0, "ask_status", 2,
                        "askTag", askTag, "zone_id", r.get("zone_id"));
                asks.add(0, asked);
                JsonObject reply = ok(asked);
                reply.addProperty("rs_msg", "提问成功");
                return reply;
            case "search": // questions whose text or tags hold the keyword
                String keyword = r.get("keyword");
                List<JsonObject> found = asks.stream().filter(a -> !keyword.isEmpty() && (s(a, "ask_content").contains(keyword)
                        || a.getAsJsonArray("askTag").contains(new JsonPrimitive(keyword)))).collect(Collectors.toList());
                return pinned(page(found, r.get("pg_id"), size, "ask_id"), r.get("pg_id"), "ask_id", null);
            case "list":
                List<JsonObject> listed = new ArrayList<>(asks);
                String kind = r.get("kind");
                if (kind.equals("hot")) {
                    listed.sort(Comparator.comparingInt(a -> -n(a, "answer_num")));
                } else if (kind.equals("mine")) {
                    listed.removeIf(a -> !s(a, "uid").equals(uid));
                } else if (kind.equals("answered")) {
                    listed.removeIf(a -> answers.stream().noneMatch(x -> s(x, "ask_id").equals(s(a, "ask_id")) && s(x, "uid").equals(uid)));
                }
                return pinned(page(listed, r.get("pg_id"), size, "ask_id"), r.get("pg_id"), "ask_id", null);
            default:
                break;
        }
        if (ask == null) {
            return fail(2004, "问题不存在");
        }
        String key = uid + ":" + s(ask, "ask_id");
        switch (op) {
            case "detail":
                List<JsonObject> its = answers.stream().filter(x -> s(x, "ask_id").equals(s(ask, "ask_id"))).collect(Collectors.toList());
                JsonArray shown = page(its, r.get("pg_id"), size, "aid");
                return pinned(shown, r.get("pg_id"), "aid", obj("answer_num", n(ask, "answer_num"), "collect_num",
                        n(ask, "collect_num"), "collect_status", faqCollects.contains(key) ? 1 : 0, "question", ask, "answers", shown));
            case "answer":
                if (uid.isEmpty() || r.get("content").isEmpty()) {
                    return fail(2002, "请输入回答内容");
                }
                JsonObject user = users.get(r.getInt("uid", -1));
                answers.add(obj("aid", nextId++, "ask_id", s(ask, "ask_id"), "uid", uid, "real_name", user != null
                        ? s(user, "real_name") : "网友" + uid, "content", r.get("content"), "answer_time_cn", date(secs()), "zan_num", 0));
                ask.addProperty("answer_num", n(ask, "answer_num") + 1);
                if (s(ask, "uid").matches("\\d+")) { // the asker is told, under the question's id
                    JsonObject message = obj("msg_type", 1, "type", "1", "title", "问答信息", "msg_content",
                            "您的问题有了新回答：" + r.get("content"), "menu", "问答", "link", "");
                    addMessage(Integer.parseInt(s(ask, "uid")), message);
                    message.addProperty("id", s(ask, "ask_id"));
                }
                return ok(new JsonObject());
            case "answer_zan":
                JsonObject liked = answers.stream().filter(x -> s(x, "aid").equals(r.get("aid"))).findFirst().orElse(null);
                if (liked == null) {
                    return fail(2004, "回答不存在");
                }
                liked.addProperty("zan_num", n(liked, "zan_num") + 1);
                return ok(new JsonObject());
            default: // collect: each call turns the collection over
                boolean remove = faqCollects.remove(key);
                if (!remove) {
                    faqCollects.add(key);
                }
                ask.addProperty("collect_num", n(ask, "collect_num") + (remove ? -1 : 1));
                return ok(obj("status", remove ? 0 : 1));
        }
    }

    /** The user's messages of one msg_type, paged by p; delete and read act on one msg_id. */
    private JsonObject typedMessages(String op, StubRequest r) {
        List<JsonObject> mine = messages.get(r.getInt("uid", -1));
        if (mine == null) {
            return op.equals("typed_list") ? ok(new JsonArray()) : fail(2004, "消息不存在");
        }
        if (op.equals("typed_list")) {
            List<JsonObject> typed = mine.stream().filter(m -> n(m, "msg_type") == r.getInt("msg_type", 0))
                    .collect(Collectors.toList());
            return ok(page(typed, r.get("p"), r.getInt("pg_size", 10), "msg_id"));
        }
        JsonObject message = mine.stream().filter(m -> s(m, "msg_id").equals(r.get("msg_id"))).findFirst().orElse(null);
        if (message == null) {
            return fail(2004, "消息不存在");
        }
        if (op.equals("delete")) {
            mine.remove(message);
        } else {
            message.addProperty("msg_status", 1);
        }
        return ok(new JsonObject());
    }

    /** Sets the photos of one kind: the names in images stay, each uploaded part is added under its name. */
    private JsonObject uploadPhotos(StubRequest r) {
        List<String> kept = new ArrayList<>();
        for (String name : r.get("images").split(",")) {
            if (!name.trim().isEmpty()) {
                kept.add(name.trim());
            }
        }
        for (Map.Entry<String, byte[]> part : r.files.entrySet()) {
            uploads.put(part.getKey(), part.getValue());
            kept.add(part.getKey());
        }
        photos.put(r.get("uid") + ":" + r.get("prefix"), kept);
        return ok(new JsonObject());
    }

    // ------------------------------------------------------------------ helpers

    /** Keeps an uploaded part and returns the local URL it is served at. */
    private String store(StubRequest r, String part) {
        String name = r.fileNames.get(part).toLowerCase();
        String key = (nextId++) + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".bin");
        uploads.put(key, r.files.get(part));
        return host + "uploads/" + key;
    }

    /**
     * One page of a list. pg is either the id of the last item already shown (pin_id paging) or a page
     * index counted from 0, as the app's list pages start their offset at 0 and add 1 per page.
     */
    private static JsonArray page(List<JsonObject> all, String pg, int size, String idKey) {
        size = size > 0 ? size : 10;
        int from = -1;
        for (int i = 0; i < all.size() && !pg.isEmpty(); i++) {
            if (s(all.get(i), idKey).equals(pg)) {
                from = i + 1;
            }
        }
        if (from < 0) {
            from = pg.matches("\\d{1,6}") ? Integer.parseInt(pg) * size : 0;
        }
        JsonArray items = new JsonArray();
        all.stream().skip(from).limit(size).forEach(items::add);
        return items;
    }

    /** A success reply whose pin_id is the last shown item's id (or the given pg when the page is empty). */
    private static JsonObject pinned(JsonArray shown, String pg, String idKey, JsonObject details) {
        JsonObject reply = ok(details != null ? details : shown);
        reply.addProperty("pin_id", shown.size() == 0 ? pg : s(shown.get(shown.size() - 1).getAsJsonObject(), idKey));
        return reply;
    }

    private static JsonObject ok(JsonElement details) {
        JsonObject reply = obj("rs_code", 1000, "rs_msg", "");
        reply.add("details", details);
        return reply;
    }

    private static JsonObject fail(int code, String message) {
        return obj("rs_code", code, "rs_msg", message);
    }

    private static JsonObject notLoggedIn() {
        return fail(2000, "请先登录");
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            put(o, (String) pairs[i], pairs[i + 1]);
        }
        return o;
    }

    private static void put(JsonObject o, String key, Object value) {
        if (value instanceof JsonElement) {
            o.add(key, (JsonElement) value);
        } else if (value instanceof Number) {
            o.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            o.addProperty(key, (Boolean) value);
        } else if (value != null) {
            o.addProperty(key, value.toString());
        }
    }

    private static JsonArray array(JsonObject... items) {
        JsonArray a = new JsonArray();
        for (JsonObject item : items) {
            a.add(item);
        }
        return a;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int n(JsonObject o, String key) {
        return (int) parse(s(o, key));
    }

    private static double parse(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void copy(StubRequest r, JsonObject to, List<String> keys) {
        for (String key : keys) {
            if (!r.get(key).isEmpty()) {
                to.addProperty(key, r.get(key));
            }
        }
    }

    private List<JsonObject> list(String name) {
        return seed.has(name) ? asList(seed.getAsJsonArray(name)) : List.of();
    }

    private static List<JsonObject> asList(JsonArray array) {
        List<JsonObject> items = new ArrayList<>();
        array.forEach(e -> items.add(e.getAsJsonObject()));
        return items;
    }

    private JsonObject find(String list, String id) {
        return list(list).stream().filter(o -> s(o, "id").equals(id)).findFirst().orElse(null);
    }

    private static String date(int secs) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(secs * 1000L));
    }

    private String digits(int count) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < count; i++) {
            code.append(random.nextInt(10));
        }
        return code.toString();
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) {
            hex.append(String.format("%02x", x));
        }
        return hex.toString();
    }

    /** A placeholder picture for seeded image URLs: one solid colour, chosen by the file name. */
    private static byte[] solidPng(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xFF) / 255f, 0.5f, 0.6f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        return png(image);
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
