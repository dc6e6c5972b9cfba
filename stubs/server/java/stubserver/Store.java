// Server stand-in for tests (state of stubserver.StubServer); start it with StubServer.start() or: java -cp <test-classes>:<gson.jar> stubserver.StubServer
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/** In-memory state: catalogue (from data.json), accounts, sessions, purchases, posts and reviews. */
final class Store {

    /** One sellable issue: book, magazine, newspaper, cartoon, storybook or audiobook. */
    static final class Item {
        int id, author, category, series, price, diamond, character;
        /** The id the app is given: the catalogue's, with the kind's prefix for books ("BOK") and cartoons ("CRT"). */
        String uid;
        String kind, name, summary, date, duration;
        boolean rent, sample;

        boolean free() {
            return price == 0;
        }

        /** The section number the app's restore and purchase calls use for this kind. */
        int section() {
            switch (kind) {
                case "magazine": return 2;
                case "newspaper": return 3;
                case "audiobook": return 4;
                case "storybook": return 5;
                case "cartoon": return 6;
                default: return 1;
            }
        }

        String prefix() {
            return "P" + id;
        }

        String keyhash() {
            return sha(id + "|" + name).substring(0, 16);
        }
    }

    static final class Named {
        int id, author, category;
        String name, kind, description, color;
    }

    static final class User {
        String referCode, email = "", password = "", facebookId = "", name = "", phone = "", city = "", township = "";
        String accountType = "email", verifiedNumber = "";
        int loginType, credit, diamond, verifyStatus, profileId, operator;
        /** Subscribed to the rent package: only a test's setSubscriber sets it; cancelling ends it. */
        boolean subscribed;
        final Set<Integer> owned = new LinkedHashSet<>();
        final List<JsonObject> creditLog = new ArrayList<>();
        final List<JsonObject> diamondLog = new ArrayList<>();
        final List<JsonObject> notices = new ArrayList<>();
        /** Inbox gifts (diamonds) a test gave the account; claiming one adds its diamonds once. */
        final List<JsonObject> gifts = new ArrayList<>();
        final List<JsonObject> readingLog = new ArrayList<>();
        String pushToken = "";
    }

    /** A download the server agreed to hand out. */
    static final class Grant {
        final int item;
        final boolean sample;

        Grant(int item, boolean sample) {
            this.item = item;
            this.sample = sample;
        }
    }

    final StubServer server;
    final Map<Integer, Item> items = new LinkedHashMap<>();
    final Map<Integer, Named> categories = new LinkedHashMap<>(), authors = new LinkedHashMap<>(),
            series = new LinkedHashMap<>(), titles = new LinkedHashMap<>(), characters = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    /** udid -> refer code of the account last signed in on that device. */
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, Grant> grants = new ConcurrentHashMap<>();
    /** item id -> (refer code -> stars). */
    final Map<Integer, Map<String, Integer>> ratings = new HashMap<>();
    /** phone -> [code, transaction id] of the last one-time code sent. */
    final Map<String, String[]> otps = new HashMap<>();
    final Set<String> phonesConfirmed = new LinkedHashSet<>();
    final List<JsonObject> posts = new ArrayList<>();
    /** data.json's "posts": each author's own posts on their wall, published from the start. */
    JsonArray seedPosts = new JsonArray();
    final List<JsonObject> reviews = new ArrayList<>();
    final Map<Integer, JsonObject> profiles = new LinkedHashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    /** Prepaid codes a test issued (StubServer.addCode): code -> {credit or diamond}; a code is used once. None ship. */
    final Map<String, JsonObject> codes = new LinkedHashMap<>();
    final SecureRandom random = new SecureRandom();
    int nextUser = 100001, nextPost = 1, nextReview = 1, nextProfile = 501, nextLog = 1;

    private Store(StubServer server) {
        this.server = server;
    }

    static Store load(StubServer server) {
        Store s = new Store(server);
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/data.json")) {
            if (in == null) throw new IllegalStateException("stubserver/data.json is not on the class path");
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            s.named(data, "categories", s.categories);
            s.named(data, "authors", s.authors);
            s.named(data, "series", s.series);
            s.named(data, "titles", s.titles);
            s.named(data, "characters", s.characters);
            if (data.has("posts")) s.seedPosts = data.getAsJsonArray("posts");
            for (JsonElement e : data.getAsJsonArray("items")) {
                JsonObject o = e.getAsJsonObject();
                Item it = new Item();
                it.uid = o.get("id").getAsString();
                it.id = Integer.parseInt(it.uid.replaceAll("\\D", ""));
                it.kind = o.get("kind").getAsString();
                it.name = o.get("name").getAsString();
                it.author = o.get("author").getAsInt();
                it.category = o.get("category").getAsInt();
                it.series = o.get("series").getAsInt();
                it.price = o.get("price").getAsInt();
                it.diamond = o.get("diamond").getAsInt();
                it.rent = o.get("rent").getAsInt() == 1;
                it.sample = o.get("sample").getAsInt() == 1;
                it.date = o.get("date").getAsString();
                it.summary = o.get("summary").getAsString();
                it.duration = o.has("duration") ? seconds(o.get("duration").getAsString()) : "";
                it.character = o.has("character") ? o.get("character").getAsInt() : 0;
                s.items.put(it.id, it);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // Every author has a public profile (for posts and reviews).
        for (Named a : s.authors.values()) {
            JsonObject p = Routes.o("profile_id", s.nextProfile++, "name", a.name, "profile_type", "author",
                    "author_id", a.id, "author_level", 1, "profile_title", "Author",
                    "thumb", server.at("/img/author" + a.id + ".png"), "profile_badges", new JsonArray());
            s.profiles.put(p.get("profile_id").getAsInt(), p);
        }
        Social.seed(s);
        return s;
    }

    private void named(JsonObject data, String key, Map<Integer, Named> into) {
        for (JsonElement e : data.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            Named n = new Named();
            n.id = o.get("id").getAsInt();
            n.name = o.has("name") ? o.get("name").getAsString() : o.get("title").getAsString();
            n.kind = o.has("kind") ? o.get("kind").getAsString() : key;
            n.author = o.has("author") ? o.get("author").getAsInt() : 0;
            n.category = o.has("category") ? o.get("category").getAsInt() : 0;
            n.description = o.has("description") ? o.get("description").getAsString() : "";
            n.color = o.has("color") ? o.get("color").getAsString() : "#888888";
            into.put(n.id, n);
        }
    }

    // ---------------------------------------------------------------- accounts

    synchronized User newUser() {
        User u = new User();
        u.referCode = "WZ" + (nextUser++);
        users.put(u.referCode, u);
        return u;
    }

    synchronized User byEmail(String email) {
        for (User u : users.values()) if (!email.isEmpty() && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    synchronized User byFacebook(String id) {
        for (User u : users.values()) if (!id.isEmpty() && u.facebookId.equals(id)) return u;
        return null;
    }

    synchronized User byProfile(int profileId) {
        for (User u : users.values()) if (profileId != 0 && u.profileId == profileId) return u;
        return null;
    }

    /**
     * The account a request speaks for: its digital id / refer code, else the sign-in it names
     * (login_type 1 = Facebook or phone id, 2 = email), else the device's last sign-in.
     */
    synchronized User who(StubServer.Req r) {
        for (String k : new String[]{"digital_id", "refer_code"}) {
            User u = users.get(r.str(k));
            if (u != null) return u;
        }
        String fb = r.str("facebook_id"), email = r.str("email");
        int type = r.num("login_type", 0);
        User u = null;
        if (type == 1) u = byFacebook(fb);
        else if (type == 2) u = byEmail(email);
        if (u == null && !fb.isEmpty()) u = byFacebook(fb);
        if (u == null && !email.isEmpty()) u = byEmail(email);
        if (u == null && !fb.isEmpty() || u == null && !email.isEmpty()) return null;
        if (u == null) {
            String code = sessions.get(r.str("udid"));
            if (code != null) u = users.get(code);
        }
        return u;
    }

    synchronized void signIn(User u, StubServer.Req r) {
        String udid = r.str("udid");
        if (!udid.isEmpty()) sessions.put(udid, u.referCode);
    }

    synchronized void setCredit(String referCode, int credit) {
        User u = users.get(referCode);
        if (u == null) throw new IllegalArgumentException("no account with refer code " + referCode);
        u.credit = credit;
    }

    /**
     * Redeems a prepaid code for the account: adds its credit (or diamonds) and logs it; answers the
     * amount added, or 0 when the code is unknown, used, or of the other kind.
     */
    synchronized int redeem(User u, String code, boolean diamond) {
        JsonObject c = codes.get(code.trim());
        String kind = diamond ? "diamond" : "credit";
        if (c == null || !c.has(kind) || c.has("used")) return 0;
        int amount = c.get(kind).getAsInt();
        c.addProperty("used", u.referCode);
        if (diamond) u.diamond += amount;
        else u.credit += amount;
        (diamond ? u.diamondLog : u.creditLog).add(0, Routes.o("name", "Code " + code.trim(), "amount", amount,
                "date", Routes.now(), "log_type", "topup"));
        return amount;
    }

    synchronized String lastOtp(String phone) {
        String[] o = otps.get(phone(phone));
        return o == null ? null : o[0];
    }

    /** Digits of a phone number, "09..." form (a leading +95 becomes 0). */
    static String phone(String raw) {
        String d = raw == null ? "" : raw.replaceAll("[^0-9]", "");
        if (d.startsWith("95")) d = "0" + d.substring(2);
        return d;
    }

    /**
     * The operator id of a number, by its prefix (the app's ids: 1 MPT, 2 Telenor/ATOM, 3 MyTel,
     * 4 Ooredoo; the prefixes are a guess from common mobile prefixes).
     */
    static int operatorOf(String phone) {
        String p = phone(phone);
        if (p.startsWith("097")) return 2;
        if (p.startsWith("096")) return 3;
        if (p.startsWith("099")) return 4;
        return 1;
    }

    static String operatorName(int id) {
        return new String[]{"", "MPT", "ATOM", "MyTel", "Ooredoo"}[id];
    }

    synchronized String newCode(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    // ---------------------------------------------------------------- catalogue

    List<Item> of(String kind) {
        return items.values().stream().filter(i -> i.kind.equals(kind)).collect(Collectors.toList());
    }

    static List<Item> newest(Collection<Item> list) {
        List<Item> l = new ArrayList<>(list);
        l.sort(Comparator.comparing((Item i) -> i.date).reversed().thenComparing(i -> i.id));
        return l;
    }

    synchronized double rating(int item) {
        Map<String, Integer> r = ratings.getOrDefault(item, Map.of());
        return r.isEmpty() ? 0 : r.values().stream().mapToInt(Integer::intValue).average().orElse(0);
    }

    synchronized int rateCount(int item) {
        return ratings.getOrDefault(item, Map.of()).size();
    }

    /** How many accounts own the item (ranks the best sellers). */
    synchronized int sold(int item) {
        int n = 0;
        for (User u : users.values()) if (u.owned.contains(item)) n++;
        return n;
    }

    static boolean matches(Item it, String keywords, Store s) {
        String k = keywords.toLowerCase(Locale.ROOT).trim();
        if (k.isEmpty()) return false;
        Named a = s.authors.get(it.author);
        String hay = (it.name + " " + it.summary + " " + (a == null ? "" : a.name)).toLowerCase(Locale.ROOT);
        for (String w : k.split("\\s+")) if (!hay.contains(w)) return false;
        return true;
    }

    /** A page of a list (10 a page, pages from 1). */
    static <T> List<T> page(List<T> all, int page) {
        int size = 10, from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The item a request names: by the id the app is given, or by its number (the int fields' idx). */
    Item item(String id) {
        for (Item it : items.values()) if (it.uid.equals(id) || String.valueOf(it.id).equals(id)) return it;
        return null;
    }

    String authorName(int id) {
        Named a = authors.get(id);
        return a == null ? "" : a.name;
    }

    String thumb(Item it) {
        return server.at("/img/" + it.kind + it.id + ".png");
    }

    /**
     * One catalogue row with the field names of every list model (BookIssue, IssueItem,
     * MagazineItem, CartoonIssue, StorybookItem, MediaTrack ...); each model reads its own keys.
     */
    JsonObject row(Item it, User u, int group, int order) {
        boolean owned = u != null && u.owned.contains(it.id);
        String author = authorName(it.author);
        return Routes.o("issue_id", it.uid, "idx", it.id, "item_idx", it.id, "web_id", it.id,
                "uniq_idx", it.uid, "item_id", it.uid,
                "bookname", it.name, "bookname_unicode", it.name, "book_name", it.name, "book_name_unicode", it.name,
                "magazine_name", it.name, "newspaper_name", it.name, "cartoon_name", it.name, "cartoon_name_unicode", it.name,
                "storybook_name", it.name, "title", it.name, "item_name", it.name,
                "writer", author, "author", author, "author_unicode", author, "author_id", it.author,
                "price", String.valueOf(it.price), "prize", String.valueOf(it.price), "diamond", it.diamond,
                "thumb", thumb(it), "photo", thumb(it), "thumbnail", thumb(it),
                "type", it.kind, "item_type", it.kind, "sub_cate_id", it.category, "group_id", group, "order", order,
                "language", 1, "active", 1, "promotion", 0, "sale", 1, "rent", it.rent ? 1 : 0,
                "is_buy", owned ? 1 : 0, "is_bought", owned ? 1 : 0, "bought", owned ? 1 : 0, "is_rent", 0,
                "sample", it.sample ? "1" : "0", "summary", it.summary, "published_at", it.date,
                "rating", String.valueOf(Math.round(rating(it.id))), "rate_count", String.valueOf(rateCount(it.id)),
                "duration", it.duration, "filesize", "1 MB", "file_size", "1 MB", "likes", rateCount(it.id),
                "finish_like", 0, "checksum", it.keyhash().substring(0, 8), "series_id", it.series);
    }

    JsonArray rows(List<Item> list, User u, int group) {
        JsonArray a = new JsonArray();
        int order = 1;
        for (Item it : list) a.add(row(it, u, group, order++));
        return a;
    }

    /** The detail of an issue (ProductResponse's book / cartoon / magazine ... objects). */
    JsonObject detail(Item it, User u) {
        JsonObject d = row(it, u, it.category, 1);
        boolean owned = u != null && u.owned.contains(it.id);
        d.addProperty("book_uniq_idx", it.uid);
        d.addProperty(it.kind + "_uniq_idx", it.uid);
        d.addProperty("prefix_code", it.prefix());
        d.addProperty("keyhash", owned || it.free() ? it.keyhash() : "");
        d.addProperty("credit_available", it.price > 0 ? 1 : 0);
        d.addProperty("diamond_available", it.diamond > 0 ? 1 : 0);
        d.addProperty("audio_available", "audiobook".equals(it.kind) ? 1 : 0);
        d.addProperty("audio_id", "audiobook".equals(it.kind) ? it.uid : "");
        d.addProperty("audio_uniq_idx", "audiobook".equals(it.kind) ? it.uid : "");
        d.addProperty("is_ooredoo", "0");
        // A free audiobook's price reads "Free" (the audiobook screen tests the price text for it).
        if ("audiobook".equals(it.kind) && it.free()) {
            d.addProperty("price", "Free");
            d.addProperty("prize", "Free");
        }
        Named c = categories.containsKey(it.category) ? categories.get(it.category) : titles.get(it.category);
        d.addProperty("category", c == null ? "" : c.name);
        d.addProperty("description", it.summary);
        d.addProperty("cover_url", thumb(it));
        d.addProperty("fonts_id", "1");
        Named s = series.get(it.series);
        d.addProperty("series_title", s == null ? "" : s.name);
        d.addProperty("series_thumb", s == null ? "" : server.at("/img/series" + s.id + ".png"));
        return d;
    }

    /** "hh:mm:ss" -> "minutes:seconds" (the audiobook player reads the duration as minutes:seconds). */
    static String seconds(String hms) {
        int t = 0;
        for (String p : hms.split(":")) t = t * 60 + Integer.parseInt(p);
        return (t / 60) + ":" + String.format("%02d", t % 60);
    }

    static String sha(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands out a download URL for an item (full file or sample). */
    String grant(Item it, boolean sample) {
        String token = newCode(12);
        grants.put(token, new Grant(it.id, sample));
        String ext = Files.extension(it);
        return server.at("/files/" + token + "/" + it.id + (sample ? "_sample" : "") + "." + ext);
    }
}
