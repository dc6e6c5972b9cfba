/*
 * Acts as one OnClickListener for three unrelated actions, picked by kind at construction, with
 * target and payload changing meaning with kind. Kind 0 reports an ImageTextHolder's adapter
 * position to an ItemClickListener. Kind 1 turns a holder's position into a value through an
 * ActionHandler's resolver and passes it to the handler's callback. Any other kind checks one
 * CheckableItem in a ColorPickerView after unchecking the others.
 */
package app.ui.list;

import android.view.View;

import com.chinalwb.are.colorpicker.ColorPickerView;

import action.ActionHandler;
import callback.ActionCallback;
import listener.ItemClickListener;
import widget.CheckableItem;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared click listener; {@code kind} selects which of the three click actions runs.
 */
public final class TagClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * ImageTextHolder for kind 0, ActionHandler for kind 1, ColorPickerView for any other kind.
     */
    public final Object target;
    /**
     * ItemClickListener for kind 0, a RecyclerView.ViewHolder for kind 1, and the tapped
     * CheckableItem for any other kind.
     */
    public final Object payload;

    public TagClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                int pos = ((ImageTextHolder) target).getAdapterPosition();
                // A holder with no adapter position drops the tap instead of reporting -1.
                if (pos == RecyclerView.NO_POSITION) {
                    break;
                }
                ((ItemClickListener) payload).onItemClick(pos);
                break;
            case 1:
                ActionHandler h = (ActionHandler) target;
                ActionCallback cb = h.callback;
                // With no callback the tap is ignored and the resolver is never asked.
                if (cb != null) {
                    int position = ((RecyclerView.ViewHolder) payload).getAdapterPosition();
                    cb.onAction(h.resolver.resolve(position));
                }
                break;
            default:
                CheckableItem item = (CheckableItem) payload;
                // Tapping an item that is already checked does nothing, so a color cannot be
                // unchecked by tapping it again.
                if (item.getChecked()) {
                    break;
                }
                // Only one color in the picker may be checked at a time.
                ColorPickerView colors = (ColorPickerView) target;
                int childCount = colors.a.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = colors.a.getChildAt(i);
                    if (child instanceof CheckableItem) {
                        CheckableItem other = (CheckableItem) child;
                        if (other.getChecked()) {
                            other.setChecked(false);
                        }
                    }
                }

                // Set last, after every other CheckableItem has been cleared.
                item.setChecked(true);
                break;
        }
    }
}
