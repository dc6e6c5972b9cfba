/*
 * Inflates or binds the layout that lists an author's posts and keeps its views: the create-post
 * row, the swipe-to-refresh container, the list and two progress indicators. inflate builds the
 * view tree and passes its root to bind, which finds each child by id and calls the constructor.
 * bind can also be used alone on an already inflated view. A missing view stops bind with an
 * exception naming that id, so a layout edit that drops or renames one fails at binding time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of layout/fragment_post.xml: an author's posts. */
public final class FragmentPostBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RelativeLayout createPostLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    /** First-page progress. */
    public final CircularProgressIndicator progress;
    /** Next-page progress. */
    public final CircularProgressIndicator pageProgress;

    public FragmentPostBinding(ConstraintLayout rootLayout, RelativeLayout createPostLayout, SwipeRefreshLayout swipeRefresh,
                               RecyclerView recyclerView, CircularProgressIndicator progress, CircularProgressIndicator pageProgress) {
        this.rootLayout = rootLayout;
        this.createPostLayout = createPostLayout;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.progress = progress;
        this.pageProgress = pageProgress;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static FragmentPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout parameters are resolved against it, but
        // attaching is left to the explicit addView below. Inflating with attach set would return
        // the parent, while bind needs the inflated root itself. When attachToParent is true the
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPostBinding bind(View rootView) {
        // id is overwritten before each lookup, so when a lookup returns null the exception below
        // reports exactly that view. The lookups stop at the first failure.
        int id = R.id.post_list_create_layout;
        RelativeLayout createPostLayout = ViewBindings.findChildViewById(rootView, id);
        if (createPostLayout != null) {
            id = R.id.post_list_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh != null) {
                id = R.id.post_list_recycler;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.post_list_progress;
                    CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
                    if (progress != null) {
                        id = R.id.post_list_page_progress;
                        CircularProgressIndicator pageProgress = ViewBindings.findChildViewById(rootView, id);
                        if (pageProgress != null) {
                            // rootView is cast to ConstraintLayout, so binding a view whose root
                            // has another type throws a ClassCastException even after all five
                            // children are found.
                            return new FragmentPostBinding((ConstraintLayout) rootView, createPostLayout, swipeRefresh,
                                    recyclerView, progress, pageProgress);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
