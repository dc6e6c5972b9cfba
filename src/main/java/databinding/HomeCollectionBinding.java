/*
 * Holds the collection tab's views twice: first under the layout's ids, exactly as the constructor
 * receives them, then under role names that the constructor assigns from the same objects. Nothing
 * is looked up or inflated here. Every role field is right only while the caller passes the views
 * in the declared order, and a misplaced argument shows up as a role pointing at the wrong widget,
 * not as an error.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.wunzin.util.ExpandableHeightGridView;

/**
 * View binding of layout/fragment_home_collection.xml (HomeCollectionFragment, the My Collection
 * tab). HomeCollectionFragment looks the views up itself and passes them in the constructor's
 * order (the layout's view names). The screen and its observers read them under the names of
 * their role, and each role's view stands where the screen's use of it puts it: the current-reading
 * card (purchasesViewAll is its "Open", which opens the book being read); the purchases (saleGrid,
 * the bought books outside a series; epubViewAll opens them all, "page" book), the series
 * (issueGrid; publicationsViewAll, "page" series) and the rentals (rentGrid; pdfViewAll opens the
 * rented books), each with its header and empty row; the user's audiobooks (pdfTitle,
 * rentalsViewAll) and the authors to rent from (epubTitle, subscriptionsViewAll) or buy from
 * (samplesTitle, samplesViewAll). A header stands under two names where the observers and the
 * fragment name it differently (issueHeader = subscriptionsTitle, rentHeader = rentalsTitle,
 * saleHeader = purchasesTitle).
 */
public final class HomeCollectionBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot can return it without a cast.
     */
    public final ConstraintLayout root;

    // The views under the layout's names, in the constructor's order.
    public final RelativeLayout currentReadingView;
    /**
     * The layout names do not match the roles. For example, gvEpubsSamples becomes rentGrid and
     * gvPdfsSamples becomes issueGrid, so check the role assignments in the constructor before
     * relying on a name here.
     */
    public final ExpandableHeightGridView gvEpubsSamples;
    public final ExpandableHeightGridView gvPdfsSamples;
    public final ExpandableHeightGridView gvPurchasedEpubs;
    public final ImageView imgCurrentEbookCover;
    public final LinearLayout rowEpubPurchases;
    public final LinearLayout rowEpubSamples;
    public final LinearLayout rowPurchases;
    public final LinearLayout rowSubscriptions;
    public final RelativeLayout rvBanner;
    public final RecyclerView rvEpubsSamples;
    public final TextView tvCategoryPdf;
    public final TextView tvCategoryPdfsRo;
    public final TextView tvCategoryPdfsSamples;
    public final TextView tvCurrentReading;
    public final TextView tvEpubPdfsSamples;
    public final TextView tvEpubPurchases;
    public final TextView tvEpubSamples;
    public final TextView tvPdfPurchasesEpub;
    public final TextView tvPdfPurchasesPdf;
    public final TextView tvPdfSamples;
    public final TextView tvPurchasedEpubs;
    public final TextView tvReadPublications;
    public final TextView tvRentSub;
    public final TextView tvSubRO;
    public final TextView tvSubscriptionText;
    public final TextView tvViewAllAmpPub;
    public final TextView tvViewAllPdfSamples;
    public final TextView tvViewAllRental;

    // The current-reading card.
    public final LinearLayout currentReadingLayout;
    public final ImageView coverImage;
    public final TextView currentReadingTitle;
    public final TextView titleText;
    public final TextView writerText;
    public final TextView sampleLabel;
    public final TextView readPublicationsTitle;

    // The shelves.
    public final RecyclerView bannerList;
    public final ExpandableHeightGridView issueGrid;
    public final ExpandableHeightGridView rentGrid;
    public final ExpandableHeightGridView saleGrid;
    public final LinearLayout issueEmpty;
    public final LinearLayout rentEmpty;
    public final LinearLayout saleEmpty;
    public final TextView subscriptionsTitle;
    public final TextView issueHeader;
    public final TextView rentalsTitle;
    public final TextView rentHeader;
    public final TextView purchasesTitle;
    public final TextView saleHeader;
    public final TextView samplesTitle;
    public final TextView pdfTitle;
    public final TextView epubTitle;
    public final TextView subscriptionsViewAll;
    public final TextView rentalsViewAll;
    public final TextView purchasesViewAll;
    public final TextView samplesViewAll;
    public final TextView pdfViewAll;
    public final TextView epubViewAll;
    public final TextView publicationsViewAll;

    /**
     * Most parameters share a type (TextView, LinearLayout, ExpandableHeightGridView), so the
     * compiler cannot catch a misordered argument. Every role below is taken from a fixed
     * parameter, so inserting a parameter in the middle misaligns every existing call site after
     * it.
     */
    public HomeCollectionBinding(ConstraintLayout root, RelativeLayout currentReadingView,
            ExpandableHeightGridView gvEpubsSamples, ExpandableHeightGridView gvPdfsSamples,
            ExpandableHeightGridView gvPurchasedEpubs, ImageView imgCurrentEbookCover,
            LinearLayout rowEpubPurchases, LinearLayout rowEpubSamples, LinearLayout rowPurchases,
            LinearLayout rowSubscriptions, RelativeLayout rvBanner, RecyclerView rvEpubsSamples,
            TextView tvCategoryPdf, TextView tvCategoryPdfsRo, TextView tvCategoryPdfsSamples,
            TextView tvCurrentReading, TextView tvEpubPdfsSamples, TextView tvEpubPurchases,
            TextView tvEpubSamples, TextView tvPdfPurchasesEpub, TextView tvPdfPurchasesPdf,
            TextView tvPdfSamples, TextView tvPurchasedEpubs, TextView tvReadPublications,
            TextView tvRentSub, TextView tvSubRO, TextView tvSubscriptionText,
            TextView tvViewAllAmpPub, TextView tvViewAllPdfSamples, TextView tvViewAllRental) {
        this.root = root;
        this.currentReadingView = currentReadingView;
        this.gvEpubsSamples = gvEpubsSamples;
        this.gvPdfsSamples = gvPdfsSamples;
        this.gvPurchasedEpubs = gvPurchasedEpubs;
        this.imgCurrentEbookCover = imgCurrentEbookCover;
        this.rowEpubPurchases = rowEpubPurchases;
        this.rowEpubSamples = rowEpubSamples;
        this.rowPurchases = rowPurchases;
        this.rowSubscriptions = rowSubscriptions;
        this.rvBanner = rvBanner;
        this.rvEpubsSamples = rvEpubsSamples;
        this.tvCategoryPdf = tvCategoryPdf;
        this.tvCategoryPdfsRo = tvCategoryPdfsRo;
        this.tvCategoryPdfsSamples = tvCategoryPdfsSamples;
        this.tvCurrentReading = tvCurrentReading;
        this.tvEpubPdfsSamples = tvEpubPdfsSamples;
        this.tvEpubPurchases = tvEpubPurchases;
        this.tvEpubSamples = tvEpubSamples;
        this.tvPdfPurchasesEpub = tvPdfPurchasesEpub;
        this.tvPdfPurchasesPdf = tvPdfPurchasesPdf;
        this.tvPdfSamples = tvPdfSamples;
        this.tvPurchasedEpubs = tvPurchasedEpubs;
        this.tvReadPublications = tvReadPublications;
        this.tvRentSub = tvRentSub;
        this.tvSubRO = tvSubRO;
        this.tvSubscriptionText = tvSubscriptionText;
        this.tvViewAllAmpPub = tvViewAllAmpPub;
        this.tvViewAllPdfSamples = tvViewAllPdfSamples;
        this.tvViewAllRental = tvViewAllRental;

        // currentReadingLayout is rowEpubPurchases, not currentReadingView. currentReadingView
        // gets no role and is reachable only under its layout name.
        this.currentReadingLayout = rowEpubPurchases;
        this.coverImage = imgCurrentEbookCover;
        this.currentReadingTitle = tvCurrentReading;
        this.titleText = tvEpubSamples;
        this.writerText = tvPdfPurchasesEpub;
        this.sampleLabel = tvEpubPdfsSamples;
        this.readPublicationsTitle = tvReadPublications;

        // bannerList is the rvEpubsSamples list. rvBanner is a RelativeLayout that gets no role.
        this.bannerList = rvEpubsSamples;
        this.issueGrid = gvPdfsSamples;
        this.rentGrid = gvEpubsSamples;
        this.saleGrid = gvPurchasedEpubs;
        this.issueEmpty = rowSubscriptions;
        this.rentEmpty = rowEpubSamples;
        this.saleEmpty = rowPurchases;
        // Since both names of a header hold one TextView, text or visibility set through
        // issueHeader and through subscriptionsTitle overwrite each other, and whichever runs last
        // wins. The same holds for the rent and sale headers.
        this.subscriptionsTitle = tvSubscriptionText;
        this.issueHeader = tvSubscriptionText;
        this.rentalsTitle = tvCategoryPdfsRo;
        this.rentHeader = tvCategoryPdfsRo;
        this.purchasesTitle = tvPdfPurchasesPdf;
        this.saleHeader = tvPdfPurchasesPdf;
        this.samplesTitle = tvCategoryPdfsSamples;
        this.pdfTitle = tvCategoryPdf;
        this.epubTitle = tvEpubPurchases;
        // A listener set on a layout-named field lands on the same view as the role mapped to it.
        // For example, subscriptionsViewAll is tvViewAllPdfSamples and pdfViewAll is
        // tvPurchasedEpubs.
        this.subscriptionsViewAll = tvViewAllPdfSamples;
        this.rentalsViewAll = tvRentSub;
        this.purchasesViewAll = tvViewAllRental;
        this.samplesViewAll = tvSubRO;
        this.pdfViewAll = tvPurchasedEpubs;
        this.epubViewAll = tvPdfSamples;
        this.publicationsViewAll = tvViewAllAmpPub;
    }

    /**
     * A covariant return: the interface declares View, but this returns ConstraintLayout, so
     * callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
