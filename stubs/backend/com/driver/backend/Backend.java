// Stand-in for the app's REST server, which cannot be had here: a small in-memory HTTP server
// (JDK HttpServer + Gson) that answers every call of com.driver.api.ApiService. Logic is in Store.
package com.driver.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {

    /** A running server: its bound port, base URL and stop(). */
    public static final class Handle {
        public final int port;
        private final HttpServer server;
        private final ExecutorService pool;

        Handle(HttpServer server, ExecutorService pool) {
            this.server = server;
            this.pool = pool;
            this.port = server.getAddress().getPort();
        }

        public int port() {
            return port;
        }

        public String url() {
            return "http://localhost:" + port + "/";
        }

        public void stop() {
            server.stop(0);
            pool.shutdownNow();
        }
    }

    /** java com.driver.backend.Backend [port, default 8080] [data file, default stubs/backend/data.json] */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Handle h = start(port, args.length > 1 ? args[1] : null);
        System.out.println("Backend stand-in listening on " + h.url());
        Thread.currentThread().join();
    }

    /** Starts a server seeded from dataFile (null: stubs/backend/data.json); port 0 takes any free port. */
    public static Handle start(int port, String dataFile) throws IOException {
        Path data = Paths.get(dataFile != null ? dataFile : "stubs/backend/data.json").toAbsolutePath();
        Store store = new Store(JsonParser.parseString(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).getAsJsonObject());
        Path files = Files.createTempDirectory("backend-files");
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", ex -> {
            try {
                handle(ex, store, files, data.getParent());
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, json(false, "Server error: " + e));
            } finally {
                ex.close();
            }
        });
        server.start();
        return new Handle(server, pool);
    }

    private static void handle(HttpExchange ex, Store store, Path files, Path dataDir) throws IOException {
        String path = ex.getRequestURI().getPath();
        int f = path.indexOf("/files/");
        if (f >= 0) {
            String name = path.substring(f + 7);
            Path p = inside(files, name);
            if (p == null || !Files.isRegularFile(p)) p = inside(dataDir, name);
            if (p == null || !Files.isRegularFile(p)) {
                send(ex, 404, json(false, "No such file"));
                return;
            }
            byte[] b = Files.readAllBytes(p);
            String type = URLConnection.guessContentTypeFromName(p.getFileName().toString());
            ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(b);
            }
            return;
        }
        Store.Req req = new Store.Req();
        req.method = ex.getRequestMethod();
        req.name = path.substring(path.lastIndexOf('/') + 1);
        req.base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        req.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) req.add(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
        byte[] body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("multipart/")) {
            parseMultipart(body, ct, req, files);
        } else if (body.length > 0 && ct != null && ct.contains("json")) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                if (en.getValue().isJsonPrimitive()) req.add(en.getKey(), en.getValue().getAsString());
        } else if (body.length > 0 && ct != null && ct.contains("urlencoded")) {
            for (String kv : new String(body, StandardCharsets.UTF_8).split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) req.add(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }
        Store.Res res;
        synchronized (store) {
            res = store.call(req);
        }
        send(ex, res.code, res.body);
    }

    private static final Pattern DISPO = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    /** Splits a multipart/form-data body: text parts become fields, file parts are saved and become URLs. */
    static void parseMultipart(byte[] body, String ct, Store.Req req, Path files) throws IOException {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!bm.find()) return;
        byte[] delim = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        int pos = indexOf(all, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < all.length && all[start] == '-' && all[start + 1] == '-') break;
            int next = indexOf(all, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(all, start, headEnd - start, StandardCharsets.UTF_8);
            Map<String, String> attrs = new HashMap<>();
            for (String line : head.split("\r\n"))
                if (line.toLowerCase().startsWith("content-disposition")) {
                    Matcher m = DISPO.matcher(line);
                    while (m.find()) attrs.put(m.group(1).toLowerCase(), m.group(2));
                }
            int from = headEnd + 4;
            String name = attrs.get("name");
            if (name != null) {
                if (attrs.containsKey("filename")) {
                    String safe = attrs.get("filename").replaceAll("[^A-Za-z0-9._-]", "_");
                    String stored = SAVED.incrementAndGet() + "_" + (safe.isEmpty() ? "file" : safe);
                    Files.write(files.resolve(stored), java.util.Arrays.copyOfRange(all, from, next));
                    req.files.computeIfAbsent(name, k -> new ArrayList<>()).add("files/" + stored);
                } else {
                    req.add(name, new String(all, from, next - from, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static final java.util.concurrent.atomic.AtomicInteger SAVED = new java.util.concurrent.atomic.AtomicInteger();

    /** dir/name, or null when name would leave dir. */
    private static Path inside(Path dir, String name) {
        Path p = dir.resolve(name).normalize();
        return p.startsWith(dir.normalize()) ? p : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return s;
        }
    }

    static JsonObject json(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] b = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
