/*
 * Shared click listener whose three untyped slots hold different objects depending on kind. For
 * kind 0 (a series collection row), first is the item callback, second the PostListAdapter and
 * third the PostViewHolder, and the row's current item goes to the callback. Kind 1 toggles a
 * post's text between its short, truncated form and its full content. Every other kind flips a
 * SocialDetailFragment between grid and list layout and rebinds its posts. A slot filled for a
 * different kind makes its cast throw ClassCastException, and a null slot fails its check before
 * anything changes.
 */
package app.ui.list;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.model.SeriesCollectionItem;
import com.bit.obtano.social.post.ui.SocialDetailFragment;

import app.databinding.FragmentSocialDetailBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.social.handlers.PostViewHolder2;
import app.social.Post;

public final class ClickHandler implements View.OnClickListener {
  public ClickHandler(Object first, Object second, Object third, int kind) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.kind = kind;
  }

  public final Object first;
  public final Object second;
  public final Object third;
  public final int kind;

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: {
        final Function1 itemClickListener = (Function1) first;
        Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
        final PostListAdapter adapter = (PostListAdapter) second;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        final PostViewHolder holder = (PostViewHolder) third;
        Intrinsics.checkNotNullParameter(holder, "this$1");

        // The position is read at click time rather than captured at bind, so it follows rows
        // moved since. NO_POSITION means the row is no longer in the adapter, and the click is
        // dropped.
        final int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
          break;
        }
        // The adapter's getItem is protected, so the item is read through itemAt.
        final SeriesCollectionItem object = (SeriesCollectionItem)
            adapter.itemAt(position);
        Intrinsics.checkNotNullExpressionValue(object, "access$getItem(...)");
        itemClickListener.invoke(object);
        break;
      }
      case 1: {
        final Post post = (Post) first;
        Intrinsics.checkNotNullParameter(post, "$post");
        final FragmentSocialDetailBinding binding = (FragmentSocialDetailBinding) second;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        final PostViewHolder2 holder = (PostViewHolder2) third;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        final TextView view1 = binding.content;
        // Truncates only when the post supports see-more and the view currently shows the full
        // content. Otherwise it shows the full content, so with see-more on, repeated clicks
        // alternate between the two.
        if (post.getSeeMore() && Intrinsics.areEqual(view1.getText(), post.getContentValue())) {
          final String text = post.getShortContent();
          final Spanned span = holder.buildTruncatedText(text);
          view1.setText(span);
        } else {
          final String text = post.getContentValue();
          view1.setText(text);
        }
        break;
      }
      default: {
        final SocialDetailFragment fragment = (SocialDetailFragment) first;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final Post post = (Post) second;
        Intrinsics.checkNotNullParameter(post, "$post");
        final GridLayoutManager manager = (GridLayoutManager) third;
        Intrinsics.checkNotNullParameter(manager, "$gridLayoutManager");
        // Any value other than "grid", null included, becomes "grid"; "grid" becomes "list".
        fragment.viewType = Intrinsics.areEqual(fragment.viewType, "grid") ? "list" : "grid";
        // The fragment is rebound with the new mode at once, using the same post and grid layout
        // manager.
        fragment.bindPosts(fragment.viewType, post, manager);
        break;
      }
    }

  }

}
