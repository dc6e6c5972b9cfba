/*
 * Handles the response to a purchase or download request for one entry, and type selects the host
 * fragment: 0 AudioBookCollectionFragment, 1 BookBySeriesCollectionFragment, 2 GridListFragment, 3
 * VipGridFragment, 4 BookGridFragment and any other value ReferralFragment. Each branch casts the
 * host and the payload to the classes it expects, so a mismatched type, host or payload throws
 * ClassCastException. On a non-null response, a branch calls C() on the host's helper if present.
 * When the result is 1, it then starts DownloadService with the link, download type, issue type
 * and payload. Otherwise it shows the response message through a PlayerController.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.BookBySeriesCollectionFragment;
import android.content.Intent;
import android.support.v4.media.session.F_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bit.obtano.model.BookDetail;
import com.bit.obtano.model.Cartoon;
import com.bit.obtano.model.Magazine;
import com.bit.obtano.model.NewspaperIssue;
import com.bit.obtano.model.response.SeriesDownloadInfo;
import com.bit.obtano.service.DownloadService;
import com.bit.obtano.ui.activity.DismissDialogListener;

import app.model2.DownloadInfo;
import app.core.AppUtils;
import app.ui.PlayerController;

import java.io.Serializable;

/**
 * The only state is the final fields, so one instance can receive several emissions and handles
 * each independently.
 */
public final class DownloadResponseObserver implements Observer {
    public final Fragment host;
    public final DownloadInfo issue;
    /**
     * Passed unchanged as the "issue" extra. The class it must be depends on type: BookDetail for
     * 0 to 2, NewspaperIssue for 3, Cartoon for 4 and Magazine otherwise.
     */
    public final Serializable payload;
    // Selects which fragment type the host is.
    public final int type;

    public DownloadResponseObserver(Fragment baseFragment, DownloadInfo downloadInfo, Serializable obj, int i) {
        this.type = i;
        this.host = baseFragment;
        this.issue = downloadInfo;
        this.payload = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        Serializable obj2 = this.payload;
        // The value is cast before the switch, so every branch treats it as a SeriesDownloadInfo,
        // and each branch ignores a null emission entirely.
        SeriesDownloadInfo seriesDownloadInfo = (SeriesDownloadInfo) obj;
        Fragment baseFragment = this.host;
        switch (i) {
            case 0:
                AudioBookCollectionFragment audioBookCollectionFragment = (AudioBookCollectionFragment) baseFragment;
                if (seriesDownloadInfo != null) {
                    F_2 progressHelper = audioBookCollectionFragment.progressHelper;
                    if (progressHelper != null) {
                        // This helper exists only if AudioBookCollectionDialogListener created it
                        // when starting the purchase; otherwise the call is skipped.
                        progressHelper.C();
                    }
                    int result = seriesDownloadInfo.getResult();
                    // The message is formatted before the result is checked, although only the
                    // non-1 path displays it.
                    String n = AppUtils.formatMessage(audioBookCollectionFragment.sessionPrefs, seriesDownloadInfo.getMessage());
                    // Only result 1 starts the service. Any other value shows the formatted
                    // message with a DismissDialogListener.
                    if (result == 1) {
                        String downloadLink = seriesDownloadInfo.getDownloadLink();
                        Intent intent = new Intent(audioBookCollectionFragment.getContext(), DownloadService.class);
                        intent.putExtra("download_link", downloadLink);
                        intent.putExtra("download_type", this.issue.getDownloadType());
                        intent.putExtra("issue_type", "audiobook");
                        intent.putExtra("issue", (BookDetail) obj2);
                        // getContext() returns null once the fragment is detached. In that case
                        // the service is not started and control falls through to the outer break
                        // with no dialog.
                        if (audioBookCollectionFragment.getContext() != null) {
                            audioBookCollectionFragment.getContext().startService(intent);
                            break;
                        }
                    } else {
                        PlayerController controller = new PlayerController(audioBookCollectionFragment.getContext(), true, audioBookCollectionFragment.getString(2132017262), new DismissDialogListener(7));
                        controller.showDialog(n);
                        break;
                    }
                }
                break;
            case 1:
                BookBySeriesCollectionFragment bookBySeriesCollectionFragment = (BookBySeriesCollectionFragment) baseFragment;
                if (seriesDownloadInfo != null) {
                    F_2 progressHelper2 = bookBySeriesCollectionFragment.loadingDialog;
                    if (progressHelper2 != null) {
                        progressHelper2.C();
                    }
                    int result2 = seriesDownloadInfo.getResult();
                    String n2 = AppUtils.formatMessage(bookBySeriesCollectionFragment.prefUtil, seriesDownloadInfo.getMessage());
                    if (result2 == 1) {
                        DownloadInfo downloadInfo = this.issue;
                        // A download type of "sample" selects getSampleDownloadLink(). Any other
                        // value, including null, selects getDownloadLink(), because
                        // "sample".equals(null) is false.
                        String sampleDownloadLink = "sample".equals(downloadInfo.getDownloadType()) ? seriesDownloadInfo.getSampleDownloadLink() : seriesDownloadInfo.getDownloadLink();
                        Intent intent2 = new Intent(bookBySeriesCollectionFragment.getContext(), DownloadService.class);
                        intent2.putExtra("download_link", sampleDownloadLink);
                        intent2.putExtra("download_type", downloadInfo.getDownloadType());
                        intent2.putExtra("issue_type", "book");
                        intent2.putExtra("issue", (BookDetail) obj2);
                        if (bookBySeriesCollectionFragment.getContext() != null) {
                            bookBySeriesCollectionFragment.getContext().startService(intent2);
                            break;
                        }
                    } else {
                        PlayerController controller2 = new PlayerController(bookBySeriesCollectionFragment.getContext(), true, bookBySeriesCollectionFragment.getString(2132017262), new DismissDialogListener(22));
                        controller2.showDialog(n2);
                        break;
                    }
                }
                break;
            case 2:
                // Same flow as case 1, including the sample-link choice; this host keeps its
                // helper in mediaSession and its prefs in repository.
                GridListFragment gridListFragment = (GridListFragment) baseFragment;
                if (seriesDownloadInfo != null) {
                    F_2 progressHelper3 = gridListFragment.mediaSession;
                    if (progressHelper3 != null) {
                        progressHelper3.C();
                    }
                    int result3 = seriesDownloadInfo.getResult();
                    String n3 = AppUtils.formatMessage(gridListFragment.repository, seriesDownloadInfo.getMessage());
                    if (result3 == 1) {
                        DownloadInfo downloadInfo2 = this.issue;
                        String sampleDownloadLink2 = "sample".equals(downloadInfo2.getDownloadType()) ? seriesDownloadInfo.getSampleDownloadLink() : seriesDownloadInfo.getDownloadLink();
                        Intent intent3 = new Intent(gridListFragment.getContext(), DownloadService.class);
                        intent3.putExtra("download_link", sampleDownloadLink2);
                        intent3.putExtra("download_type", downloadInfo2.getDownloadType());
                        intent3.putExtra("issue_type", "book");
                        intent3.putExtra("issue", (BookDetail) obj2);
                        if (gridListFragment.getContext() != null) {
                            gridListFragment.getContext().startService(intent3);
                            break;
                        }
                    } else {
                        PlayerController controller3 = new PlayerController(gridListFragment.getContext(), true, gridListFragment.getString(2132017262), new DismissDialogListener(25));
                        controller3.showDialog(n3);
                        break;
                    }
                }
                break;
            case 3:
                VipGridFragment vipGridFragment = (VipGridFragment) baseFragment;
                if (seriesDownloadInfo != null) {
                    F_2 progressHelper4 = vipGridFragment.mediaSession;
                    if (progressHelper4 != null) {
                        progressHelper4.C();
                    }
                    int result4 = seriesDownloadInfo.getResult();
                    String n4 = AppUtils.formatMessage(vipGridFragment.repository, seriesDownloadInfo.getMessage());
                    if (result4 == 1) {
                        // This branch has no sample handling: it always uses the full link with
                        // issue type "newspaper".
                        String downloadLink2 = seriesDownloadInfo.getDownloadLink();
                        Intent intent4 = new Intent(vipGridFragment.getContext(), DownloadService.class);
                        intent4.putExtra("download_link", downloadLink2);
                        intent4.putExtra("download_type", this.issue.getDownloadType());
                        intent4.putExtra("issue_type", "newspaper");
                        intent4.putExtra("issue", (NewspaperIssue) obj2);
                        if (vipGridFragment.getContext() != null) {
                            vipGridFragment.getContext().startService(intent4);
                            break;
                        }
                    } else {
                        // This branch and the default branch use DialogDismissListener, while the
                        // others use DismissDialogListener.
                        PlayerController controller4 = new PlayerController(vipGridFragment.getContext(), true, vipGridFragment.getString(2132017262), new DialogDismissListener(24));
                        controller4.showDialog(n4);
                        break;
                    }
                }
                break;
            case 4:
                BookGridFragment bookGridFragment = (BookGridFragment) baseFragment;
                if (seriesDownloadInfo != null) {
                    F_2 progressHelper5 = bookGridFragment.loadingDialog;
                    if (progressHelper5 != null) {
                        progressHelper5.C();
                    }
                    int result5 = seriesDownloadInfo.getResult();
                    // Cases 4 and default show the raw message without AppUtils.formatMessage,
                    // unlike cases 0 to 3.
                    String message = seriesDownloadInfo.getMessage();
                    if (result5 == 1) {
                        String downloadLink3 = seriesDownloadInfo.getDownloadLink();
                        Intent intent5 = new Intent(bookGridFragment.getContext(), DownloadService.class);
                        intent5.putExtra("download_link", downloadLink3);
                        intent5.putExtra("download_type", this.issue.getDownloadType());
                        // Issue type "cartoon" with the full link, so the payload must be a
                        // Cartoon.
                        intent5.putExtra("issue_type", "cartoon");
                        intent5.putExtra("issue", (Cartoon) obj2);
                        if (bookGridFragment.getContext() != null) {
                            bookGridFragment.getContext().startService(intent5);
                            break;
                        }
                    } else {
                        PlayerController controller5 = new PlayerController(bookGridFragment.getContext(), true, bookGridFragment.getString(2132017262), new DismissDialogListener(29));
                        controller5.showDialog(message);
                        break;
                    }
                }
                break;
            default:
                // Every type outside 0 to 4 lands here, so any other value casts the host to
                // ReferralFragment.
                ReferralFragment referralFragment = (ReferralFragment) baseFragment;
                if (seriesDownloadInfo != null) {
                    F_2 progressHelper6 = referralFragment.loadingDialog;
                    if (progressHelper6 != null) {
                        progressHelper6.C();
                    }
                    int result6 = seriesDownloadInfo.getResult();
                    String message2 = seriesDownloadInfo.getMessage();
                    if (result6 == 1) {
                        String downloadLink4 = seriesDownloadInfo.getDownloadLink();
                        Intent intent6 = new Intent(referralFragment.getContext(), DownloadService.class);
                        intent6.putExtra("download_link", downloadLink4);
                        intent6.putExtra("download_type", this.issue.getDownloadType());
                        // Issue type "magazine" with the full link, so the payload must be a
                        // Magazine.
                        intent6.putExtra("issue_type", "magazine");
                        intent6.putExtra("issue", (Magazine) obj2);
                        if (referralFragment.getContext() != null) {
                            referralFragment.getContext().startService(intent6);
                            break;
                        }
                    } else {
                        PlayerController controller6 = new PlayerController(referralFragment.getContext(), true, referralFragment.getString(2132017262), new DialogDismissListener(15));
                        controller6.showDialog(message2);
                        break;
                    }
                }
                break;
        }
    }
}
