/*
 * Applies one state of the profile request to the author profile screen each time it is invoked.
 * Loading shows the loader and hides the pager. Success stores the profile on the fragment, then
 * fills the name, cover, badges, owner-only buttons and avatar. Error hides the loader and shows
 * the message in a snackbar.
 */
package app.profile.hilt;

import app.nav.NavCallbackDispatcher;
import app.profile.model.Profile;
import com.google.android.material.snackbar.Snackbar;
import app.ui.list.BadgeAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ChapterBinding;

import com.bit.obtano.model.response.Resource;
import com.bit.obtano.social.profile.ui.AuthorProfileFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Updates the author profile screen for each loading state of the profile request
public final class AuthorProfileStateObserver extends Lambda<Unit> implements Function1<Resource, Unit> {

    public final AuthorProfileFragment fragment;

    public AuthorProfileStateObserver(AuthorProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Resource resource) {
        CircularProgressIndicator t_profileDetailLoaderMaterialProgressIndicator; ViewPager2 t_profileDetailContainer;
        if (resource instanceof Resource.Loading) {
            t_profileDetailLoaderMaterialProgressIndicator =
                    (CircularProgressIndicator)fragment.getBinding().loader;
            t_profileDetailLoaderMaterialProgressIndicator.show();

            t_profileDetailContainer = (ViewPager2)fragment.getBinding().pager;
            // 8 is View.GONE: the pager stays hidden until a Success arrives, and an Error leaves
            // it hidden.
            t_profileDetailContainer.setVisibility(8);
        } else if (resource instanceof Resource.Success) {
            Profile profile = (Profile) ((Resource.Success)resource).component1();
            // Stored on the fragment before the reads below, which all go through
            // fragment.getProfile().
            fragment.profile = profile;

            CircularProgressIndicator t_profileDetailLoaderMaterialProgressIndicator1 =
                    (CircularProgressIndicator)fragment.getBinding().loader;
            t_profileDetailLoaderMaterialProgressIndicator1.hide();

            ViewPager2 t_profileDetailContainer1 =
                    (ViewPager2)fragment.getBinding().pager;
            // 0 is View.VISIBLE.
            t_profileDetailContainer1.setVisibility(0);

            ChapterBinding chapterDetailBinding =
                    (ChapterBinding)fragment.getBinding();
            TextView textView = chapterDetailBinding.nameText;
            String name = fragment.getProfile().getDisplayName();
            textView.setText(name);

            // TextUtils.isEmpty is true for both null and an empty string, so a profile without a
            // heading hides the cover instead of loading nothing into it.
            if (TextUtils.isEmpty((CharSequence)fragment.getProfile().getHeading())) {
                AppCompatImageView appCompatImageView = (AppCompatImageView)fragment.getBinding().coverImage;
                appCompatImageView.setVisibility(8);
            } else {
                AppCompatImageView appCompatImageView = (AppCompatImageView)fragment.getBinding().coverImage;
                appCompatImageView.setVisibility(0);
                NestedScrollView nestedScrollView1 =
                        (NestedScrollView)fragment.getBinding().scrollContainer;
                AppCompatImageView appCompatImageView1 = (AppCompatImageView)fragment.getBinding().coverImage;
                // Glide ties this request to the scroll container view and loads the heading value
                // as the image source into the cover view.
                com.bumptech.glide.Glide.with(nestedScrollView1).load(fragment.getProfile().getHeading()).into(appCompatImageView1);
            }

            // With an empty badge list no adapter is set here, so the RecyclerView keeps whatever
            // adapter an earlier Success left on it, if any.
            if (!((Collection)fragment.getProfile()
                .getBadgeList()).isEmpty()) {
                // A new adapter is created on every Success that has badges, replacing the one set
                // before.
                BadgeAdapter badgeAdapter = new BadgeAdapter();
                RecyclerView recyclerView = (RecyclerView)fragment.getBinding().badgeList;
                recyclerView.setAdapter((RecyclerView.Adapter)badgeAdapter);
                BadgeAdapter ba = badgeAdapter;
                ba.submitList(fragment.getProfile()
                        .getBadgeList());

                // Badge clicks are forwarded to a dispatcher bound to this fragment.
                NavCallbackDispatcher badgeClickListener = new NavCallbackDispatcher(17, fragment);
                ba.onBadgeClick = badgeClickListener;

            }

            // the buttons are only shown on the user's own profile
            ChapterBinding chapterDetailBinding1 =
                    (ChapterBinding)fragment.getBinding();
            MaterialButton materialButton = (MaterialButton)chapterDetailBinding1.primaryButton;
            // Own profile means the stored preference id equals the loaded profile id. For
            // example, stored id 42 and profile id 42 give 0 (VISIBLE); profile id 7 gives 8
            // (GONE).
            int n = fragment.getPrefUtil().getProfileId() == fragment
                    .getProfile().getId() ?
                    0 : 8;
            materialButton.setVisibility(n);

            ChapterBinding chapterDetailBinding2 =
                    (ChapterBinding)fragment.getBinding();
            MaterialButton materialButton1 = (MaterialButton)chapterDetailBinding2.secondaryButton;
            // Same test as the primary button, so both buttons are always shown or hidden
            // together.
            int n2 = fragment.getPrefUtil().getProfileId() == fragment
                    .getProfile().getId() ?
                    0 : 8;
            materialButton1.setVisibility(n2);

            Context context = fragment.requireContext();
            // Loaded with the fragment's context, unlike the cover, which uses the scroll
            // container; the same drawable id is the placeholder and the error image.
            com.bumptech.glide.RequestBuilder thumbRequest = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                    .load(fragment.getProfile().getThumbnail())
                    .centerCrop())
                    .placeholder(2131231346);
            com.bumptech.glide.RequestBuilder thumbRequestWithError = (com.bumptech.glide.RequestBuilder) thumbRequest.error(2131231346);
            thumbRequestWithError.into((ImageView)fragment.getBinding().avatarImage);
        } else if (resource instanceof Resource.Error) {
            CircularProgressIndicator t_profileDetailLoaderMaterialProgressIndicator2 =
                    (CircularProgressIndicator)fragment.getBinding().loader;
            t_profileDetailLoaderMaterialProgressIndicator2.hide();
            ChapterBinding errorBinding =
                    (ChapterBinding)fragment.getBinding();

            NestedScrollView nestedScrollView2 = (NestedScrollView)errorBinding.scrollContainer;
            // String.valueOf turns a null error payload into the text "null" rather than throwing.
            String string =String.valueOf(((Resource.Error)resource).component1());

            // Short snackbar anchored on the scroll container; the pager hidden by the Loading
            // state stays hidden.
            Snackbar.make(nestedScrollView2, string, Snackbar.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

}
