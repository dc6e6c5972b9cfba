/*
 * Backs a plain list with one row per Section, showing the section's name and count as text. A row
 * is inflated only when no recycled view is passed in, and both TextViews are looked up again on
 * every getView call.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bit.obtano.model.Section;

import java.util.List;

/**
 * Adapter listing sections with their counts.
 */
public final class SimpleListAdapter extends BaseAdapter {

    /**
     * Section objects in display order; null shows an empty list.
     */
    public List items;

    @Override
    public final int getCount() {
        if (this.items == null) {
            return 0;
        } else {
            return this.items.size();
        }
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
    public final View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            LayoutInflater inf = LayoutInflater.from(parent.getContext());
            view = inf.inflate(2131558633, null);
        }
        // id follows the lookup in progress, so the exception names the first required view that
        // is missing.
        int id = 2131363122;
        TextView countView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363122);
        if (countView != null) {
            id = 2131363145;
            TextView nameView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363145);
            if (nameView != null) {
                Section s = (Section) this.items.get(position);
                String name = s.getSectionName();
                int count = s.getCount();
                nameView.setText(name);

                // The count is turned into a String so setText takes it as text; an int would be
                // read as a resource id.
                String sc = String.valueOf(count);
                countView.setText(sc);
                return view;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
