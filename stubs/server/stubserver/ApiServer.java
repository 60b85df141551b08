// Stand-in for the app's servers: the RenraRel API on every host and prefix the app uses
// (api.example, dev-api.example, backend.example, shop-api.example, api-host.example,
// app-server.example) and the Paytm checksum/status services, on 127.0.0.1:80 (http) and :443 (https).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {
    static final String[] PREFIXES = {"/RenraRel/api", "/service/api", "/api"};
    static final Gson GSON = new Gson();
    static final Store store = new Store();
    static HttpServer http;
    static HttpsServer https;
    static ObjectName name;

    /** JVM-wide entry (a JMX bean), so test classes loaded by another class loader reach the running server. */
    public interface Calls {
        Object call(Object[] a);
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.sleep(Long.MAX_VALUE);
    }

    public static synchronized void start() {
        try {
            if (mbs().isRegistered(name())) return;
            store.load();
            ExecutorService ex = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            http.createContext("/", ApiServer::serve);
            http.setExecutor(ex);
            http.start();
            File ks = new File(System.getProperty("stubs.keystore", "target/stubs.jks"));
            if (ks.isFile()) {
                KeyStore k = KeyStore.getInstance("JKS");
                try (InputStream in = new FileInputStream(ks)) {
                    k.load(in, "changeit".toCharArray());
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(k, "changeit".toCharArray());
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(kmf.getKeyManagers(), null, null);
                https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(ssl));
                https.createContext("/", ApiServer::serve);
                https.setExecutor(ex);
                https.start();
            } else System.out.println("stub server: no keystore at " + ks + ", https not served");
            mbs().registerMBean(new StandardMBean((Calls) ApiServer::local, Calls.class), name());
            System.out.println("stub server: listening on 127.0.0.1:80" + (https != null ? " and :443" : ""));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reloads the seed and drops everything stored since. */
    public static void reset() {
        call("reset");
    }

    /** The last OTP issued (sign-up, resend or forgot password) for a mobile number or email. */
    public static String lastOtp(String mobileOrEmail) {
        return (String) call("lastOtp", mobileOrEmail);
    }

    /** Makes the Paytm status route answer TXN_SUCCESS for this order id. */
    public static void markPaid(String orderId) {
        call("markPaid", orderId);
    }

    /** The ORDER_ID of the last checksum request (Paytm order ids are made by the app). */
    public static String lastChecksumOrderId() {
        return (String) call("lastChecksumOrderId");
    }

    /** The profile (as user_result) of a user found by id, email or mobile; null if none. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> user(String idOrLogin) {
        return (Map<String, Object>) call("user", idOrLogin);
    }

    /** The device token a user's last /updateFcmToken (or sign-up, social login) carried. */
    public static String token(String userId) {
        return (String) call("token", userId);
    }

    public static double wallet(String userId) {
        return (Double) call("wallet", userId);
    }

    /** The user's cart lines, as /cartlist sends them. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> cart(String userId) {
        return (List<Map<String, Object>>) call("cart", userId);
    }

    /** The user's subscriptions (in the cart or paid, not ended), as /subscription sends them. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> subscriptions(String userId) {
        return (List<Map<String, Object>>) call("subscriptions", userId);
    }

    /** The user's deliveries on a date (yyyy-MM-dd), as /calenderproducts sends them. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> deliveries(String userId, String date) {
        return (List<Map<String, Object>>) call("deliveries", userId, date);
    }

    /** The user's orders: order_id, status (pending, paid, failed), total, smileycash, gateway. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> orders(String userId) {
        return (List<Map<String, Object>>) call("orders", userId);
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> contactMessages() {
        return (List<Map<String, String>>) call("messages");
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> apartmentRequests() {
        return (List<Map<String, String>>) call("requests");
    }

    static Object call(Object... a) {
        start();
        try {
            return mbs().invoke(name(), "call", new Object[]{a}, new String[]{Object[].class.getName()});
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Object local(Object[] a) {
        synchronized (store) {
            try {
                String k = a.length > 1 ? (String) a[1] : null;
                switch ((String) a[0]) {
                    case "reset":
                        store.load();
                        return null;
                    case "lastOtp":
                        return k == null ? null : store.otps.get(k.contains("@") ? k.toLowerCase(Locale.ROOT) : k);
                    case "markPaid":
                        store.paid.add(k);
                        return null;
                    case "lastChecksumOrderId":
                        return store.lastChecksumOrder;
                    case "user": {
                        Store.User u = store.users.containsKey(k) ? store.users.get(k) : store.find(k);
                        return u == null ? null : store.userJson(u);
                    }
                    case "token":
                        return store.users.containsKey(k) ? store.users.get(k).token : null;
                    case "wallet":
                        return store.users.containsKey(k) ? store.users.get(k).wallet : 0.0;
                    case "cart": {
                        List<Map<String, Object>> r = new ArrayList<>();
                        for (Store.Line l : store.cart(k)) r.add(store.cartItem(l));
                        return r;
                    }
                    case "subscriptions": {
                        List<Map<String, Object>> r = new ArrayList<>();
                        for (Store.Line l : store.lines) if (l.sub && l.state < 2 && l.user.equals(k)) r.add(store.subItem(l));
                        return r;
                    }
                    case "deliveries":
                        return store.deliveries(k, Store.date((String) a[2], null));
                    case "orders": {
                        List<Map<String, Object>> r = new ArrayList<>();
                        for (Store.Ord o : store.orders)
                            if (o.user.equals(k))
                                r.add(Store.m("order_id", o.id, "status", o.status, "total", Store.n(o.total), "smileycash", Store.n(o.share), "gateway", Store.n(o.gw), "payment", o.payment));
                        return r;
                    }
                    case "messages":
                        return new ArrayList<>(store.messages);
                    case "requests":
                        return new ArrayList<>(store.requests);
                }
                return null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static void serve(HttpExchange x) {
        try {
            String path = x.getRequestURI().getPath();
            String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = x.getRequestHeaders().getFirst("Content-Type");
            System.out.println("stub server: " + x.getRequestMethod() + " " + x.getRequestHeaders().getFirst("Host") + x.getRequestURI()
                    + (body.isEmpty() ? "" : " " + (body.length() > 300 ? body.substring(0, 300) + "..." : body)));
            if (path.startsWith("/images/")) {
                send(x, 200, "image/png", png(path));
                return;
            }
            Map<String, String> q = new LinkedHashMap<>();
            form(x.getRequestURI().getRawQuery(), q);
            if (type != null && type.contains("json") && !body.isBlank()) {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject())
                    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet())
                        if (!f.getValue().isJsonNull()) q.put(f.getKey(), f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : f.getValue().toString());
            } else form(body, q);
            for (String p : PREFIXES)
                if (path.startsWith(p + "/")) {
                    path = path.substring(p.length());
                    break;
                }
            Object r = store.handle(path.substring(1).split("/"), q);
            send(x, r == null ? 404 : 200, "application/json; charset=UTF-8",
                    GSON.toJson(r == null ? Store.res("404", "No such route: " + path) : r).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(x, 500, "application/json; charset=UTF-8", GSON.toJson(Store.res("500", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        } finally {
            x.close();
        }
    }

    static void form(String s, Map<String, String> q) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange x, int status, String type, byte[] b) throws Exception {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, b.length);
        x.getResponseBody().write(b);
    }

    /** A small solid-colour PNG, its colour taken from the image name. */
    static byte[] png(String name) throws Exception {
        BufferedImage im = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 256; i++) im.setRGB(i % 16, i / 16, name.hashCode() & 0xffffff);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(im, "png", b);
        return b.toByteArray();
    }

    static MBeanServer mbs() {
        return ManagementFactory.getPlatformMBeanServer();
    }

    static ObjectName name() {
        try {
            return name != null ? name : (name = new ObjectName("stubserver:type=ApiServer"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
