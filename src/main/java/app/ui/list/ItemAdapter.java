/*
 * Backs a ListView or GridView with one of seventeen row kinds picked by viewType, which is fixed
 * at construction: kinds 0 to 15 bind entries of a List of model objects, and any other value,
 * such as the 16 the menu constructor sets, binds a String[] of labels against an int[] of icons
 * held in extra. getCount and getView switch on the same viewType and cast items to the matching
 * shape, so the caller must supply a List of the model type that kind reads, or the String[] for
 * the menu. Screens hand over the Context and SessionPrefs either through a constructor or by
 * setting public fields, and getView resolves those into extra and prefs before binding. Rows are
 * recycled: a passed-in view is rebound, and thumbnails load through Glide, with a placeholder
 * when an item has no thumb.
 */
package app.ui.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import android.content.ContextWrapper;
import app.databinding.AuthorBinding;
import androidx.viewbinding.ViewBindings;
import app.core.AppUtils;
import app.core.SessionPrefs;
import app.model2.DownloadInfo;
import com.bit.obtano.model.BookInfo2;
import com.bit.obtano.model.BookIssue;
import com.bit.obtano.model.CartoonIssue;
import com.bit.obtano.model.MagazineItem;
import com.bit.obtano.model.MediaTrack;
import com.bit.obtano.model.PurchasedBook;
import com.bit.obtano.model.StorybookItem;
import app.databinding.IconTextBinding;

public final class ItemAdapter extends BaseAdapter {
   @Override
   public final int getCount() {
      // Every numbered kind reads items as a List and counts a null list as zero rows, except kind
      // 8, which needs the list set before the adapter is attached; any other viewType reads items
      // as a String[], so the menu's count is the length of the string array its constructor
      // loads.
      switch (viewType) {
         case 0:
            List items = (List) this.items;
            return items == null ? 0 : items.size();
         case 1:
            List items3 = (List) this.items;
            return items3 == null ? 0 : items3.size();
         case 2:
            List items2 = (List) this.items;
            return items2 == null ? 0 : items2.size();
         case 3:
            List items6 = (List) this.items;
            return items6 == null ? 0 : items6.size();
         case 4:
            List items9 = (List) this.items;
            return items9 == null ? 0 : items9.size();
         case 5:
            List items10 = (List) this.items;
            return items10 == null ? 0 : items10.size();
         case 6:
            List items4 = (List) this.items;
            return items4 == null ? 0 : items4.size();
         case 7:
            List items5 = (List) this.items;
            return items5 == null ? 0 : items5.size();
         case 8:
            return ((List) this.items).size();
         case 9:
            List items7 = (List) this.items;
            return items7 == null ? 0 : items7.size();
         case 10:
            List items8 = (List) this.items;
            return items8 == null ? 0 : items8.size();
         case 11:
            List items11 = (List) this.items;
            return items11 == null ? 0 : items11.size();
         case 12:
            List items14 = (List) this.items;
            return items14 == null ? 0 : items14.size();
         case 13:
            List items13 = (List) this.items;
            return items13 == null ? 0 : items13.size();
         case 14:
            List items12 = (List) this.items;
            return items12 == null ? 0 : items12.size();
         case 15:
            List items15 = (List) this.items;
            return items15 == null ? 0 : items15.size();
         default:
            return ((String[]) this.items).length;
      }
   }
   @Override
   public final Object getItem(int position) {
      // Every branch returns null whatever the position, so a click handler must look the row up
      // in items by position itself.
      switch (viewType) {
         case 0: return null;
         case 1: return null;
         case 2: return null;
         case 3: return null;
         case 4: return null;
         case 5: return null;
         case 6: return null;
         case 7: return null;
         case 8: return null;
         case 9: return null;
         case 10: return null;
         case 11: return null;
         case 12: return null;
         case 13: return null;
         case 14: return null;
         case 15: return null;
         default: return null;
      }
   }
   @Override
   public final long getItemId(int position) {
      // Every branch returns 0, so ids cannot tell rows apart; hasStableIds keeps the BaseAdapter
      // default of false.
      switch (viewType) {
         case 0: return 0;
         case 1: return 0;
         case 2: return 0;
         case 3: return 0;
         case 4: return 0;
         case 5: return 0;
         case 6: return 0;
         case 7: return 0;
         case 8: return 0;
         case 9: return 0;
         case 10: return 0;
         case 11: return 0;
         case 12: return 0;
         case 13: return 0;
         case 14: return 0;
         case 15: return 0;
         default: return 0;
      }
   }
   /**
    * Keeps the caller's list itself rather than a copy and redraws, so later changes the caller
    * makes to that list show after the next notifyDataSetChanged.
    */
   public void setItems(List<?> items) {
      this.items = items;
      notifyDataSetChanged();
   }
   /**
    * viewType picks the getCount and getView branch for the adapter's whole life; items is a List
    * for kinds 0 to 15 and a String[] otherwise; extra is the Context for the numbered kinds and
    * the int[] of menu icons otherwise; prefs feeds displayText and the rent check.
    */
   public final int viewType;public Object items;public Object extra;public SessionPrefs prefs;
   /**
    * extra and prefs under the names some screens set them by (the screen itself as activity or
    * callback, its session as userSession); getView takes them when extra or prefs is unset.
    */
   public Object activity;
   public Object callback;
   public SessionPrefs userSession;
   /** The same two under the names the see-all and story screens set them by. */
   public Object context;
   public SessionPrefs repository;

   /** Empties the list before a reload from the first page (a List of items is cleared in place). */
   public final void reset() {
      // A String[] menu is left as it is and only the redraw happens; because the List is the one
      // handed to setItems, the caller's own list is emptied as well.
      if (items instanceof List) {
         ((List) items).clear();
      }
      notifyDataSetChanged();
   }
   @Override
   public final View getView(int position, View v, ViewGroup p) {
      // The alias fields fill extra and prefs only while those are null, and once filled they
      // stay, so setting activity or userSession after the first row is drawn has no effect. The
      // order is activity, then callback, then context for extra, and userSession, then repository
      // for prefs; a screen that sets only callback and repository gets extra = callback and prefs
      // = repository.
      if (extra == null) {
         extra = activity != null ? activity : callback;
      }
      if (prefs == null) {
         prefs = userSession;
      }
      if (extra == null) {
         extra = context;
      }
      if (prefs == null) {
         prefs = repository;
      }
      // Kinds 0, 1, 2, 5, 11 and 12 bind a BookIssue the same way; 4, 6, 7, 13 and 15 use the same
      // icon-text row for other models; 9, 10 and 14 use the author row for DownloadInfo; 3, 8 and
      // the default look their child views up by id.
      switch (viewType) {
         case 0:
            BookIssue item1 = ((List<BookIssue>) this.items).get(position);
            IconTextBinding binding0;
            if (v == null) {
               // Only a fresh row is inflated; a recycled v already has this layout, since
               // viewType never changes and every row of this adapter comes from the same branch.
               v = LayoutInflater.from((Context) extra).inflate(2131558616, p, false);}
            // bind runs on every pass, recycled or not, so no holder is kept in the view's tag.
            binding0 = IconTextBinding.bind(v);
            binding0.title.setText(AppUtils.displayText(prefs, item1.getBookName()));
            // With page type "rent" the subtitle is hidden and no price is written into it.
            if("rent".equals(prefs.getPageType())){
               binding0.subtitle.setVisibility(android.view.View.GONE);
            }else{
               binding0.subtitle.setText(item1.getPrice());
            }
            // TextUtils.isEmpty is true for null as well as "", so rows without a thumb skip the
            // Glide load and a reused row shows the placeholder.
            if (!TextUtils.isEmpty(item1.getThumb()))
               com.bumptech.glide.Glide.with((Context) extra)
                     .load(item1.getThumb())
                     .placeholder(2131231359)
                     .error(2131231359)
                     .into(binding0.image);
            else
               showPlaceholder((Context) extra, binding0.image);
            return v;
         // Bound exactly as kind 0; only the viewType differs.
         case 1:
            BookIssue item2 = ((List<BookIssue>) this.items).get(position);
            IconTextBinding binding1;
            if (v == null) {
               v = LayoutInflater.from((Context) extra).inflate(2131558616, p, false);}
            binding1 = IconTextBinding.bind(v);
            binding1.title.setText(AppUtils.displayText(prefs, item2.getBookName()));
            if("rent".equals(prefs.getPageType())){
               binding1.subtitle.setVisibility(android.view.View.GONE);
            }else{
               binding1.subtitle.setText(item2.getPrice());
            }
            if (!TextUtils.isEmpty(item2.getThumb()))
               com.bumptech.glide.Glide.with((Context) extra)
                     .load(item2.getThumb())
                     .placeholder(2131231359)
                     .error(2131231359)
                     .into(binding1.image);
            else
               showPlaceholder((Context) extra, binding1.image);
            return v;
         // Bound exactly as kind 0.
         case 2:
            BookIssue item3 = ((List<BookIssue>) this.items).get(position);
            IconTextBinding binding2;
            if (v == null) {
               v = LayoutInflater.from((Context) extra).inflate(2131558616, p, false);}
            binding2 = IconTextBinding.bind(v);
            binding2.title.setText(AppUtils.displayText(prefs, item3.getBookName()));
            if("rent".equals(prefs.getPageType())){
               binding2.subtitle.setVisibility(android.view.View.GONE);
            }else{
               binding2.subtitle.setText(item3.getPrice());
            }
            if (!TextUtils.isEmpty(item3.getThumb()))
               com.bumptech.glide.Glide.with((Context) extra)
                     .load(item3.getThumb())
                     .placeholder(2131231359)
                     .error(2131231359)
                     .into(binding2.image);
            else
               showPlaceholder((Context) extra, binding2.image);
            return v;
         case 3: {
            Context historyContext = (Context) extra;
            if (v == null) {
               v = LayoutInflater.from(historyContext).inflate(2131558635, p, false);}
            // historyId always holds the id of the view being looked up, so when a lookup returns
            // null the exception below names that view; a layout with the thumb but no title
            // throws with the resource name of 2131363139.
            int historyId = 2131362557;
            ImageView historyThumb = (ImageView) ViewBindings.findChildViewById(v, 2131362557);
            if (historyThumb != null) {
               historyId = 2131363139;
               TextView historyTitle = (TextView) ViewBindings.findChildViewById(v, 2131363139);
               if (historyTitle != null) {
                  historyId = 2131363140;
                  TextView historyPrice = (TextView) ViewBindings.findChildViewById(v, 2131363140);
                  if (historyPrice != null) {
                     // the row's root view must be a LinearLayout
                     LinearLayout historyRoot = (LinearLayout) v;
                     // The item is read only after all three views are found, so a layout that
                     // lacks one fails before the list is touched.
                     PurchasedBook item4 = ((List<PurchasedBook>) this.items).get(position);
                     String bookName = item4.getBookName();
                     historyTitle.setText(AppUtils.displayText(prefs, bookName));
                     historyPrice.setText(item4.getPrice());
                     if (!TextUtils.isEmpty(item4.getThumb()))
                        com.bumptech.glide.Glide.with(historyContext)
                              .load(item4.getThumb())
                              .placeholder(2131231359)
                              .error(2131231359)
                              .into(historyThumb);
                     else
                        showPlaceholder(historyContext, historyThumb);
                     return v;
                  }
               }
            }
            // Reached only when a lookup failed; getResourceName turns the stored id into its
            // resource name for the message.
            String historyResName = v.getResources().getResourceName(historyId);
            throw new NullPointerException("Missing required view with ID: ".concat(historyResName));
         }
         case 4:
            // Kind 4 reads a CartoonIssue and shows its cartoon name, with the same rent rule for
            // the subtitle as the BookIssue kinds.
            CartoonIssue item5 = ((List<CartoonIssue>) this.items).get(position);
            IconTextBinding binding4;
            if (v == null) {
               v = LayoutInflater.from((Context) extra).inflate(2131558616, p, false);}
            binding4 = IconTextBinding.bind(v);
            binding4.title.setText(AppUtils.displayText(prefs, item5.getCartoonName()));
            if("rent".equals(prefs.getPageType())){
               binding4.subtitle.setVisibility(android.view.View.GONE);
            }else{
               binding4.subtitle.setText(item5.getPrice());
            }
            if (!TextUtils.isEmpty(item5.getThumb()))
               com.bumptech.glide.Glide.with((Context) extra)
                     .load(item5.getThumb())
                     .placeholder(2131231359)
                     .error(2131231359)
                     .into(binding4.image);
            else
               showPlaceholder((Context) extra, binding4.image);
            return v;
         // Bound exactly as kind 0.
         case 5:
            BookIssue item6 = ((List<BookIssue>) this.items).get(position);
            IconTextBinding binding5;
            if (v == null){
               v = LayoutInflater.from((Context) extra).inflate(2131558616, p, false);}
            binding5 = IconTextBinding.bind(v);
            binding5.title.setText(AppUtils.displayText(prefs, item6.getBookName()));
            if("rent".equals(prefs.getPageType())){
               binding5.subtitle.setVisibility(android.view.View.GONE);
            }else{
               binding5.subtitle.setText(item6.getPrice());
            }
            if (!TextUtils.isEmpty(item6.getThumb()))
               com.bumptech.glide.Glide.with((Context) extra)
                     .load(item6.getThumb())
                     .placeholder(2131231359)
                     .error(2131231359)
                     .into(binding5.image);
            else
               showPlaceholder((Context) extra, binding5.image);
            return v;
         case 6:
            MagazineItem i = ((List<MagazineItem>) this.items).get(position);
            IconTextBinding binding6;
            if (v == null)
               v = LayoutInflater.from((Context) extra).inflate(2131558616, p, false);
            binding6 = IconTextBinding.bind(v);
            binding6.title.setText(AppUtils.displayText(prefs, i.getMagazineName()));
            // Magazine rows ignore the page type: the price always goes into the subtitle.
            binding6.subtitle.setText(i.getPrice());
            if (!TextUtils.isEmpty(i.getThumb()))
               com.bumptech.glide.Glide.with((Context) extra)
                     .load(i.getThumb())
                     .placeholder(2131231359)
                     .error(2131231359)
                     .into(binding6.image);
            else
               showPlaceholder((Context) extra, binding6.image);
            return v;
         case 7:
            // Bound exactly as kind 6.
            MagazineItem item7 = ((List<MagazineItem>) this.items).get(position);
            IconTextBinding binding7;
            if (v == null)
               v = LayoutInflater.from((Context) extra).inflate(2131558616, p, false);
            binding7 = IconTextBinding.bind(v);
            binding7.title.setText(AppUtils.displayText(prefs, item7.getMagazineName()));
            binding7.subtitle.setText(item7.getPrice());
            if (!TextUtils.isEmpty(item7.getThumb()))
               com.bumptech.glide.Glide.with((Context) extra)
                     .load(item7.getThumb())
                     .placeholder(2131231359)
                     .error(2131231359)
                     .into(binding7.image);
            else
               showPlaceholder((Context) extra, binding7.image);
            return v;
         case 8: {
            // Reads the list on the first line of the branch, so, as in getCount for this kind,
            // items must be non-null before any row is drawn.
            BookInfo2 bookInfo = ((List<BookInfo2>) this.items).get(position);
            Context bookContext = (Context) extra;
            if (v == null)
               v = LayoutInflater.from(bookContext).inflate(2131558626, null);
            // Same lookup pattern as kind 3: price, then thumb, then title, with bookId naming the
            // first view that is missing.
            int bookId = 2131362066;
            TextView bookPrice = (TextView) ViewBindings.findChildViewById(v, 2131362066);
            if (bookPrice != null) {
               bookId = 2131362067;
               ImageView bookThumb = (ImageView) ViewBindings.findChildViewById(v, 2131362067);
               if (bookThumb != null) {
                  bookId = 2131362068;
                  TextView bookTitle = (TextView) ViewBindings.findChildViewById(v, 2131362068);
                  if (bookTitle != null) {
                     // the row's root view must be a LinearLayout
                     LinearLayout bookRoot = (LinearLayout) v;
                     bookTitle.setText(AppUtils.displayText(prefs, bookInfo.getBookName()));
                     // The suffix is appended before displayText, so it passes through the same
                     // conversion as the title.
                     bookPrice.setText(AppUtils.displayText(prefs, bookInfo.getPrice() + " Kyats"));
                     // Unlike the other kinds, the thumb is loaded without an empty check or
                     // placeholder branch; it is read again from the list at the same position,
                     // which is the same entry as bookInfo.
                     com.bumptech.glide.Glide.with(bookContext)
                           .load(((List<BookInfo2>) this.items).get(position).getThumb())
                           .error(2131231359)
                           .placeholder(2131231359)
                           .into(bookThumb);
                     return v;
                  }
               }
            }
            String bookResName = v.getResources().getResourceName(bookId);
            throw new NullPointerException("Missing required view with ID: ".concat(bookResName));
         }
         case 9:
            // Kind 9 sets only the issue name and thumb; the label view is left as the layout or
            // the recycled row had it.
            DownloadInfo download = ((List<DownloadInfo>) this.items).get(position);
            AuthorBinding binding9;
            if (v == null)
               v = LayoutInflater.from((Context) extra).inflate(2131558610, p, false);
            binding9 = AuthorBinding.bind(v);
            ((TextView) binding9.titleText).setText(AppUtils.displayText(prefs, download.getIssueName()));
            if (!TextUtils.isEmpty(download.getThumb()))
               com.bumptech.glide.Glide.with((Context) extra)
                     .load(download.getThumb())
                     .placeholder(2131231359)
                     .error(2131231359)
                     .into((ImageView) binding9.thumbImage);
            else
               showPlaceholder((Context) extra, (ImageView) binding9.thumbImage);
            return v;
         case 10:
            DownloadInfo sampleDownload = ((List<DownloadInfo>) this.items).get(position);
            AuthorBinding binding10;
            if (v == null)
               v = LayoutInflater.from((Context) extra).inflate(2131558610, p, false);
            binding10 = AuthorBinding.bind(v);
            // The label text is set only for "sample" downloads and the next line hides the label
            // otherwise, so a recycled row that showed the label loses it when bound to any other
            // download type.
            if("sample".equals(sampleDownload.getDownloadType()))
               ((TextView) binding10.labelText).setText(AppUtils.displayText(prefs, (((Context) extra).getResources().getString(2132017677))));
            ((TextView) binding10.labelText).setVisibility("sample".equals(sampleDownload.getDownloadType()) ? android.view.View.VISIBLE : android.view.View.GONE);
            ((TextView) binding10.titleText).setText(AppUtils.displayText(prefs, sampleDownload.getIssueName()));
            if (!TextUtils.isEmpty(sampleDownload.getThumb()))
               com.bumptech.glide.Glide.with((Context) extra)
                     .load(sampleDownload.getThumb())
                     .placeholder(2131231359)
                     .error(2131231359)
                     .into((ImageView) binding10.thumbImage);
            else
               showPlaceholder((Context) extra, (ImageView) binding10.thumbImage);
            return v;
         case 11:
            BookIssue issue = ((List<BookIssue>) this.items).get(position);
            IconTextBinding binding11;
            // Kind 11 inflates from the parent's context, but Glide below still takes extra, so
            // extra must be a Context here too.
            if (v == null)
               v = LayoutInflater.from(p.getContext()).inflate(2131558616, p, false);
            binding11 = IconTextBinding.bind(v);
            binding11.title.setText(AppUtils.displayText(prefs, issue.getBookName()));
            if("rent".equals(prefs.getPageType())){
               binding11.subtitle.setVisibility(android.view.View.GONE);
            }else{
               binding11.subtitle.setText(issue.getPrice());
            }
            if (!TextUtils.isEmpty(issue.getThumb()))
               com.bumptech.glide.Glide.with((Context) extra)
                     .load(issue.getThumb())
                     .placeholder(2131231359)
                     .error(2131231359)
                     .into(binding11.image);
            else
               showPlaceholder((Context) extra, binding11.image);
            return v;
         case 12:
            // Bound exactly as kind 0.
            BookIssue item8 = ((List<BookIssue>) this.items).get(position);
            IconTextBinding binding12;
            if (v == null)
               v = LayoutInflater.from((Context) extra).inflate(2131558616, p, false);
            binding12 = IconTextBinding.bind(v);
            binding12.title.setText(AppUtils.displayText(prefs, item8.getBookName()));
            if("rent".equals(prefs.getPageType())){
               binding12.subtitle.setVisibility(android.view.View.GONE);
            }else{
               binding12.subtitle.setText(item8.getPrice());
            }
            if (!TextUtils.isEmpty(item8.getThumb()))
               com.bumptech.glide.Glide.with((Context) extra)
                     .load(item8.getThumb())
                     .placeholder(2131231359)
                     .error(2131231359)
                     .into(binding12.image);
            else
               showPlaceholder((Context) extra, binding12.image);
            return v;
         case 13:
            MediaTrack track = ((List<MediaTrack>) this.items).get(position);
            IconTextBinding binding13;
            if (v == null)
               v = LayoutInflater.from((Context) extra).inflate(2131558616, p, false);
            binding13 = IconTextBinding.bind(v);
            binding13.title.setText(AppUtils.displayText(prefs, track.getTitle()));
            binding13.subtitle.setText(track.getPrice());
            // Kind 13 reads photo rather than thumb and loads it without placeholder or error
            // images.
            if (!TextUtils.isEmpty(track.getPhoto()))
               com.bumptech.glide.Glide.with((Context) extra)
                     .load(track.getPhoto())
                     .into(binding13.image);
            else
               showPlaceholder((Context) extra, binding13.image);
            return v;
         case 14:
            DownloadInfo seriesDownload = ((List<DownloadInfo>) this.items).get(position);
            AuthorBinding binding14;
            if (v == null)
               v = LayoutInflater.from((Context) extra).inflate(2131558610, p, false);
            binding14 = AuthorBinding.bind(v);
            // Kind 14 sets the label as kind 10 does but sets visibility in each branch, shows the
            // series title instead of the issue name, and shows the badge only when isShowUpBadge
            // is true.
            if("sample".equals(seriesDownload.getDownloadType())) {
               ((TextView) binding14.labelText).setText(AppUtils.displayText(prefs, (((Context) extra).getResources().getString(2132017677))));
               ((TextView) binding14.labelText).setVisibility(android.view.View.VISIBLE);
            }else{
               ((TextView) binding14.labelText).setVisibility(android.view.View.GONE);
            }
            ((TextView) binding14.titleText).setText(AppUtils.displayText(prefs, seriesDownload.getSeriesTitle()));
            ((ImageView) binding14.badgeImage).setVisibility(seriesDownload.isShowUpBadge() ? android.view.View.VISIBLE : android.view.View.GONE);
            if (!TextUtils.isEmpty(seriesDownload.getThumb()))
               com.bumptech.glide.Glide.with((Context) extra)
                     .load(seriesDownload.getThumb())
                     .placeholder(2131231359)
                     .error(2131231359)
                     .into((ImageView) binding14.thumbImage);
            else
               showPlaceholder((Context) extra, (ImageView) binding14.thumbImage);
            return v;
         case 15:
            // Storybook rows always show the price, as magazine rows do.
            StorybookItem storybook = ((List<StorybookItem>) this.items).get(position);
            IconTextBinding binding15;
            if (v == null)
               v = LayoutInflater.from((Context) extra).inflate(2131558616, p, false);
            binding15 = IconTextBinding.bind(v);
            binding15.title.setText(AppUtils.displayText(prefs, storybook.getBookName()));
            binding15.subtitle.setText(storybook.getPrice());
            if (!TextUtils.isEmpty(storybook.getThumb()))
               com.bumptech.glide.Glide.with((Context) extra)
                     .load(storybook.getThumb())
                     .placeholder(2131231359)
                     .error(2131231359)
                     .into(binding15.image);
            else
               showPlaceholder((Context) extra, binding15.image);
            return v;
         default: {
            if (v == null) {
               // Inflates from the parent's context because in this branch extra holds the icon
               // int[] rather than a Context.
               v = LayoutInflater.from(p.getContext()).inflate(2131558617, p, false);
            }
            // Same lookup pattern as kind 3: icon, then label, with menuId naming the first view
            // that is missing.
            int menuId = 2131362555;
            ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(v, 2131362555);
            if (menuIcon != null) {
               menuId = 2131363145;
               TextView menuLabel = (TextView) ViewBindings.findChildViewById(v, 2131363145);
               if (menuLabel != null) {
                  // the row's root view must be a LinearLayout
                  LinearLayout menuRoot = (LinearLayout) v;
                  // position indexes both arrays, so the label array must not be longer than the
                  // 19 icons; with 19 labels, position 18 pairs the last label with the last icon.
                  menuLabel.setText(AppUtils.displayText(prefs,((String[]) items)[position]));
                  menuIcon.setImageResource(((int[])extra)[position]);
                  return v;
               }
            }
            String menuResName = v.getResources().getResourceName(menuId);
            throw new NullPointerException("Missing required view with ID: ".concat(menuResName));
         }
      }
   }
   // Menu list: icons paired with labels picked by the language setting
   public ItemAdapter(Context context, SessionPrefs prefs) {
      super();
      // 16 lies outside 0 to 15, so getCount and getView take their default branches.
      this.viewType = 16;
            // extra is non-null from here on, so getView never replaces it with the alias fields.
            this.extra = new int[]{
                  2131231346,
                  2131231452,
                  2131231384,
                  2131231379,
                  2131231380,
                  2131231383,
                  2131231421,
                  2131231361,
                  2131231430,
                  2131231433,
                  2131231456,
                  2131231420,
                  2131231455,
                  2131231451,
                  2131231444,
                  2131231431,
                  2131231705,
                  2131231345,
                  2131231401
            };
            this.prefs = prefs;
      // The "langConfig" preference picks the array: a missing key reads as "myanLang" and selects
      // 2130903044, and any other stored value selects 2130903043.
      items = context.getResources()
            .getStringArray(prefs.preferences.getString("langConfig", "myanLang").equals("myanLang") ? 2130903044 : 2130903043);
   }
   /**
    * Every Activity is a ContextWrapper, so extra is a Context here, which all the numbered kinds
    * cast it to.
    */
   public ItemAdapter(ContextWrapper context, SessionPrefs prefs, int viewType) {
      super();
      this.viewType = viewType;
      this.extra = context;
      this.prefs = prefs;
   }
   /**
    * Leaves items, extra and prefs null; the screen must set items and either extra and prefs or
    * one of their aliases before the first row is drawn.
    */
   public ItemAdapter(int viewType) {
      super();
      this.viewType = viewType;
   }

   /** A reused row whose item has no thumb: any pending load is cleared and the placeholder shows. */
   private static void showPlaceholder(Context context, ImageView image) {
      // Clearing cancels any Glide load still bound to this view from its previous item, so that
      // load cannot replace the placeholder once it finishes.
      com.bumptech.glide.Glide.with(context).clear(image);
      image.setImageResource(2131231359);
   }
}
