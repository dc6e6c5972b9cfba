/*
 * Gathers the views of an author's profile screen: cover, avatar, name, edit and message buttons,
 * badge list, tabs with their pager, and a progress indicator. The constructor first hands root,
 * tvName, btnEdit and btnMessage to ChapterBinding. It then stores every view in this class's own
 * fields, several of them twice under a second name. getRoot returns the NestedScrollView stored
 * here, and no views are looked up: the caller supplies each one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

/** View binding of layout/fragment_author_profile.xml: an author's profile (scrollContainer, nameText, primaryButton and secondaryButton come from ChapterBinding). */
public final class FragmentAuthorProfileBinding extends ChapterBinding {
    public final NestedScrollView root;
    public final RelativeLayout appBarLayout;
    public final RecyclerView banner;
    public final MaterialButton btnEdit;
    public final MaterialButton btnMessage;
    public final ImageView cover;
    public final AppCompatImageView ivAuthorImage;
    public final CircularProgressIndicator progressBar;
    public final TabLayout tabLayout;
    public final TextView tvName;
    public final ViewPager2 viewPager;
    /** Same view as {@link #viewPager}. */
    public final ViewPager2 pager;
    /** Same view as {@link #progressBar}. */
    public final CircularProgressIndicator loader;
    /** Same view as {@link #cover}: the profile's heading picture. */
    public final ImageView coverImage;
    /** Same view as {@link #banner}: the author's badges. */
    public final RecyclerView badgeList;
    /** Same view as {@link #ivAuthorImage}. */
    public final AppCompatImageView avatarImage;

    /**
     * btnEdit and btnMessage share a type and sit next to each other, so swapping them compiles
     * but makes edit and message trade places.
     */
    public FragmentAuthorProfileBinding(NestedScrollView root, RelativeLayout appBarLayout, RecyclerView banner,
                                        MaterialButton btnEdit, MaterialButton btnMessage, ImageView cover,
                                        AppCompatImageView ivAuthorImage, CircularProgressIndicator progressBar,
                                        TabLayout tabLayout, TextView tvName, ViewPager2 viewPager) {
        // Java requires the super call first, so ChapterBinding receives its four views before any
        // field of this class is set. Its argument order (root, name, edit, message) differs from
        // this constructor's and must be kept in step when either signature changes.
        super(root, tvName, btnEdit, btnMessage);
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.btnEdit = btnEdit;
        this.btnMessage = btnMessage;
        this.cover = cover;
        this.ivAuthorImage = ivAuthorImage;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.tvName = tvName;
        this.viewPager = viewPager;
        this.pager = viewPager;
        this.loader = progressBar;
        this.coverImage = cover;
        this.badgeList = banner;
        this.avatarImage = ivAuthorImage;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
