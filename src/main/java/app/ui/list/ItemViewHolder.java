/*
 * Binds one recycled row for a FeedAdapter: the constructor looks up the row's image and two text
 * views by id once and keeps them in binding, so later binding reuses them instead of searching
 * the tree.
 */
package app.ui.list;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.AuthorBinding;
import com.bit.obtano.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

// View holder for a row with an image and two text views
public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final AuthorBinding binding;
   public final FeedAdapter owner;
   public ItemViewHolder(FeedAdapter owner, View rootView) {
      super(rootView);
      this.owner = owner;
      // id holds the id being looked up, so a missing view is named in the exception; with img_cat
      // present but tv_issue_name absent, the message names tv_issue_name.
      int id;
      View view = rootView;
      id = R.id.img_cat;
      AppCompatImageView imgCat = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_cat);
      if (imgCat != null) {
         id = R.id.tv_issue_name;
         AppCompatTextView tvIssueName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_issue_name);
         if (tvIssueName != null) {
            id = R.id.tv_publish_date;
            AppCompatTextView tvPublishDate = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_publish_date);
            if (tvPublishDate != null) {
               // The row's root view must be a RelativeLayout.
               this.binding = new AuthorBinding((RelativeLayout) rootView, imgCat, tvIssueName, tvPublishDate, 25);
               return;
            }
         }
      }
      // Reached only when a lookup returned null.
      String resName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
   }
}
