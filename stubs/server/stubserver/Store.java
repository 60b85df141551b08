// Stand-in for the app's backend data and logic (RenraRel API): users, catalogue, cart,
// orders, subscriptions and deliveries, wallet, messages; Paytm checksum and status answers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

class Store {
    static final String IMG = "http://backend.example/images/";
    static final String[] DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "satday"};

    static class User {
        String id, name, email, mobile, password, otp, resetOtp, plotno = "", token;
        int apartment, block;
        boolean verified;
        double wallet;
        List<Map<String, Object>> ledger = new ArrayList<>();
    }

    /** A cart line (state 0), then a paid delivery schedule (1), or an ended subscription (2). */
    static class Line {
        String id, user, pid, menu;
        int qty, state;
        boolean sub;
        LocalDate start, end;
        int[] days = new int[7];
        Map<LocalDate, Integer> over = new HashMap<>();
    }

    /** An unpaid increase of one delivery (checkout review). */
    static class Pend {
        String id, user, line;
        LocalDate date;
        int qty;
    }

    static class Ord {
        String id, user, status = "pending", time, payment;
        double total, share, gw, dc;
        List<String> lines = new ArrayList<>();
        List<Map<String, Object>> items = new ArrayList<>();
    }

    JsonObject seed;
    Map<String, User> users;
    List<Line> lines;
    List<Pend> pends;
    List<Ord> orders;
    List<Map<String, String>> messages, requests;
    Map<String, String> otps;
    Set<String> paid, payments;
    String lastChecksumOrder;
    int seq;
    final Random rnd = new Random();

    synchronized void load() throws Exception {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(System.getProperty("stubs.seed", "stubs/seed.json"))), StandardCharsets.UTF_8)).getAsJsonObject();
        users = new LinkedHashMap<>();
        lines = new ArrayList<>();
        pends = new ArrayList<>();
        orders = new ArrayList<>();
        messages = new ArrayList<>();
        requests = new ArrayList<>();
        otps = new HashMap<>();
        paid = new HashSet<>();
        payments = new HashSet<>();
        lastChecksumOrder = null;
        seq = 1;
        for (String k : new String[]{"supercategories", "categories", "products", "banners"})
            for (JsonElement e : seed.getAsJsonArray(k))
                for (String f : new String[]{"image", "banner_image", "productimage", "slider"}) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.has(f)) o.addProperty(f, IMG + o.get(f).getAsString());
                }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = id();
            u.name = s(o, "name");
            u.email = s(o, "email");
            u.mobile = s(o, "mobile");
            u.password = s(o, "password");
            u.plotno = s(o, "plotno");
            u.apartment = o.get("apartment").getAsInt();
            u.block = o.get("block").getAsInt();
            u.wallet = o.get("wallet").getAsDouble();
            u.verified = true;
            users.put(u.id, u);
        }
    }

    // ---- helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static Map<String, Object> res(String code, String desc) {
        return m("code", code, "description", desc);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    static int i(Map<String, String> q, String k) {
        try {
            return (int) Double.parseDouble(q.get(k).trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static String n(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.ROOT, "%.2f", d);
    }

    /** yyyy-MM-dd, also the app's unpadded "yyyy-M-d " form. */
    static LocalDate date(String v, LocalDate def) {
        if (blank(v)) return def;
        String[] x = v.trim().split("-");
        return LocalDate.of(Integer.parseInt(x[0]), Integer.parseInt(x[1]), Integer.parseInt(x[2]));
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    String id() {
        return String.valueOf(seq++);
    }

    User find(String k) {
        if (blank(k)) return null;
        for (User u : users.values()) if (k.trim().equalsIgnoreCase(u.email) || k.trim().equals(u.mobile)) return u;
        return null;
    }

    JsonObject byId(String list, String id) {
        for (JsonElement e : seed.getAsJsonArray(list))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    JsonObject product(String id) {
        return byId("products", id);
    }

    static double price(JsonObject p) {
        String d = s(p, "discounted_price");
        return Double.parseDouble(blank(d) ? s(p, "productprice") : d);
    }

    Line line(String id) {
        for (Line l : lines) if (l.id.equals(id)) return l;
        return null;
    }

    List<Line> cart(String uid) {
        List<Line> r = new ArrayList<>();
        for (Line l : lines)
            if (l.state == 0 && l.user.equals(uid)) {
                if (!l.sub) l.start = l.end = today().plusDays(1);
                r.add(l);
            }
        return r;
    }

    int base(Line l, LocalDate d) {
        if (d.isBefore(l.start) || d.isAfter(l.end)) return 0;
        return l.sub ? l.days[d.getDayOfWeek().getValue() % 7] : l.qty;
    }

    int qtyOn(Line l, LocalDate d) {
        Integer o = l.over.get(d);
        return o != null ? o : base(l, d);
    }

    /** {products, delivery charges} of a line over its dates. */
    double[] total(Line l) {
        JsonObject p = product(l.pid);
        double t = 0, c = 0;
        for (LocalDate d = l.start; !d.isAfter(l.end); d = d.plusDays(1)) {
            int q = qtyOn(l, d);
            if (q > 0) {
                t += q * price(p);
                c += Double.parseDouble(s(p, "deliverycharges"));
            }
        }
        return new double[]{t, c};
    }

    double cartTotal(String uid) {
        double t = 0;
        for (Line l : cart(uid)) t += total(l)[0] + total(l)[1];
        return Math.round(t);
    }

    void txn(User u, String type, String title, double cash, double online, String no) {
        if (cash == 0 && online == 0) return;
        u.wallet += "1".equals(type) || "4".equals(type) ? -cash : cash;
        u.ledger.add(0, m("id", id(), "user_id", u.id, "transction_type", type, "heading_title", title, "total_amount", n(cash + online),
                "txn_number", no, "txn_date", now(), "smileycash_amount", n(cash), "onlinepaid_amount", n(online), "txn_note", title));
    }

    Map<String, Object> userJson(User u) {
        JsonObject a = byId("apartments", "" + u.apartment);
        String block = "";
        if (a != null)
            for (JsonElement b : a.getAsJsonArray("blocks"))
                if (b.getAsJsonObject().get("block_id").getAsInt() == u.block) block = s(b.getAsJsonObject(), "block_name");
        return m("id", u.id, "name", u.name == null ? "" : u.name, "email", u.email, "mobile", u.mobile == null ? "" : u.mobile,
                "plotno", u.plotno, "block", block, "block_id", u.block == 0 ? null : "" + u.block, "apartment", a == null ? "" : s(a, "title"));
    }

    Map<String, Object> withUser(Map<String, Object> r, User u) {
        r.put("user_result", userJson(u));
        return r;
    }

    List<Object> apartments(String location) {
        List<Object> r = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("apartments")) {
            JsonObject a = e.getAsJsonObject();
            if (location == null || location.equals(s(a, "location_id")))
                r.add(m("id", s(a, "id"), "title", s(a, "title"), "location", s(a, "location")));
        }
        return r;
    }

    Map<String, Object> productJson(JsonObject p, String uid) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) r.put(e.getKey(), e.getValue().getAsString());
        r.put("subscribed_type", "0");
        for (Line l : lines)
            if (l.state == 0 && l.user.equals(uid) && l.pid.equals(r.get("id"))) {
                if (l.sub) r.put("subscribed_type", "1");
                else {
                    r.put("cart_qty", "" + l.qty);
                    r.put("cartid", l.id);
                }
            }
        return r;
    }

    Map<String, Object> cartItem(Line l) {
        JsonObject p = product(l.pid);
        double[] t = total(l);
        StringBuilder days = new StringBuilder();
        for (int d = 1; d <= 7; d++) if (l.days[d % 7] > 0) days.append(days.length() > 0 ? "," : "").append(d);
        return m("cartid", l.id, "productid", l.pid, "menu_id", l.menu, "subscribed_type", l.sub ? "1" : "0",
                "product_name", s(p, "title"), "product_units", s(p, "productunits"), "product_image", s(p, "productimage"),
                "qty", "" + (l.sub ? Arrays.stream(l.days).max().getAsInt() : l.qty), "deliverycharge", s(p, "deliverycharges"),
                "product_org_price", s(p, "productprice"), "product_price", n(price(p)), "start_date", l.start.toString(),
                "enddate", l.end.toString(), "days", days.toString(), "sub_total", n(t[0] + t[1]), "total_price", n(t[0] + t[1]));
    }

    Map<String, Object> subItem(Line l) {
        Map<String, Object> r = cartItem(l);
        JsonObject p = product(l.pid);
        r.put("id", l.id);
        r.put("product_originalprice", s(p, "productprice"));
        r.put("delivery_charge", s(p, "deliverycharges"));
        for (int d = 0; d < 7; d++) r.put(DAYS[d], l.days[d]);
        return r;
    }

    Line subLine(Map<String, String> q) {
        for (Line l : lines)
            if (l.sub && l.state < 2 && l.user.equals(q.get("userid")) && (l.id.equals(q.get("subscriptionid")) || l.pid.equals(q.get("productid"))))
                return l;
        return null;
    }

    List<Map<String, Object>> deliveries(String uid, LocalDate d) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Line l : lines) {
            int q = l.state > 0 && l.user.equals(uid) ? qtyOn(l, d) : 0;
            if (q <= 0) continue;
            JsonObject p = product(l.pid);
            r.add(m("cartid", l.id, "menu_id", l.menu, "product_name", s(p, "title"), "product_orgprice", s(p, "productprice"),
                    "product_units", s(p, "productunits"), "product_image", s(p, "productimage"), "delivery_charge", s(p, "deliverycharges"),
                    "qty", "" + q, "product_price", n(price(p))));
        }
        return r;
    }

    List<Pend> pending(String uid) {
        return pends.stream().filter(x -> x.user.equals(uid)).collect(Collectors.toList());
    }

    void pend(Line l, LocalDate d, int q) {
        Pend x = new Pend();
        x.id = id();
        x.user = l.user;
        x.line = l.id;
        x.date = d;
        x.qty = q;
        pends.add(x);
    }

    /** Cancels a paid delivery, returning its value. */
    double cancel(Line l, LocalDate d) {
        int q = qtyOn(l, d);
        pends.removeIf(x -> x.line.equals(l.id) && x.date.equals(d));
        if (q <= 0) return 0;
        l.over.put(d, 0);
        return q * price(product(l.pid));
    }

    static <T> List<T> page(List<T> all, int from, int count) {
        return new ArrayList<>(all.subList(Math.min(Math.max(from, 0), all.size()), Math.min(Math.max(from, 0) + Math.max(count, 0), all.size())));
    }

    // ---- routes

    synchronized Object handle(String[] p, Map<String, String> q) throws Exception {
        String a = p.length > 1 ? p[1] : null, b = p.length > 2 ? p[2] : null;
        User u = users.get(q.get("userid"));
        switch (p[0]) {
            case "signup": {
                String name = q.get("username"), email = q.get("useremail"), mob = q.get("usermobile"), pw = q.get("userpassword");
                if (blank(name) || blank(email) || blank(mob) || blank(pw)) return res("400", "All fields are required");
                for (User x : new ArrayList<>(users.values()))
                    if (email.equalsIgnoreCase(x.email) || mob.equals(x.mobile)) {
                        if (x.verified) return res("400", "Email or mobile number already registered");
                        users.remove(x.id);
                    }
                u = new User();
                u.id = id();
                u.name = name;
                u.email = email;
                u.mobile = mob;
                u.password = pw;
                u.token = q.get("device_token");
                users.put(u.id, u);
                otp(u, false);
                return res("200", "OTP sent to " + mob);
            }
            case "resendsignupotp":
                u = find(q.get("mobile"));
                if (u == null || u.verified) return res("400", "No pending registration for this mobile number");
                otp(u, false);
                return res("200", "OTP sent again to " + u.mobile);
            case "userverification":
                u = byOtp(q.get("otpcode"), false);
                if (u == null) return res("400", "Invalid OTP");
                u.verified = true;
                u.otp = null;
                return withUser(res("200", "Registration successful"), u);
            case "login":
                u = find(q.get("logindata"));
                if (u == null || !u.verified || u.password == null || !u.password.equals(q.get("loginpassword")))
                    return res("400", "Invalid email/mobile or password");
                return withUser(res("200", "Login successful"), u);
            case "sociallogin": {
                String email = q.get("social_email");
                if (blank(email)) return res("400", "Email is required");
                u = find(email);
                if (u == null) {
                    u = new User();
                    u.id = id();
                    u.name = q.get("social_name");
                    u.email = email;
                    u.mobile = "";
                    u.verified = true;
                    users.put(u.id, u);
                }
                u.token = q.get("device_token");
                return withUser(res("200", "Login successful"), u);
            }
            case "forgotpassword": {
                u = find(q.get("mobile"));
                if (u == null || !u.verified) return res("400", "Mobile number is not registered");
                otp(u, true);
                return res("200", "OTP sent to " + u.mobile);
            }
            case "checkforgotverification":
                return byOtp(q.get("otpcode"), true) == null ? res("400", "Invalid OTP") : res("200", "OTP verified");
            case "resetpassword":
                u = byOtp(q.get("otpcode"), true);
                if (u == null || blank(q.get("newpassword"))) return res("400", "Invalid OTP");
                u.password = q.get("newpassword");
                u.resetOtp = null;
                return res("200", "Password changed successfully");
            case "profile": {
                u = users.get(a);
                if (u == null) return res("400", "User not found");
                Map<String, Object> r = withUser(res("200", "Profile"), u);
                r.put("apartment_result", m("apartment_result", apartments(null)));
                return r;
            }
            case "updateprofile":
                if (u == null) return res("400", "User not found");
                if (!blank(q.get("username"))) u.name = q.get("username");
                if (!blank(q.get("usermobile"))) u.mobile = q.get("usermobile");
                if (q.get("plotno") != null) u.plotno = q.get("plotno");
                u.apartment = i(q, "apartment");
                u.block = i(q, "block");
                return res("200", "Profile updated successfully");
            case "updateFcmToken":
                if (users.containsKey(q.get("userId"))) users.get(q.get("userId")).token = q.get("fcmToken");
                return res("200", "Token updated");
            case "locationlist":
                return m("code", "200", "apartment_result", apartments(null));
            case "locations":
                return m("code", "200", "location_result", seed.get("locations"));
            case "apartmentlist":
                return m("code", "200", "apartment_result", apartments(q.get("locationid")));
            case "requestapartment":
                requests.add(q);
                return res("200", "Your apartment request has been sent");
            case "getBlocksList": {
                JsonObject ap = byId("apartments", a);
                return m("blocks", ap == null ? new JsonArray() : ap.get("blocks"));
            }
            case "slider": {
                List<Object> sl = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("sliders")) sl.add(m("slider", IMG + e.getAsString()));
                return m("notification_enable", "1", "notification_message", s(seed, "notification_message"), "code", "200",
                        "slider_result", sl, "banners_enable", "1", "banners_result", seed.get("banners"));
            }
            case "superCatlist":
                return m("code", "200", "menu_result", seed.get("supercategories"));
            case "menulist": {
                JsonArray r = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("categories"))
                    if (blank(q.get("supercategory_id")) || q.get("supercategory_id").equals(s(e.getAsJsonObject(), "supercategory_id"))) r.add(e);
                return m("code", r.size() > 0 ? "200" : "400", "description", r.size() > 0 ? "Categories" : "No categories found", "menu_result", r);
            }
            case "products": {
                String cat = q.get("categoryid"), sc = q.get("supercategory_id");
                boolean byCat = !blank(cat) && !"0".equals(cat);
                List<Object> r = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("products")) {
                    JsonObject pr = e.getAsJsonObject(), c = byId("categories", s(pr, "menu_id"));
                    if (byCat ? cat.equals(s(pr, "menu_id")) : c != null && s(c, "supercategory_id").equals(sc)) r.add(productJson(pr, q.get("userid")));
                }
                JsonObject c = byCat ? byId("categories", cat) : null;
                return m("code", r.isEmpty() ? "400" : "200", "description", r.isEmpty() ? "No products found" : "Products",
                        "menu_details", m("code", "200", "menu_details", m("banner_image", c == null ? null : s(c, "banner_image"))), "products_result", r);
            }
            case "productdetails": {
                JsonObject pr = product(q.get("productid") != null ? q.get("productid") : q.get("id"));
                if (pr == null) return res("400", "Product not found");
                Map<String, Object> r = res("200", "Product details");
                r.put("product_result", productJson(pr, q.get("userid")));
                return r;
            }
            case "getdates":
                return m("current_date", today().toString(), "start_date", today().plusDays(1).toString(), "end_date", today().plusMonths(1).toString());
            case "paymentgatewaydetails":
                return seed.get("payment_settings");
            case "cartcount":
                return m("cart_count", "" + cart(a).size());
            case "cartlist": {
                List<Object> r = new ArrayList<>();
                double st = 0;
                for (Line l : cart(a)) {
                    r.add(cartItem(l));
                    if (l.sub) st += total(l)[0] + total(l)[1];
                }
                return m("code", r.isEmpty() ? "400" : "200", "description", r.isEmpty() ? "Your cart is empty" : "Cart",
                        "subscriptions_total_amount", n(st), "cart_result", r);
            }
            case "cartproperties":
                return m("cart_count", "" + cart(a).size(), "cart_total", n(cartTotal(a)), "smiley_cash", n(users.containsKey(a) ? users.get(a).wallet : 0));
            case "instantCart": {
                JsonObject pr = product(q.get("productid"));
                if (u == null || pr == null) return m("code", 400, "description", u == null ? "Please login to add products" : "Product not found");
                Line l = null;
                for (Line x : cart(u.id)) if (!x.sub && x.pid.equals(q.get("productid"))) l = x;
                if (l == null) {
                    l = new Line();
                    l.id = id();
                    l.user = u.id;
                    l.pid = q.get("productid");
                    l.menu = blank(q.get("menuid")) ? s(pr, "menu_id") : q.get("menuid");
                    l.start = l.end = today().plusDays(1);
                    lines.add(l);
                }
                l.qty += Math.max(1, i(q, "quantity"));
                return m("code", 200, "cartCount", cart(u.id).size(), "cart_id", l.id, "description", "Product added to cart");
            }
            case "incDec": {
                Line l = line(q.get("cartid"));
                if (u == null || l == null || l.state != 0 || !l.user.equals(u.id)) return m("code", 400, "description", "Cart item not found");
                l.qty = Math.max(0, l.qty + ("inc".equals(q.get("action")) ? 1 : -1));
                return m("code", 200, "itemsCount", "" + l.qty, "item_total_price", n(total(l)[0] + total(l)[1]),
                        "totalPrice", n(cartTotal(u.id)), "description", "Cart updated");
            }
            case "cartdelete": {
                String uid = q.get("userid"), pid = q.get("productid");
                boolean hit = lines.removeIf(l -> l.state == 0 && l.user.equals(uid) && l.pid.equals(pid));
                Map<String, Object> r = res(hit ? "200" : "400", hit ? "Product removed from cart" : "Product is not in the cart");
                r.put("cart_count", "" + cart(uid).size());
                return r;
            }
            case "clearcart": {
                String uid = q.get("userid");
                lines.removeIf(l -> l.state == 0 && l.user.equals(uid));
                return res("200", "Cart cleared");
            }
            case "subscribeproduct": {
                JsonObject pr = product(q.get("productid"));
                if (u == null || pr == null) return res("400", u == null ? "Please login to subscribe" : "Product not found");
                Line l = null;
                for (Line x : cart(u.id)) if (x.sub && x.pid.equals(q.get("productid"))) l = x;
                if (l == null) {
                    l = new Line();
                    l.id = id();
                    l.user = u.id;
                    l.pid = q.get("productid");
                    l.sub = true;
                    lines.add(l);
                }
                l.menu = blank(q.get("menuid")) ? s(pr, "menu_id") : q.get("menuid");
                l.start = date(q.get("startdate"), today().plusDays(1));
                l.end = date(q.get("enddate"), l.start.plusMonths(1));
                for (int d = 0; d < 7; d++) l.days[d] = i(q, DAYS[d]);
                return res("200", "Product subscribed successfully");
            }
            case "subscription": {
                List<Object> r = new ArrayList<>();
                for (Line l : lines) if (l.sub && l.state < 2 && l.user.equals(a)) r.add(subItem(l));
                return m("code", "200", "description", r.isEmpty() ? "No subscriptions" : "Subscriptions", "subscription_result", r);
            }
            case "editsubscription": {
                Line l = subLine(q);
                if (l == null) return res("400", "Subscription not found");
                Map<String, Object> r = res("200", "Subscription details");
                r.put("subscription_result", subItem(l));
                return r;
            }
            case "updatesubscription":
                return updateSubscription(q, u);
            case "endsubscription": {
                Line l = subLine(q);
                if (l == null) return res("400", "Subscription not found");
                if (l.state == 0) {
                    lines.remove(l);
                    return res("200", "Subscription removed");
                }
                double c = 0;
                for (LocalDate d = today().plusDays(1); !d.isAfter(l.end); d = d.plusDays(1)) c += cancel(l, d);
                if (l.end.isAfter(today())) l.end = today();
                l.state = 2;
                txn(u, "3", "Subscription ended", c, 0, "SUB" + l.id);
                return res("200", "Subscription ended" + (c > 0 ? ", Rs. " + n(c) + " added to your smiley cash" : ""));
            }
            case "calender": {
                List<Object> r = new ArrayList<>();
                for (LocalDate d = today().minusDays(31); d.isBefore(today().plusDays(62)); d = d.plusDays(1))
                    if (!deliveries(a, d).isEmpty()) r.add(d.toString());
                return m("code", "200", "calender_result", r);
            }
            case "calenderproducts": {
                List<Map<String, Object>> r = deliveries(q.get("userid"), date(q.get("date"), today()));
                return m("code", r.isEmpty() ? "400" : "200", "description", r.isEmpty() ? "No orders scheduled" : "Orders", "calenderproduct_result", r);
            }
            case "tommorowcart": {
                List<Map<String, Object>> r = deliveries(a, today().plusDays(1));
                return m("code", r.isEmpty() ? "400" : "200", "description", r.isEmpty() ? "No orders for tomorrow" : "Orders", "tomorrowcart_result", r);
            }
            case "updatecart": {
                Line l = line(q.get("cartid"));
                LocalDate d = date(q.get("order_date"), null);
                if (u == null || l == null || l.state == 0 || d == null) return m("code", "400", "description", "Order not found", "action_dec", "0");
                int was = qtyOn(l, d), nq = i(q, "qty");
                pends.removeIf(x -> x.line.equals(l.id) && x.date.equals(d));
                if (nq < was && "1".equals(q.get("enable_smileycash"))) {
                    double c = (was - nq) * price(product(l.pid));
                    l.over.put(d, nq);
                    txn(u, "3", "Quantity reduced on " + d, c, 0, "UC" + l.id);
                    return m("code", "200", "description", "Rs. " + n(c) + " added to your smiley cash", "action_dec", "1");
                }
                if (nq > was) pend(l, d, nq - was);
                return m("code", "200", "description", "Quantity updated", "action_dec", "0");
            }
            case "cancelproduct": {
                Line l = line(q.get("cartid"));
                LocalDate d = date(q.get("orderdate"), null);
                double c = u == null || l == null || d == null || !l.user.equals(u.id) ? 0 : cancel(l, d);
                if (c == 0) return res("400", "Nothing to cancel");
                txn(u, "3", "Product cancelled on " + d, c, 0, "CP" + l.id);
                return res("200", "Product cancelled, Rs. " + n(c) + " added to your smiley cash");
            }
            case "canceldayorder": {
                LocalDate d = date(q.get("orderdate"), null);
                double c = 0;
                if (u != null && d != null) for (Line l : lines) if (l.state > 0 && l.user.equals(u.id)) c += cancel(l, d);
                if (c == 0) return res("400", "No orders on this date");
                txn(u, "3", "Order cancelled on " + d, c, 0, "CD" + d);
                return res("200", "Order cancelled, Rs. " + n(c) + " added to your smiley cash");
            }
            case "cartcheckout": {
                List<Object> r = new ArrayList<>();
                for (Pend x : pending(q.get("userid"))) {
                    JsonObject pr = product(line(x.line).pid);
                    r.add(m("checkoutid", x.id, "productid", s(pr, "id"), "product_name", s(pr, "title"), "product_units", s(pr, "productunits"),
                            "product_image", s(pr, "productimage"), "product_org_price", s(pr, "productprice"), "deliverycharge", "0",
                            "current_qty", "" + x.qty, "selling_price", n(price(pr)), "current_total", n(x.qty * price(pr)), "order_date", x.date.toString()));
                }
                return m("code", r.isEmpty() ? "400" : "200", "description", r.isEmpty() ? "Your cart is empty" : "Checkout", "checkout_result", r);
            }
            case "cartcheckoutproperties":
            case "dayordercheckout": {
                double t = 0;
                int qty = 0;
                List<Pend> ps = pending(q.get("userid"));
                for (Pend x : ps) {
                    t += x.qty * price(product(line(x.line).pid));
                    qty += x.qty;
                }
                return m("code", ps.isEmpty() ? "400" : "200", "description", ps.isEmpty() ? "Nothing to check out" : "Checkout", "total_items", "" + ps.size(),
                        "total_qty", "" + qty, "total_product_price", n(t), "total_deliver_charges", "0", "total_price", n(Math.round(t)));
            }
            case "cartcheckoutdelete": {
                String uid = q.get("userid"), cid = q.get("checkoutid");
                return pends.removeIf(x -> x.user.equals(uid) && x.id.equals(cid)) ? res("200", "Item removed") : res("400", "Item not found");
            }
            case "cartcheckoutdeleteall": {
                String uid = q.get("user_id");
                pends.removeIf(x -> x.user.equals(uid));
                return res("200", "All items removed");
            }
            case "ordercheckoutpaymentsuccess":
            case "subscriptionsuccess": {
                List<Pend> ps = u == null ? List.of() : pending(u.id);
                if (ps.isEmpty()) return res("400", "Nothing to pay");
                double t = 0;
                for (Pend x : ps) {
                    Line l = line(x.line);
                    t += x.qty * price(product(l.pid));
                    l.over.put(x.date, qtyOn(l, x.date) + x.qty);
                }
                pends.removeAll(ps);
                double cash = "1".equals(q.getOrDefault("smileycash", q.get("enablesmileycash"))) ? Math.min(u.wallet, t) : 0;
                txn(u, "4", "Order changes", cash, t - cash, "CK" + id());
                return res("200", "Order updated successfully");
            }
            case "createorder": {
                u = users.get(q.get("user_id"));
                List<Line> c = u == null ? List.of() : cart(u.id);
                if (c.isEmpty()) return res("400", "Your cart is empty");
                Ord o = new Ord();
                o.id = id();
                o.user = u.id;
                o.time = now();
                o.total = cartTotal(u.id);
                for (Line l : c) {
                    o.lines.add(l.id);
                    o.dc += total(l)[1];
                }
                o.share = "1".equals(q.get("smileycash")) ? Math.min(u.wallet, o.total) : 0;
                o.gw = o.total - o.share;
                orders.add(o);
                Map<String, Object> r = res("200", "Order created");
                r.putAll(m("order_id", o.id, "order_number", "SS0" + o.id, "total_price", n(o.total), "smileycash_deduction_amount", n(o.share), "paymentgateway_amount", n(o.gw)));
                return r;
            }
            case "orderpaymentsuccess": {
                Ord o = order(a);
                if (o == null || !o.status.equals("pending")) return res("400", "Order not found");
                u = users.get(o.user);
                o.status = "paid";
                o.payment = b;
                for (String id : o.lines) {
                    Line l = line(id);
                    if (l == null || l.state != 0) continue;
                    l.state = 1;
                    o.items.add(cartItem(l));
                }
                o.share = Math.min(o.share, u.wallet);
                txn(u, "1", "Order SS0" + o.id, o.share, o.gw, "SS0" + o.id);
                Map<String, Object> r = res("200", "Order placed successfully");
                r.put("order_id", o.id);
                return r;
            }
            case "orderpaymentfail": {
                Ord o = order(a);
                if (o == null || !o.status.equals("pending")) return res("400", "Order not found");
                o.status = "failed";
                return res("200", "Payment failed");
            }
            case "orders": {
                List<Object> r = new ArrayList<>();
                for (Ord o : paidOrders(q.get("userid")))
                    r.add(m("orderid", o.id, "order_number", "SS0" + o.id, "user_id", o.user, "order_qty", "" + o.items.size(), "total_price", n(o.total),
                            "order_total_items", "" + o.items.size(), "order_date", o.time, "smileycash_usage", o.share > 0 ? "1" : "0", "smileycash_amount", n(o.share)));
                return m("code", r.isEmpty() ? "400" : "200", "description", r.isEmpty() ? "No orders found" : "Orders", "order_resut", r);
            }
            case "myorders_new": {
                List<Ord> all = paidOrders(q.get("userid"));
                List<Object> r = new ArrayList<>();
                for (Ord o : page(all, i(q, "index") - 1, i(q, "pageSize"))) {
                    List<Object> items = new ArrayList<>();
                    for (Map<String, Object> x : o.items) {
                        Map<String, Object> it = new LinkedHashMap<>(x);
                        it.put("cart_status", today().isAfter(date((String) x.get("enddate"), today())) ? "2" : "1");
                        items.add(it);
                    }
                    r.add(m("order_id", o.id, "ordered_date", o.time.substring(0, 10), "total_order_price", n(o.total), "total_delivery_charges", n(o.dc), "cart_result", items));
                }
                return m("status", "200", "orders", r, "totalOrders", all.size());
            }
            case "smileycash": {
                int pn = Math.max(i(q, "page_number"), 1), c = i(q, "required_count");
                return m("code", "200", "smiley_cash", n(u == null ? 0 : u.wallet), "smileycash_result", u == null ? List.of() : page(u.ledger, (pn - 1) * c, c));
            }
            case "walletAmount":
                return m("error", !users.containsKey(a), "message", users.containsKey(a) ? n(users.get(a).wallet) : "User not found");
            case "addMoney": {
                u = users.get(q.get("userId"));
                double amt = i(q, "amount");
                String pay = q.get("paymentId");
                if (u == null || amt <= 0 || blank(pay) || !"1".equals(q.get("status"))) return m("code", "400", "message", "Invalid request");
                if (!payments.add(pay)) return m("code", "400", "message", "Payment already added");
                txn(u, "2", "Money added to smiley cash", amt, 0, pay);
                return m("code", "200", "message", "Rs. " + n(amt) + " added to your smiley cash");
            }
            case "faq":
                return m("code", "200", "faq_result", seed.get("faq"));
            case "contactsubjectlist":
                return m("code", "200", "subject_list", seed.get("subjects"));
            case "contactdetails": {
                User x = find(q.get("email"));
                if (x == null) return res("400", "No contact details");
                return m("code", "200", "contact_result", m("name", x.name, "mobile", x.mobile, "email", x.email));
            }
            case "addcontactus":
                if (blank(q.get("name")) || blank(q.get("mobile")) || blank(q.get("email")) || blank(q.get("message")) || i(q, "subject") == 0)
                    return res("400", "All fields are required");
                messages.add(q);
                return res("200", "Thank you, we will contact you soon");
            case "notificationslist": {
                List<JsonElement> all = new ArrayList<>();
                seed.getAsJsonArray("notifications").forEach(all::add);
                int pn = Math.max(i(q, "page_number"), 1), c = i(q, "required_count");
                return m("code", "200", "notifications_result", page(all, (pn - 1) * c, c));
            }
            case "generateChecksum.php": {
                StringBuilder sb = new StringBuilder();
                for (String k : new TreeSet<>(q.keySet())) sb.append(k).append('=').append(q.get(k)).append('|');
                StringBuilder h = new StringBuilder();
                // The checksum here is a plain, unkeyed SHA-256 hex digest over the parameters
                // sorted by name and joined as key=value|, so the same parameters always give the
                // same hash. Paytm's own checksum helpers add a random salt and encrypt the result
                // with the merchant key, so their checksum differs on each call.
                for (byte x : MessageDigest.getInstance("SHA-256").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) h.append(String.format("%02x", x));
                lastChecksumOrder = q.get("ORDER_ID");
                return m("CHECKSUMHASH", h.toString(), "ORDER_ID", q.get("ORDER_ID"), "payt_STATUS", "1");
            }
            case "merchant-status": {
                String id = s(JsonParser.parseString(q.getOrDefault("JsonData", "{}")).getAsJsonObject(), "ORDERID");
                boolean ok = id != null && paid.contains(id);
                // This stub only ever answers TXN_SUCCESS or TXN_FAILURE, and which one depends
                // only on whether the order id is in the paid set. Paytm's transaction status API
                // can also report a transaction as pending.
                return m("STATUS", ok ? "TXN_SUCCESS" : "TXN_FAILURE", "ORDERID", id, "RESPCODE", ok ? "01" : "227",
                        "RESPMSG", ok ? "Txn Success" : "Transaction has not been paid");
            }
        }
        return null;
    }

    Object updateSubscription(Map<String, String> q, User u) {
        Line l = subLine(q);
        if (l == null) return res("400", "Subscription not found");
        Line nw = new Line();
        nw.sub = true;
        nw.start = date(q.get("startdate"), l.start);
        nw.end = date(q.get("enddate"), l.end);
        for (int d = 0; d < 7; d++) nw.days[d] = q.containsKey(DAYS[d]) ? i(q, DAYS[d]) : l.days[d];
        if (l.state == 0) {
            l.start = nw.start;
            l.end = nw.end;
            l.days = nw.days;
            return m("code", "200", "description", "Subscription updated", "payable_amount", "0");
        }
        // A paid subscription keeps what was delivered; later changes are credited or left to pay.
        LocalDate from = today().plusDays(1), first = l.start.isBefore(nw.start) ? l.start : nw.start, last = l.end.isAfter(nw.end) ? l.end : nw.end;
        for (LocalDate d = first; d.isBefore(from); d = d.plusDays(1)) l.over.put(d, qtyOn(l, d));
        double credit = 0, due = 0, pr = price(product(l.pid));
        for (LocalDate d = from; !d.isAfter(last); d = d.plusDays(1)) {
            int was = qtyOn(l, d), now = base(nw, d);
            LocalDate day = d;
            pends.removeIf(x -> x.line.equals(l.id) && x.date.equals(day));
            l.over.put(d, Math.min(was, now));
            if (now > was) {
                pend(l, d, now - was);
                due += (now - was) * pr;
            } else credit += (was - now) * pr;
        }
        l.start = first;
        l.end = last;
        l.days = nw.days;
        txn(u, "3", "Subscription changed", credit, 0, "SUB" + l.id);
        return m("code", "200", "description", due > 0 ? "Pay Rs. " + n(due) + " to confirm the change" : "Subscription updated", "payable_amount", n(due));
    }

    void otp(User u, boolean reset) {
        String c;
        do c = String.valueOf(100000 + rnd.nextInt(900000)); while (byOtp(c, false) != null || byOtp(c, true) != null);
        if (reset) u.resetOtp = c;
        else u.otp = c;
        otps.put(u.mobile, c);
        otps.put(u.email.toLowerCase(Locale.ROOT), c);
        System.out.println("stub server: OTP for " + u.mobile + " / " + u.email + ": " + c);
    }

    User byOtp(String c, boolean reset) {
        for (User u : users.values()) if (c != null && c.trim().equals(reset ? u.resetOtp : u.otp)) return u;
        return null;
    }

    Ord order(String id) {
        for (Ord o : orders) if (o.id.equals(id)) return o;
        return null;
    }

    List<Ord> paidOrders(String uid) {
        List<Ord> r = new ArrayList<>();
        for (Ord o : orders) if (o.status.equals("paid") && o.user.equals(uid)) r.add(0, o);
        return r;
    }
}
