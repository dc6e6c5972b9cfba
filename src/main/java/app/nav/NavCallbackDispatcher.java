/*
 * Runs one of several single-argument UI callbacks, chosen by the caseId given at construction,
 * with captured holding the fragment that the chosen branch acts on. Each branch casts both the
 * incoming argument and captured to its own types, so a mismatched pair fails with a
 * ClassCastException. The series branches copy an id and a title into a Bundle and navigate with
 * the fragment's NavController. The other branches start activities, drive a publish progress
 * dialog, show a badge snackbar or launch an image picker. Every branch returns Unit.INSTANCE,
 * because Function1 must return a value.
 */
package app.nav;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.widget.NestedScrollView;

import app.profile.model.Badge;
import app.databinding.FragmentAuthorProfileBinding;

import com.bit.obtano.R;
import com.bit.obtano.model.SeriesCollectionItem;
import com.bit.obtano.model.response.Item;
import com.bit.obtano.model.response.Resource;
import com.bit.obtano.model.response.SeriesItem;
import com.bit.obtano.social.post.ui.SocialDetailFragment;
import com.bit.obtano.social.profile.ui.AuthorProfileFragment;
import com.bit.obtano.social.profile.ui.CreateProfileFragment;
import com.bit.wunzin.ui.activity.BookBySeriesActivity;
import com.bit.obtano.ui.activity.IssueDetailActivity;
import com.bit.obtano.ui.fragment.OspMyCollectionFragment;
import com.bit.obtano.ui.fragment.OspSeriesByCategoryFragment;
import com.bit.obtano.ui.fragment.OspTimeLineSeeAllFragment;
import com.bit.obtano.ui.fragment.OspVipFragment;

import java.util.HashMap;

import android.support.v4.media.session.ProgressHelper;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Several single-argument callbacks merged into one class, selected by caseId.
// The shrunk build also merged library lambdas of navigation, datastore, serialization and
// kotlin's collections into cases 0-2 and 7-15; they need library internals and no app code
// creates them, so they are left out.
public final class NavCallbackDispatcher extends Lambda
    implements Function1
{
    /**
     * Final per instance and read by the switch on every call, so one object always runs the same
     * branch.
     */
    public final int caseId;
    /**
     * The fragment a branch works on, cast to that branch's fragment class on each call; it is
     * final, so it never changes after construction.
     */
    public final Object captured;

    public NavCallbackDispatcher(int caseId, Object captured) {
        // The 1 passed to Lambda is the arity and matches the single argument that invoke takes.
        super(1);
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (caseId) {
            case 3: {
                // The cast comes before the null check, so a null item fails in
                // checkNotNullParameter under the name it, and an item of another type fails
                // earlier with ClassCastException.
                SeriesCollectionItem item = (SeriesCollectionItem) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
                OspMyCollectionFragment fragment = (OspMyCollectionFragment) captured;
                // findNavController looks for the NavController of the host holding this fragment
                // and throws IllegalStateException if there is none, so the fragment must sit
                // inside a NavHost.
                NavController navController = NavHostFragment.findNavController(fragment);
                String series_id = String.valueOf(item.getSeries_id());
                String series_name = String.valueOf(item.getSeriesTitle());
                // Both keys are put into the map just below, so both containsKey checks hold and
                // the bundle always carries both strings; for example, series id 42 with the title
                // Drama gives series_id "42" and series_name "Drama".
                HashMap map = new HashMap();
                if (series_id == null) {
                    throw new IllegalArgumentException("Argument \"series_id\" is marked as non-null but was passed a null value.");
                }
                map.put("series_id", series_id);
                map.put("series_name", series_name);
                // Calling getClass on a null controller throws NullPointerException, so a missing
                // controller fails here, before the bundle is built.
                navController.getClass();
                Bundle bundle = new Bundle();
                if (map.containsKey("series_id")) {
                    bundle.putString("series_id", (String) map.get("series_id"));
                }
                if (map.containsKey("series_name")) {
                    bundle.putString("series_name", (String) map.get("series_name"));
                }
                // No NavOptions are passed, so the subscription graph opens without extra
                // navigation options.
                navController.navigate(R.id.subscription_graph, bundle, null);
                return Unit.INSTANCE;
            }

            case 4: {
                SeriesItem series = (SeriesItem) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(series, "series");
                OspSeriesByCategoryFragment fragment = (OspSeriesByCategoryFragment) captured;
                // The numeric series id goes into the activity's intent in its string form, and
                // the fragment itself starts that activity.
                Intent intent = BookBySeriesActivity.newIntent(fragment.getActivity(), String.valueOf(series.getSeriesIdValue()));
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }

            case 5: {
                Item item = (Item) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
                OspTimeLineSeeAllFragment fragment = (OspTimeLineSeeAllFragment) captured;
                // areEqual accepts null, so a null type alias takes the issue branch, like every
                // value other than series.
                if (kotlin.jvm.internal.Intrinsics.areEqual(item.getItemTypeAlias(), "series")) {
                    // requireActivity and requireContext throw IllegalStateException when the
                    // fragment is not attached, so the series path needs an attached fragment.
                    Context ctx = fragment.requireActivity();
                    Intent intent = BookBySeriesActivity.newIntent(ctx, String.valueOf(item.getItemIdAlias()));
                    Context activity = fragment.requireContext();
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(fragment.getContext(), IssueDetailActivity.class);
                    // The item's unique index goes under issue_id, and issue_type is always book,
                    // whatever the item's type alias is.
                    intent.putExtra("issue_id", item.getItemUniqIdxAlias());
                    intent.putExtra("issue_type", "book");
                    fragment.startActivity(intent);
                }
                return Unit.INSTANCE;
            }

            case 6: {
                SeriesCollectionItem item = (SeriesCollectionItem) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
                OspVipFragment fragment = (OspVipFragment) captured;
                NavController navController = NavHostFragment.findNavController(fragment);
                // Built the same way as case 3; only the target differs, here series_detail_graph.
                String series_id = String.valueOf(item.getSeries_id());
                String series_name = String.valueOf(item.getSeriesTitle());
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
                return Unit.INSTANCE;
            }

            case 16: {
                Resource resource = (Resource) arg;
                // There is no null check here: a null resource fails every instanceof test and
                // reaches the NoWhenBranchMatchedException below.
                SocialDetailFragment fragment = (SocialDetailFragment) captured;
                if (resource instanceof Resource.Loading) {
                    // The progress helper is created on the first Loading and reused on later ones.
                    if (fragment.mediaSession == null) {
                        fragment.mediaSession = new ProgressHelper(fragment.getContext(), null);
                    }
                    ProgressHelper progress = fragment.mediaSession;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(progress);
                    // A publishPost of exactly 1 shows the unpublishing text; any other value,
                    // including 0, shows the publishing text.
                    String msg = fragment.publishPost == 1 ? "UnPublishing post..." : "Publishing post...";
                    progress.show(msg, false);
                } else if (resource instanceof Resource.Success) {
                    // Success and Error both dismiss the progress helper when present. Only Success
                    // refreshes the post for the stored user id.
                    int publish = fragment.publishPost;
                    ProgressHelper progress = fragment.mediaSession;
                    if (progress != null) {
                        progress.dismiss();
                    }
                    fragment.getViewModel().loadPost(fragment.postId, fragment.getPrefUtil().getProfileId());
                } else if (resource instanceof Resource.Error) {
                    ProgressHelper progress = fragment.mediaSession;
                    if (progress != null) {
                        progress.dismiss();
                    }
                } else if (!(resource instanceof Resource.SocialError)) {
                    // SocialError changes nothing; a Resource type not matched here throws.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }

            case 17: {
                Badge badge = (Badge) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(badge, "badge");
                AuthorProfileFragment fragment = (AuthorProfileFragment) captured;
                FragmentAuthorProfileBinding binding = fragment.getBinding();
                String msg = badge.getBadgeDescription();
                // Snackbar.make searches upward from the scroll container for a parent and throws
                // IllegalArgumentException if it finds none, so a badge tap must come while that
                // view is still attached.
                Snackbar snackbar = Snackbar.make((NestedScrollView) binding.scrollContainer, msg, Snackbar.LENGTH_LONG);
                Context context = fragment.requireContext();
                int colorId = 2131099712;
                // The colour is resolved through the fragment's context, and the result replaces
                // the background of the snackbar's view before it is shown.
                int bgColor = ContextCompat.getColor(context, colorId);
                snackbar.getView().setBackgroundColor(bgColor);
                snackbar.show();
                return Unit.INSTANCE;
            }

            // Any caseId other than 3 to 6, 16 and 17 lands here and expects captured to be a
            // CreateProfileFragment.
            default: {
                // The intent is checked only for null; nothing in this branch reads its contents.
                Intent intent = (Intent) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                CreateProfileFragment fragment = (CreateProfileFragment) captured;
                // The screen's launcher takes the GetContent contract's input, a MIME type, not the
                // picker's intent: the system picker opens for images.
                fragment.pickImageLauncher.launch("image/*");
                return Unit.INSTANCE;
            }
        }
    }
}
