/*
 * Holds eleven views of the audio books layout, all typed as plain View, plus two extra names that
 * point at views already held. Only the constructor fills them; nothing here inflates or looks
 * views up.
 */
package databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/fragment_audio_books.xml (AudioBooksFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class FragmentAudioBooksBinding implements ViewBinding {
    public final View root;
    public final View bookSeries;
    public final View bookSeriess;
    public final View lblAuthorList;
    public final View lblNewReleased;
    public final View mainLayout;
    public final View recyclerView;
    public final View rvRecommendedBook;
    public final View serieOfCollection;
    public final View tvBooks;
    public final View tvUpcoming;
    /** The same view as {@link #rvRecommendedBook}. */
    public final View expandableList;
    /** The same view as {@link #mainLayout}. */
    public final View loadingLayout;

    /**
     * Parameters come in the order of the fields they fill; each goes to the field of its own
     * name, and two are stored twice.
     */
    public FragmentAudioBooksBinding(View root, View bookSeries, View bookSeriess, View lblAuthorList, View lblNewReleased, View mainLayout, View recyclerView, View rvRecommendedBook, View serieOfCollection, View tvBooks, View tvUpcoming) {
        this.root = root;
        this.bookSeries = bookSeries;
        this.bookSeriess = bookSeriess;
        this.lblAuthorList = lblAuthorList;
        this.lblNewReleased = lblNewReleased;
        this.mainLayout = mainLayout;
        this.recyclerView = recyclerView;
        this.rvRecommendedBook = rvRecommendedBook;
        this.serieOfCollection = serieOfCollection;
        this.tvBooks = tvBooks;
        this.tvUpcoming = tvUpcoming;
        // expandableList and rvRecommendedBook are one object, so a cast through either name needs
        // the same widget type.
        this.expandableList = rvRecommendedBook;
        // loadingLayout is the mainLayout view.
        this.loadingLayout = mainLayout;

    }

    @Override
    public View getRoot() {
        // Returns the first constructor argument.
        return root;
    }
}
