/*
 * Turns the issue detail screen's LiveData answers into screen state. Each instance is bound to
 * IssueDetailActivity and a kind, and onChanged sends the value to the matching branch. The detail
 * answer stores the book, cartoon, magazine, newspaper and story parts on the activity.
 * showButtons and startDownload then read those parts, so labels and download targets depend on
 * the detail having arrived. The saved-copy and key answers relabel the same buttons, and the
 * rental answer stores the counts that rent() checks.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.core.AppUtils;
import app.model2.DownloadInfo;
import app.ui.PlayerController;

import com.bit.obtano.model.BookDetail;
import com.bit.obtano.model.response.ProductResponse;
import com.bit.obtano.R;
import com.bit.obtano.model.response.RatingResponse;
import com.bit.obtano.model.response.SeriesDownloadInfo;
import com.bit.obtano.service.DownloadService;
import com.bumptech.glide.Glide;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.io.Serializable;
import java.util.List;

/**
 * The issue detail screen's observers; the kind picks what is observed: 0 the user's saved copy
 * of this issue, 1 the issue detail, 5 the download link of a purchase, 6 the user's rented
 * items, 7 the user's download keys, 8 the answer to a rating.
 */
public final class IssueDetailLiveObserver implements Observer {

    public final IssueDetailActivity activity;
    /**
     * Picks the branch in onChanged. Any kind other than 0, 1, 5, 6 and 7 falls to the rating
     * branch.
     */
    public final int kind;

    public IssueDetailLiveObserver(IssueDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        IssueDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                // An issue the user already has is read, not bought again.
                activity.setBuyButtonVisible(value == null);
                // A value that is not a DownloadInfo is passed as null, so the buttons are
                // labelled as if nothing were saved.
                showButtons(activity, value instanceof DownloadInfo ? (DownloadInfo) value : null);
                return;
            case 1:
                showDetail((ProductResponse) value);
                return;
            case 5:
                // The loading dialog is closed before the null check, so a failed request still
                // clears it. A null answer is reported as no connection.
                activity.dismissLoading();
                if (value == null) {
                    Toast.makeText(activity, activity.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    return;
                }
                startDownload(activity, (SeriesDownloadInfo) value);
                return;
            case 6: {
                // Rentals are limited per kind; rent() compares these counts with its limits.
                int books = 0;
                int cartoons = 0;
                // A value that is not a list counts as empty, so both counts become zero. Items
                // that are not DownloadInfo, or have another type, are skipped. For example, types
                // book, book, cartoon, magazine give books 2 and cartoons 1.
                for (Object item : value instanceof List ? (List<?>) value : java.util.Collections.emptyList()) {
                    String type = item instanceof DownloadInfo ? ((DownloadInfo) item).getType() : null;
                    if ("book".equals(type)) {
                        books++;
                    } else if ("cartoon".equals(type)) {
                        cartoons++;
                    }
                }
                // The counts replace the previous ones on each answer rather than adding to them.
                activity.bookMinCount = books;
                activity.cartoonMinCount = cartoons;
                return;
            }
            case 7:
                // Only a DownloadInfo replaces keyManager. Any other value keeps the old key, yet
                // the buttons are still relabelled as if nothing were saved.
                if (value instanceof DownloadInfo) {
                    activity.keyManager = (DownloadInfo) value;
                }
                showButtons(activity, value instanceof DownloadInfo ? (DownloadInfo) value : null);
                return;
            default: {
                // This branch covers kind 8 and any unknown kind, and the value must be a
                // RatingResponse. A null answer only closes the loading dialog.
                activity.dismissLoading();
                RatingResponse response = (RatingResponse) value;
                if (response == null) {
                    return;
                }
                // The returned rating is shown read-only and the rate button is removed, so this
                // view offers no second rating.
                activity.binding.ratingBar.setRating(response.getRating());
                activity.binding.ratingBar.setIsIndicator(true);
                activity.binding.rateButton.setVisibility(View.GONE);
            }
        }
    }

    /** Keeps the parts of the detail answer and shows title, author, price and cover. */
    private void showDetail(ProductResponse response) {
        IssueDetailActivity activity = this.activity;
        // Loading and the progress bar are cleared before the null check, so a failed request
        // leaves no spinner.
        activity.dismissLoading();
        activity.binding.progressBar.setVisibility(View.GONE);
        if (response == null) {
            return;
        }
        // All parts are stored even when null, which replaces anything from an earlier answer.
        activity.book = response.getBook();
        activity.cartoon = response.getCartoon();
        activity.magazine = response.getMagazine();
        activity.newspaper = response.getNewspaper();
        activity.epubBook = response.getStory();
        activity.ratingSummary = response.getRateInfo();
        // Runs after ratingSummary is set, since it reads that field.
        activity.updateRatingViews();

        String title = null;
        String author = null;
        String price = null;
        String cover = null;
        String summary = null;
        // The first non-null part, in the order book, cartoon, magazine, newspaper, supplies the
        // texts. A story-only answer leaves them null, so the views keep their text.
        if (activity.book != null) {
            BookDetail book = activity.book;
            title = book.getBookName();
            author = book.getAuthor();
            price = book.getPrice();
            cover = book.getThumb();
            summary = book.getSummary();
        } else if (activity.cartoon != null) {
            title = activity.cartoon.getCartoonName();
            author = activity.cartoon.getAuthor();
            price = activity.cartoon.getPrice();
            cover = activity.cartoon.getThumb();
            summary = activity.cartoon.getSummary();
        } else if (activity.magazine != null) {
            title = activity.magazine.getMagazineName();
            author = activity.magazine.getAuthor();
            price = activity.magazine.getPrice();
            cover = activity.magazine.getThumb();
            summary = activity.magazine.getSummary();
        } else if (activity.newspaper != null) {
            title = activity.newspaper.getNewspaperName();
            author = activity.newspaper.getAuthor();
            // Newspapers give price and cover through getPrize and getPhoto.
            price = activity.newspaper.getPrize();
            cover = activity.newspaper.getPhoto();
            summary = activity.newspaper.getSummary();
        }
        setText(activity.binding.firstInfoText, title);
        setText(activity.binding.secondInfoText, author);
        setText(activity.binding.thirdInfoText, price);
        // The summary is set only when the description view is an ExpandableTextView.
        if (summary != null && activity.binding.descriptionText instanceof ExpandableTextView) {
            ((ExpandableTextView) activity.binding.descriptionText).setText(summary);
        }
        if (!TextUtils.isEmpty(cover)) {
            // The same drawable is used as placeholder and on error. A null or empty cover leaves
            // the image view as it was.
            Glide.with(activity).load(cover).placeholder(R.drawable.ic_book).error(R.drawable.ic_book).into(activity.binding.coverImage);
        }
        activity.binding.contentLayout.setVisibility(View.VISIBLE);
        // Labels the buttons from keyManager, the last key answer. It is null until kind 7
        // answers, and that answer relabels them again.
        showButtons(activity, activity.keyManager);
    }

    /**
     * The answer to a purchase or sample request: result 1 has DownloadService fetch the file the
     * reply links (the sample link for a sample); any other result shows the server's message.
     */
    static void startDownload(IssueDetailActivity activity, SeriesDownloadInfo reply) {
        // Any result other than 1 starts nothing. It shows the server message, formatted with the
        // user's session, in a dialog with an OK button.
        if (reply.getResult() != 1) {
            new PlayerController(activity, true, activity.getString(android.R.string.ok), new DismissDialogListener(22))
                    .showDialog(AppUtils.formatMessage(activity.userSession, reply.getMessage()));
            return;
        }
        // A sample purchase takes the sample link, falling back to the full link when the sample
        // link is empty.
        boolean sample = "sample".equals(activity.purchaseType);
        String link = sample && !TextUtils.isEmpty(reply.getSampleDownloadLink()) ? reply.getSampleDownloadLink() : reply.getDownloadLink();
        // The issue is picked by the activity's type checks in this order: bought or rented book,
        // cartoon, magazine, newspaper, and otherwise the story. It goes into the intent as a
        // Serializable.
        Serializable issue = activity.isBook() || activity.isBookRented() ? activity.book
                : activity.isCartoon() ? activity.cartoon : activity.isMagazine() ? activity.magazine
                : activity.isNewspaper() ? activity.newspaper : activity.epubBook;
        Intent intent = new Intent(activity, DownloadService.class);
        // DownloadService reads these four extras under exactly these keys.
        intent.putExtra("download_link", link);
        intent.putExtra("download_type", activity.purchaseType);
        intent.putExtra("issue_type", activity.issueType);
        intent.putExtra("issue", issue);
        activity.startService(intent);
        // showButtons hides this bar again once the saved copy's status is no longer Downloading.
        activity.binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Labels the buttons from the detail and the user's stored copy: "Read" once the bought file
     * is here, "Read sample" once the sample is here, else the price (credit, diamonds). An issue
     * already bought or free is labelled "Download", which fetches its file without asking again.
     */
    static void showButtons(IssueDetailActivity activity, DownloadInfo saved) {
        // price stays null when no detail part is loaded, and then nothing is relabelled.
        String price = null;
        String sample = null;
        boolean bought = false;
        boolean diamonds = false;
        if (activity.book != null) {
            price = activity.book.getPrice();
            sample = activity.book.getSample();
            bought = "1".equals(activity.book.getIsBuy());
            // Only a book can offer diamonds. Its diamond count is kept on the activity for the
            // diamond button label below.
            diamonds = activity.book.getDiamondAvailable() == 1;
            activity.diamondCount = activity.book.getDiamond();
        } else if (activity.cartoon != null) {
            price = activity.cartoon.getPrice();
            sample = activity.cartoon.getSample();
            bought = "1".equals(activity.cartoon.getIsBuy());
        } else if (activity.magazine != null) {
            price = activity.magazine.getPrice();
            sample = activity.magazine.getSample();
            bought = "1".equals(activity.magazine.getIsBuy());
        } else if (activity.newspaper != null) {
            price = activity.newspaper.getPrize();
            sample = activity.newspaper.getSample();
            // Newspapers give isBuy as a number; the other types give the string "1".
            bought = activity.newspaper.getIsBuy() == 1;
        }
        if (price == null) {
            return;
        }
        // creditAmount keeps the raw price for the credit purchase.
        activity.creditAmount = price;
        String id = activity.issueId;
        // own means a saved copy that is not a sample. here means that copy is Complete and its
        // zip or PDF exists under the issue id. For example, a Complete full copy whose file is
        // gone gives own true and here false.
        boolean own = saved != null && !"sample".equals(saved.getDownloadType());
        boolean here = own && "Complete".equals(saved.getDownloadStatus())
                && (AppUtils.hasZipFile(id) || AppUtils.hasPdfFile(id));
        // The item counts as free when the price is "0" or "free" in any letter case.
        boolean free = "0".equals(price) || "free".equalsIgnoreCase(price);
        // Ends the progress bar that startDownload showed, once a saved copy reports any status
        // other than Downloading.
        if (activity.binding.progressBar.getVisibility() == View.VISIBLE && saved != null
                && !"Downloading".equals(saved.getDownloadStatus())) {
            activity.binding.progressBar.setVisibility(View.GONE);
        }
        // The label is chosen in order: file present, then owned, bought or free, then the
        // formatted credit price. For example, price "500" with nothing saved and isBuy "0" gives
        // the price label.
        String label = here ? activity.getString(2132017662)
                : own || bought || free ? activity.getString(2132017340)
                : activity.getString(R.string.issue_detail_credit_price, price);
        activity.binding.buyWithCreditButton.setText(label);
        activity.binding.buyWithCreditButton.setVisibility(View.VISIBLE);
        // The diamond purchase shows only for a diamond-enabled book that is not owned, bought or
        // free.
        activity.setBuyButtonVisible(diamonds && !own && !bought && !free);
        activity.binding.buyWithDiamondButton.setText(activity.getDiamondLabel());
        boolean hasSample = "1".equals(sample);
        // The sample button disappears once the full file is present.
        activity.binding.sampleButton.setVisibility(hasSample && !here ? View.VISIBLE : View.GONE);
        // A book's sample is its own unpacked file; a PDF issue's sample is its PDF.
        boolean sampleHere = saved != null && "sample".equals(saved.getDownloadType())
                && "Complete".equals(saved.getDownloadStatus()) && (AppUtils.hasSampleFile(id) || AppUtils.hasPdfFile(id));
        activity.binding.sampleButton.setText(sampleHere ? activity.getString(2132017661)
                : activity.getString(R.string.issue_detail_get_sample));
        // Opened from the Rent tab (page type "rent"), a book or cartoon the store rents out offers
        // the rent button, unless the user already holds it.
        int rent = activity.book != null ? activity.book.getRent() : activity.cartoon != null ? activity.cartoon.getRent() : 0;
        boolean rentPage = "rent".equals(activity.userSession.getPageType());
        activity.binding.rentButton.setText(here ? activity.getString(2132017662) : activity.getString(R.string.home_rent));
        // An owned copy shows the rent button only when its file is present, and the button then
        // carries the same label as the credit button.
        activity.binding.rentButton.setVisibility(rentPage && rent == 1 && (!own || here) ? View.VISIBLE : View.GONE);
    }

    /**
     * Skips missing views and null text, so fields absent from an answer keep their current text.
     */
    private static void setText(TextView view, String text) {
        if (view != null && text != null) {
            view.setText(text);
        }
    }
}
