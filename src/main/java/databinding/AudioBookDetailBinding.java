/*
 * Holds the views of the audio book detail layout in final fields named by role. The single
 * constructor takes the views as parameters named after their layout ids, ordered alphabetically
 * by id, and assigns each one to its role field; one view, tvTitle, fills three fields. Nothing
 * here inflates or looks views up, so the caller must pass every view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_audio_book_detail.xml (AudioBookDetailFragment). The constructor
 * takes the views in the order the screen looks them up (by id name); the fields hold them under
 * the role the screen gives them: the detail part (cover, texts, listen and download buttons) and
 * the bottom-sheet player (its mini row and its full view).
 */
public final class AudioBookDetailBinding implements ViewBinding {
    /**
     * The CoordinatorLayout returned by getRoot, holding both the detail part and the player
     * sheet.
     */
    public final CoordinatorLayout root;

    // Detail part.
    /** bookContainer: the detail content, hidden while the detail loads. */
    public final ConstraintLayout contentLayout;
    /**
     * The loading indicator, taken from the progressBar parameter unchanged.
     */
    public final ContentLoadingProgressBar progressBar;
    /** headerIv. */
    public final ImageView coverImage;
    /** mBackIv: leaves the screen. */
    public final ImageView backButton;
    /** tvBookName. */
    public final TextView titleText;
    /** tvAuthorName. */
    public final TextView authorText;
    /** tvBookType. */
    public final TextView categoryText;
    /** tvBookName2: the category under the title. */
    public final TextView categoryLabel;
    /** dateTxt: the file size line. */
    public final TextView fileSizeText;
    /** tvPrice. */
    public final TextView priceText;
    /** descTxt. */
    public final TextView descriptionText;
    /** tvTitle: the listen button; its label says what a tap does (listen, pause, download state). */
    public final TextView listenButton;
    /** The listen button, as the observers enable it and set its label. */
    public final TextView actionText;
    /**
     * The third name for tvTitle; all three fields are one view, so a label set through one shows
     * through the others.
     */
    public final TextView actionButton;
    /** mediaItem_next2: the download button. */
    public final ImageView buyButton;

    // Bottom-sheet player.
    /** playerDetail: the sheet. */
    public final FrameLayout playerSheet;
    /** small_container: the collapsed row. */
    public final ConstraintLayout miniPlayerLayout;
    /** container2: the expanded player. */
    public final ConstraintLayout fullPlayerView;
    /** id_030d: the collapsed row's cover. */
    public final ImageView coverImage2;
    /** tvTitle2. */
    public final TextView titleText2;
    /** tvCreator. */
    public final TextView artistText;
    /** tvAuthorName2. */
    public final TextView artistText2;
    /** mediaItem_play and mediaItem_play2: play/pause of the full and the collapsed player. */
    public final ImageView playButton;
    /**
     * mediaItem_play2, the collapsed player's play/pause.
     */
    public final ImageView playButton2;
    /** mBackIv2: collapses the sheet. */
    public final ImageView previousButton;
    /** mediaItem_next: skips forward. */
    public final ImageView nextButton;
    /** mediaItem_prev: skips back. */
    public final ImageView closeButton;
    /**
     * The player's seek bar, passed under its own id name.
     */
    public final SeekBar seekBar;
    /** tvPosition, tvPosition2 and tvTotalTime: elapsed and total time. */
    public final TextView positionText;
    /**
     * tvPosition2: the second elapsed-time text.
     */
    public final TextView positionText2;
    /**
     * tvTotalTime: the track length.
     */
    public final TextView totalTimeText;

    /**
     * Parameters follow the alphabetical order of the id names, not the order of the fields; many
     * share a type, so a swapped argument still compiles and only shows up as the wrong view on
     * screen.
     */
    public AudioBookDetailBinding(CoordinatorLayout root, ConstraintLayout bookContainer, ConstraintLayout container2,
            TextView dateTxt, TextView descTxt, ImageView headerIv, ImageView mBackIv, ImageView mBackIv2,
            ImageView mediaItemNext, ImageView mediaItemNext2, ImageView mediaItemPlay, ImageView mediaItemPlay2,
            ImageView mediaItemPrev, ImageView playIv, FrameLayout playerDetail, ContentLoadingProgressBar progressBar,
            SeekBar seekBar, ConstraintLayout smallContainer, TextView tvAuthorName, TextView tvAuthorName2,
            TextView tvBookName, TextView tvBookName2, TextView tvBookType, TextView tvCreator, TextView tvPosition,
            TextView tvPosition2, TextView tvPrice, TextView tvTitle, TextView tvTitle2, TextView tvTotalTime) {
        this.root = root;
        this.contentLayout = bookContainer;
        this.fullPlayerView = container2;
        this.fileSizeText = dateTxt;
        this.descriptionText = descTxt;
        this.coverImage = headerIv;
        this.backButton = mBackIv;
        // The role names and id names do not line up one to one, so trace a view by this
        // assignment list rather than by its field name.
        this.previousButton = mBackIv2;
        this.nextButton = mediaItemNext;
        this.buyButton = mediaItemNext2;
        this.playButton = mediaItemPlay;
        this.playButton2 = mediaItemPlay2;
        this.closeButton = mediaItemPrev;
        // playIv becomes the collapsed row's cover.
        this.coverImage2 = playIv;
        this.playerSheet = playerDetail;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.miniPlayerLayout = smallContainer;
        this.authorText = tvAuthorName;
        this.artistText2 = tvAuthorName2;
        this.titleText = tvBookName;
        this.categoryLabel = tvBookName2;
        this.categoryText = tvBookType;
        this.artistText = tvCreator;
        this.positionText = tvPosition;
        this.positionText2 = tvPosition2;
        this.priceText = tvPrice;
        // tvTitle is stored in three fields at once.
        this.listenButton = tvTitle;
        this.actionText = tvTitle;
        this.actionButton = tvTitle;
        this.titleText2 = tvTitle2;
        this.totalTimeText = tvTotalTime;
    }

    /**
     * Returns the CoordinatorLayout passed first to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
