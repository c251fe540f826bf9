// Stand-in for the app's REST server, which cannot be had here: the in-memory state and the
// answer to every API call, computed from the request and that state (seeded from data.json).
package com.driver.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

class Store {

    /** One request: text fields (query, JSON body or multipart), saved file parts, the token. */
    static class Req {
        String method, name, base, token;
        final Map<String, String> fields = new HashMap<>();
        final Map<String, List<String>> files = new HashMap<>();

        void add(String k, String v) {
            fields.put(k, v);
        }

        String s(String k) {
            String v = fields.get(k);
            return v == null ? "" : v.trim();
        }

        boolean has(String k) {
            return fields.containsKey(k);
        }

        /** Stored path of the first file sent under k, or null. */
        String file(String k) {
            List<String> l = files.get(k);
            return l == null || l.isEmpty() ? null : l.get(0);
        }
    }

    static class Res {
        final int code;
        final JsonObject body;

        Res(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }

    static class Driver {
        int id;
        Integer business_id;
        String name, email, country_code, mobile_no, password, registration_type, profile_picture, device_type, device_token;
        String business_account_name = "", address = "", business_reg_number = "", onduty = "1";
        String bank_name = "", account_holder = "", account_number = "", account_type = "", branch_name = "", branch_code = "";
        final List<Vehicle> vehicles = new ArrayList<>();
        final Map<String, JsonObject> docs = new HashMap<>();
    }

    static class Vehicle {
        int id;
        String type, name, color, number;
    }

    static class Order {
        int id;
        String type, status = "pending", acceptedAt, otp;
        Integer driver;
        JsonObject src;
        final List<JsonObject> stops = new ArrayList<>();
        final List<Boolean> pickup = new ArrayList<>();
        final Set<Integer> rejected = new HashSet<>();
        final Map<String, List<String>> images = new HashMap<>();
    }

    static class Tx {
        int order, driver, owner;
        double total, commission, earning;
        String payment, date;
    }

    static class Entry {
        int owner;
        double amount;
        String type, msg, date, order;
    }

    interface Fn {
        JsonObject run(Req r, Driver me);
    }

    private static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE = 10;
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "login", "register", "forgot_password", "send_sms", "verify_otp", "reset_password", "vehicle_list"));
    private static final List<String> PROFILE_KEYS = Arrays.asList("name", "mobile_no", "email", "bank_name",
            "account_holder", "account_number", "account_type", "branch_name", "branch_code");

    private final JsonObject data;
    private final double commissionRate;
    private final Map<String, String> methods = new HashMap<>();
    private final Map<String, Fn> routes = new HashMap<>();
    private final Map<Integer, Driver> drivers = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    /** Codes sent by SMS, by mobile number as sent; verify_otp moves a matched one to verified. */
    private final Map<String, String> otps = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final List<Tx> txs = new ArrayList<>();
    private final List<Entry> wallet = new ArrayList<>();
    private final List<Entry> notes = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Random random = new Random();
    private int nextId = 1;

    Store(JsonObject data) {
        this.data = data;
        this.commissionRate = data.has("commission_rate") ? data.get("commission_rate").getAsDouble() : 0;
        for (JsonElement e : arr("orders")) seedOrder(e.getAsJsonObject().deepCopy());
        routes();
    }

    Res call(Req r) {
        Fn fn = routes.get(r.name);
        if (fn == null) return new Res(404, Backend.json(false, "Unknown API " + r.name));
        if (!methods.get(r.name).equals(r.method)) return new Res(405, Backend.json(false, "Use " + methods.get(r.name)));
        Driver me = null;
        if (!PUBLIC.contains(r.name)) {
            Integer id = tokens.get(r.token);
            me = id == null ? null : drivers.get(id);
            if (me == null) return new Res(401, Backend.json(false, "Unauthorized: sign in again"));
        }
        try {
            return new Res(200, fn.run(r, me));
        } catch (IllegalArgumentException refused) {
            return new Res(200, Backend.json(false, refused.getMessage()));
        }
    }

    private void on(String method, String name, Fn fn) {
        methods.put(name, method);
        routes.put(name, fn);
    }

    private void routes() {
        // ---- account
        on("POST", "register", (r, me) -> {
            String type = r.s("registration_type").toLowerCase(Locale.ROOT);
            String pass = r.fields.getOrDefault("password", "");
            need(!r.s("name").isEmpty() && !r.s("mobile_no").isEmpty() && !pass.isEmpty(), "Name, mobile number and password are required");
            need(type.equals("individual") || type.equals("business"), "Registration type must be individual or business");
            need(!type.equals("business") || !r.s("business_account_name").isEmpty(), "Business name is required");
            checkUnique(r.s("email"), r.s("mobile_no"), -1);
            List<Vehicle> vs = vehiclesFrom(r.s("vehicle_type"), r.s("vehicle_name"), r.s("vehicle_color"), r.s("vehicle_number"));
            need(type.equals("business") || !vs.isEmpty(), "Select at least one vehicle");
            Driver d = new Driver();
            d.id = nextId++;
            set(d, r, "name", "email", "country_code", "mobile_no", "business_account_name", "address", "business_reg_number", "device_type", "device_token");
            d.password = pass;
            d.registration_type = type;
            d.vehicles.addAll(vs);
            drivers.put(d.id, d);
            return ok("Registration successful", "data", session(d, newToken(d), r.base));
        });
        on("POST", "login", (r, me) -> {
            Driver d = null;
            for (Driver x : drivers.values())
                if (!x.email.isEmpty() && x.email.equalsIgnoreCase(r.s("email")) || sameMobile(x, r.s("email"))) d = x;
            need(d != null, "No account found for " + r.s("email"));
            need(d.password.equals(r.fields.getOrDefault("password", "")), "Incorrect password");
            d.device_token = r.s("device_token");
            return ok("Login successful", "data", session(d, newToken(d), r.base));
        });
        on("GET", "my_profile", (r, me) -> ok("Profile", "data", session(me, r.token, r.base)));
        on("POST", "forgot_password", (r, me) -> {
            Driver d = byMobile(r.s("mobile_no"));
            need(d != null, "Mobile number is not registered");
            otps.put(r.s("mobile_no"), otp());
            return ok("OTP sent to your mobile number");
        });
        on("POST", "send_sms", (r, me) -> {
            need(!r.s("mobile_no").isEmpty(), "Mobile number is required");
            need(byMobile(r.s("mobile_no")) == null, "Mobile number already registered");
            otps.put(r.s("mobile_no"), otp());
            return ok("OTP sent to your mobile number");
        });
        // The code goes by SMS only; the app sends what the user typed, and only a match counts.
        on("POST", "verify_otp", (r, me) -> {
            need(otps.containsKey(r.s("mobile_no")), "Request an OTP first");
            need(otps.get(r.s("mobile_no")).equals(r.s("otp")), "otp not match");
            otps.remove(r.s("mobile_no"));
            verified.add(r.s("mobile_no"));
            return ok("OTP verified");
        });
        on("POST", "reset_password", (r, me) -> {
            Driver d = byMobile(r.s("mobile_no"));
            need(d != null, "Mobile number is not registered");
            need(verified.contains(r.s("mobile_no")), "Verify the OTP before resetting the password");
            need(!r.fields.getOrDefault("password", "").isEmpty(), "Password is required");
            d.password = r.fields.get("password");
            verified.remove(r.s("mobile_no"));
            return ok("Password changed, sign in with the new password");
        });
        on("POST", "update_profile", (r, me) -> {
            need(!r.has("name") || !r.s("name").isEmpty(), "Name is required");
            need(!r.has("mobile_no") || !r.s("mobile_no").isEmpty(), "Mobile number is required");
            checkUnique(r.has("email") ? r.s("email") : "", r.has("mobile_no") ? r.s("mobile_no") : "", me.id);
            for (String k : PROFILE_KEYS) if (r.has(k)) set(me, r, k);
            return ok("Profile updated");
        });
        on("POST", "update_image", (r, me) -> {
            // Sent without a picture (the profile's "remove"), it clears the picture.
            me.profile_picture = r.file("profile_picture");
            return ok(me.profile_picture == null ? "Profile picture removed" : "Profile picture updated");
        });
        on("POST", "update_registration_type", (r, me) -> {
            String t = r.s("registration_type").toLowerCase(Locale.ROOT);
            need(t.equals("business") || t.equals("individual"), "Unknown registration type '" + t + "'");
            if (t.equals("business")) {
                need(!r.s("business_account_name").isEmpty() && !r.s("business_reg_number").isEmpty(), "Business name and registration number are required");
                me.business_account_name = r.s("business_account_name");
                me.business_reg_number = r.s("business_reg_number");
            }
            me.registration_type = t;
            return ok(t.equals("business") ? "Your account is now a business account" : "Your account is now an individual account");
        });
        // ---- vehicles
        on("GET", "vehicle_list", (r, me) -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : arr("vehicle_types")) a.add(typeJson(e.getAsJsonObject(), r.base));
            return ok("Vehicle types", "data", a);
        });
        on("GET", "driver_vehicle_list", (r, me) -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : arr("vehicle_types")) {
                JsonObject t = typeJson(e.getAsJsonObject(), r.base);
                Vehicle v = vehicleOf(me, str(t, "vehicle_id"));
                t.addProperty("vehicle_id", Integer.parseInt(str(t, "vehicle_id")));
                if (v != null) t.addProperty("pk_vehicle_id", v.id);
                t.addProperty("is_vehicle", v != null);
                a.add(t);
            }
            return ok("Your vehicles", "data", a);
        });
        on("POST", "add_driver_vehicle", (r, me) -> {
            JsonObject t = type(r.s("vehicle_type"));
            need(vehicleOf(me, str(t, "vehicle_id")) == null, "You already have a " + str(t, "vehicle_type"));
            me.vehicles.add(vehicle(str(t, "vehicle_id"), r.s("vehicle_name"), r.s("vehicle_color"), r.s("vehicle_number")));
            return ok("Vehicle added");
        });
        on("POST", "update_vehicle_details", (r, me) -> {
            JsonObject t = type(r.s("vehicle_type"));
            Vehicle v = vehicleOf(me, str(t, "vehicle_id"));
            if (v == null) v = vehicle(str(t, "vehicle_id"), "", "", "");
            v.name = r.s("vehicle_name");
            v.color = r.s("vehicle_color");
            v.number = r.s("vehicle_number");
            me.vehicles.remove(v);
            me.vehicles.add(0, v);
            if (r.file("profile_picture") != null) me.profile_picture = r.file("profile_picture");
            return ok("Vehicle details updated");
        });
        // ---- documents
        on("GET", "document_list", (r, me) -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : arr("document_types")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                JsonObject det = me.docs.get(str(d, "document_id"));
                if (det != null) d.add("document_details", obj("front_side", abs(r.base, str(det, "front_side")),
                        "back_side", abs(r.base, str(det, "back_side")), "expiry_date", str(det, "expiry_date")));
                a.add(d);
            }
            return ok("Documents", "data", a);
        });
        on("POST", "upload_document", (r, me) -> {
            JsonObject type = null;
            for (JsonElement e : arr("document_types"))
                if (str(e.getAsJsonObject(), "document_id").equals(r.s("document_id"))) type = e.getAsJsonObject();
            need(type != null, "Unknown document '" + r.s("document_id") + "'");
            JsonObject det = me.docs.containsKey(r.s("document_id")) ? me.docs.get(r.s("document_id")).deepCopy() : new JsonObject();
            if (r.file("front_side") != null) det.addProperty("front_side", r.file("front_side"));
            if (r.file("back_side") != null) det.addProperty("back_side", r.file("back_side"));
            if (!r.s("expiry_date").isEmpty()) det.addProperty("expiry_date", r.s("expiry_date"));
            need(!"true".equalsIgnoreCase(str(type, "front_side_option")) || det.has("front_side"), "The front side image is required");
            need(!"true".equalsIgnoreCase(str(type, "back_side_option")) || det.has("back_side"), "The back side image is required");
            need(!"true".equalsIgnoreCase(str(type, "expiry_date_option")) || det.has("expiry_date"), "The expiry date is required");
            me.docs.put(r.s("document_id"), det);
            return ok(str(type, "document") + " uploaded");
        });
        on("GET", "account_status", (r, me) -> ok("Account status", "account_status", accountStatus(me)));
        // ---- orders
        on("GET", "new_order_list", (r, me) -> {
            JsonArray a = new JsonArray();
            for (Order o : orders.values()) if (offered(o, me)) a.add(orderJson(o, me, true));
            return ok("New orders", "data", obj("onduty", me.onduty, "new_order", a, "driver_name", me.name, "driver_id", String.valueOf(me.id),
                    "profile_picture", abs(r.base, me.profile_picture), "wallet", money(balance(me.id))));
        });
        on("GET", "accepted_order_list", (r, me) -> myOrders(me, "ongoing"));
        on("GET", "order_history", (r, me) -> myOrders(me, "completed"));
        on("GET", "order_detail", (r, me) -> {
            Order o = order(r.s("order_id"));
            need(offered(o, me) || o.rejected.contains(me.id) || o.driver != null && scope(me).contains(o.driver), "Order #" + r.s("order_id") + " is not available to you");
            return ok("Order detail", "data", orderJson(o, me, false));
        });
        on("POST", "change_order_status", (r, me) -> changeStatus(order(r.s("order_id")), me, r.s("order_status").toLowerCase(Locale.ROOT), r.s("location_id")));
        on("POST", "submit_images", (r, me) -> {
            Order found = null;
            for (Order o : orders.values())
                for (JsonObject s : o.stops) if (str(s, "location_id").equals(r.s("location_id"))) found = o;
            need(found != null && mine(me, found.driver), "Unknown location '" + r.s("location_id") + "'");
            List<String> imgs = r.files.getOrDefault("images[]", Collections.emptyList());
            need(!imgs.isEmpty(), "No images received");
            found.images.computeIfAbsent(r.s("location_id"), k -> new ArrayList<>()).addAll(imgs);
            return ok(imgs.size() + " image(s) saved for order #" + found.id);
        });
        on("POST", "delivery_otp", (r, me) -> {
            Order o = order(r.s("order_id"));
            need(mine(me, o.driver) && !o.status.equals("completed"), "Order #" + o.id + " is not in your hands");
            if (r.has("otp")) { // the code the receiver gave, typed in by the driver: checked here, never sent out
                need(o.otp != null && o.otp.equals(r.s("otp")), "Invalid OTP");
                return ok("OTP verified");
            }
            o.otp = otp();
            return ok("OTP sent to the receiver");
        });
        // ---- money, notifications, dashboard
        on("GET", "wallet_list", (r, me) -> {
            JsonArray a = new JsonArray();
            for (int i = wallet.size() - 1; i >= 0; i--) {
                Entry e = wallet.get(i);
                if (e.owner == me.id) a.add(obj("fk_driver_id", e.owner, "created_date", e.date, "message", e.msg,
                        "transaction", money(e.amount), "transactions_type", e.type));
            }
            return ok("Wallet", "wallet_balance", balance(me.id), "transactions", a);
        });
        on("GET", "earnings_list", (r, me) -> {
            String p = r.s("type").toLowerCase(Locale.ROOT);
            need(Arrays.asList("today", "week", "month", "year").contains(p), "Unknown period '" + p + "'");
            LocalDateTime now = LocalDateTime.now();
            JsonArray a = new JsonArray();
            double sum = 0;
            for (int i = txs.size() - 1; i >= 0; i--) {
                Tx t = txs.get(i);
                LocalDateTime d = LocalDateTime.parse(t.date, FMT);
                boolean in = p.equals("today") ? d.toLocalDate().equals(now.toLocalDate())
                        : p.equals("week") ? !d.isBefore(now.minusDays(7))
                        : p.equals("month") ? d.getYear() == now.getYear() && d.getMonth() == now.getMonth()
                        : d.getYear() == now.getYear();
                if (!in || !(t.driver == me.id || t.owner == me.id)) continue;
                sum += t.earning;
                a.add(obj("fk_order_id", t.order, "payment_method", t.payment, "total_amount", money(t.total), "commission", money(t.commission),
                        "driver_earning", money(t.earning), "driver_name", drivers.get(t.driver).name, "transactions_type", "credit", "created_date", t.date));
            }
            return ok("Earnings", "data", a, "total_earnings", money(sum));
        });
        on("GET", "my_earnings", (r, me) -> {
            List<Tx> mine = txs.stream().filter(t -> t.driver == me.id || t.owner == me.id).collect(Collectors.toList());
            return ok("Earnings", "total_orders", String.valueOf(mine.size()), "total_earnings", money(mine.stream().mapToDouble(t -> t.earning).sum()));
        });
        on("GET", "notification_list", (r, me) -> {
            JsonArray a = new JsonArray();
            for (int i = notes.size() - 1; i >= 0; i--) {
                Entry e = notes.get(i);
                if (e.owner == me.id) a.add(obj("order_id", e.order, "msg", e.msg, "date_time", e.date));
            }
            return ok("Notifications", "data", a);
        });
        on("GET", "dashboard", (r, me) -> {
            Set<Integer> scope = scope(me);
            Set<String> types = new LinkedHashSet<>();
            for (JsonElement e : arr("vehicle_types"))
                for (Integer id : scope)
                    if (vehicleOf(drivers.get(id), str(e.getAsJsonObject(), "vehicle_id")) != null) types.add(str(e.getAsJsonObject(), "vehicle_id"));
            JsonArray cards = new JsonArray();
            for (String t : types)
                for (String[] st : new String[][]{{"ongoing", "Ongoing"}, {"completed", "Completed"}}) {
                    long n = orders.values().stream().filter(o -> o.driver != null && scope.contains(o.driver) && o.type.equals(t) && matches(o, st[0])).count();
                    cards.add(obj("status", st[0], "vehicle_type", t, "text", st[1] + " " + str(type(t), "vehicle_type") + " Orders",
                            "value", String.valueOf(n), "icon", abs(r.base, str(type(t), "icon"))));
                }
            double earned = txs.stream().filter(t -> scope.contains(t.driver) || t.owner == me.id).mapToDouble(t -> t.earning).sum();
            cards.add(obj("status", "earning", "vehicle_type", "", "text", "My Earning", "value", money(earned), "icon", abs(r.base, str(data, "earning_icon"))));
            return ok("Dashboard", "data", cards, "registration_type", me.registration_type, "account_status", accountStatus(me),
                    "Wallet", balance(me.id), "is_wallet", me.business_id == null);
        });
        // ---- business accounts
        on("POST", "add_driver", (r, me) -> {
            need("business".equals(me.registration_type), "Only business accounts can add drivers");
            need(!r.s("name").isEmpty() && !r.s("mobile_no").isEmpty() && !r.fields.getOrDefault("password", "").isEmpty(), "Name, mobile number and password are required");
            checkUnique(r.s("email"), r.s("mobile_no"), -1);
            JsonObject t = type(r.s("vehicles"));
            Driver d = new Driver();
            d.id = nextId++;
            d.business_id = me.id;
            d.registration_type = "individual";
            set(d, r, "country_code", "device_type", "device_token");
            fillDriver(d, r, t);
            drivers.put(d.id, d);
            return ok(d.name + " added as your driver");
        });
        on("POST", "update_driver", (r, me) -> {
            Driver d = drivers.get(parseInt(r.s("driver_id")));
            need(d != null && mine(me, d.business_id), "Not one of your drivers");
            need(!r.s("name").isEmpty() && !r.s("mobile_no").isEmpty(), "Name and mobile number are required");
            checkUnique(r.s("email"), r.s("mobile_no"), d.id);
            fillDriver(d, r, type(r.s("vehicles")));
            return ok(d.name + " updated");
        });
        on("GET", "my_driver_list", (r, me) -> {
            JsonArray a = new JsonArray();
            for (Driver d : drivers.values()) {
                if (!mine(me, d.business_id)) continue;
                Vehicle v = d.vehicles.isEmpty() ? new Vehicle() : d.vehicles.get(0);
                a.add(obj("id", String.valueOf(d.id), "name", d.name, "email", d.email, "mobile_no", d.mobile_no, "profile_picture", abs(r.base, d.profile_picture),
                        "fk_vehicle_id", v.type == null ? null : Integer.valueOf(v.type), "vehicle_name", v.name, "vehicle_color", v.color, "vehicle_number", v.number));
            }
            return ok("Your drivers", "data", a);
        });
        on("GET", "business_vehicle_list", (r, me) -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : arr("vehicle_types")) {
                String id = str(e.getAsJsonObject(), "vehicle_id");
                boolean has = false;
                for (Integer d : scope(me)) has |= vehicleOf(drivers.get(d), id) != null;
                if (has) a.add(obj("fk_vehicle_id", Integer.valueOf(id), "vehicle_name", str(e.getAsJsonObject(), "vehicle_type")));
            }
            return ok("Business vehicles", "data", a);
        });
        on("GET", "driver_wise_order_list", (r, me) -> {
            Set<Integer> ids = scope(me);
            String did = r.s("driver_id");
            if (!did.isEmpty() && !did.equalsIgnoreCase("all")) {
                need(ids.contains(parseInt(did)), "Not one of your drivers");
                ids = Collections.singleton(parseInt(did));
            }
            String vt = r.s("vehicle_type").isEmpty() ? null : str(type(r.s("vehicle_type")), "vehicle_id");
            List<Order> list = new ArrayList<>();
            for (Order o : orders.values())
                if (o.driver != null && ids.contains(o.driver) && matches(o, r.s("status")) && (vt == null || vt.equals(o.type))) list.add(0, o);
            int page = r.s("page").isEmpty() ? 0 : parseInt(r.s("page"));
            JsonArray a = new JsonArray();
            for (int i = page * PAGE; i < Math.min(list.size(), (page + 1) * PAGE); i++) a.add(orderJson(list.get(i), me, false));
            JsonObject res = ok("Orders", "data", a);
            res.addProperty("total_page", String.valueOf((list.size() + PAGE - 1) / PAGE));
            return res;
        });
        // ---- help
        on("GET", "contact_us", (r, me) -> {
            JsonObject res = ok("Contact details");
            JsonObject c = data.getAsJsonObject("contact");
            if (c != null) for (Map.Entry<String, JsonElement> e : c.entrySet()) res.add(e.getKey(), e.getValue());
            return res;
        });
        on("GET", "problem_list", (r, me) -> ok("Problems", "data", arr("problems").deepCopy()));
        on("POST", "submit_report", (r, me) -> {
            need(!r.s("problem").isEmpty() || !r.s("report_issue").isEmpty(), "Describe the problem");
            if (!r.s("order_id").isEmpty()) order(r.s("order_id"));
            reports.add(obj("order_id", r.s("order_id"), "problem", r.s("problem"), "report_issue", r.s("report_issue"), "driver_id", me.id, "date", now()));
            return ok("Thank you, your report #" + reports.size() + " has been received");
        });
    }

    // ---- orders

    private void seedOrder(JsonObject src) {
        Order o = new Order();
        o.id = src.get("order_id").getAsInt();
        o.type = str(src, "vehicle_type");
        o.src = src;
        for (JsonElement g : src.getAsJsonArray("locations")) {
            JsonObject group = g.getAsJsonObject();
            addStop(o, group.getAsJsonObject("pickup_details"), true);
            for (JsonElement d : group.getAsJsonArray("receiver_details")) addStop(o, d.getAsJsonObject(), false);
        }
        orders.put(o.id, o);
    }

    private static void addStop(Order o, JsonObject s, boolean pickup) {
        o.stops.add(s);
        o.pickup.add(pickup);
        if (!s.has("location_id")) s.addProperty("location_id", String.valueOf(o.id * 100 + o.stops.size()));
        s.addProperty("location_index", String.valueOf(o.stops.size()));
        s.addProperty("type", pickup ? "pickup" : "drop");
        s.addProperty("status", "pending");
    }

    private boolean offered(Order o, Driver me) {
        return o.status.equals("pending") && !o.rejected.contains(me.id) && vehicleOf(me, o.type) != null;
    }

    private static boolean matches(Order o, String status) {
        if (status == null || status.isEmpty() || status.equalsIgnoreCase("all")) return !o.status.equals("pending");
        if (status.equalsIgnoreCase("ongoing")) return o.status.equals("accepted") || o.status.equals("picked_up");
        return o.status.equalsIgnoreCase(status);
    }

    private JsonObject nextStop(Order o) {
        for (JsonObject s : o.stops) if (str(s, "status").equals("pending")) return s;
        return null;
    }

    /** The order as the app reads it; the texts tell the next step (accept/reject in the new-order list). */
    private JsonObject orderJson(Order o, Driver me, boolean listEntry) {
        JsonObject j = o.src.deepCopy();
        double amount = num(str(j, "total_amount"));
        j.addProperty("order_id", String.valueOf(o.id));
        j.addProperty("vehicle_type", str(type(o.type), "vehicle_type"));
        // An order this driver rejected names no driver of theirs (0), so the app offers it no more.
        j.addProperty("driver_id", o.driver != null ? o.driver : o.rejected.contains(me.id) ? 0 : me.id);
        j.addProperty("order_status", o.status);
        j.addProperty("accepted_datetime", o.acceptedAt);
        j.addProperty("current_datetime", now());
        j.addProperty("earnings_estimate", money(amount - amount * commissionRate / 100));
        JsonObject next = nextStop(o);
        boolean offer = o.status.equals("pending") && listEntry, step = !o.status.equals("pending") && next != null;
        boolean pickup = step && o.pickup.get(o.stops.indexOf(next));
        j.addProperty("change_status_text", offer ? "accepted" : !step ? "" : pickup ? "picked_up" : "delivered");
        j.addProperty("button_text", offer ? "Accept" : !step ? "" : pickup ? "Slide to confirm pickup" : "Slide to confirm delivery");
        j.addProperty("change_status_text2", offer ? "rejected" : "");
        j.addProperty("button_text2", offer ? "Reject" : "");
        // The stop the next step is about; before acceptance the pickup, after completion the last drop.
        j.addProperty("change_status_location_id", str(next != null ? next : o.stops.get(o.stops.size() - 1), "location_id"));
        return j;
    }

    private JsonObject myOrders(Driver me, String status) {
        JsonArray a = new JsonArray();
        List<Order> all = new ArrayList<>(orders.values());
        Collections.reverse(all);
        for (Order o : all) if (mine(me, o.driver) && matches(o, status)) a.add(orderJson(o, me, false));
        return ok("Orders", "data", a);
    }

    private JsonObject changeStatus(Order o, Driver me, String status, String locationId) {
        if (status.equals("accepted")) {
            need(o.status.equals("pending"), "Order #" + o.id + " is no longer available");
            need(offered(o, me), "Order #" + o.id + " is not offered to you");
            o.driver = me.id;
            o.status = "accepted";
            o.acceptedAt = now();
            return ok("Order #" + o.id + " accepted");
        }
        if (status.equals("rejected")) {
            if (mine(me, o.driver) && o.status.equals("accepted")) {
                o.driver = null;
                o.status = "pending";
                o.acceptedAt = null;
            } else {
                need(offered(o, me), "Order #" + o.id + " is not offered to you");
            }
            o.rejected.add(me.id);
            return ok("Order #" + o.id + " rejected");
        }
        need(mine(me, o.driver) && !o.status.equals("completed"), "Order #" + o.id + " is not in your hands");
        JsonObject next = nextStop(o);
        boolean pickup = o.pickup.get(o.stops.indexOf(next));
        need(str(next, "location_id").equals(locationId), "Location " + locationId + " is not the next stop of order #" + o.id);
        need(status.equals(pickup ? "picked_up" : "delivered"), "The next step at this stop is '" + (pickup ? "picked_up" : "delivered") + "'");
        need(pickup || !"true".equalsIgnoreCase(str(next, "otp_required")) || o.images.containsKey(locationId),
                "Upload the delivery photos and signature first");
        next.addProperty("status", status);
        o.status = "picked_up";
        if (nextStop(o) == null) complete(o);
        return ok(nextStop(o) == null ? "Order #" + o.id + " completed" : (pickup ? "Parcel picked up" : "Parcel delivered"));
    }

    private void complete(Order o) {
        o.status = "completed";
        Driver d = drivers.get(o.driver);
        Tx t = new Tx();
        t.order = o.id;
        t.driver = d.id;
        t.owner = d.business_id != null ? d.business_id : d.id;
        t.total = num(str(o.src, "total_amount"));
        t.commission = Math.round(t.total * commissionRate) / 100.0;
        t.earning = t.total - t.commission;
        t.payment = str(o.src, "payment_method");
        t.date = now();
        txs.add(t);
        entry(wallet, t.owner, String.valueOf(o.id), "Earning for order #" + o.id + " (" + t.payment + ")").amount = t.earning;
        if (t.payment.equals("cash")) { // the driver kept the customer's cash: it is debited, so a wallet can go below zero
            Entry cash = entry(wallet, t.owner, String.valueOf(o.id), "Cash collected for order #" + o.id);
            cash.amount = t.total;
            cash.type = "debit";
        }
        String msg = "Order #" + o.id + " delivered. " + money(t.earning) + " credited to " + (t.owner == d.id ? "your wallet" : drivers.get(t.owner).name + "'s wallet");
        entry(notes, d.id, String.valueOf(o.id), msg);
        if (t.owner != d.id) entry(notes, t.owner, String.valueOf(o.id), d.name + ": " + msg);
    }

    private Entry entry(List<Entry> list, int owner, String order, String msg) {
        Entry e = new Entry();
        e.owner = owner;
        e.order = order;
        e.msg = msg;
        e.type = "credit";
        e.date = now();
        list.add(e);
        return e;
    }

    private double balance(int owner) {
        return wallet.stream().filter(e -> e.owner == owner).mapToDouble(e -> e.type.equals("debit") ? -e.amount : e.amount).sum();
    }

    // ---- drivers

    private JsonObject session(Driver d, String token, String base) {
        JsonObject s = obj("driver_id", String.valueOf(d.id), "token", token, "account_status", accountStatus(d), "email_verified", "0",
                "profile_picture", abs(base, d.profile_picture));
        for (String k : new String[]{"registration_type", "name", "email", "country_code", "mobile_no", "business_account_name",
                "address", "business_reg_number", "bank_name", "account_holder", "account_number", "account_type", "branch_name", "branch_code"})
            s.addProperty(k, field(d, k));
        JsonArray vs = new JsonArray();
        for (Vehicle v : d.vehicles) {
            JsonObject o = obj("vehicle_id", v.type, "vehicle_type", str(type(v.type), "vehicle_type"), "vehicle_name", v.name,
                    "vehicle_color", v.color, "vehicle_number", v.number);
            vs.add(o);
            if (vs.size() == 1) for (String k : new String[]{"vehicle_type", "vehicle_name", "vehicle_color", "vehicle_number"}) s.add(k, o.get(k));
        }
        s.add("vehicles", vs);
        return s;
    }

    private String accountStatus(Driver d) {
        for (JsonElement e : arr("document_types"))
            if (!d.docs.containsKey(str(e.getAsJsonObject(), "document_id"))) return "pending";
        return data.has("final_account_status") ? str(data, "final_account_status") : "approved";
    }

    private String newToken(Driver d) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, d.id);
        return t;
    }

    /** The business and its drivers, or just the driver. */
    private Set<Integer> scope(Driver me) {
        Set<Integer> s = new LinkedHashSet<>();
        s.add(me.id);
        for (Driver d : drivers.values()) if (mine(me, d.business_id)) s.add(d.id);
        return s;
    }

    private void fillDriver(Driver d, Req r, JsonObject type) {
        set(d, r, "name", "email", "mobile_no");
        if (!r.fields.getOrDefault("password", "").isEmpty()) d.password = r.fields.get("password");
        if (r.file("profile_picture") != null) d.profile_picture = r.file("profile_picture");
        d.vehicles.clear();
        d.vehicles.add(vehicle(str(type, "vehicle_id"), r.s("vehicle_name"), r.s("vehicle_color"), r.s("vehicle_number")));
    }

    private void checkUnique(String email, String mobile, int except) {
        for (Driver d : drivers.values()) {
            if (d.id == except) continue;
            need(email.isEmpty() || !email.equalsIgnoreCase(d.email), "Email " + email + " is already registered");
            need(mobile.isEmpty() || !sameMobile(d, mobile), "Mobile number " + mobile + " is already registered");
        }
    }

    private Driver byMobile(String mobile) {
        for (Driver d : drivers.values()) if (sameMobile(d, mobile)) return d;
        return null;
    }

    private static boolean sameMobile(Driver d, String mobile) {
        String m = mobile.replaceAll("\\D", "");
        return !m.isEmpty() && (m.equals(d.mobile_no.replaceAll("\\D", "")) || m.equals((d.country_code + d.mobile_no).replaceAll("\\D", "")));
    }

    /** Vehicles from the comma-joined lists the sign-up form sends (one entry per vehicle type id). */
    private List<Vehicle> vehiclesFrom(String ids, String names, String colors, String numbers) {
        List<Vehicle> vs = new ArrayList<>();
        String[] id = ids.split(",");
        for (int i = 0; i < id.length; i++)
            if (!id[i].trim().isEmpty())
                vs.add(vehicle(str(type(id[i].trim()), "vehicle_id"), at(names, i), at(colors, i), at(numbers, i)));
        return vs;
    }

    private Vehicle vehicle(String type, String name, String color, String number) {
        Vehicle v = new Vehicle();
        v.id = nextId++;
        v.type = type;
        v.name = name;
        v.color = color;
        v.number = number;
        return v;
    }

    private static Vehicle vehicleOf(Driver d, String type) {
        for (Vehicle v : d.vehicles) if (v.type.equals(type)) return v;
        return null;
    }

    /** A vehicle type by id or name; refuses an unknown one. */
    private JsonObject type(String idOrName) {
        for (JsonElement e : arr("vehicle_types")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "vehicle_id").equals(idOrName) || str(t, "vehicle_type").equalsIgnoreCase(idOrName)) return t;
        }
        throw new IllegalArgumentException(idOrName.isEmpty() || idOrName.equals("0") ? "Select a vehicle type" : "Unknown vehicle type '" + idOrName + "'");
    }

    private JsonObject typeJson(JsonObject t, String base) {
        JsonObject o = t.deepCopy();
        o.addProperty("icon", abs(base, str(t, "icon")));
        o.addProperty("selected_icon", abs(base, str(t, "selected_icon")));
        return o;
    }

    private Order order(String id) {
        Order o = orders.get(parseInt(id));
        need(o != null, "Order #" + id + " not found");
        return o;
    }

    // ---- small helpers

    private static boolean mine(Driver me, Integer id) {
        return id != null && id == me.id;
    }

    /** Copies the named text fields of the request into the driver's fields of the same name. */
    private static void set(Driver d, Req r, String... keys) {
        try {
            for (String k : keys) Driver.class.getDeclaredField(k).set(d, r.s(k));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String field(Driver d, String key) {
        try {
            return (String) Driver.class.getDeclaredField(key).get(d);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void need(boolean ok, String message) {
        if (!ok) throw new IllegalArgumentException(message);
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Not a number: '" + s + "'");
        }
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String at(String csv, int i) {
        String[] p = csv.split(",");
        return i < p.length ? p[i].trim() : "";
    }

    private JsonArray arr(String key) {
        return data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    /** Stored paths ("files/...") become URLs on this server; empty gives null (no image). */
    private static String abs(String base, String path) {
        return path == null || path.isEmpty() ? null : path.startsWith("http") ? path : base + path;
    }

    private static String money(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    /** A random code, or the data file's "otp" (a test's stand-in for reading the SMS). */
    private String otp() {
        return data.has("otp") ? str(data, "otp") : String.format(Locale.US, "%04d", random.nextInt(10000));
    }

    private static String now() {
        return LocalDateTime.now().format(FMT);
    }

    /** A JSON object from key, value pairs; null values are left out. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    /** A successful answer with message and more key, value pairs. */
    private static JsonObject ok(String message, Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("status", true);
        o.addProperty("message", message);
        return o;
    }
}
