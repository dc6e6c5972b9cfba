/*
 * One AdapterView click handler shared by many screens, where kind decides both what target holds
 * and what a tap does. Kinds 0 to 5 cast target to a fragment, take the tapped DownloadInfo from
 * its items list and open a PurchaseConfirmDialog with two fragment-specific listeners. Kind 6 and
 * any kind outside 0 to 10 start IssueDetailActivity. Kinds 7 and 10 navigate with a series id,
 * kind 8 opens an order dialog, and kind 9 navigates to an audio detail destination.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.AudioBookCollectionDialogListener;
import com.bit.obtano.ui.fragment.AudioBookCollectionFragment;
import com.bit.obtano.ui.fragment.BookGridFragment;
import com.bit.obtano.ui.fragment.CartoonListFragment;
import com.bit.obtano.ui.fragment.GridListFragment;
import com.bit.obtano.ui.fragment.IssueDialogAction;
import com.bit.obtano.ui.fragment.NewsDialogAction;
import com.bit.obtano.ui.fragment.PhysicalBookFragment;
import com.bit.obtano.ui.fragment.PurchaseDialogListener;
import com.bit.obtano.ui.fragment.ReferralFragment;
import com.bit.obtano.ui.fragment.RentCollectionDialogCallback;
import com.bit.obtano.ui.fragment.RentCollectionFragment;
import com.bit.obtano.ui.fragment.SeeAllAudioFragment;
import com.bit.obtano.ui.fragment.SeriesCollectionFragment;
import com.bit.obtano.ui.fragment.StoryFragment;
import com.bit.obtano.ui.fragment.VipGridFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.navigation.Navigation;

import app.dialog.PurchaseConfirmDialog;
import app.model2.DownloadInfo;
import com.bit.wunzin.R;
import com.bit.obtano.model.BookInfo2;
import com.bit.obtano.model.BookIssue;
import com.bit.obtano.model.MediaTrack;
import com.bit.obtano.model.StorybookItem;
import com.bit.obtano.ui.activity.IssueDetailActivity;

import java.util.HashMap;
import java.util.List;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Must match the type of target: a wrong pairing fails with ClassCastException on the first
     * tap, not at construction.
     */
    public final int kind;
    /**
     * A fragment for most kinds, but for kind 7 it is the list of DownloadInfo itself.
     */
    public final Object target;

    public ItemClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                AudioBookCollectionFragment audioBookCollectionFragment = (AudioBookCollectionFragment) this.target;
                List<DownloadInfo> list7 = audioBookCollectionFragment.items;
                // For kinds 0 to 5 a null items list turns the tap into a no-op; otherwise the
                // position indexes that list directly.
                if (list7 != null) {
                    DownloadInfo downloadInfo6 = list7.get(i);
                    // Only this audio-book branch passes true as the dialog's third argument;
                    // kinds 1 to 5 pass false.
                    new PurchaseConfirmDialog((ContextWrapper) audioBookCollectionFragment.getContext(), audioBookCollectionFragment.sessionPrefs, true, new AudioBookCollectionDialogListener(audioBookCollectionFragment, downloadInfo6, 0), new AudioBookCollectionDialogListener(audioBookCollectionFragment, downloadInfo6, 1)).show();
                    return;
                }
                return;
            case 1:
                GridListFragment gridListFragment = (GridListFragment) this.target;
                List<DownloadInfo> list = gridListFragment.items;
                if (list != null) {
                    DownloadInfo downloadInfo = list.get(i);
                    new PurchaseConfirmDialog((ContextWrapper) gridListFragment.getContext(), gridListFragment.repository, false, new IssueDialogAction(gridListFragment, downloadInfo, 0), new IssueDialogAction(gridListFragment, downloadInfo, 1)).show();
                    return;
                }
                return;
            case 2:
                BookGridFragment bookGridFragment = (BookGridFragment) this.target;
                List<DownloadInfo> list2 = bookGridFragment.items;
                if (list2 != null) {
                    DownloadInfo downloadInfo2 = list2.get(i);
                    // Each dialog gets two listeners of one class for the same item that differ
                    // only in kind number: 0 and 1 for the grid list, 2 and 3 here.
                    new PurchaseConfirmDialog((ContextWrapper) bookGridFragment.getContext(), bookGridFragment.repository, false, new PurchaseDialogListener(bookGridFragment, downloadInfo2, 2), new PurchaseDialogListener(bookGridFragment, downloadInfo2, 3)).show();
                    return;
                }
                return;
            case 3:
                ReferralFragment referralFragment = (ReferralFragment) this.target;
                List<DownloadInfo> list3 = referralFragment.items;
                if (list3 != null) {
                    DownloadInfo downloadInfo3 = list3.get(i);
                    // As the dialog's second argument this branch passes the fragment's
                    // localeHelper, where the other branches pass repository or sessionPrefs.
                    new PurchaseConfirmDialog((ContextWrapper) referralFragment.getContext(), referralFragment.localeHelper, false, new ReferralDialogListener(referralFragment, downloadInfo3, 1), new ReferralDialogListener(referralFragment, downloadInfo3, 2)).show();
                    return;
                }
                return;
            case 4:
                VipGridFragment vipGridFragment = (VipGridFragment) this.target;
                List<DownloadInfo> list4 = vipGridFragment.items;
                if (list4 != null) {
                    DownloadInfo downloadInfo4 = list4.get(i);
                    new PurchaseConfirmDialog((ContextWrapper) vipGridFragment.getContext(), vipGridFragment.repository, false, new NewsDialogAction(vipGridFragment, downloadInfo4, 0), new NewsDialogAction(vipGridFragment, downloadInfo4, 1)).show();
                    return;
                }
                return;
            case 5:
                RentCollectionFragment rentCollectionFragment = (RentCollectionFragment) this.target;
                List<DownloadInfo> list5 = rentCollectionFragment.items;
                if (list5 != null) {
                    DownloadInfo downloadInfo5 = list5.get(i);
                    new PurchaseConfirmDialog((ContextWrapper) rentCollectionFragment.getContext(), rentCollectionFragment.repository, false, new RentCollectionDialogCallback(rentCollectionFragment, downloadInfo5, 1), new RentCollectionDialogCallback(rentCollectionFragment, downloadInfo5, 2)).show();
                    return;
                }
                return;
            case 6:
                CartoonListFragment cartoonListFragment = (CartoonListFragment) this.target;
                // Cartoon items open IssueDetailActivity with the type fixed to "cartoon", whereas
                // the default branch copies the item's own type.
                BookIssue bookIssue = (BookIssue) cartoonListFragment.items.get(i);
                Intent intent2 = new Intent(cartoonListFragment.getContext(), (Class<?>) IssueDetailActivity.class);
                intent2.putExtra("issue_id", bookIssue.getIssueId());
                intent2.putExtra("issue_type", "cartoon");
                cartoonListFragment.startActivity(intent2);
                return;
            case 7:
                // Here target is the list itself, as built by HomeCollectionObserver for the home
                // issue grid.
                int seriesId = ((DownloadInfo) ((List) this.target).get(i)).getSeriesId();
                // The map is filled just before the containsKey check, so the check always passes
                // and series_id always reaches the bundle; for example, id 42 yields a bundle with
                // series_id=42.
                HashMap hashMap = new HashMap();
                hashMap.put("series_id", Integer.valueOf(seriesId));
                Bundle bundle = new Bundle();
                if (hashMap.containsKey("series_id")) {
                    bundle.putInt("series_id", ((Integer) hashMap.get("series_id")).intValue());
                }
                // Navigates by action id with the bundle; passing null as NavOptions keeps the
                // default navigation options.
                Navigation.findNavController(view).navigate(R.id.fromSeriesCollectionFragmentToAudioSeeAllFragment, bundle, null);
                return;
            case 8:
                PhysicalBookFragment physicalBookFragment = (PhysicalBookFragment) this.target;
                // The tapped position indexes the fragment's books list, and the chosen BookInfo2
                // is handed to showOrderDialog.
                physicalBookFragment.showOrderDialog((BookInfo2) physicalBookFragment.books.get(i));
                return;
            case 9:
                MediaTrack mediaTrack = (MediaTrack) ((SeeAllAudioFragment) this.target).items.get(i);
                // The track's getUniqIdx() value is wrapped in SeeAllAudioToDetailArgs, which the
                // NavController receives as the directions to follow.
                Navigation.findNavController(view).navigate(new SeeAllAudioToDetailArgs(mediaTrack.getUniqIdx()));
                return;
            case 10:
                List<DownloadInfo> list6 = ((SeriesCollectionFragment) this.target).items;
                // Builds the same series-id bundle as kind 7, but reads it from the
                // SeriesCollectionFragment's items, skips the tap when that list is null, and
                // targets navSeeAllSeries.
                if (list6 != null) {
                    int seriesId2 = list6.get(i).getSeriesId();
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("series_id", Integer.valueOf(seriesId2));
                    Bundle bundle2 = new Bundle();
                    if (hashMap2.containsKey("series_id")) {
                        bundle2.putInt("series_id", ((Integer) hashMap2.get("series_id")).intValue());
                    }
                    Navigation.findNavController(view).navigate(R.id.navSeeAllSeries, bundle2, null);
                    return;
                }
                return;
            default:
                // Reached for every kind outside 0 to 10; a target that is not a StoryFragment
                // throws ClassCastException.
                StoryFragment storyFragment = (StoryFragment) this.target;
                StorybookItem storybookItem = (StorybookItem) storyFragment.items.get(i);
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                Intent intent = new Intent(storyFragment.requireContext(), (Class<?>) IssueDetailActivity.class);
                intent.putExtra("issue_id", storybookItem.getIssueId());
                intent.putExtra("issue_type", storybookItem.getType());
                storyFragment.startActivity(intent);
                return;
        }
    }
}
