/*
 * Feeds LiveData results into the audiobook detail screen, with one observer instance per kind,
 * and every instance writes into the shared AudioBookDetailFragment. Kind 0 fills the page from
 * the product response and stores it as audioBook. Kind 1 fills the page from the stored download
 * record, sets audioTrack and locks the action button while a download is in progress. Kinds 2 and
 * 3 handle download-link responses. On status 1, kind 2 records a Pending download and starts
 * DownloadService, and kind 3 streams the link. Any other kind stores the download count that the
 * click listener checks. Kind 2 reads audioBook, so audioBook must be set before a status-1
 * response arrives.
 */
package com.bit.obtano.ui.fragment;

import androidx.lifecycle.Observer;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import app.core.AppUtils;
import app.model2.DownloadInfo;
import app.callback.AppDataStore;
import app.callback.DbEntityTask;
import com.bit.obtano.model.BookDetail;
import com.bit.obtano.model.response.ProductResponse;
import com.bit.obtano.model.response.SeriesDownloadInfo;
import com.bit.obtano.service.DownloadService;

import java.util.Date;

public final class AudioBookDetailObserver implements Observer {
    /**
     * Sets how onChanged casts and applies the value. 0 is a product response, 1 a download
     * record, 2 and 3 link responses, and any other kind an Integer count.
     */
    public final int kind;
    public final AudioBookDetailFragment fragment;

    public AudioBookDetailObserver(AudioBookDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                {
                    // The spinner is hidden on every delivery, including a null one, so a failed
                    // load does not leave it spinning. The content layout appears only when data
                    // arrived.
                    ProductResponse response = (ProductResponse) value;
                    AudioBookDetailFragment fragment = this.fragment;
                    ((ContentLoadingProgressBar) fragment.binding.progressBar).hide();
                    if (response != null) {
                        // Kept on the fragment because the click listener and the kind 2 download
                        // path read its price, id, title and other fields.
                        fragment.audioBook = response.getData();
                        ((ConstraintLayout) fragment.binding.contentLayout).setVisibility(0);
                        BookDetail detail = fragment.audioBook;
                        fragment.binding.titleText.setText(AppUtils.convertFont(fragment.sessionManager, detail.getTitle()));
                        // File size is shown with a fixed English prefix and no font conversion.
                        // For example, a size of 12 MB shows as "File size : 12 MB".
                        fragment.binding.fileSizeText.setText(new StringBuilder("File size : ").append(detail.getFileSize()));
                        fragment.binding.priceText.setText(AppUtils.convertFont(fragment.sessionManager, detail.getPrice()));
                        fragment.binding.categoryText.setText(AppUtils.convertFont(fragment.sessionManager, detail.getCategory()));
                        fragment.binding.authorText.setText(AppUtils.convertFont(fragment.sessionManager, detail.getAuthor()));
                        fragment.binding.descriptionText.setText(AppUtils.convertFont(fragment.sessionManager, detail.getDescription()));
                        // This label shows the category without convertFont, unlike categoryText
                        // above.
                        fragment.binding.categoryLabel.setText(detail.getCategory());
                        try {
                            Integer.parseInt(detail.getDuration());
                        } catch (NumberFormatException e) {}
                        TextView actionText;
                        Resources resources;
                        int textId;
                        // With a download record and a signed-in session, the label follows
                        // playback: resource 2132017631 while isPlaying, else 2132017644. Without
                        // both, it shows resource 2132017340.
                        if (fragment.audioTrack != null && AppUtils.isSignedIn(fragment.sessionManager)) {
                            actionText = fragment.binding.actionText;
                            resources = fragment.getResources();
                            textId = fragment.isPlaying ? 2132017631 : 2132017644;
                        } else {
                            actionText = fragment.binding.actionText;
                            resources = fragment.getResources();
                            textId = 2132017340;
                        }
                        actionText.setText(resources.getString(textId));
                        // The cover loads through Glide only when a URL is present. A null or
                        // empty URL leaves the image as it was.
                        if (!TextUtils.isEmpty(detail.getCoverUrl())) {
                            com.bumptech.glide.Glide.with(fragment).load(detail.getCoverUrl())
                                    .into((ImageView) fragment.binding.coverImage);
                        }
                    }
                    return;
                }
            case 1:
                {
                    DownloadInfo info = (DownloadInfo) value;
                    AudioBookDetailFragment fragment = this.fragment;
                    if (info != null) {
                        // The record becomes audioTrack, which the click listener uses to build
                        // the local file path.
                        fragment.audioTrack = info;
                        // When offline, the spinner is hidden and the content is shown here from
                        // the local record alone. When online, revealing the content is left to
                        // kind 0.
                        if (!AppUtils.isNetworkAvailable()) {
                            ((ContentLoadingProgressBar) fragment.binding.progressBar).hide();
                            ((ConstraintLayout) fragment.binding.contentLayout).setVisibility(0);
                        }
                        fragment.binding.titleText.setText(AppUtils.convertFont(fragment.sessionManager, info.getTitle()));
                        fragment.binding.authorText.setText(AppUtils.convertFont(fragment.sessionManager, info.getAuthor()));
                        fragment.binding.categoryText.setText(AppUtils.convertFont(fragment.sessionManager, info.getCategory()));
                        boolean signedIn = AppUtils.isSignedIn(fragment.sessionManager);
                        int playTextId = 2132017644;
                        TextView actionText;
                        String text;
                        // The label is first set from sign-in state alone, ignoring playback. The
                        // status check below may overwrite it.
                        if (signedIn) {
                            actionText = fragment.binding.actionText;
                            text = fragment.getResources().getString(2132017644);
                        } else {
                            actionText = fragment.binding.actionText;
                            text = fragment.getResources().getString(2132017340);
                        }
                        actionText.setText(text);
                        if (!TextUtils.isEmpty(info.getCoverUrl())) {
                            com.bumptech.glide.Glide.with(fragment).load(info.getCoverUrl())
                                    .into((ImageView) fragment.binding.coverImage);
                        }
                        String status = info.getStatus();
                        // Only finished or failed downloads leave the action enabled
                        if (!status.equals("Complete") && !status.equals("Failed")) {
                            // Any other status, such as the "Pending" written by kind 2, disables
                            // both button and text and shows the raw status string as the label.
                            fragment.binding.actionButton.setEnabled(false);
                            fragment.binding.actionText.setEnabled(false);
                            fragment.binding.actionText.setText(status);
                        } else {
                            // Once the download is finished or failed, the label follows the same
                            // rule as kind 0: playback state when signed in, else resource
                            // 2132017340.
                            fragment.binding.actionButton.setEnabled(true);
                            fragment.binding.actionText.setEnabled(true);
                            TextView statusText;
                            String statusLabel;
                            if (AppUtils.isSignedIn(fragment.sessionManager)) {
                                statusText = fragment.binding.actionText;
                                statusLabel = fragment.getResources().getString(fragment.isPlaying ? 2132017631 : playTextId);
                            } else {
                                statusText = fragment.binding.actionText;
                                statusLabel = fragment.getResources().getString(2132017340);
                            }
                            statusText.setText(statusLabel);
                        }
                    }
                    return;
                }
            case 2:
                {
                    SeriesDownloadInfo response = (SeriesDownloadInfo) value;
                    AudioBookDetailFragment fragment = this.fragment;
                    if (response != null) {
                        // An open progress dialog is closed as soon as any response arrives,
                        // whatever its status.
                        android.support.v4.media.session.F_2 loadingDialog = fragment.progressDialog;
                        if (loadingDialog != null) {
                            loadingDialog.C();
                        }
                        int status = response.getStatus();
                        response.getMessage();
                        // Only status 1 continues. Any other status does nothing beyond closing
                        // the dialog.
                        if (status == 1) {
                            // The record is built from audioBook with an empty file path and
                            // status "Pending". The refer code comes from the preference
                            // "refer_code" and defaults to empty.
                            DownloadInfo info = new DownloadInfo();
                            info.setId(fragment.audioBook.getId());
                            info.setAuthor(fragment.audioBook.getAuthor());
                            info.setTitle(fragment.audioBook.getTitle());
                            info.setFilePath("");
                            info.setCoverUrl(fragment.audioBook.getCoverUrl());
                            info.setIssueType("audiobook");
                            info.setReferCode(fragment.preferences.getString("refer_code", ""));
                            info.setDownloadType(fragment.downloadType);
                            info.setStatus("Pending");
                            info.setCreatedAt(new Date());
                            info.setCategory(fragment.audioBook.getCategory());
                            AppDataStore dataStore = fragment.viewModel.dataStore;
                            // The record goes to a DbEntityTask that runs on the data store's
                            // executor rather than inline in this callback.
                            DbEntityTask task = new DbEntityTask(dataStore, info, 1);
                            dataStore.executor.execute(task);
                            String downloadLink = response.getDownloadLink();
                            // DownloadService gets the link, the download type, the issue type and
                            // the whole audioBook as extras. The service starts without waiting
                            // for the record task above.
                            Intent intent = new Intent(fragment.getActivity(), DownloadService.class);
                            intent.putExtra("download_link", downloadLink);
                            intent.putExtra("download_type", fragment.downloadType);
                            intent.putExtra("issue_type", "audiobook");
                            intent.putExtra("issue", fragment.audioBook);
                            fragment.getActivity().startService(intent);
                        }
                    }
                    return;
                }
            case 3:
                {
                    SeriesDownloadInfo response = (SeriesDownloadInfo) value;
                    AudioBookDetailFragment fragment = this.fragment;
                    if (response != null) {
                        android.support.v4.media.session.F_2 loadingDialog = fragment.progressDialog;
                        if (loadingDialog != null) {
                            loadingDialog.C();
                        }
                        if (response.getStatus() == 1) {
                            // Kind 3 plays the returned link directly and saves no download
                            // record.
                            fragment.playAudio(response.getDownloadLink());
                        } else {
                            response.getStatus();
                        }
                    }
                    return;
                }
            default:
                {
                    Integer count = (Integer) value;
                    AudioBookDetailFragment fragment = this.fragment;
                    // The click listener compares this count with 10 before allowing another
                    // download.
                    fragment.downloadCount = count;
                    return;
                }
        }
    }
}
