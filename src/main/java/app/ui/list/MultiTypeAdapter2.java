/*
 * Fills a grouped RecyclerView in one of three modes fixed by the constructor's viewType. Mode 0
 * shows CharacterGroup sections of circular character portraits; mode 1 and every other value show
 * SubCategoryGroup sections of thumbnail tiles. The count, create and bind overrides each switch
 * on viewType, so their casts of items entries and of holders hold only if items contains the
 * class matching the mode. Headers and children use separate holder classes per mode, and child
 * taps go to ActionClickListener or DispatchingClickListener with the tapped character id or
 * subcategory.
 */
package app.ui.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import app.core.SessionPrefs;
import app.ui.click.DispatchingClickListener;
import app.databinding.HeaderBinding;
import app.databinding.IconLabelBinding;
import app.databinding.ImageTextBinding;
import com.bit.obtano.R;
import com.bit.obtano.model.CharacterGroup;
import com.bit.obtano.model.CharacterProfile;
import com.bit.obtano.model.SubCategory;
import com.bit.obtano.model.SubCategoryGroup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.ui.group.BaseHolder;
import app.ui.group.BaseHolder2;
import app.ui.group.GroupedAdapter;
import util.ViewInflater;

import java.util.List;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.BaseRequestOptions;

public final class MultiTypeAdapter2 extends GroupedAdapter {

    /**
     * Fixed at construction, so one adapter instance never switches between character and
     * subcategory data.
     */
    public final int viewType;

    public Context context;
    /**
     * Null until set. The counts treat null as no groups, but the bind methods assume it is
     * filled.
     */
    public List items = null;
    public SessionPrefs language;

    public MultiTypeAdapter2(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getGroupCount() {
        // All three branches give the same result: the number of groups, or 0 while items is null.
        switch (viewType) {
            case 0:
                return (items == null) ? 0 : items.size();
            case 1:
                return (items == null) ? 0 : items.size();
            default:
                return (items == null) ? 0 : items.size();
        }
    }

    @Override
    public final int getChildCount(int groupPosition) {
        // A group's child list may be null, which counts as zero children. Example: a
        // SubCategoryGroup whose getIssues() returns 4 entries yields 4 tiles, while one that
        // returns null yields an empty section under its header.
        switch (viewType) {
            case 0:
                List<CharacterProfile> characterProfiles = ((CharacterGroup) items.get(groupPosition)).getCharacters();
                return (characterProfiles == null) ? 0 : characterProfiles.size();
            case 1:
                List<SubCategory> subCategories = ((SubCategoryGroup) items.get(groupPosition)).getIssues();
                return (subCategories == null) ? 0 : subCategories.size();
            default:
                List<SubCategory> issues = ((SubCategoryGroup) items.get(groupPosition)).getIssues();
                return (issues == null) ? 0 : issues.size();
        }
    }

    @Override
    public final BaseHolder onCreateGroupViewHolder(RecyclerView parent) {
        switch (viewType) {
            case 0:
                // Mode 0 inflates character_list_header and checks for its text view by hand,
                // throwing with the view's resource name if it is absent.
                View l = ViewInflater.inflate(parent, R.layout.character_list_header, parent, false);

                HeaderHolder holder = new HeaderHolder(l);
                TextView headerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(l, 2131363068);
                if (headerText == null) {
                    String s = "Missing required view with ID: ".concat(l.getResources().getResourceName(2131363068));
                    throw new NullPointerException(s);
                }
                // The cast requires the header layout's root to be a LinearLayout.
                LinearLayout layout = (LinearLayout) l;
                holder.binding = new HeaderBinding(headerText);
                return holder;
            case 1:
                // Mode 1 and the default mode both use list_header_view with HeaderBinding.bind
                // and differ only in the holder class; the matching bind branch casts back to that
                // class.
                View view = ViewInflater.inflate(parent, R.layout.list_header_view, parent, false);

                ListViewHolder holder1 = new ListViewHolder(view);
                holder1.binding = HeaderBinding.bind(view);
                return holder1;
            default:
                View l1 = ViewInflater.inflate(parent, R.layout.list_header_view, parent, false);

                ListViewHolder2 holder2 = new ListViewHolder2(l1);
                holder2.binding = HeaderBinding.bind(l1);
                return holder2;
        }
    }

    @Override
    public final void onBindGroupViewHolder(BaseHolder h, int groupIndex) {
        switch (viewType) {
            case 0:

                HeaderHolder holder = (HeaderHolder) h;
                // The cast requires mode 0 data to be CharacterGroup entries; a SubCategoryGroup
                // here throws ClassCastException.
                String title = ((CharacterGroup) items.get(groupIndex)).getGroupName();

                // load ui
                holder.binding.text.setText(AppUtils.formatText(language, title));
                // Each bind gives the header text a new ButtonClickListener created with 10.
                holder.binding.text.setOnClickListener(new ButtonClickListener(10));
                break;
            case 1:
                ListViewHolder holder1 = (ListViewHolder) h;
                SubCategoryGroup group = (SubCategoryGroup) items.get(groupIndex);
                // Only the group name is bound; subcategory headers get no click listener in
                // either mode.
                holder1.binding.text.setText(AppUtils.formatText(language, group.getGroupName()));
                break;
            default:
                ListViewHolder2 holder2 = (ListViewHolder2) h;
                SubCategoryGroup subCategoryGroup = (SubCategoryGroup) items.get(groupIndex);
                holder2.binding.text.setText(AppUtils.formatText(language, subCategoryGroup.getGroupName()));
                break;
        }
    }

    @Override
    public final BaseHolder2 onCreateChildViewHolder(RecyclerView parent) {
        switch (viewType) {
            case 0:

                View view = ViewInflater.inflate(parent, R.layout.character_list_item, parent, false);
                ContentHolder holder = new ContentHolder(view);
                // missingId starts at the first required view and switches to the second only
                // after the first is found, so the exception names whichever child the layout
                // lacks first.
                int missingId = 2131362544;
                ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362544);
                if (image != null) {
                    // The cast requires character_list_item's root to be a FrameLayout; that root
                    // also becomes the clickable area for the character.
                    FrameLayout root = (FrameLayout) view;
                    TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363091);
                    if (name != null) {
                        holder.binding = new ImageTextBinding(image, root, name);
                        return holder;
                    }
                    missingId = 2131363091;
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                View l = ViewInflater.inflate(parent, R.layout.category_list_item, parent, false);
                // Both subcategory modes inflate category_list_item and bind it through
                // IconLabelBinding; only the holder class differs between them.
                SimpleViewHolder holder1 = new SimpleViewHolder(l);
                holder1.binding = IconLabelBinding.bind(l);
                return holder1;
            default:
                View l1 = ViewInflater.inflate(parent, R.layout.category_list_item, parent, false);
                SimpleViewHolder2 holder2 = new SimpleViewHolder2(l1);
                holder2.binding = IconLabelBinding.bind(l1);
                return holder2;
        }
    }

    @Override
    public final void onBindChildViewHolder(BaseHolder2 h, int groupIndex, int itemIndex) {
        switch (viewType) {
            case 0:
                ContentHolder holder = (ContentHolder) h;
                // groupIndex selects the CharacterGroup and itemIndex selects a profile in its
                // character list. The id, name and image are read once, and the id is captured by
                // the click listener below.
                CharacterProfile profile = ((CharacterGroup) items.get(groupIndex)).getCharacters().get(itemIndex);
                int id = profile.getCharacterId();
                String title = profile.getCharacterName();
                String image = profile.getCharacterImage();
                ((TextView) holder.binding.name).setText(AppUtils.formatText(language, title));
                Context context = this.context;
                // The binding serves two purposes below: it is the Glide target for the portrait,
                // and its root receives a new ActionClickListener given this adapter, the
                // character id and 1.
                ImageTextBinding binding = holder.binding;
                BaseRequestOptions request;

                // A null or zero-length image string loads the fixed drawable directly as the
                // portrait; otherwise the same drawable serves as placeholder and error image.
                // Both paths apply CircleCrop, so every portrait, fallback included, is drawn as a
                // circle.
                if (TextUtils.isEmpty(image)) {
                    RequestBuilder builder = Glide.with(context).as(Drawable.class);
                    request = builder.load(Integer.valueOf(2131231427))
                            .transform(new CircleCrop());
                } else {
                    request = ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                            .load(image)
                            .placeholder(2131231427))
                            .error(2131231427))
                            .transform(new CircleCrop());
                }

                ((RequestBuilder) request).into((ImageView) binding.image);

                ((FrameLayout) binding.root).setOnClickListener(new ActionClickListener(this, id, 1));
                break;
            case 1:
                SimpleViewHolder holder1 = (SimpleViewHolder) h;
                // The cast requires mode 1 data to be SubCategoryGroup entries; itemIndex picks
                // one issue from the group's list.
                SubCategoryGroup group = (SubCategoryGroup) items.get(groupIndex);
                SubCategory issue = group.getIssues().get(itemIndex);
                // The label is getSubCategoryMmName formatted for language. The thumbnail uses the
                // loading drawable as both placeholder and error image.
                holder1.binding.label.setText(AppUtils.formatText(language, issue.getSubCategoryMmName()));
                ((RequestBuilder) ((RequestBuilder) Glide
                        .with(this.context)
                        .load(issue.getThumb())
                        .placeholder(R.drawable.image_loading))
                        .error(R.drawable.image_loading))
                        .into(holder1.binding.icon);

                // Only the icon is clickable, not the whole tile. The listener carries this
                // adapter, the number 4 and the tapped SubCategory.
                DispatchingClickListener listener = new DispatchingClickListener(this, 4, issue);
                holder1.binding.icon.setOnClickListener(listener);
                break;
            default:
                SimpleViewHolder2 holder2 = (SimpleViewHolder2) h;
                SubCategoryGroup cat = (SubCategoryGroup) items.get(groupIndex);
                SubCategory item = cat.getIssues().get(itemIndex);
                holder2.binding.label.setText(AppUtils.formatText(language, item.getSubCategoryMmName()));
                ((RequestBuilder) ((RequestBuilder) Glide
                        .with(this.context)
                        .load(item.getThumb())
                        .placeholder(R.drawable.image_loading))
                        .error(R.drawable.image_loading))
                        .into(holder2.binding.icon);

                // Built the same way as in mode 1, except that the listener is created with 5
                // instead of 4, which separates the two subcategory modes besides their holder
                // classes.
                DispatchingClickListener listener1 = new DispatchingClickListener(this, 5, item);
                holder2.binding.icon.setOnClickListener(listener1);
                break;
        }
    }
}
