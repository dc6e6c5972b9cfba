// Server stand-in for tests (config, sign-in, account, purchase, billing and file routes of stubserver.StubServer); start it with StubServer.start()
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.Store.Item;
import stubserver.Store.User;
import stubserver.StubServer.Req;

/** Config, sign-in and account, purchase/download, billing (always unpaid) and web pages. */
final class Routes {
    private Routes() {
    }

    /**
     * Every URL key of the config reply (EndpointLinks) -> the path this server answers it on.
     * The paths are the app's default ones (jobs.md section 4), so a default URL whose host is
     * pointed here reaches the same route as the URL the config reply gives.
     */
    static final Map<String, String> LINKS = new LinkedHashMap<>();

    static {
        String[] t = {
                "phone_login_he", "/he_wz/wz_phone_login",
                "phone_login_request", "/api/phone_login_request",
                "phone_login_submit", "/api/phone_login_submit",
                "fb_login_link", "/app/api_v3/fb_login",
                "new_login_link", "/app/api_v3/new_login",
                "new_registration_link", "/app/api_v3/new_registeration",
                "forget_password_link", "/app/api_v3/forgot_password",
                "verify_own_otp_request", "/app/api_v3_2/verify_own_otp_request",
                "verify_own_otp_submit", "/app/api_v3_2/verify_own_otp_submit",
                "version_update", "/api/versionupdate",
                "home_popup", "/api/popup",
                "reading_log", "/api/log/reading",
                "restore_count", "/app/api_v3/restore_count",
                "restore_by_section", "/app/api_v3/restore_by_section",
                "balance_check", "/app/api_v3/balance_check",
                "credit_log", "/api/user/get_credit_log",
                "diamond_log", "/api/user/get_diamond_log",
                "transaction_link_epub", "/api/transaction",
                "credit_diamond_transaction", "/api/app/diamond/transaction",
                "sample_download_link_epub", "/reader/api_v3_reader/sample_download_with_epub",
                "sample_download_link", "/reader/api_v3_reader/sample_download",
                "get_key", "/api/get_key",
                "promotion_book_buy", "/api/promotion/books/buy",
                "promotion_book_list", "/api/promotion/books",
                "order_physical_book_link", "/api/order",
                "physical_book_author_list", "/api/publishers",
                "physical_book_list", "/api/book",
                "slider_link", "/app/app_home_slider",
                "rent_slider_link", "/app/app_home_slider_rent",
                "cartoon_slider", "/app/api_v3_2/app_cartoon_slider",
                "home_items_link", "/api/apphome_items/sale",
                "rent_home_items_link", "/api/apphome_items/rent",
                "wzchoice", "/api/books/choice",
                "issue_collection_link", "/app/api_v3/app_category_list",
                "category_list", "/api/category/list",
                "free_books", "/api/books/free",
                "new_book_link", "/app/api_v3/new_books_list",
                "search_by_rank", "/api/books/rank",
                "author_list", "/api/authors",
                "author_book_list", "/api/author/books",
                "search_link", "/api/search",
                "new_magazine_link", "/app/api_v3/new_magazine_list",
                "newspaper_link", "/app/api_v3/newspaper_list",
                "story_book_link", "/app/api_v3/storybook_list",
                "character_list", "/api/cartoon/character_list",
                "cartoon_list_by_character", "/app/api_v3_2/comics_list_by_character",
                "rent_cartoon", "/reader/rent/cartoon_list",
                "new_issue_detail_link", "/api/issue/detail",
                "related_issue_link", "/api/issue/related",
                "book_review", "/api/review",
                "series_book_list_with_bought", "/api/series/book_list_with_bought",
                "series_latest_book", "/api/series/get_latest_book",
                "audio_all", "/app/api_v3/audiobooks",
                "audio_free", "/app/api_v3/audio_free",
                "audio_by_publisher", "/app/api_v3/audio_by_publisher",
                "audio_latest", "/app/api_v3/audio_latest",
                "audio_premium", "/app/api_v3/audio_premium",
                "audio_subscription", "/app/api_v3/audio_subscription",
                "audio_promotion_subscription", "/app/api_v3/audio_promotion_subscription",
                "check_audio_subscription", "/api_v3/has_audio_subscription",
                "check_book_subscription", "/api_v3_2/rent_subscription_check",
                "rent_subscription", "/api/rent_subscription",
                "rent_promotion_subscription", "/app/api_v3/rent_promotion_subscription",
                "rent_unsubscription", "/api/rent_unsubscription",
                "subscription_available_payments", "/api/subscription/get_available_payments",
                "identify_operator", "/api/subscription/identify_operator",
                "mpt_subscription_request_otp", "/mpt_subscription/request_otp",
                "mpt_subscription_verify_otp", "/app/mpt_subscription/verify_otp",
                "atom_subscription_request", "/app/atomv2/subscription_request_production",
                "atom_subscription_verify", "/app/atomv2/subscription_verify_production",
                "ooredoo_subscription_consent", "/api/ooredoo/subscription_consent",
                "ooredoo_subscription_get_auth", "/api/ooredoo/subscription_get_auth",
                "mytel_subscription_request", "/api/mytel/subscription",
                "check_operator", "/api/check_operator",
                "atom_charge_request", "/app/atomv2/request_production",
                "atom_charge_verify", "/app/atomv2/verify_production",
                "mpt_v2_onetime_otp_request", "/app/api_v3_mpt_testing/mpt_balance_fill_request",
                "mpt_v2_onetime_otp_submit", "/app/api_v3_mpt_testing/mpt_balance_fill_otp_submit_new",
                "mytel_top_up", "/api/mytel/topup",
                "balance_fill", "/app/api_v3/balance_fill",
                "promotion_fill", "/api/promotion/fill",
                "code_fill", "/app/api_v3/insert_code",
                "vip_diamond_info", "/api/diamond_info",
                "vip_payment_list", "/api/payment_listv2",
                "vip_buy_diamond", "/api/buy_diamond",
                "vip_get_diamond", "/api/get_diamond",
                "vip_home_collection", "/api/vip_home_collection",
                "vip_collection", "/api/vip_collection",
                "vip_user_collection", "/api/user_collection",
                "vip_issue_by_series", "/api/issue_by_series",
                "vip_chapter_detail", "/api/chapter_detail",
                "vip_buy_book", "/api/buy_book",
                "vip_author_list", "/api/vip_author_list",
                "vip_series_by_author", "/api/web_series/series/list_by_publisher",
                "vip_series_list", "/api/vip_series_list",
                "vip_character_list", "/api/get_characters",
                "visa_master_link", "/app/visa_payment/credit_card",
                "luckydraw_link", "/wheel/", // the app appends "{refer_code}/{version}"
                "usage_guide", "/usage_guide",
                "shop_list_link", "/store/shop_lists",
                "about", "/about",
                "wz_privacy_policy", "/privacy",
                "terms_and_conditions", "/terms_and_conditions",
        };
        for (int i = 0; i < t.length; i += 2) LINKS.put(t[i], t[i + 1]);
    }

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    // ---------------------------------------------------------------- JSON helpers

    /** A JSON object from key/value pairs (null values are left out). */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            JsonElement v = el(kv[i + 1]);
            if (v != null) j.add((String) kv[i], v);
        }
        return j;
    }

    static JsonElement el(Object v) {
        if (v == null) return null;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** A success reply: result = status = 1, the message, then the given fields. */
    static JsonObject ok(String message, Object... kv) {
        JsonObject j = o("result", 1, "status", 1, "message", message);
        o(kv).entrySet().forEach(e -> j.add(e.getKey(), e.getValue()));
        return j;
    }

    /** A failure reply: result = status = 0 and the message. */
    static JsonObject fail(String message, Object... kv) {
        JsonObject j = o("result", 0, "status", 0, "message", message);
        o(kv).entrySet().forEach(e -> j.add(e.getKey(), e.getValue()));
        return j;
    }

    static final String SIGN_IN = "Please sign in first.";

    static void on(StubServer s, String key, StubServer.Route r) {
        String path = LINKS.get(key);
        if (path == null) throw new IllegalArgumentException("no path for key " + key);
        s.route(path, r);
    }

    // ---------------------------------------------------------------- install

    static void install(StubServer s) {
        Store st = s.store;

        // --- config
        s.route("/service/central_v5", r -> config(s, r));
        // The served version is the app's own (544) unless a test sets another; no download link, so
        // an update goes to the store page.
        on(s, "version_update", r -> ok(s.servedVersion > 544 ? "Version " + s.servedVersion + " is out." : "You have the latest version.",
                "version_code", s.servedVersion, "direct_link", ""));
        on(s, "home_popup", r -> {
            Item newest = Store.newest(st.of("book")).get(0);
            // Shown only once a test announced the promotion (StubServer.announcePopup); it opens the
            // newest book (popup type 0), dated as the book, in the app's yyyy/MM/dd.
            return ok("Popup", "popup", o("show", s.popup, "popup_type", 0, "issue_id", newest.uid, "type", "book", "title", "New: " + newest.name,
                    "body", newest.summary, "img_url", st.thumb(newest), "btn_text", "Open", "link", "",
                    "link_type", "issue", "group_id", newest.uid, "group_type", newest.kind,
                    "category_id", newest.category, "date", newest.date.replace('-', '/')));
        });

        // --- sign-in and account
        on(s, "new_login_link", r -> login(st, r));
        on(s, "new_registration_link", r -> register(st, r));
        on(s, "fb_login_link", r -> facebookLogin(st, r));
        on(s, "forget_password_link", r -> {
            User u = st.byEmail(r.str("email"));
            return u == null ? fail("No account uses " + r.str("email") + ".")
                    : ok("A link to reset the password was sent to " + u.email + ".");
        });
        on(s, "phone_login_he", r -> o("status", 0, "result", 0, "phone_number", "",
                "message", "The phone number can only be read over the operator's mobile data."));
        on(s, "phone_login_request", r -> phoneLoginRequest(st, r));
        on(s, "phone_login_submit", r -> phoneLoginSubmit(st, r));
        s.route("/api/generate-login-code", r -> {
            User u = st.who(r);
            if (u == null) return fail(SIGN_IN);
            // A number, as the app reads it (six digits, so none is lost as a leading zero).
            int code = 100000 + Integer.parseInt(st.newCode(6)) % 900000;
            return ok("Enter this code on the other device.", "login_code", code, "url", s.at("/login-code/" + code));
        });
        on(s, "verify_own_otp_request", r -> verifyRequest(st, r));
        on(s, "verify_own_otp_submit", r -> verifySubmit(st, r));
        on(s, "balance_check", r -> {
            User u = st.who(r);
            if (u == null) return fail(SIGN_IN);
            return ok("Balance", "balance", String.valueOf(u.credit), "balance_message", "Your balance is " + u.credit + " credit and " + u.diamond + " diamonds.");
        });
        on(s, "credit_log", r -> log(st, r, true));
        on(s, "diamond_log", r -> log(st, r, false));
        on(s, "restore_count", r -> {
            User u = st.who(r);
            if (u == null) return fail(SIGN_IN);
            JsonArray a = new JsonArray();
            String[][] sec = {{"1", "Books", "book"}, {"2", "Magazines", "magazine"}, {"6", "Cartoons", "cartoon"}};
            for (String[] x : sec) {
                long n = u.owned.stream().filter(id -> st.items.get(id).kind.equals(x[2])).count();
                a.add(o("id", Integer.parseInt(x[0]), "section_name", x[1], "count", n));
            }
            return ok("Purchases", "section", a);
        });
        on(s, "restore_by_section", r -> restore(st, r));
        on(s, "reading_log", r -> {
            User u = st.who(r);
            if (u == null) return fail(SIGN_IN);
            JsonArray logs = r.body.has("logs") && r.body.get("logs").isJsonArray() ? r.body.getAsJsonArray("logs") : new JsonArray();
            synchronized (st) {
                for (JsonElement e : logs) u.readingLog.add(e.getAsJsonObject());
            }
            return ok(logs.size() + " reading records saved.");
        });
        s.route("/api/fcmtokens/add", r -> {
            User u = st.who(r);
            if (r.str("reg_tokens").isEmpty()) return fail("No token.");
            if (u != null) u.pushToken = r.str("reg_tokens");
            return ok("Token saved.");
        });

        // --- purchase and download
        on(s, "transaction_link_epub", r -> buy(st, r, false));
        on(s, "credit_diamond_transaction", r -> buy(st, r, true));
        on(s, "sample_download_link_epub", r -> sample(st, r));
        on(s, "sample_download_link", r -> sample(st, r));
        s.route("/app/api_v3_reader/sample_download_with_epub", r -> sample(st, r));
        on(s, "get_key", r -> {
            User u = st.who(r);
            Item it = st.item(r.str("item_id"));
            if (it == null) return fail("No such item.");
            if (!it.free() && (u == null || !u.owned.contains(it.id))) return fail("You have not bought " + it.name + ".", "key", "");
            return ok("Key", "key", it.keyhash());
        });
        s.route("/files", r -> file(st, r));
        s.route("/img", r -> new StubServer.Reply(200, "image/png", Files.png(r.tailStr())));
        s.route("/luckydraw", r -> new StubServer.Reply(200, "image/png", Files.png(r.tailStr())));

        // --- diamonds
        on(s, "vip_diamond_info", r -> {
            User u = st.who(r);
            if (u == null) return fail(SIGN_IN);
            return ok("Diamonds", "data", diamondInfo(s, u));
        });
        on(s, "vip_payment_list", r -> ok("Payments", "data", o2list(
                o("payment_id", "card", "name", "Visa / Master card", "image", s.at("/img/card.png"), "active", 1, "idx", 1),
                o("payment_id", "operator", "name", "Operator billing", "image", s.at("/img/operator.png"), "active", 1, "idx", 2))));
        // By card the answer is the card page's address (the page charges nothing); by operator, unpaid.
        on(s, "vip_buy_diamond", r -> "card".equals(r.str("payment_id"))
                ? ok("Card payment page", "data", o("url", s.at("/diamond_card/" + r.str("digital_id") + "/" + r.str("diamond"))))
                : unpaid("The diamond payment was not completed."));
        s.route("/diamond_card", r -> page("Card payment", "Card payments are not available; nothing was charged."));
        on(s, "vip_get_diamond", r -> fillCode(st, r, true));
        on(s, "vip_buy_book", r -> buyBook(st, r));
        on(s, "promotion_book_list", r -> {
            User u = st.who(r);
            JsonArray a = new JsonArray();
            for (Item it : st.items.values()) if (it.diamond > 0 && it.price > 0)
                a.add(o("promotion_id", it.id, "idx", it.id, "item_id", it.uid, "name", it.name, "thumb", st.thumb(it),
                        "diamond", it.diamond, "price", String.valueOf(it.price), "item_count", 1, "series_id", it.series,
                        "already_buy", u != null && u.owned.contains(it.id) ? 1 : 0));
            return ok("Promotions", "data", a);
        });
        on(s, "promotion_book_buy", r -> {
            User u = st.who(r);
            if (u == null) return fail(SIGN_IN);
            Item it = st.item(r.str("promotion_id"));
            if (it == null || it.diamond == 0) return fail("No such promotion.");
            return debit(st, u, it, true) == null ? ok("You bought " + it.name + ".")
                    : fail("Not enough diamonds: you have " + u.diamond + ", " + it.name + " costs " + it.diamond + ".");
        });

        // --- physical books
        on(s, "order_physical_book_link", r -> {
            User u = st.who(r);
            if (u == null) return fail(SIGN_IN);
            for (String k : new String[]{"customer", "phone_number", "address", "pbook_uniq_idx"})
                if (r.str(k).isEmpty()) return fail("Please fill in " + k.replace('_', ' ') + ".");
            Item it = st.item(r.str("pbook_uniq_idx"));
            if (it == null || !"book".equals(it.kind)) return fail("No such printed book.");
            synchronized (st) {
                st.orders.add(o("refer_code", u.referCode, "book", it.id, "qty", r.str("book_qty"), "address", r.str("address")));
            }
            return ok("Your order of " + it.name + " was received; it is paid on delivery.");
        });

        // --- operator billing, card payments and subscriptions: never paid here
        for (String k : new String[]{"atom_charge_request", "atom_charge_verify", "mpt_v2_onetime_otp_request",
                "mpt_v2_onetime_otp_submit", "mytel_top_up", "balance_fill"})
            on(s, k, r -> unpaid("The operator did not confirm the payment; no credit was added."));
        on(s, "check_operator", r -> {
            String p = Store.phone(r.str("phone_number"));
            if (p.length() < 7) return fail("Please enter a phone number.");
            // Which operator the number is on; the charge requests that follow are never paid.
            return ok(Store.operatorName(Store.operatorOf(p)), "operator_name", Store.operatorOf(p), "phone_number", p);
        });
        on(s, "promotion_fill", r -> fillCode(st, r, false));
        on(s, "code_fill", r -> fillCode(st, r, false));
        for (String k : new String[]{"audio_subscription", "audio_promotion_subscription", "rent_subscription",
                "rent_promotion_subscription", "mpt_subscription_request_otp", "mpt_subscription_verify_otp",
                "atom_subscription_request", "atom_subscription_verify", "ooredoo_subscription_get_auth"})
            on(s, k, r -> unpaid("The subscription was not paid."));
        // The operators' own pages: MyTel's payment page (its address is the request's answer) and
        // Ooredoo's consent page (opened in the app as a web page; a POST answers as the others).
        on(s, "mytel_subscription_request", r -> st.who(r) == null ? fail(SIGN_IN)
                : ok("MyTel payment page", "url", s.at("/webview/mytel_subscription/" + r.str("package_type"))));
        s.route("/webview/mytel_subscription", r -> page("MyTel subscription", "The subscription was not paid."));
        on(s, "ooredoo_subscription_consent", r -> "GET".equals(r.method) ? page("Ooredoo consent", "The subscription was not paid.")
                : unpaid("The subscription was not paid."));
        on(s, "check_book_subscription", r -> st.who(r) == null ? fail(SIGN_IN)
                : st.who(r).subscribed ? ok("You are subscribed.", "direct", 0, "expire", subscribedUntil(), "package_type", "rentpkg3", "subscription_status", 1)
                : fail("You have no subscription.", "direct", 0, "expire", "", "package_type", "", "subscription_status", 0));
        // The audiobook screens read result 2 as "no (or no longer a) subscription": they clear the
        // stored expiry and show this message; 0 stays the answer for an unknown account.
        on(s, "check_audio_subscription", r -> st.who(r) == null ? fail(SIGN_IN)
                : st.who(r).subscribed ? ok("You are subscribed.", "direct", 0, "expire", subscribedUntil(), "package_type", "rentpkg3", "subscription_status", 1)
                : o("result", 2, "status", 2, "message", "You have no audiobook subscription.", "direct", 0, "expire", "",
                "package_type", "", "subscription_status", 0));
        s.route("/he_app/get_sub_status_he", r -> fail("The subscription status can only be read over the operator's mobile data.",
                "subscription_status", 0, "expire", ""));
        on(s, "rent_unsubscription", r -> {
            User u = st.who(r);
            if (u == null) return fail(SIGN_IN);
            synchronized (st) {
                if (!u.subscribed) return fail("You have no subscription to cancel.");
                u.subscribed = false;
            }
            return ok("Your subscription was cancelled.");
        });
        on(s, "identify_operator", r -> {
            String p = Store.phone(r.str("phone_number"));
            if (p.length() < 7) return fail("Please enter a phone number.");
            return ok(Store.operatorName(Store.operatorOf(p)), "operator", String.valueOf(Store.operatorOf(p)), "operator_name", Store.operatorOf(p), "phone_number", p);
        });
        on(s, "subscription_available_payments", r -> {
            JsonArray ops = new JsonArray();
            for (int id = 1; id <= 4; id++)
                ops.add(o("operator_id", id, "operator_name", Store.operatorName(id), "operator_image", s.at("/img/operator" + id + ".png"), "default", false,
                        "packages", o2list(o("id", 1, "name", "Monthly", "text", "Read every book for a month on " + Store.operatorName(id), "checked", true))));
            return ok("Payments", "data", o("operators", ops, "phone_number", Store.phone(r.str("phone_number")),
                    "bs_msg", "Subscribe to read every book.", "bs_image", s.at("/img/bs.png")));
        });

        // --- web pages
        s.route(LINKS.get("visa_master_link"), r -> page("Card payment", "Card payments are not available; nothing was charged."));
        s.route("/webview/otp_request", r -> page("Operator payment", "Operator payments are not available; nothing was charged."));
        s.route(LINKS.get("luckydraw_link"), r -> page("Lucky draw", "There is no lucky draw now."));
        s.route(LINKS.get("usage_guide"), r -> page("Usage guide", "Buy a book with credit, then open it from My Collection."));
        s.route(LINKS.get("shop_list_link"), r -> page("Shops", "Printed books are ordered in the app."));
        s.route(LINKS.get("about"), r -> page("About", "A reading app."));
        s.route(LINKS.get("wz_privacy_policy"), r -> page("Privacy", "Your account data stays on this server."));
        s.route(LINKS.get("terms_and_conditions"), r -> page("Terms", "Read what you buy."));
        s.route("/diamond_guide", r -> page("Diamonds", "Diamonds are bought by card or operator billing."));
        s.route("/digital_id", r -> page("Series", "Series of account " + r.tailStr() + "."));
        s.route("/login-code", r -> page("Login code", "Code " + r.tailStr()));
    }

    /** A prepaid code a test issued (StubServer.addCode) adds credit or diamonds once; any other code is refused. */
    static JsonObject fillCode(Store st, Req r, boolean diamond) {
        User u = st.who(r);
        if (u == null) return fail(SIGN_IN);
        int added = st.redeem(u, r.str("code"), diamond);
        if (added == 0) return fail("The code " + r.str("code") + " is not valid.");
        return diamond ? ok(added + " diamonds were added; you have " + u.diamond + ".", "data", diamondInfo(st.server, u))
                : ok(added + " credit was added; your balance is " + u.credit + ".", "balance", String.valueOf(u.credit));
    }

    /** The diamond balance and buying options of an account (DiamondResponse.DiamondInfo). */
    static JsonObject diamondInfo(StubServer s, User u) {
        JsonArray opts = new JsonArray();
        for (int d : new int[]{10, 50, 100}) opts.add(o("diamond", d, "checked", d == 10, "message", d + " diamonds"));
        synchronized (u) {
            int used = u.diamondLog.stream().mapToInt(j -> -Math.min(0, j.get("amount").getAsInt())).sum();
            return o("current_diamond", u.diamond, "used_diamond", used, "digital_id", u.referCode,
                    "diamond_option", opts, "diamond_guideline", s.at("/diamond_guide"));
        }
    }

    static JsonArray o2list(JsonObject... os) {
        JsonArray a = new JsonArray();
        for (JsonObject x : os) a.add(x);
        return a;
    }

    /** A subscription's end: a month from today (yyyy-MM-dd). */
    static String subscribedUntil() {
        return java.time.LocalDate.now().plusMonths(1).toString();
    }

    static JsonObject unpaid(String message) {
        return fail(message, "url", "", "transid", "", "expire", "", "verify_status", 0);
    }

    static String page(String title, String text) {
        return "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p></body></html>";
    }

    // ---------------------------------------------------------------- config

    /** EndpointLinks: every URL key -> this server's address + its path; flags as plain ints. */
    static JsonObject config(StubServer s, Req r) {
        JsonObject j = ok("Links");
        for (Map.Entry<String, String> e : LINKS.entrySet()) j.addProperty(e.getKey(), s.at(e.getValue()));
        j.addProperty("show_subscription", 0);
        j.addProperty("show_sub_count", 0);
        j.addProperty("luckydraw", 0);
        j.addProperty("bs_msg", "Subscribe to read every book.");
        j.addProperty("bs_image", s.at("/img/bs.png"));
        j.addProperty("default_book_format", "epub");
        // Not a URL: the operator terms text the subscription terms screen shows as it stands.
        j.addProperty("terms_and_conditions", "The rent package costs 3000 Ks a month, charged to your phone bill until you cancel it.");
        JsonArray reasons = new JsonArray();
        String[] rs = {"Too expensive", "Not enough books", "I read elsewhere"};
        for (int i = 0; i < rs.length; i++) reasons.add(o("id", i + 1, "reason", rs[i]));
        j.add("unsub_reason", o("result", reasons));
        return j;
    }

    // ---------------------------------------------------------------- account

    static JsonObject profile(Store st, User u, String message) {
        return ok(message, "refer_code", u.referCode, "digital_id", u.referCode, "email", u.email, "user_name", u.name,
                "city", u.city, "township", u.township, "phone_number", u.verifiedNumber.isEmpty() ? u.phone : u.verifiedNumber,
                "phone_no", u.phone, "operator", u.operator == 0 ? "" : String.valueOf(u.operator), "verify_status", u.verifyStatus,
                "linked", !u.password.isEmpty() && !u.facebookId.isEmpty() ? 1 : 0, // a Facebook sign-in linked to an email account
                "upd_dob", "", "upd_gender", "", "upd_job", "", "login_type", u.loginType,
                "profile", u.profileId != 0 ? st.profiles.get(u.profileId).deepCopy()
                        // No social profile yet: id 0 (the app then offers to create one).
                        : o("profile_id", 0, "name", u.name, "profile_type", "reader", "thumb", "", "author_id", 0,
                        "author_level", 0, "profile_title", "", "profile_badges", new JsonArray()));
    }

    static JsonObject login(Store st, Req r) {
        String email = r.str("email"), password = r.str("password");
        if (email.isEmpty() || password.isEmpty()) return fail("Please enter the email and the password.");
        User u = st.byEmail(email);
        if (u == null || !u.password.equals(Store.sha(password))) return fail("Wrong email or password.");
        u.loginType = 2;
        st.signIn(u, r);
        return profile(st, u, "Signed in.");
    }

    static JsonObject register(Store st, Req r) {
        String email = r.str("email"), password = r.str("password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email.");
        if (password.length() < 6) return fail("The password needs at least 6 characters.");
        User u;
        synchronized (st) {
            if (st.byEmail(email) != null) return fail("An account with " + email + " already exists.");
            u = st.newUser();
            u.email = email;
            u.password = Store.sha(password);
            u.city = r.str("city");
            u.township = r.str("township");
            u.name = email.substring(0, email.indexOf('@'));
            u.loginType = 2;
        }
        st.signIn(u, r);
        return profile(st, u, "Registered.");
    }

    /** Facebook sign-in, and phone sign-in after a confirmed one-time code (account_type "phone"). */
    static JsonObject facebookLogin(Store st, Req r) {
        String id = r.str("facebook_id");
        boolean phone = "phone".equals(r.str("account_type"));
        if (id.isEmpty()) return fail("The account id is missing.");
        if (phone) {
            synchronized (st) {
                if (!st.phonesConfirmed.contains(Store.phone(id))) return fail("Please confirm the phone number with the code first.");
            }
        }
        User u;
        synchronized (st) {
            u = st.byFacebook(id);
            if (u == null) {
                u = st.newUser();
                u.facebookId = id;
                u.accountType = phone ? "phone" : "facebook";
                u.name = phone ? id : r.str("facebook_display_name");
                u.email = phone ? "" : r.str("facebook_email");
                if (phone) {
                    u.phone = Store.phone(id);
                    u.verifiedNumber = u.phone;
                    u.verifyStatus = 1;
                    u.operator = Store.operatorOf(id);
                }
            }
            u.loginType = 1;
        }
        st.signIn(u, r);
        return profile(st, u, "Signed in.");
    }

    static JsonObject phoneLoginRequest(Store st, Req r) {
        String p = Store.phone(r.str("phone_number"));
        if (p.length() < 7 || p.length() > 12) return fail("Please enter a valid phone number.");
        String code = st.newCode(6), trans = "T" + st.newCode(10);
        synchronized (st) {
            st.otps.put(p, new String[]{code, trans});
        }
        return ok("A code was sent to " + p + ".", "login_request_trans_id", trans, "otp_prefix", "", "otp_count", 6, "phone_number", p);
    }

    static JsonObject phoneLoginSubmit(Store st, Req r) {
        String p = Store.phone(r.str("phone_number"));
        synchronized (st) {
            String[] sent = st.otps.get(p);
            if (sent == null) return fail("No code was sent to " + p + ".");
            if (!sent[1].equals(r.str("login_request_trans_id")) || !sent[0].equals(r.str("otp_code").replaceAll("\\D", "")))
                return fail("The code is not right.");
            st.otps.remove(p);
            st.phonesConfirmed.add(p);
        }
        return ok("The phone number is confirmed.", "phone_number", p);
    }

    /** Verify own number: sends a code; the app asks for its last digits (prefix shown). */
    static JsonObject verifyRequest(Store st, Req r) {
        User u = st.who(r);
        if (u == null) return fail(SIGN_IN);
        String p = Store.phone(r.str("phone_number"));
        if (p.length() < 7 || p.length() > 12) return fail("Please enter a valid phone number.");
        String code = st.newCode(6), record = "V" + st.newCode(8);
        synchronized (st) {
            st.otps.put(p, new String[]{code, record});
        }
        return ok("A code was sent to " + p + ".", "record_id", record, "type", r.str("verify_type").isEmpty() ? "sms" : r.str("verify_type"),
                "phone_number", p, "operator_name", Store.operatorOf(p), "prefix_code", code.substring(0, 2),
                "choose_digit", 4, "sms_message", "Your code is ");
    }

    static JsonObject verifySubmit(Store st, Req r) {
        User u = st.who(r);
        if (u == null) return fail(SIGN_IN);
        String p = Store.phone(r.str("phone_number"));
        synchronized (st) {
            String[] sent = st.otps.get(p);
            if (sent == null) return fail("No code was sent to " + p + ".");
            String given = r.str("postfix_number").replaceAll("\\D", "");
            boolean match = !given.isEmpty() && (sent[0].equals(given) || sent[0].endsWith(given) && given.length() >= 4);
            if (!sent[1].equals(r.str("record_id")) && !r.str("record_id").isEmpty() || !match)
                return fail("The code is not right.", "verify_status", 0);
            st.otps.remove(p);
            u.verifyStatus = 1;
            u.verifiedNumber = p;
            u.operator = Store.operatorOf(p);
        }
        return ok("Your number is verified.", "verify_status", 1, "phone_number", p, "operator", String.valueOf(u.operator),
                "operator_name", u.operator, "verify_number", p);
    }

    static JsonObject log(Store st, Req r, boolean credit) {
        User u = st.who(r);
        if (u == null) return fail(SIGN_IN);
        synchronized (st) {
            JsonArray a = new JsonArray();
            for (JsonObject j : credit ? u.creditLog : u.diamondLog) a.add(j.deepCopy());
            return ok(a.size() + " records", "data", a);
        }
    }

    static JsonObject restore(Store st, Req r) {
        User u = st.who(r);
        if (u == null) return fail(SIGN_IN);
        int section = r.tail.isEmpty() ? 1 : Integer.parseInt(r.tail.get(0).replaceAll("\\D", "0"));
        JsonArray a = new JsonArray();
        for (int id : u.owned) {
            Item it = st.items.get(id);
            if (it.section() == section) a.add(st.detail(it, u));
        }
        return ok(a.size() + " items", "result_array", a);
    }

    // ---------------------------------------------------------------- purchase

    /** Debits the price (credit or diamonds) and records the purchase; returns an error or null. */
    static String debit(Store st, User u, Item it, boolean diamonds) {
        synchronized (st) {
            if (u.owned.contains(it.id)) return null;
            int cost = diamonds ? it.diamond : it.price;
            int have = diamonds ? u.diamond : u.credit;
            if (cost > have) return "short";
            if (diamonds) u.diamond -= cost;
            else u.credit -= cost;
            u.owned.add(it.id);
            JsonObject entry = o("name", it.name, "amount", -cost, "date", now(), "log_type", "transaction");
            (diamonds ? u.diamondLog : u.creditLog).add(0, entry);
            // The notice of a bought item opens it for sale: type "sellbook" with the item id.
            u.notices.add(0, o("notification_id", st.nextLog++, "title", "Bought " + it.name, "body",
                    "You paid " + cost + (diamonds ? " diamonds" : " credit") + ".", "type", "sellbook", "inner_param",
                    it.uid, "image_url", st.thumb(it), "notification_date", now(), "opened", 0));
            return null;
        }
    }

    /** getDownloadLink: buys (sale) with credit or diamonds, or rents (needs a subscription). */
    static JsonObject buy(Store st, Req r, boolean diamonds) {
        User u = st.who(r);
        if (u == null) return fail(SIGN_IN);
        Item it = st.item(r.str("item_id"));
        if (it == null) return fail("No such item: " + r.str("item_id") + ".");
        boolean owned = u.owned.contains(it.id);
        // A rent (type "rent") of an item not owned costs nothing, but needs the subscription.
        boolean rent = "rent".equals(r.str("type")) && !owned && !it.free();
        if (rent && !u.subscribed) return fail("Renting needs a subscription, and you have none.");
        if (rent && !it.rent) return fail(it.name + " is not for rent.");
        if (!owned && !it.free() && !rent) {
            if (diamonds && it.diamond == 0) return fail(it.name + " is not sold for diamonds.");
            if (debit(st, u, it, diamonds) != null)
                return diamonds ? fail("Not enough diamonds: you have " + u.diamond + ", " + it.name + " costs " + it.diamond + ".")
                        : fail("Not enough credit: you have " + u.credit + ", " + it.name + " costs " + it.price + ".");
        } else if (it.free()) {
            synchronized (st) {
                u.owned.add(it.id);
            }
        }
        return ok(owned ? "Already bought." : (rent ? "Rented " : "Bought ") + it.name + ".", "download_link", st.grant(it, false),
                "charge_amount", String.valueOf(owned || it.free() || rent ? 0 : diamonds ? it.diamond : it.price),
                "checksum", it.keyhash(), "keyhash", it.keyhash(), "series_id", it.series,
                "series_title", it.series == 0 ? "" : st.series.get(it.series).name, "series_thumb", "");
    }

    static JsonObject sample(Store st, Req r) {
        Item it = null;
        for (String t : r.tail) it = st.item(t) != null ? st.item(t) : it;
        if (it == null) it = st.item(r.str("item_id").isEmpty() ? r.str("issue_id") : r.str("item_id"));
        if (it == null) return fail("No such item.");
        if (!it.sample && !it.free()) return fail(it.name + " has no sample.");
        String link = st.grant(it, !it.free());
        return ok("Sample", "sample_download_link", link, "download_link", link);
    }

    static JsonObject buyBook(Store st, Req r) {
        User u = st.who(r);
        if (u == null) return fail(SIGN_IN);
        Item it = st.item(r.str("book_id"));
        if (it == null || it.series != r.num("series_id", it.series)) return fail("No such book in this series.");
        if (it.diamond == 0) return fail(it.name + " is not sold for diamonds.");
        boolean had = u.owned.contains(it.id);
        if (debit(st, u, it, true) != null)
            return fail("Not enough diamonds: you have " + u.diamond + ", " + it.name + " costs " + it.diamond + ".", "result", 3, "status", 3);
        return ok(had ? "Already bought." : "Bought " + it.name + ".", "data", o("item_id", it.uid,
                "series_id", it.series, "diamond", it.diamond, "digital_id", u.referCode, "payment_type", "diamond", "date",
                (int) (System.currentTimeMillis() / 1000), "active", 1), "item_id", it.uid, "diamond", u.diamond,
                "series_id", it.series, "digital_id", u.referCode, "payment_type", "diamond");
    }

    static Object file(Store st, Req r) throws java.io.IOException {
        if (r.tail.isEmpty()) return StubServer.json(404, fail("No file."));
        Store.Grant g = st.grants.get(r.tail.get(0));
        if (g == null) return StubServer.json(403, fail("This download link is not valid."));
        Item it = st.items.get(g.item);
        String ext = Files.extension(it);
        return new StubServer.Reply(200, Files.contentType(ext), Files.make(it, st.authorName(it.author), g.sample));
    }
}
