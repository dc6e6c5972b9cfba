/*
 * Builds a plain vertical list of five tappable text rows and sends each tap on to whatever
 * handler listener holds at that moment. The constructor gives each row its id from ITEM_IDS and a
 * title localized through the session, so the handler sees the row's id, never its text.
 * onItemClick first unwraps a FragmentViewCallback to reach its handler. Because listener is read
 * at tap time, it may be set after construction.
 */
package E0;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.AppUtils;
import app.core.SessionPrefs;

import com.bit.obtano.ui.fragment.FragmentActionHandler;
import com.bit.obtano.ui.fragment.FragmentViewCallback;

/**
 * The store tabs' "more" menu: authors, categories, cartoons, magazines and ranking. A tapped
 * item goes to the listener's handleMenuAction with the item's id (the ids the handler switches
 * on); the listener decides whether the menu is dismissed.
 */
public final class OptionsDialog extends Dialog {
    /** The item ids, in menu order, and their titles. */
    private static final int[] ITEM_IDS = {2131362101, 2131362103, 2131362109, 2131362140, 2131362169};
    /**
     * Read by the same index as ITEM_IDS, so both arrays must keep the same length and order, or
     * the loop runs past this one.
     */
    private static final String[] ITEM_TITLES = {"Authors", "Categories", "Cartoons", "Magazines", "Ranking"};

    public final SessionPrefs session;
    /** A {@link FragmentActionHandler} or a {@link FragmentViewCallback} wrapping one. */
    public Object listener;

    public OptionsDialog(Context context, SessionPrefs session) {
        super(context);
        this.session = session;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels: at density 2.0 every side of every row gets 32 px of padding.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < ITEM_IDS.length; i++) {
            TextView item = new TextView(context);
            item.setId(ITEM_IDS[i]);
            item.setText(AppUtils.localize(session, ITEM_TITLES[i]));
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(this::onItemClick);
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(list);
    }

    private void onItemClick(View item) {
        Object target = this.listener;
        FragmentActionHandler handler = target instanceof FragmentViewCallback
                ? ((FragmentViewCallback) target).handler : (FragmentActionHandler) target;
        // With no listener, or a wrapper whose handler is null, a tap only closes the menu.
        if (handler == null) {
            dismiss();
            return;
        }
        handler.handleMenuAction(this, item.getId());
    }
}
