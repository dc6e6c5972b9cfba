package app.nav;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.widget.NestedScrollView;

import app.profile.model.Badge;
import binding.ProfileBinding;

import com.bit.obtano.R;
import com.bit.obtano.model.SeriesCollectionItem;
import com.bit.obtano.model.response.Item;
import com.bit.obtano.model.response.Resource;
import com.bit.obtano.model.response.SeriesItem;
import com.bit.obtano.social.post.ui.SocialDetailFragment;
import com.bit.obtano.social.profile.ui.AuthorProfileFragment;
import com.bit.obtano.social.profile.ui.CreateProfileFragment;
import com.bit.obtano.ui.activity.BookBySeriesActivity;
import com.bit.obtano.ui.activity.IssueDetailActivity;
import com.bit.obtano.ui.fragment.OspMyCollectionFragment;
import com.bit.obtano.ui.fragment.OspSeriesByCategoryFragment;
import com.bit.obtano.ui.fragment.OspTimeLineSeeAllFragment;
import com.bit.obtano.ui.fragment.OspVipFragment;

import java.util.HashMap;

// Several single-argument callbacks merged into one class, selected by caseId.
public final class NavCallbackDispatcher extends X7.r
    implements W7.l_2
{
    public final int caseId;
    public final Object captured;

    public NavCallbackDispatcher(int caseId, Object captured) {
        super(1);
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object c(Object arg) {
        // Each caseId selects one callback, and captured must have the type that case casts it to,
        // or a ClassCastException follows.
        switch (caseId) {
            case 0:
                String key = (String) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                Object value = ((X7.A_2) captured).a;
                // True when the held value is null or is a Bundle without this key.
                return value == null || !((Bundle) value).containsKey(key);

            case 1:
                NavBackStackEntry entry = (NavBackStackEntry) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "entry");
                return new D0.m_2((D0.q_2) captured, entry);

            case 2:
                // Substitutes a placeholder when the element is the captured collection itself, so
                // it is not rendered recursively.
                return arg == (K7.a_2) captured ? "(this Collection)" : String.valueOf(arg);

            case 3: {
                SeriesCollectionItem item = (SeriesCollectionItem) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
                OspMyCollectionFragment fragment = (OspMyCollectionFragment) captured;
                NavController navController = J4.h_2.k(fragment);
                // If the id or title is a null object, String.valueOf yields the text "null" and
                // not a null value.
                String series_id = String.valueOf(item.getSeriesIdValue());
                String series_name = String.valueOf(item.getSeriesTitleValue());
                HashMap map = new HashMap();
                if (series_id == null) {
                    throw new IllegalArgumentException("Argument \"series_id\" is marked as non-null but was passed a null value.");
                }
                map.put("series_id", series_id);
                map.put("series_name", series_name);
                navController.getClass();
                Bundle bundle = new Bundle();
                // Both keys were just put, so both are always copied into the bundle as strings.
                if (map.containsKey("series_id")) {
                    bundle.putString("series_id", (String) map.get("series_id"));
                }
                if (map.containsKey("series_name")) {
                    bundle.putString("series_name", (String) map.get("series_name"));
                }
                // Opens the subscription graph with series_id and series_name. Case 6 does the
                // same for the series detail graph.
                navController.navigate(R.id.subscription_graph, bundle, null);
                return J7.K_2.a;
            }

            case 4: {
                SeriesItem series = (SeriesItem) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(series, "series");
                OspSeriesByCategoryFragment fragment = (OspSeriesByCategoryFragment) captured;
                Intent intent = BookBySeriesActivity.newIntent(fragment.r(), String.valueOf(series.getSeriesIdValue()));
                fragment.i0(intent);
                return J7.K_2.a;
            }

            case 5: {
                Item item = (Item) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
                OspTimeLineSeeAllFragment fragment = (OspTimeLineSeeAllFragment) captured;
                // Only the exact type alias "series" opens the series list. Every other type opens
                // issue detail keyed by the unique index.
                if (kotlin.jvm.internal.Intrinsics.areEqual(item.getItemTypeAlias(), "series")) {
                    Context ctx = fragment.Z();
                    Intent intent = BookBySeriesActivity.newIntent(ctx, String.valueOf(item.getItemIdAlias()));
                    Context activity = fragment.b0();
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(fragment.t(), IssueDetailActivity.class);
                    intent.putExtra("issue_id", item.getItemUniqIdxAlias());
                    // The issue type is always sent as "book", whatever the item's own type alias.
                    intent.putExtra("issue_type", "book");
                    fragment.i0(intent);
                }
                return J7.K_2.a;
            }

            case 6: {
                SeriesCollectionItem item = (SeriesCollectionItem) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
                OspVipFragment fragment = (OspVipFragment) captured;
                NavController navController = J4.h_2.k(fragment);
                String series_id = String.valueOf(item.getSeriesIdValue());
                String series_name = String.valueOf(item.getSeriesTitleValue());
                HashMap map = new HashMap();
                if (series_id == null) {
                    throw new IllegalArgumentException("Argument \"series_id\" is marked as non-null but was passed a null value.");
                }
                map.put("series_id", series_id);
                map.put("series_name", series_name);
                navController.getClass();
                Bundle bundle = new Bundle();
                if (map.containsKey("series_id")) {
                    bundle.putString("series_id", (String) map.get("series_id"));
                }
                if (map.containsKey("series_name")) {
                    bundle.putString("series_name", (String) map.get("series_name"));
                }
                navController.navigate(R.id.series_detail_graph, bundle, null);
                return J7.K_2.a;
            }

            case 7: {
                Throwable cause = (Throwable) arg;
                e0.J_2 holder = (e0.J_2) captured;
                // A null cause skips the error signal but still removes the entry below.
                if (cause != null) {
                    holder.g.g(new e0.l_2(cause));
                }
                e0.J_2.j.getClass();
                Object lock = e0.J_2.l;
                // The shared static collection, keyed by absolute file path, is changed under the
                // static lock.
                synchronized (lock) {
                    e0.J_2.k.remove(holder.b().getAbsolutePath());
                }
                return J7.K_2.a;
            }

            case 8: {
                b8.e_2 char_range = (b8.e_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(char_range, "it");
                return e8.u_2.B((CharSequence) captured, char_range);
            }

            case 9: {
                ((Number) arg).intValue();
                M3.l_2 dao = (M3.l_2) ((C3.P_2) captured).d;
                dao.getClass();
                return J7.K_2.a;
            }

            case 10: {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull((W0.z_2) arg, "it");
                W7.a_2 callback = (W7.a_2) captured;
                // A null callback is allowed, and this case returns the same value either way.
                if (callback != null) {
                    J7.K_2 result = (J7.K_2) callback.b();
                }
                return J7.K_2.a;
            }

            case 11: {
                Throwable throwable = (Throwable) arg;
                ((o8.h_2) captured).b();
                return J7.K_2.a;
            }

            case 12: {
                r8.a_2 builder = (r8.a_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(X7.E_2.a, "<this>");
                t8.K_2.a.getClass();
                // Elements are added in order, "type" first and then "value".
                r8.a_2.a(builder, "type", t8.K_2.b);
                q8.c_2 serial = (q8.c_2) captured;
                // The value element's name wraps the captured class text. If that text is "Shape",
                // the name is "kotlinx.serialization.Polymorphic<Shape>".
                r8.a_2.a(builder, "value", Q5.b_2.f("kotlinx.serialization.Polymorphic<" + ((X7.h_2) serial.a).b() + ">", r8.s_2.a, new r8.o_2[0], r8.r.b));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serial.b, "<set-?>");
                return J7.K_2.a;
            }

            case 13: {
                int index = ((Number) arg).intValue();
                r8.p_2 desc = (r8.p_2) captured;
                // Formats one element as "name: serialName". The index must be valid for both
                // arrays, or this throws.
                return desc.e[index] + ": " + desc.f[index].a();
            }

            case 14: {
                r8.a_2 builder = (r8.a_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(((t8.A_2) captured).b, "<set-?>");
                return J7.K_2.a;
            }

            case 15: {
                int index = ((Number) arg).intValue();
                t8.D_2 desc = (t8.D_2) captured;
                // Same format as case 13, but the child descriptor comes from f(index).
                return desc.e[index] + ": " + desc.f(index).a();
            }

            case 16: {
                Resource resource = (Resource) arg;
                SocialDetailFragment fragment = (SocialDetailFragment) captured;
                if (resource instanceof Resource.Loading) {
                    // The F_2 object is created on the first Loading and reused on later ones.
                    if (fragment.mediaSession == null) {
                        fragment.mediaSession = new android.support.v4.media.session.F_2(fragment.t(), null);
                    }
                    android.support.v4.media.session.F_2 progress = fragment.mediaSession;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(progress);
                    // A publishPost of 1 shows the unpublishing text, and any other value shows
                    // the publishing text.
                    String msg = fragment.publishPost == 1 ? "UnPublishing post..." : "Publishing post...";
                    progress.W(msg, false);
                } else if (resource instanceof Resource.Success) {
                    // Success and Error both dismiss the F_2 object when present. Only Success
                    // refreshes the post for the stored user id.
                    int publish = fragment.publishPost;
                    android.support.v4.media.session.F_2 progress = fragment.mediaSession;
                    if (progress != null) {
                        progress.C();
                    }
                    fragment.getViewModel().refreshPost(fragment.postId, fragment.getPrefUtil().getUserId());
                } else if (resource instanceof Resource.Error) {
                    android.support.v4.media.session.F_2 progress = fragment.mediaSession;
                    if (progress != null) {
                        progress.C();
                    }
                } else if (resource instanceof Resource.SocialError) {
                    // SocialError throws. Resource types not matched here fall through and return
                    // normally.
                    throw new J7.n_2(0);
                }
                return J7.K_2.a;
            }

            case 17: {
                Badge badge = (Badge) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(badge, "badge");
                AuthorProfileFragment fragment = (AuthorProfileFragment) captured;
                ProfileBinding binding = fragment.getBinding();
                String msg = badge.getBadgeDescription();
                D5.l_2 snackbar = D5.l_2.f((NestedScrollView) binding.scrollView, msg);
                Context context = fragment.b0();
                // The background colour is resolved from a fixed resource id through the context
                // returned by b0().
                int colorId = 2131099712;
                int bgColor = I.h_2.b(context, colorId);
                snackbar.i.setBackgroundColor(bgColor);
                snackbar.h();
                return J7.K_2.a;
            }

            // Any caseId outside 0 to 17 lands here and expects captured to be a
            // CreateProfileFragment.
            default: {
                Intent intent = (Intent) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                CreateProfileFragment fragment = (CreateProfileFragment) captured;
                fragment.pickImageLauncher.a(intent);
                return J7.K_2.a;
            }
        }
    }
}
