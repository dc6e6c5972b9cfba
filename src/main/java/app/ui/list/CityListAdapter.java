/*
 * Feeds a ListView-style widget from the cities list. Each City gets one built-in
 * simple_list_item_1 row showing its name. Recycled rows are reused through a CityItemHolder
 * stored as the view tag.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bit.obtano.model.City;

import java.util.List;

public final class CityListAdapter extends BaseAdapter {


    public List cities = null;

    @Override
    public final int getCount() {
        // A null list reports zero rows instead of failing, so the adapter can be attached before
        // cities is set.
        return (cities == null) ? 0 : cities.size();
    }

    @Override
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0L;
    }

    @Override
    public final View getView(int i, View oldView, ViewGroup viewGroup) {

        View convertView = null;
        CityItemHolder holder = null;

        if (oldView == null) {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(android.R.layout.simple_list_item_1, viewGroup, false);
            holder = new CityItemHolder(0);
            holder.nameView = (TextView) convertView.findViewById(android.R.id.text1);
            // Storing the holder in the tag lets the else branch recover the TextView without
            // calling findViewById again.
            convertView.setTag(holder);
        } else {
            convertView = oldView;
            holder = (CityItemHolder) convertView.getTag();
        }

        // Every element must be a City, because the cast fails for anything else.
        City model = (City) cities.get(i);
        holder.nameView.setText(model.getCityName());

        return convertView;
    }
}
