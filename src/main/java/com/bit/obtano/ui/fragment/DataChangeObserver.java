/*
 * Handles LiveData updates for two fragments, chosen by the kind passed to the constructor. Kind 0
 * treats the value as a package response for an audio books screen. Every other kind treats it as
 * a list of downloaded books for a series screen. The extra object is read per kind, as a dialog
 * to dismiss for kind 0 and as the list adapter otherwise, so the constructor arguments must match
 * the kind or the casts fail.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.AudioBooksFragment;
import com.bit.wunzin.ui.fragment.BookBySeriesCollectionFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import androidx.lifecycle.Observer;
import com.bumptech.glide.Glide;
import app.core.AppUtils;
import app.model2.DownloadInfo;
import app.ui.PlayerController;
import app.ui.list.StringListAdapter;
import util.ViewInflater;
import com.bit.obtano.model.response.PackageResponse;
import com.bit.obtano.ui.activity.DismissDialogListener;
import fragments.BaseFragment;

public final class DataChangeObserver implements Observer {


    public final BaseFragment target;

    public final Object extra;

    /**
     * Selects the branch in onChanged: 0 is the package response path, and any other value is the
     * series list path.
     */
    public final int kind;

    public DataChangeObserver(BaseFragment baseFragment, Object obj, int i) {
        this.kind = i;
        this.target = baseFragment;
        this.extra = obj;

    }

    @Override
    public final void onChanged(Object list) {



        switch(this.kind) {
            default:
                // The default branch comes first in the switch but runs only for kinds other than
                // 0.
                List<DownloadInfo> books = (List)list;

                BookBySeriesCollectionFragment seriesFragment = (BookBySeriesCollectionFragment)this.target;


                // Stored on the fragment whether the list is empty or a refresh follows.
                seriesFragment.allBooks = books;
                // The header comes from the first book only and is left untouched for an empty
                // list, so get(0) is never reached on it.
                if (!books.isEmpty() ) {

                    ((TextView) seriesFragment.binding.seriesTitleText).setText(AppUtils.convertText(seriesFragment.prefUtil, ((DownloadInfo)books.get(0)).getSeriesTitle()));
                    ((TextView)seriesFragment.binding.writerText).setText(AppUtils.convertText(seriesFragment.prefUtil, ((DownloadInfo)books.get(0)).getWriter()));

                    // An empty or null thumbnail skips the Glide load, so whatever image the view
                    // already had stays.
                    if(!TextUtils.isEmpty((books.get(0)).getSeriesThumb())) {
                        Context context = seriesFragment.requireContext();

                        Glide.with(context).load(((DownloadInfo)books.get(0)).getSeriesThumb()).into((ImageView)seriesFragment.binding.thumbImage);
                    }

                }


                // When AppUtils.shouldRefresh reports true, the list is not submitted and the
                // title is not made visible; the fragment refreshes instead.
                if(!AppUtils.shouldRefresh()) {
                    ((StringListAdapter) this.extra).submitList(books);
                    ((TextView)seriesFragment.binding.listTitleText).setVisibility(0);
                }
                else {

                    seriesFragment.refresh();
                }

                return;
            case 0:
                PackageResponse packageResponse = (PackageResponse)list;

                AudioBooksFragment audioBooksFragment = (AudioBooksFragment)this.target;


                // A null response is ignored, and the loading dialog is not hidden in that case.
                if(packageResponse != null) {

                    audioBooksFragment.hideLoadingDialog();

                    int result = packageResponse.getResult();

                    PlayerController createdDialog;

                    String message = AppUtils.convertText(audioBooksFragment.prefUtil, packageResponse.getMessage());
                    String thumb = packageResponse.getPackageType();

                    String date = packageResponse.getExpireDate();


                    // Result 1 closes the dialog passed as extra and saves the package type,
                    // expiry date and a status of 1 before its confirmation is built; any other
                    // result only shows the message.
                    if(result == 1) {
                        DialogInterface dlg = (DialogInterface) this.extra;

                        if (dlg != null) {
                            dlg.dismiss();
                        }


                        ViewInflater.putString(audioBooksFragment.preferences, "subscription_package", thumb);



                        ViewInflater.putString(audioBooksFragment.preferences, "subscription_expired_date", date);


                        audioBooksFragment.preferences.edit().putInt("subscription_status", 1).apply();

                        createdDialog = new PlayerController(audioBooksFragment.getActivity(), true, audioBooksFragment.getResources().getString(android.R.string.ok), new DismissDialogListener(16));

                        // Only the result-1 dialog gets this callback, created with mode 2.
                        createdDialog.audioCapabilities = new AudioBooksDialogCallback(audioBooksFragment, 2);

                    }

                    else {
                        createdDialog = new PlayerController(audioBooksFragment.getActivity(), true, audioBooksFragment.getResources().getString(android.R.string.ok), new DismissDialogListener(17));
                    }

                    // Both outcomes show the server message after converting it with the
                    // fragment's preference setting.
                    createdDialog.showDialog(message);
                }
                return;
        }
    }


}
