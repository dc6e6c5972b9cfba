/*
 * Navigates from the clicked view's NavController to the chapter screen, passing the chapter id
 * and the three strings captured when the row was bound.
 */
package app.ui.list;

import android.view.View;

import com.bit.obtano.model.BookInfo;
import com.bit.obtano.ui.fragment.OspChapterActionArgs;
import androidx.navigation.Navigation;

public final class ItemClickListener implements View.OnClickListener {


    public final BookInfo.Chapter item;
    public final String title, subtitle, extra;

    public ItemClickListener(BookInfo.Chapter item, String title, String subtitle, String extra) {
        this.item = item;
        this.title = title;
        this.subtitle = subtitle;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        // findNavController searches up the view hierarchy from v, so the clicked view must sit
        // inside a navigation host.
        Navigation.findNavController(v).navigate(new OspChapterActionArgs(this.item.getChapterId(), this.title, this.subtitle, this.extra));
    }
}
