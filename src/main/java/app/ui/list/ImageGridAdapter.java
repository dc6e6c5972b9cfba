/*
 * Backs a grid of operator logos. Each cell loads its operator's image with Glide. The cell at
 * index selected shows a visible indicator and one background; the others hide the indicator and
 * use another background. context, items and selected are public fields set by the caller. context
 * must be set before any cell is drawn, and a change to selected shows only after the grid
 * redraws.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.model.response.OperatorListResponse;
import com.bumptech.glide.Glide;

import java.util.List;

public final class ImageGridAdapter extends BaseAdapter {

    public Context context;
    public List<OperatorListResponse.OperatorInfo> items;
    /**
     * Index of the highlighted cell; a value outside the list highlights no cell.
     */
    public int selected;

    @Nullable
    @Override
    public Object getItem(int position) {
        // getItem and getItemId index items directly. getCount returns 0 for a null list, so the
        // grid does not call them then.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getOperatorId();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as is. Every call resets the image, indicator and
        // background, so nothing from the earlier position survives.
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(2131558618, parent, false);
        }
        // viewId tracks the lookup in progress, so the exception below names the view that was
        // missing.
        int viewId = 2131362216;
        ImageView selectedView = (ImageView) ViewBindings.findChildViewById(convertView, 2131362216);
        if (selectedView != null) {
            viewId = 2131362762;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(convertView, 2131362762);
            if (imageView != null) {
                final FrameLayout layout = (FrameLayout) convertView;
                // Glide cancels any load still pending on a reused image view, so a late image
                // from an earlier position does not land in this cell.
                Glide.with(context)
                        .load(items.get(position).getOperatorImage())
                        .into(imageView);
                int imageResource;
                // Both branches set visibility and background, so a reused cell drops the previous
                // highlight.
                if (position == selected) {
                    selectedView.setVisibility(View.VISIBLE);
                    imageResource = 2131231460;
                } else {
                    selectedView.setVisibility(View.GONE);
                    imageResource = 2131231461;
                }
                imageView.setBackgroundResource(imageResource);
                return convertView;
            }
        }
        // Reached only if the layout lacks one of the two child views.
        final String resourceName = convertView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
