/*
 * Shows township names, one per row, in the platform's one-line list item. Rows are recycled with
 * a TextHolder kept in each view's tag, so findViewById runs once per inflated view rather than on
 * every bind. items is a public field; a null list shows no rows.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bit.obtano.model.TownshipInfo;

import java.util.List;

public final class TextListAdapter extends BaseAdapter {

    public List<TownshipInfo> items;

    @Nullable
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
            holder = new TextHolder(0);
            holder.label = (TextView) convertView.findViewById(android.R.id.text1);
            convertView.setTag(holder);
        } else {
            // Views passed back for reuse were inflated by this method, so their tag is the
            // TextHolder set above.
            holder = (TextHolder) convertView.getTag();
        }
        // The list only asks for positions below getCount(), which is 0 for a null list, so items
        // is set here.
        TownshipInfo info = items.get(position);
        holder.label.setText(info.getTownshipName());
        return convertView;
    }

}
