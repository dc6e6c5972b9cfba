/*
 * Supplies rows for a ListView-style widget from a list of TitleThumb entries; each row is an
 * avd_view layout with a thumbnail and a language-formatted title. Glide loads each thumbnail from
 * the app files directory joined with folder and the entry's file name. context, folder and
 * language must be set before rows are drawn, while items may stay null to show nothing.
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

import app.core.AppUtils;
import app.core.SessionPrefs;
import com.bit.obtano.R;
import com.bit.obtano.model.TitleThumb;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

public final class ImageListAdapter2 extends BaseAdapter {


    public List items = null;
    public String folder;

    public SessionPrefs language;
    public Context context;

    @Override
    public final int getCount() {
        // A null list reports zero rows, so the widget can be attached before items is filled.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int i, View v, ViewGroup viewGroup) {

        View convertView;

        // Recycled rows are reused, but their child views are looked up again on every call, since
        // no holder is kept in the tag.
        if (v == null) {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.avd_view, viewGroup, false);
        } else {
            convertView = v;
        }

        // missingId tracks which lookup is under way, so the exception at the end names whichever
        // required view was not found.
        int missingId = R.id.imageView;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(convertView, R.id.imageView);
        if (imageView != null) {
            missingId = 2131363189;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(convertView, 2131363189);
            if (textView != null) {
                // The cast requires the row root to be a LinearLayout.
                LinearLayout layout = (LinearLayout) convertView;
                TitleThumb obj = (TitleThumb) items.get(i);
                String title = obj.getTitle();
                String thumb = obj.getThumb();
                // Example: with folder "books" and thumb "a.png", the text "books/a.png" is
                // appended directly after FILES_DIR.
                String imagePath = AppUtils.FILES_DIR + folder + "/" + thumb;
                textView.setText(AppUtils.formatText(language, title));

                // With no thumbnail no request is made, and a recycled row's image view is
                // cleared.
                if (!TextUtils.isEmpty(thumb)) {
                    ((RequestBuilder) Glide
                            .with(context)
                            .load(imagePath)
                            .error(R.drawable.ic_calendar_thumbnail))
                            .into(imageView);
                } else {
                    // Clearing cancels any request still pending for this recycled row, so an
                    // image from the row's earlier item cannot arrive after reuse.
                    Glide.with(context).clear(imageView);
                    imageView.setImageDrawable(null);
                }

                return convertView;
            }
        }
        // Reached only when a required child is missing; the message carries the resource name of
        // that id.
        String resourceName = convertView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
