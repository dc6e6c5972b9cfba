/*
 * Binds the post detail screen: a swipe-to-refresh container, the thumbnails area, the nested
 * detail content, a progress bar and the error view. inflate builds the layout and bind resolves
 * each child in order, binding the nested content and error layouts on the way, so one missing
 * view anywhere stops the whole binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/** View binding of layout/social_detail_page.xml: the post detail screen. */
public final class SocialDetailPageBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RelativeLayout thumbsLayout;
    public final FragmentSocialDetailBinding content;
    /** The same binding as {@link #content}, under the name the see-more toggle reads. */
    public final FragmentSocialDetailBinding binding;
    public final ProgressBar progressBar;
    public final LayoutErrorBinding errorLayout;

    public SocialDetailPageBinding(RelativeLayout rootLayout, SwipeRefreshLayout swipeRefresh, RelativeLayout thumbsLayout,
                                   FragmentSocialDetailBinding content, ProgressBar progressBar, LayoutErrorBinding errorLayout) {
        this.rootLayout = rootLayout;
        this.swipeRefresh = swipeRefresh;
        this.thumbsLayout = thumbsLayout;
        this.content = content;
        this.binding = content;
        this.progressBar = progressBar;
        this.errorLayout = errorLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * The layout is always inflated unattached and then added by hand when attachToParent is true,
     * so the same root reaches bind either way. parent must not be null in that case, or addView
     * throws.
     */
    public static SocialDetailPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.social_detail_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the children in a fixed order and sets id before each lookup, so the exception
     * names the first missing view. Nested bindings run in between:
     * FragmentSocialDetailBinding.bind runs before the progress bar is looked up, so a failure
     * inside it throws before any later id is checked.
     */
    public static SocialDetailPageBinding bind(View rootView) {
        int id = R.id.swipeRefresh;
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefresh != null) {
            id = R.id.social_detail_thumbs;
            RelativeLayout thumbsLayout = ViewBindings.findChildViewById(rootView, id);
            if (thumbsLayout != null) {
                id = R.id.social_detail_content;
                View content = ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    FragmentSocialDetailBinding contentBinding = FragmentSocialDetailBinding.bind(content);
                    id = R.id.progress_bar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.social_detail_error;
                        View error = ViewBindings.findChildViewById(rootView, id);
                        if (error != null) {
                            // The root is cast to RelativeLayout, and the error view is bound
                            // here, so a missing retry button inside it also aborts the whole
                            // bind.
                            return new SocialDetailPageBinding((RelativeLayout) rootView, swipeRefresh, thumbsLayout,
                                    contentBinding, progressBar, LayoutErrorBinding.bind(error));
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; id then holds the first missing view's id,
        // because each id is set only after the view before it was found.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
