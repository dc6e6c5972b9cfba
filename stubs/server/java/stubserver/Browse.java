// Server stand-in for tests (catalogue, series, audio, social, review and inbox routes of stubserver.StubServer); start it with StubServer.start()
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubserver.Store.Item;
import stubserver.Store.Named;
import stubserver.Store.User;
import stubserver.StubServer.Req;

import static stubserver.Routes.fail;
import static stubserver.Routes.o;
import static stubserver.Routes.ok;
import static stubserver.Routes.on;

/** Catalogue browsing, series (VIP/OSP), audiobooks, social posts, profiles, reviews and inbox. */
final class Browse {
    private Browse() {
    }

    /** The kind a request's "type" / "issue_type" names; sale and rent lists default to books. */
    static String kind(Req r) {
        for (String k : new String[]{"issue_type", "type", "page_type", "group_filter"}) {
            String v = r.str(k).toLowerCase();
            for (String kind : new String[]{"magazine", "newspaper", "cartoon", "storybook", "audiobook"})
                if (v.contains(kind) || v.contains("comic") && kind.equals("cartoon") || v.contains("audio") && kind.equals("audiobook")
                        || v.contains("story") && kind.equals("storybook")) return kind;
        }
        return "book";
    }

    static boolean rentList(Req r) {
        return r.num("rent", 0) > 0 || "rent".equalsIgnoreCase(r.str("type")) || "rent".equalsIgnoreCase(r.str("status"));
    }

    static List<Item> filter(Store st, Predicate<Item> p) {
        return Store.newest(st.items.values().stream().filter(p).collect(Collectors.toList()));
    }

    static JsonObject list(Store st, Req r, List<Item> all) {
        User u = st.who(r);
        JsonArray page = st.rows(Store.page(all, r.page()), u, 0);
        return ok(page.size() + " of " + all.size(), "lists", page, "data", page, "total", all.size(), "page", r.page());
    }

    static void install(StubServer s) {
        Store st = s.store;

        // --- sliders: the newest items of the list's kind
        on(s, "slider_link", r -> slides(st, r, filter(st, i -> i.kind.equals(kind(r)) && !i.free())));
        on(s, "rent_slider_link", r -> slides(st, r, filter(st, i -> i.rent)));
        s.route("/reader/app_home_slider_rent", r -> slides(st, r, filter(st, i -> i.rent)));
        on(s, "cartoon_slider", r -> slides(st, r, filter(st, i -> i.kind.equals("cartoon"))));

        // --- home collections: one group per category (cartoons: per character)
        on(s, "home_items_link", r -> home(st, r, false));
        on(s, "rent_home_items_link", r -> home(st, r, true));
        on(s, "wzchoice", r -> {
            List<Item> best = filter(st, i -> i.kind.equals("book"));
            best.sort(Comparator.comparingDouble((Item i) -> -st.rating(i.id)).thenComparing(i -> -st.sold(i.id)));
            JsonArray rows = st.rows(best.subList(0, Math.min(6, best.size())), st.who(r), 0);
            return ok("Choices", "lists", rows, "show", false);
        });
        on(s, "issue_collection_link", r -> {
            // Home groups: a category of books, or 100 + a character for cartoons (see home()).
            int group = r.num("group_id", r.num("slider_id", 0));
            boolean rent = rentList(r) || r.num("type", 0) == RENT_GROUP; // a rent home group's see-all
            return list(st, r, filter(st, i -> (group > CARTOON_GROUP ? "cartoon".equals(i.kind) && i.character == group - CARTOON_GROUP
                    : "book".equals(i.kind) && i.category == group) && (!rent || i.rent)));
        });

        // --- categories, lists, ranks, authors, search
        on(s, "category_list", r -> {
            String kind = kind(r);
            boolean rent = rentList(r) || "rent".equalsIgnoreCase(r.str("page_type"));
            JsonArray a = new JsonArray();
            for (Named c : st.categories.values())
                if (st.items.values().stream().anyMatch(i -> i.category == c.id && i.kind.equals(kind) && (!rent || i.rent)))
                    a.add(o("category_id", c.id, "category_name", c.name));
            return ok(a.size() + " categories", "categories", a);
        });
        on(s, "free_books", r -> list(st, r, filter(st, i -> i.free() && i.kind.equals(kind(r)) && matchCat(r, i))));
        on(s, "new_book_link", r -> list(st, r, filter(st, i -> i.kind.equals(kind(r)) && matchCat(r, i) && (!rentList(r) || i.rent))));
        on(s, "search_by_rank", r -> {
            List<Item> l = filter(st, i -> i.kind.equals(kind(r)) && (!rentList(r) || i.rent));
            l.sort(Comparator.comparingInt((Item i) -> -st.sold(i.id)).thenComparingDouble(i -> -st.rating(i.id)).thenComparing(i -> i.id));
            return list(st, r, l);
        });
        on(s, "author_list", r -> authors(st, r));
        on(s, "physical_book_author_list", r -> authors(st, r));
        on(s, "author_book_list", r -> {
            int a = r.num("author_id", -1);
            return list(st, r, filter(st, i -> i.author == a && (!rentList(r) || i.rent)));
        });
        on(s, "physical_book_list", r -> {
            int a = r.tail.isEmpty() ? r.num("author_id", -1) : Integer.parseInt(r.tail.get(0).replaceAll("\\D", "0"));
            JsonArray out = new JsonArray();
            for (Item i : filter(st, i -> i.author == a && i.kind.equals("book") && i.price > 0))
                out.add(o("idx", i.id, "pbook_uniq_idx", i.uid, "book_name", i.name, "author", st.authorName(i.author),
                        "publisher_id", i.author, "price", i.price * 3, "photo", st.thumb(i), "thumb", st.thumb(i), "summary", i.summary));
            return out;
        });
        on(s, "search_link", r -> {
            String words = r.str("keywords");
            if (words.isEmpty()) return fail("Please type something to search for.");
            boolean audio = !r.body.has("page") && !r.body.has("rent"); // SearchRequest (audio) has neither
            String k = audio ? "audiobook" : kind(r);
            // A sale or rent search ("book") covers every printed kind; a named kind only that kind.
            List<Item> hits = filter(st, i -> Store.matches(i, words, st) && (k.equals("book") ? !i.kind.equals("audiobook") : i.kind.equals(k))
                    && (!rentList(r) || i.rent));
            JsonObject j = list(st, r, hits);
            if (hits.isEmpty()) {
                j.addProperty("message", "Nothing matches \"" + words + "\".");
            }
            return j;
        });

        // --- magazines, newspapers, storybooks, cartoons
        s.route("/api/issue_category", r -> {
            JsonArray groups = new JsonArray();
            String want = r.str("group_filter").toLowerCase();
            // The lists send a "sector": 2 the magazine list, 4 the newspaper list (group_filter is a fixed "1").
            int sector = r.num("sector", 0);
            for (String kind : new String[]{"magazine", "newspaper"}) {
                if (sector == 2 && !kind.equals("magazine") || sector == 4 && !kind.equals("newspaper")) continue;
                if (want.contains("magazine") || want.contains("newspaper")) if (!want.contains(kind)) continue;
                JsonArray subs = new JsonArray();
                for (Named t : st.titles.values())
                    if (t.kind.equals(kind)) subs.add(o("idx", t.id, "sub_category_name", t.name, "sub_category_mm_name", t.name,
                            "description", t.description, "thumb", s.at("/img/title" + t.id + ".png")));
                groups.add(o("group_id", kind.equals("magazine") ? 2 : 3, "group_name", kind.equals("magazine") ? "Magazines" : "Newspapers", "issues", subs));
            }
            return ok("Groups", "groups", groups);
        });
        on(s, "new_magazine_link", r -> {
            // sub_cate_id names the title; sub_magazine_id carries the list's group (magazines).
            int t = r.num("sub_cate_id", r.num("sub_magazine_id", 0));
            return list(st, r, filter(st, i -> i.kind.equals("magazine") && (t == 0 || i.category == t)));
        });
        on(s, "newspaper_link", r -> {
            int t = r.num("sub_cate_id", 0);
            return list(st, r, filter(st, i -> i.kind.equals("newspaper") && (t == 0 || i.category == t)));
        });
        on(s, "story_book_link", r -> list(st, r, filter(st, i -> i.kind.equals("storybook"))));
        on(s, "character_list", r -> characters(st, s));
        on(s, "cartoon_list_by_character", r -> {
            int c = r.num("character_id", -1);
            return list(st, r, filter(st, i -> i.kind.equals("cartoon") && i.character == c));
        });
        on(s, "rent_cartoon", r -> list(st, r, filter(st, i -> i.kind.equals("cartoon") && i.rent)));

        // --- issue detail, rating, related
        on(s, "new_issue_detail_link", r -> {
            Item it = st.item(r.str("issue_id"));
            if (it == null) return fail("No such item: " + r.str("issue_id") + ".");
            User u = st.who(r);
            JsonObject d = st.detail(it, u);
            String field = it.kind.equals("audiobook") ? "book" : it.kind.equals("storybook") ? "storybook" : it.kind;
            Integer mine;
            synchronized (st) {
                mine = u == null ? null : st.ratings.getOrDefault(it.id, Map.of()).get(u.referCode);
            }
            return ok(it.name, field, d, "data", d, "rate_info", o("rate_user_count", st.rateCount(it.id), "user_rating", mine == null ? 0 : mine));
        });
        on(s, "book_review", r -> {
            User u = st.who(r);
            if (u == null) return fail(Routes.SIGN_IN);
            Item it = st.item(r.str("issue_id"));
            int stars = r.num("rating", 0);
            if (it == null) return fail("No such item.");
            if (stars < 1 || stars > 5) return fail("A rating is 1 to 5 stars.");
            synchronized (st) {
                st.ratings.computeIfAbsent(it.id, k -> new TreeMap<>()).put(u.referCode, stars);
            }
            return ok("Thank you for rating " + it.name + ".", "rating", (int) Math.round(st.rating(it.id)));
        });
        on(s, "related_issue_link", r -> {
            Item it = st.item(r.str("issue_id"));
            if (it == null) return fail("No such item.");
            User u = st.who(r);
            JsonArray groups = new JsonArray();
            groups.add(o("group_id", 1, "group_name", "More by " + st.authorName(it.author), "group_active", 1, "group_order", 1, "group_type", 1,
                    "issues", st.rows(filter(st, i -> i.author == it.author && i.id != it.id), u, 1)));
            groups.add(o("group_id", 2, "group_name", "More like this", "group_active", 1, "group_order", 2, "group_type", 1,
                    "issues", st.rows(filter(st, i -> i.category == it.category && i.kind.equals(it.kind) && i.id != it.id), u, 2)));
            return ok("Related", "related", groups);
        });

        // --- series
        s.route("/api/series/book_list", r -> seriesBooks(st, r));
        on(s, "series_book_list_with_bought", r -> seriesBooks(st, r));
        on(s, "series_latest_book", r -> {
            Named se = st.series.get(r.num("series_id", -1));
            if (se == null) return fail("No such series.");
            User u = st.who(r);
            List<Item> books = filter(st, i -> i.series == se.id);
            Item last = books.get(0);
            JsonArray latest = new JsonArray();
            for (Item i : books) latest.add(o("book_uniq_idx", i.uid, "bookname", i.name, "is_bought", owns(u, i), "series_id", se.id));
            return ok(se.name, "latest_books", latest, "book_uniq_idx", last.uid, "bookname", last.name,
                    "is_bought", owns(u, last), "series_id", se.id);
        });
        on(s, "vip_issue_by_series", r -> vipSeries(st, r));
        s.route("/api/issue_by_series", r -> vipSeries(st, r));
        on(s, "vip_chapter_detail", r -> {
            User u = st.who(r);
            if (u == null) return fail(Routes.SIGN_IN);
            Item it = st.item(r.str("book_id").isEmpty() ? r.str("chapter_id") : r.str("book_id"));
            if (it == null || it.series == 0) return fail("No such chapter.");
            if (!it.free() && !u.owned.contains(it.id)) return fail("Buy " + it.name + " to read it.", "result", 2, "status", 2);
            List<Item> books = filter(st, i -> i.series == it.series);
            books.sort(Comparator.comparing((Item i) -> i.date));
            int at = books.indexOf(it);
            String prev = at > 0 ? String.valueOf(books.get(at - 1).id) : "", next = at + 1 < books.size() ? String.valueOf(books.get(at + 1).id) : "";
            return ok(it.name, "detail", "<h1>" + it.name + "</h1><p>" + it.summary + "</p>", "prev_id", prev, "prev_book_id", prev,
                    "next_id", next, "next_book_id", next, "series_title", st.series.get(it.series).name,
                    "data", o("detail", "<h1>" + it.name + "</h1><p>" + it.summary + "</p>", "prev_id", prev, "prev_book_id", prev,
                            "next_id", next, "next_book_id", next, "series_title", st.series.get(it.series).name, "status", 1));
        });
        on(s, "vip_user_collection", r -> myCollection(st, r));
        on(s, "vip_collection", r -> vipCatalogue(st, r));
        on(s, "vip_home_collection", r -> ok("Home", "categories", homeCategories(st, s)));
        s.route("/api/v2/osp/home_collection", r -> ok("Home", "home_category_list", homeCategories(st, s)));
        s.route("/api/v2/osp/home_collection/see_all", r -> {
            int c = r.num("category_id", -1);
            JsonArray a = new JsonArray();
            for (Named se : Store.page(new ArrayList<>(st.series.values()), r.page()))
                if (se.category == c) a.add(seriesItem(s, se));
            return ok(a.size() + " series", "item_list", a);
        });
        s.route("/api/v2/osp/category/series", r -> {
            JsonArray a = new JsonArray();
            for (Named c : st.categories.values()) {
                JsonArray items = new JsonArray();
                for (Named se : st.series.values()) if (se.category == c.id) items.add(categoryItem(s, se, c.id));
                a.add(o("idx", c.id, "category_name", c.name, "category_name_unicode", c.name, "category_color_code", c.color, "category_items", items));
            }
            return ok("Categories", "categories", a);
        });
        s.route("/api/v2/osp/series_category/series", r -> {
            int c = r.num("category_id", -1);
            JsonArray a = new JsonArray();
            for (Named se : Store.page(new ArrayList<>(st.series.values()), r.page()))
                if (se.category == c) a.add(o("series_id", se.id, "series_name", se.name, "series_thumb", s.at("/img/series" + se.id + ".png")));
            return ok(a.size() + " series", "series_list", a);
        });
        s.route("/api/v2/osp/publisher", r -> authors(st, r));
        on(s, "vip_author_list", r -> {
            JsonArray a = new JsonArray();
            for (Named au : st.authors.values()) a.add(o("publisher_id", au.id, "author", au.name, "author_unicode", au.name));
            return ok("Authors", "authors", a);
        });
        on(s, "vip_series_by_author", r -> {
            int p = r.num("publisher_id", -1);
            JsonArray a = new JsonArray();
            for (Named se : st.series.values())
                if (se.author == p) a.add(o("idx", se.id, "series_id", se.id, "series_title", se.name, "series_title_unicode", se.name,
                        "thumbnail", s.at("/img/series" + se.id + ".png"), "https_thumbnail", s.at("/img/series" + se.id + ".png"), "osp", 1, "type", "series"));
            return ok(a.size() + " series", "series", a);
        });
        on(s, "vip_series_list", r -> {
            String words = r.str("keywords").toLowerCase();
            JsonArray a = new JsonArray();
            for (Named se : st.series.values())
                if (words.isEmpty() || se.name.toLowerCase().contains(words))
                    a.add(o("series_id", se.id, "series_name", se.name, "series_thumb", s.at("/img/series" + se.id + ".png")));
            return ok(a.size() + " series", "series", a);
        });
        on(s, "vip_character_list", r -> {
            // Each character with the series its items belong to (the first one; 0 for none).
            JsonArray a = new JsonArray(), ids = new JsonArray();
            for (Named c : st.characters.values()) {
                int series = filter(st, i -> i.character == c.id && i.series != 0).stream().mapToInt(i -> i.series).findFirst().orElse(0);
                a.add(o("id", c.id, "name", c.name, "active", 1, "osp_web", 0, "series_id", series));
                if (series != 0) ids.add(series);
            }
            return ok("Characters", "data", a, "series_id_list", ids);
        });

        // --- audiobooks
        on(s, "audio_all", r -> audio(st, r, filter(st, i -> i.kind.equals("audiobook"))));
        on(s, "audio_free", r -> audio(st, r, filter(st, i -> i.kind.equals("audiobook") && i.free())));
        on(s, "audio_premium", r -> audio(st, r, filter(st, i -> i.kind.equals("audiobook") && !i.free())));
        on(s, "audio_latest", r -> audio(st, r, filter(st, i -> i.kind.equals("audiobook"))));
        on(s, "audio_by_publisher", r -> {
            int p = r.num("publisher_id", -1);
            return audio(st, r, filter(st, i -> i.kind.equals("audiobook") && i.author == p));
        });

        // --- social posts, profiles, reviews
        Social.install(s);

        // --- inbox
        s.route("/api/inbox/notification/list", r -> {
            User u = st.who(r);
            if (u == null) return fail(Routes.SIGN_IN);
            synchronized (st) {
                JsonArray a = new JsonArray();
                for (JsonObject n : Store.page(u.notices, Math.max(1, r.num("page_number", 1)))) a.add(n.deepCopy());
                return ok(a.size() + " notifications", "data", a);
            }
        });
        s.route("/api/inbox/notification/detail", r -> {
            User u = st.who(r);
            if (u == null) return fail(Routes.SIGN_IN);
            synchronized (st) {
                for (JsonObject n : u.notices)
                    if (n.get("notification_id").getAsInt() == r.num("notification_id", -1)) {
                        n.addProperty("opened", 1);
                        return ok("Notification", "data", n.deepCopy());
                    }
            }
            return fail("No such notification.");
        });
        s.route("/api/inbox/promotion/gift/list", r -> {
            User u = st.who(r);
            if (u == null) return fail(Routes.SIGN_IN);
            synchronized (st) {
                JsonArray a = new JsonArray();
                for (JsonObject g : Store.page(u.gifts, Math.max(1, r.num("page_number", 1)))) a.add(g.deepCopy());
                return ok(a.size() == 0 ? "No gifts." : a.size() + " gifts", "data", a);
            }
        });
        s.route("/api/inbox/promotion/gift/claim", r -> {
            User u = st.who(r);
            if (u == null) return fail(Routes.SIGN_IN);
            synchronized (st) {
                for (JsonObject g : u.gifts)
                    if (g.get("idx").getAsInt() == r.num("notification_id", -1)) {
                        if (g.get("claimed").getAsInt() == 1) return fail("This gift is already claimed.");
                        int amount = Integer.parseInt(g.get("amount").getAsString());
                        u.diamond += amount;
                        u.diamondLog.add(0, Routes.o("name", g.get("title").getAsString(), "amount", amount, "date", Routes.now(), "log_type", "gift"));
                        g.addProperty("claimed", 1);
                        g.addProperty("claimed_timetick", (int) (System.currentTimeMillis() / 1000));
                        return ok("You got " + amount + " diamonds.", "diamond", u.diamond);
                    }
            }
            return fail("No such gift.");
        });
    }

    /** The group_type of a rent home group; its see-all (which sends it as "type") lists rentable items. */
    static final int RENT_GROUP = 2;

    /** Group ids above this are cartoon characters (100 + character id). */
    static final int CARTOON_GROUP = 100;

    static int owns(User u, Item i) {
        return u != null && u.owned.contains(i.id) ? 1 : 0;
    }

    static boolean matchCat(Req r, Item i) {
        int c = r.num("sub_cate_id", 0);
        return c == 0 || i.category == c;
    }

    static JsonObject slides(Store st, Req r, List<Item> items) {
        JsonArray a = new JsonArray();
        for (Item i : items.subList(0, Math.min(5, items.size())))
            a.add(o("id", String.valueOf(i.id), "name", i.name, "photo", st.thumb(i), "active", "1", "type", i.kind,
                    "inner_type", "issue", "inner_type_parameter", i.uid, "sub_cate_id", String.valueOf(i.category), "url", ""));
        return ok(a.size() + " slides", "slides", a);
    }

    static JsonObject home(Store st, Req r, boolean rent) {
        String kind = kind(r);
        User u = st.who(r);
        JsonArray groups = new JsonArray();
        int order = 1;
        if (kind.equals("cartoon")) {
            for (Named c : st.characters.values()) {
                List<Item> l = filter(st, i -> i.kind.equals("cartoon") && i.character == c.id && (!rent || i.rent));
                if (!l.isEmpty()) groups.add(group(st, u, CARTOON_GROUP + c.id, c.name, order++, l));
            }
        } else {
            // The home request's sub_cate_id is always "1" (the app's constant, not a category).
            for (Named c : st.categories.values()) {
                List<Item> l = filter(st, i -> i.kind.equals(kind) && i.category == c.id && (!rent || i.rent));
                if (l.isEmpty()) continue;
                JsonObject g = group(st, u, c.id, c.name, order++, l);
                if (rent) g.addProperty("group_type", RENT_GROUP);
                groups.add(g);
            }
        }
        return ok(groups.size() + " groups", "categories", groups);
    }

    static JsonObject group(Store st, User u, int id, String name, int order, List<Item> l) {
        return o("group_id", id, "group_name", name, "group_order", order, "group_active", 1, "group_type", 1, "issues", st.rows(l, u, id));
    }

    static JsonObject authors(Store st, Req r) {
        Map<String, JsonArray> byLetter = new TreeMap<>();
        for (Named a : st.authors.values()) {
            long books = st.items.values().stream().filter(i -> i.author == a.id).count();
            long series = st.series.values().stream().filter(x -> x.author == a.id).count();
            String g = a.name.substring(0, 1).toUpperCase();
            int profile = st.profiles.values().stream().filter(p -> p.get("author_id").getAsInt() == a.id)
                    .mapToInt(p -> p.get("profile_id").getAsInt()).findFirst().orElse(0);
            byLetter.computeIfAbsent(g, k -> new JsonArray()).add(o("publisher_id", a.id, "author", a.name, "book_count", books,
                    "series_count", series, "gid", g, "author_profile_id", profile));
        }
        JsonArray data = new JsonArray();
        byLetter.forEach((g, list) -> data.add(o("group", g, "publishers", list)));
        return ok("Authors", "data", data);
    }

    static JsonObject characters(Store st, StubServer s) {
        Map<String, JsonArray> byLetter = new TreeMap<>();
        for (Named c : st.characters.values()) {
            String g = c.name.substring(0, 1).toUpperCase();
            long n = st.items.values().stream().filter(i -> i.character == c.id).count();
            byLetter.computeIfAbsent(g, k -> new JsonArray()).add(o("character_id", c.id, "character_name", c.name,
                    "character_image", s.at("/img/character" + c.id + ".png"), "book_count", n, "gid", g));
        }
        JsonArray data = new JsonArray();
        byLetter.forEach((g, list) -> data.add(o("group", g, "characters", list)));
        return ok("Characters", "data", data);
    }

    static JsonObject seriesBooks(Store st, Req r) {
        Named se = st.series.get(r.num("series_id", -1));
        if (se == null) return fail("No such series.");
        User u = st.who(r);
        JsonArray a = new JsonArray();
        List<Item> books = filter(st, i -> i.series == se.id);
        books.sort(Comparator.comparing((Item i) -> i.date));
        for (Item i : books)
            a.add(o("book_uniq_idx", i.uid, "bookname", i.name, "bookname_unicode", i.name, "author", st.authorName(i.author),
                    "author_unicode", st.authorName(i.author), "price", String.valueOf(i.price), "thumb", st.thumb(i), "is_bought", owns(u, i)));
        return ok(se.name, "title", se.name, "description", books.size() + " books", "author", st.authorName(se.author), "book_list", a);
    }

    static JsonObject vipSeries(Store st, Req r) {
        Named se = st.series.get(r.num("series_id", -1));
        if (se == null) return fail("No such series.");
        User u = st.who(r);
        List<Item> books = filter(st, i -> i.series == se.id);
        books.sort(Comparator.comparing((Item i) -> i.date));
        JsonArray a = new JsonArray();
        for (Item i : books) {
            JsonObject row = st.row(i, u, se.id, a.size() + 1);
            row.addProperty("book_uniq_idx", i.uid);
            row.addProperty("current_book_id", i.uid);
            row.addProperty("chapter_id", i.uid);
            // A book's chapters are listed once it is free or bought; until then it shows its diamond price.
            JsonArray chapters = new JsonArray();
            if (i.free() || (u != null && u.owned.contains(i.id))) chapters.add(o("chapter_id", i.uid, "title", i.name));
            row.add("chapter_arr", chapters);
            a.add(row);
        }
        return ok(se.name, "title", se.name, "author", st.authorName(se.author), "thumbnail", st.server.at("/img/series" + se.id + ".png"),
                "book_id_list", books.stream().map(i -> i.uid).collect(Collectors.joining(",")), "data", a);
    }

    static JsonObject myCollection(Store st, Req r) {
        User u = st.who(r);
        if (u == null) return fail(Routes.SIGN_IN);
        Set<Integer> ids = new LinkedHashSet<>();
        for (int id : u.owned) if (st.items.get(id).series != 0) ids.add(st.items.get(id).series);
        JsonArray a = new JsonArray();
        for (int id : ids) {
            Named se = st.series.get(id);
            a.add(o("series_id", id, "series_title", se.name, "series_title_unicode", se.name, "thumbnail", st.server.at("/img/series" + id + ".png")));
        }
        return ok(a.size() + " series", "data", a);
    }

    /** The VIP tab: every series that has chapters, for a signed-in reader. */
    static JsonObject vipCatalogue(Store st, Req r) {
        if (st.who(r) == null) return fail(Routes.SIGN_IN);
        JsonArray a = new JsonArray();
        for (Named se : st.series.values()) {
            if (filter(st, i -> i.series == se.id).isEmpty()) continue;
            a.add(o("series_id", se.id, "series_title", se.name, "series_title_unicode", se.name, "thumbnail", st.server.at("/img/series" + se.id + ".png")));
        }
        return ok(a.size() + " series", "data", a);
    }

    static JsonObject seriesItem(StubServer s, Named se) {
        return o("item_id", se.id, "item_name", se.name, "item_type", "series", "item_uniq_idx", String.valueOf(se.id),
                "thumbnail", s.at("/img/series" + se.id + ".png"));
    }

    static JsonObject categoryItem(StubServer s, Named se, int category) {
        return o("series_home_category_id", category, "item_id", String.valueOf(se.id), "item_type", "series", "item_title", se.name,
                "item_title_uni", se.name, "thumbnail", s.at("/img/series" + se.id + ".png"),
                "item_name", se.name, "item_uniq_idx", String.valueOf(se.id), "author_name", authorName(s, se));
    }

    static String authorName(StubServer s, Named se) {
        Named au = s.store.authors.get(se.author);
        return au == null ? "" : au.name;
    }

    static JsonArray homeCategories(Store st, StubServer s) {
        JsonArray a = new JsonArray();
        for (Named c : st.categories.values()) {
            JsonArray items = new JsonArray();
            for (Named se : st.series.values()) if (se.category == c.id) items.add(categoryItem(s, se, c.id));
            if (items.size() > 0)
                a.add(o("idx", c.id, "category_id", c.id, "category_name", c.name, "category_color_code", c.color,
                        "category_display_type", "single", "is_viewall", true, "category_items", items));
        }
        return a;
    }

    static JsonObject audio(Store st, Req r, List<Item> all) {
        List<Item> page = Store.page(all, r.page());
        User u = st.who(r);
        JsonArray a = new JsonArray();
        for (Item i : page) {
            JsonObject row = st.row(i, u, 0, a.size() + 1);
            row.addProperty("uniq_idx", i.uid);
            a.add(row);
        }
        return ok(a.size() + " audiobooks", "data", a);
    }
}
