// Server stand-in for tests (social posts, profiles and reviews of stubserver.StubServer); start it with StubServer.start()
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store.User;
import stubserver.StubServer.Req;

import static stubserver.Routes.fail;
import static stubserver.Routes.o;
import static stubserver.Routes.ok;

/** Posts on an author's wall, reader/author profiles and reviews of authors. */
final class Social {
    private Social() {
    }

    static void install(StubServer s) {
        Store st = s.store;
        s.route("/api/v2/osp/post/list", r -> posts(st, r, true));
        s.route("/api/wzsocial/v1/posts", r -> posts(st, r, true));
        s.route("/api/wzsocial/v1/posts/unpublish_list", r -> posts(st, r, false));
        s.route("/api/v2/osp/post/create", r -> create(st, r));
        s.route("/api/v2/osp/post/like/unlike", r -> react(st, r, "likes"));
        s.route("/api/v2/osp/post/dislike", r -> react(st, r, "dislikes"));
        s.route("/api/social/v1/posts/detail", r -> {
            JsonObject p = post(st, r.num("post_id", -1));
            if (p == null) return fail("No such post.");
            int viewer = r.num("profile_id", 0);
            if (p.get("publish").getAsInt() == 0 && !mayManage(p, viewer) && p.get("owner").getAsInt() != viewer) return fail("No such post.");
            return ok("Post", "post", view(st, p, viewer), "create_reactions", viewer != 0 ? 1 : 0, "manage_access", mayManage(p, viewer) ? 1 : 0);
        });
        s.route("/api/wzsocial/v1/posts/change_status", r -> {
            JsonObject p = post(st, r.num("post_id", -1));
            if (p == null) return fail("No such post.");
            if (!mayManage(p, r.num("profile_id", 0))) return fail("Only the author can publish or hide posts on this wall.");
            boolean publish = r.tailStr().equals("publish");
            if (!publish && !r.tailStr().equals("unpublish")) return fail("Unknown status " + r.tailStr() + ".");
            synchronized (st) {
                p.addProperty("publish", publish ? 1 : 0);
                p.addProperty("updated_at", Routes.now());
            }
            return ok(publish ? "The post is published." : "The post is hidden.");
        });

        s.route("/comments", r -> Routes.page("Comments", "No comments on post " + r.tailStr() + " yet."));

        s.route("/api/v2/osp/profile/detail", r -> {
            JsonObject p = st.profiles.get(r.num("profile_id", -1));
            return p == null ? fail("No such profile.") : ok("Profile", "profile", p.deepCopy());
        });
        s.route("/api/v2/osp/profile/create", r -> {
            User u = st.who(r);
            if (u == null) return fail(Routes.SIGN_IN);
            if (r.str("name").isEmpty()) return fail("Please enter a name.");
            synchronized (st) {
                if (u.profileId != 0) return fail("You already have a profile.", "profile", st.profiles.get(u.profileId).deepCopy());
                int id = st.nextProfile++;
                JsonObject p = o("profile_id", id, "name", r.str("name"), "profile_type", r.str("profile_type").isEmpty() ? "reader" : r.str("profile_type"),
                        "author_id", 0, "author_level", 0, "profile_title", "Reader", "thumb", s.at("/img/profile" + id + ".png"),
                        "profile_badges", new JsonArray());
                st.profiles.put(id, p);
                u.profileId = id;
                return ok("Profile created.", "profile", p.deepCopy());
            }
        });
        s.route("/api/v2/osp/profile/edit", r -> {
            User u = st.who(r);
            if (u == null) return fail(Routes.SIGN_IN);
            synchronized (st) {
                JsonObject p = st.profiles.get(r.num("profile_id", -1));
                if (p == null || u.profileId != p.get("profile_id").getAsInt()) return fail("You can only edit your own profile.");
                if (!r.str("name").isEmpty()) p.addProperty("name", r.str("name"));
                if (!r.str("profile_type").isEmpty()) p.addProperty("profile_type", r.str("profile_type"));
                return ok("Profile saved.", "profile", p.deepCopy());
            }
        });

        s.route("/api/v2/osp/review/list", r -> {
            int author = r.num("author_id", 0), authorProfile = r.num("author_profile_id", 0);
            List<JsonObject> mine = new ArrayList<>();
            synchronized (st) {
                for (JsonObject v : st.reviews)
                    if (author != 0 && v.get("author_id").getAsInt() == author || authorProfile != 0 && v.get("author_profile_id").getAsInt() == authorProfile)
                        mine.add(0, v);
                JsonArray a = new JsonArray();
                for (JsonObject v : Store.page(mine, r.page())) a.add(review(st, v));
                return ok(a.size() + " reviews", "review_list", a);
            }
        });
        s.route("/api/v2/osp/review/create", r -> {
            int owner = r.num("review_owner_id", 0), stars = r.num("rating", 0), author = r.num("author_id", 0);
            if (!st.profiles.containsKey(owner)) return fail("Create a profile before writing a review.");
            if (!st.authors.containsKey(author)) return fail("No such author.");
            if (stars < 1 || stars > 5) return fail("A rating is 1 to 5 stars.");
            if (r.str("content").isEmpty()) return fail("Please write something.");
            synchronized (st) {
                JsonObject v = null;
                for (JsonObject x : st.reviews)
                    if (x.get("review_owner_id").getAsInt() == owner && x.get("author_id").getAsInt() == author) v = x;
                if (v == null) {
                    v = o("review_id", st.nextReview++, "review_owner_id", owner, "author_id", author,
                            "author_profile_id", r.num("author_profile_id", 0), "created_at", Routes.now());
                    st.reviews.add(v);
                }
                v.addProperty("content", r.str("content"));
                v.addProperty("rating", stars);
                v.addProperty("updated_at", Routes.now());
                return ok("Review saved.", "review", review(st, v));
            }
        });
    }

    /** Publishes data.json's posts, each on its author's own wall. */
    static void seed(Store st) {
        for (JsonElement e : st.seedPosts) {
            int author = e.getAsJsonObject().get("author").getAsInt();
            for (JsonObject p : st.profiles.values())
                if (p.get("author_id").getAsInt() == author) {
                    int wall = p.get("profile_id").getAsInt();
                    st.posts.add(o("post_id", st.nextPost++, "owner", wall, "author_profile_id", wall, "author_id", author,
                            "content", e.getAsJsonObject().get("content").getAsString(), "publish", 1, "created_at", Routes.now(),
                            "updated_at", Routes.now(), "likes", new JsonArray(), "dislikes", new JsonArray(), "thumbs", new JsonArray()));
                }
        }
    }

    static JsonObject post(Store st, int id) {
        synchronized (st) {
            for (JsonObject p : st.posts) if (p.get("post_id").getAsInt() == id) return p;
        }
        return null;
    }

    /** The author whose wall holds the post manages it. */
    static boolean mayManage(JsonObject p, int profile) {
        return profile != 0 && p.get("author_profile_id").getAsInt() == profile;
    }

    static JsonObject posts(Store st, Req r, boolean published) {
        int viewer = r.num("profile_id", 0), wall = r.num("author_profile_id", 0), author = r.num("author_id", 0);
        List<JsonObject> list = new ArrayList<>();
        synchronized (st) {
            for (JsonObject p : st.posts) {
                boolean onWall = wall == 0 && author == 0 || wall != 0 && p.get("author_profile_id").getAsInt() == wall
                        || author != 0 && p.get("author_id").getAsInt() == author;
                boolean visible = published ? p.get("publish").getAsInt() == 1
                        : p.get("publish").getAsInt() == 0 && (mayManage(p, viewer) || p.get("owner").getAsInt() == viewer);
                if (onWall && visible) list.add(0, p);
            }
            JsonArray a = new JsonArray();
            for (JsonObject p : Store.page(list, r.page())) a.add(view(st, p, viewer));
            return ok(a.size() + " posts", "post_list", a, "page", r.page(), "create_post", viewer != 0 && st.profiles.containsKey(viewer) ? 1 : 0,
                    "create_reactions", viewer != 0 ? 1 : 0);
        }
    }

    static JsonObject create(Store st, Req r) {
        int owner = r.num("post_owner_id", 0), wall = r.num("author_profile_id", 0);
        String content = r.str("content");
        if (!st.profiles.containsKey(owner)) return fail("Create a profile before posting.");
        if (!st.profiles.containsKey(wall)) return fail("No such author.");
        if (content.isEmpty() && r.files.isEmpty()) return fail("The post is empty.");
        synchronized (st) {
            int id = st.nextPost++;
            JsonArray thumbs = new JsonArray();
            int n = 1;
            for (String name : r.files.keySet()) thumbs.add(st.server.at("/img/post" + id + "_" + n++ + ".png"));
            JsonObject p = o("post_id", id, "owner", owner, "author_profile_id", wall, "author_id", r.num("author_id", 0),
                    "content", content, "publish", owner == wall ? 1 : 0, "created_at", Routes.now(), "updated_at", Routes.now(),
                    "likes", new JsonArray(), "dislikes", new JsonArray(), "thumbs", thumbs);
            st.posts.add(p);
            JsonObject v = view(st, p, owner);
            return ok(owner == wall ? "Posted." : "Sent to the author for approval.", "post", v, "data", v);
        }
    }

    static JsonObject react(Store st, Req r, String which) {
        JsonObject p = post(st, r.num("post_id", -1));
        int who = 0;
        for (String k : new String[]{"profile_id", "user_id", "reactor_id", "post_owner_id"}) if (who == 0) who = r.num(k, 0);
        if (p == null || p.get("publish").getAsInt() == 0) return fail("No such post.");
        if (!st.profiles.containsKey(who)) return fail("Create a profile to react to posts.");
        synchronized (st) {
            JsonArray set = p.getAsJsonArray(which), other = p.getAsJsonArray(which.equals("likes") ? "dislikes" : "likes");
            boolean had = remove(set, who);
            if (!had) {
                set.add(who);
                remove(other, who);
            }
            JsonObject v = view(st, p, who);
            return ok(had ? "Removed." : "Saved.", "post", v, "like_count", v.get("like_count"), "dislike_count", v.get("dislike_count"),
                    "is_like", v.get("is_like"), "is_dislike", v.get("is_dislike"));
        }
    }

    static boolean remove(JsonArray a, int v) {
        for (int i = 0; i < a.size(); i++)
            if (a.get(i).getAsInt() == v) {
                a.remove(i);
                return true;
            }
        return false;
    }

    static boolean has(JsonArray a, int v) {
        for (JsonElement e : a) if (e.getAsInt() == v) return true;
        return false;
    }

    /** A post as the app's Post model reads it, seen by one profile. */
    static JsonObject view(Store st, JsonObject p, int viewer) {
        JsonObject owner = st.profiles.get(p.get("owner").getAsInt());
        String content = p.get("content").getAsString();
        JsonArray thumbList = new JsonArray();
        for (JsonElement t : p.getAsJsonArray("thumbs")) thumbList.add(o("link", t.getAsString()));
        return o("post_id", p.get("post_id"), "post_owner_id", p.get("owner"), "post_owner_name", owner.get("name"),
                "post_owner_thumb", owner.get("thumb"), "content", content, "short_content", content.length() > 80 ? content.substring(0, 80) : content,
                "see_more", content.length() > 80, "like_count", p.getAsJsonArray("likes").size(), "dislike_count", p.getAsJsonArray("dislikes").size(),
                "is_like", has(p.getAsJsonArray("likes"), viewer), "is_dislike", has(p.getAsJsonArray("dislikes"), viewer),
                "created_at", p.get("created_at"), "updated_at", p.get("updated_at"), "publish", p.get("publish"),
                "thumb", thumbList.size() > 0 ? thumbList.get(0).getAsJsonObject().get("link") : null, "thumb_list", thumbList,
                "comment_count", 0, "comment_webview", st.server.at("/comments/" + p.get("post_id").getAsInt()));
    }

    static JsonObject review(Store st, JsonObject v) {
        JsonObject owner = st.profiles.get(v.get("review_owner_id").getAsInt());
        JsonObject j = v.deepCopy();
        j.remove("author_id");
        j.remove("author_profile_id");
        j.addProperty("review_owner_name", owner.get("name").getAsString());
        j.addProperty("review_owner_thumb", owner.get("thumb").getAsString());
        return j;
    }
}
