package com.bit.obtano.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.model2.DownloadInfo;

import com.bit.obtano.model.BookDetail;
import com.bit.obtano.model.response.ProductResponse;
import com.bit.obtano.R;
import com.bit.obtano.model.response.RatingResponse;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The issue detail screen's observers; the kind picks what is observed: 0 the user's saved copy
 * of this issue, 1 the issue detail, 5 the download link of a purchase, 6 the user's rented
 * items, 7 the user's download keys, 8 the answer to a rating.
 */
public final class IssueDetailLiveObserver implements Observer {

    public final IssueDetailActivity activity;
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
                return;
            case 1:
                showDetail((ProductResponse) value);
                return;
            case 5:
                activity.dismissLoading();
                if (value == null) {
                    Toast.makeText(activity, activity.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.openReader();
                return;
            case 6: {
                // Rentals are limited per kind; rent() compares these counts with its limits.
                int count = value instanceof List ? ((List) value).size() : 0;
                activity.bookMinCount = count;
                activity.cartoonMinCount = count;
                return;
            }
            case 7:
                if (value instanceof DownloadInfo) {
                    activity.keyManager = (DownloadInfo) value;
                }
                return;
            default: {
                activity.dismissLoading();
                RatingResponse response = (RatingResponse) value;
                if (response == null) {
                    return;
                }
                activity.binding.ratingBar.setRating(response.getRating());
                activity.binding.ratingBar.setIsIndicator(true);
                activity.binding.rateButton.setVisibility(View.GONE);
            }
        }
    }

    /** Keeps the parts of the detail answer and shows title, author, price and cover. */
    private void showDetail(ProductResponse response) {
        IssueDetailActivity activity = this.activity;
        activity.dismissLoading();
        activity.binding.progressBar.setVisibility(View.GONE);
        if (response == null) {
            return;
        }
        activity.book = response.getBook();
        activity.cartoon = response.getCartoon();
        activity.magazine = response.getMagazine();
        activity.newspaper = response.getNewspaper();
        activity.epubBook = response.getStory();
        activity.ratingSummary = response.getRateInfo();
        activity.updateRatingViews();

        String title = null;
        String author = null;
        String price = null;
        String cover = null;
        String summary = null;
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
        } else if (activity.newspaper != null) {
            title = activity.newspaper.getNewspaperName();
            author = activity.newspaper.getAuthor();
            price = activity.newspaper.getPrize();
            cover = activity.newspaper.getPhoto();
            summary = activity.newspaper.getSummary();
        }
        setText(activity.binding.firstInfoText, title);
        setText(activity.binding.secondInfoText, author);
        setText(activity.binding.thirdInfoText, price);
        if (summary != null && activity.binding.descriptionText instanceof TextView) {
            ((TextView) activity.binding.descriptionText).setText(summary);
        }
        if (!TextUtils.isEmpty(cover)) {
            Glide.with(activity).load(cover).placeholder(R.drawable.ic_book).error(R.drawable.ic_book).into(activity.binding.coverImage);
        }
        activity.binding.contentLayout.setVisibility(View.VISIBLE);
    }

    private static void setText(TextView view, String text) {
        if (view != null && text != null) {
            view.setText(text);
        }
    }
}
