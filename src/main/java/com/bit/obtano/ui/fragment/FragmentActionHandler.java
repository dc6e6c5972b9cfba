/*
 * Serves several fragments from one class, with kind choosing the fragment and the callback
 * behaviour, and target holding the data the callback needs. Banner taps on the cartoon home, rent
 * and sale screens open an external link, an issue detail screen or a see-all list. Menu picks
 * open screens, a restore choice becomes one request per section with a shared result counter, and
 * book clicks and confirm buttons forward to their fragments. Each method casts fragment and
 * target to the types it expects, so a handler must be built with the matching pair.
 */
package com.bit.obtano.ui.fragment;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import com.bit.wunzin.ui.fragment.AudioBooksFragment;
import com.bit.wunzin.ui.fragment.HomeCollectionFragment;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ui.callback.ActionCallback;
import fragments.BaseFragment;
import androidx.lifecycle.LifecycleOwner;
import app.callback.LiveDataCallback;
import app.callback.ResultCallback;
import app.callback.ObtanoRepository;

import com.bit.obtano.model.HomeBanner;
import com.bit.obtano.model.Section;
import com.bit.obtano.model.request.RestoreRequest;
import com.bit.obtano.ui.activity.AuthorsActivity;
import com.bit.obtano.ui.activity.CategoryActivity;
import com.bit.obtano.ui.activity.IssueDetailActivity;
import com.bit.obtano.ui.activity.MagazineListActivity;
import com.bit.obtano.ui.activity.RankActivity;

import callbacks.ConfirmDialogListener;
import listener.ItemClickListener;
import ss.com.bannerslider.event.OnSlideClickListener;
import logging.AppLog;
import app.model2.BookInfo;
import androidx.navigation.Navigation;
import app.sync.LiveDataSetterV;
import app.sync.SubscriptionViewModel;

import java.util.ArrayList;
import java.util.List;

public final class FragmentActionHandler
        implements ConfirmDialogListener, ActionCallback, ItemClickListener, OnSlideClickListener {

    /**
     * Picks the branch in onItemClick, handleMenuAction and onConfirm; onRestoreSectionSelected
     * and onBookClick do not read it.
     */
    public final int kind;
    public final BaseFragment fragment;
    /**
     * A banner list for item clicks, a View for menu actions, a Section list for restore, a
     * BookInfo list for book clicks, or a String for confirms.
     */
    public final Object target;

    /**
     * Note the argument order: kind is passed last, after the fragment and target.
     */
    public FragmentActionHandler(BaseFragment fragment, Object target, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.target = target;
    }

    /** A tap on a banner slide: the same as a tap on the banner at that position. */
    @Override
    public void onSlideClick(int position) {
        onItemClick(position);
    }

    /**
     * Looks up the banner at position in the target list and acts on its type and target type;
     * position must be a valid index into that list.
     */
    @Override
    public void onItemClick(int position) {
        Object target = this.target;
        BaseFragment fragment = this.fragment;
        switch (kind) {
            case 2:
                {
                    CartoonHomeFragment cartoonHomeFragment = (CartoonHomeFragment) fragment;
                    HomeBanner banner = (HomeBanner) ((List) target).get(position);
                    // Type "1" is an external link opened with a VIEW intent; a null link or no
                    // app able to open it is logged instead of crashing.
                    if ("1".equalsIgnoreCase(banner.getType())) {
                        try {
                            cartoonHomeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(banner.getLink())));
                        } catch (NullPointerException | ActivityNotFoundException e) {
                            AppLog.logError(e);
                        }
                    } else {
                        String targetType = banner.getTargetType();
                        // For non-link banners, target type "1" opens the target issue as a
                        // cartoon, "2" opens a see-all list for section "6", and any other target
                        // type does nothing.
                        if (!targetType.equals("1")) {
                            if (targetType.equals("2")) {
                                cartoonHomeFragment.openSeeAll(banner.getTargetId(), "6", banner.getName());
                            }
                        } else {
                            String issueId = banner.getTargetId();
                            Intent intent = new Intent(cartoonHomeFragment.getContext(), IssueDetailActivity.class);
                            intent.putExtra("issue_id", issueId);
                            intent.putExtra("issue_type", "cartoon");
                            cartoonHomeFragment.startActivity(intent);
                        }
                    }
                    return;
                }
            case 5:
                {
                    RentFragment rentFragment = (RentFragment) fragment;
                    HomeBanner banner = (HomeBanner) ((List) target).get(position);
                    // Type "1" is an external link, types "2", "3", "4" and "6" point at in-app
                    // content, and any other type is ignored.
                    switch (banner.getType()) {
                        case "1":
                            try {
                                rentFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(banner.getLink())));
                            } catch (NullPointerException | ActivityNotFoundException e) {
                                AppLog.logError(e);
                            }
                            break;
                        case "2":
                        case "3":
                        case "4":
                        case "6":
                            {
                                String bannerType = banner.getType();
                                String targetType = banner.getTargetType();
                                // Target type "2" opens a see-all list, "1" falls through to the
                                // issue detail screen below, and any other value leaves with no
                                // action.
                                if (!targetType.equals("1")) {
                                    if (!targetType.equals("2")) {
                                        break;
                                    }
                                    String targetId = banner.getTargetId();
                                    // banner types map to section ids
                                    String sectionType = "";
                                    // Banner types shift down by one for sections except cartoons:
                                    // "2" gives "1", "3" gives "2", "4" gives "3", and "6" stays
                                    // "6"; for example a type "3" banner with target type "2"
                                    // opens section "2". Only these four types reach this block,
                                    // so the empty default is not hit.
                                    switch (bannerType) {
                                        case "2":
                                            sectionType = "1";
                                            break;
                                        case "3":
                                            sectionType = "2";
                                            break;
                                        case "4":
                                            sectionType = "3";
                                            break;
                                        case "6":
                                            sectionType = "6";
                                            break;
                                        default:
                                            break;
                                    }
                                    rentFragment.openSeeAll(targetId, sectionType, banner.getName());
                                    break;
                                }
                                String targetId = banner.getTargetId();
                                String issueType;
                                // The banner type names the issue type for the detail screen: "2"
                                // book, "3" magazine, "4" newspaper, "6" cartoon.
                                switch (bannerType) {
                                    case "2":
                                        issueType = "book";
                                        break;
                                    case "3":
                                        issueType = "magazine";
                                        break;
                                    case "4":
                                        issueType = "newspaper";
                                        break;
                                    case "6":
                                        issueType = "cartoon";
                                        break;
                                    default:
                                        issueType = "";
                                        break;
                                }
                                Intent intent = new Intent(rentFragment.getContext(), IssueDetailActivity.class);
                                intent.putExtra("issue_id", targetId);
                                intent.putExtra("issue_type", issueType);
                                rentFragment.startActivity(intent);
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
            // Every kind other than 2 and 5 is treated as the sale fragment and follows the same
            // mapping as the rent branch.
            default:
                {
                    SaleFragment saleFragment = (SaleFragment) fragment;
                    HomeBanner banner = (HomeBanner) ((List) target).get(position);
                    switch (banner.getType()) {
                        case "1":
                            try {
                                saleFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(banner.getLink())));
                            } catch (NullPointerException | ActivityNotFoundException e) {
                                AppLog.logError(e);
                            }
                            break;
                        case "2":
                        case "3":
                        case "4":
                        case "6":
                            {
                                String bannerType = banner.getType();
                                String targetType = banner.getTargetType();
                                // Same rule as the rent branch: target type "2" opens a see-all
                                // list, "1" opens the issue, anything else does nothing.
                                if (!targetType.equals("1")) {
                                    if (!targetType.equals("2")) {
                                        break;
                                    }
                                    String targetId = banner.getTargetId();
                                    // banner types map to section ids
                                    String sectionType = "";
                                    switch (bannerType) {
                                        case "2":
                                            sectionType = "1";
                                            break;
                                        case "3":
                                            sectionType = "2";
                                            break;
                                        case "4":
                                            sectionType = "3";
                                            break;
                                        case "6":
                                            sectionType = "6";
                                            break;
                                        default:
                                            break;
                                    }
                                    saleFragment.openSeeAll(targetId, sectionType, banner.getName());
                                    break;
                                }
                                String targetId = banner.getTargetId();
                                String issueType;
                                // Same issue-type mapping as the rent branch, so "4" opens a
                                // newspaper and "6" a cartoon on the sale screen too.
                                switch (bannerType) {
                                    case "2":
                                        issueType = "book";
                                        break;
                                    case "3":
                                        issueType = "magazine";
                                        break;
                                    case "4":
                                        issueType = "newspaper";
                                        break;
                                    case "6":
                                        issueType = "cartoon";
                                        break;
                                    default:
                                        issueType = "";
                                        break;
                                }
                                Intent intent = new Intent(saleFragment.getContext(), IssueDetailActivity.class);
                                intent.putExtra("issue_id", targetId);
                                intent.putExtra("issue_type", issueType);
                                saleFragment.startActivity(intent);
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
        }
    }

    /**
     * Opens a screen for the picked menu item id on the rent fragment for kind 6 or the sale
     * fragment otherwise; ids not listed do nothing. target must be a View inside the fragment's
     * navigation graph so that a nav controller can be found from it.
     */
    public void handleMenuAction(final Dialog contextMenu, final int itemId) {
        switch (kind) {
            case 6:
                {
                    View view = (View) this.target;
                    RentFragment rentFragment = (RentFragment) this.fragment;
                    switch (itemId) {
                        case 2131362101:
                            rentFragment.startActivity(new Intent(rentFragment.getContext(), AuthorsActivity.class));
                            break;
                        case 2131362103:
                            rentFragment.startActivity(new Intent(rentFragment.getContext(), CategoryActivity.class));
                            break;
                        case 2131362109:
                            // Only the navigation item closes the menu first; the items that start
                            // activities leave it as it is.
                            if (contextMenu != null) {
                                contextMenu.dismiss();
                            }
                            try {
                                // findNavController throws IllegalStateException when the view has
                                // no controller; that case is logged rather than thrown. The rent
                                // and sale branches navigate to different destination ids.
                                Navigation.findNavController(view).navigate(2131361983, new Bundle(), null);
                            } catch (IllegalStateException e) {
                                AppLog.logError(e);
                            }
                            break;
                        case 2131362169:
                            rentFragment.startActivity(new Intent(rentFragment.getContext(), RankActivity.class));
                            break;
                        default:
                            break;
                    }
                    return;
                }
            default:
                {
                    View view = (View) this.target;
                    SaleFragment saleFragment = (SaleFragment) this.fragment;
                    // The sale menu handles one id the rent menu lacks, which opens the magazine
                    // list.
                    switch (itemId) {
                        case 2131362101:
                            saleFragment.startActivity(new Intent(saleFragment.getContext(), AuthorsActivity.class));
                            break;
                        case 2131362103:
                            saleFragment.startActivity(new Intent(saleFragment.getContext(), CategoryActivity.class));
                            break;
                        case 2131362109:
                            if (contextMenu != null) {
                                contextMenu.dismiss();
                            }
                            try {
                                Navigation.findNavController(view).navigate(2131361988, new Bundle(), null);
                            } catch (IllegalStateException e) {
                                AppLog.logError(e);
                            }
                            break;
                        case 2131362140:
                            saleFragment.startActivity(new Intent(saleFragment.getContext(), MagazineListActivity.class));
                            break;
                        case 2131362169:
                            saleFragment.startActivity(new Intent(saleFragment.getContext(), RankActivity.class));
                            break;
                        default:
                            break;
                    }
                    return;
                }
        }
    }

    /** A row of the restore dialog was picked: the same as {@link #onRestoreSectionSelected}. */
    public void restoreSelectedItems(AlertDialog dialog, int position) {
        onRestoreSectionSelected(dialog, position);
    }

    /**
     * Closes the dialog, turns the picked row into a list of section ids, and sends one restore
     * request per section, each observed by a RestoreResultObserver; target must be the Section
     * list shown in the dialog and position an index into it.
     */
    public void onRestoreSectionSelected(AlertDialog dialog, int position) {
        MoreFragment moreFragment = (MoreFragment) this.fragment;
        if (dialog != null) {
            dialog.dismiss();
        }
        ArrayList<String> sectionIds = new ArrayList<>();
        List<Section> sections = (List<Section>) this.target;
        int selectedId = sections.get(position).getId();
        // Picking the id 0 row expands to every other section: with sections 0, 1, 2 and 6,
        // picking 0 gives "1", "2", "6", while picking 2 gives just "2".
        if (selectedId == 0) {
            // id 0 selects every section
            for (Section section : sections) {
                if (section.getId() != 0) {
                    sectionIds.add(String.valueOf(section.getId()));
                }
            }
        } else {
            sectionIds.add(String.valueOf(selectedId));
        }
        // A one-element array gives every observer created in this call the same mutable counter,
        // which a plain local int could not provide, alongside total.
        int[] finishedCount = {0};
        int total = sectionIds.size();
        moreFragment.getProgressDialog().W(moreFragment.getResources().getString(2132017674), true);
        for (String sectionId : sectionIds) {
            // A fresh request object is built for each section id, before the switch decides
            // whether that id is used.
            RestoreRequest request = new RestoreRequest(moreFragment.getContext(), moreFragment.preferences);
            MediatorLiveData result;
            LifecycleOwner owner;
            RestoreResultObserver observer;
            // Sections "1", "2" and "6" each call their own restore API at the stored base address
            // plus "/" and the id; any other id hits continue, so no observer is added for it.
            switch (sectionId) {
                case "1":
                    {
                        SubscriptionViewModel viewModel = moreFragment.balanceViewModel;
                        result = new MediatorLiveData();
                        ObtanoRepository repository = (ObtanoRepository) viewModel.userRepository;
                        String url = repository.prefs.getString("restore_by_section",
                                "https://portal.example/app/api_v3/restore_by_section") + "/1";
                        MutableLiveData response = new MutableLiveData();
                        // enqueue returns at once; the callback fills response later, and result
                        // takes response as a source through LiveDataSetterV.
                        repository.apiService.restoreBook(url, request).enqueue(new LiveDataCallback(response, 19));
                        result.addSource(response, new LiveDataSetterV(result, 7));
                        owner = moreFragment.getViewLifecycleOwner();
                        // Each section gives its observer a different last argument: 0 for "1", 1
                        // for "2" and 2 for "6".
                        observer = new RestoreResultObserver(moreFragment, finishedCount, total, 0);
                        break;
                    }
                case "2":
                    {
                        SubscriptionViewModel viewModel = moreFragment.balanceViewModel;
                        result = new MediatorLiveData();
                        ObtanoRepository repository = (ObtanoRepository) viewModel.userRepository;
                        String url = repository.prefs.getString("restore_by_section",
                                "https://portal.example/app/api_v3/restore_by_section") + "/2";
                        MutableLiveData response = new MutableLiveData();
                        repository.apiService.restoreMagazine(url, request).enqueue(new ResultCallback(response, 20));
                        result.addSource(response, new LiveDataSetterV(result, 8));
                        owner = moreFragment.getViewLifecycleOwner();
                        observer = new RestoreResultObserver(moreFragment, finishedCount, total, 1);
                        break;
                    }
                case "6":
                    {
                        SubscriptionViewModel viewModel = moreFragment.balanceViewModel;
                        result = new MediatorLiveData();
                        ObtanoRepository repository = (ObtanoRepository) viewModel.userRepository;
                        String url = repository.prefs.getString("restore_by_section",
                                "https://portal.example/app/api_v3/restore_by_section") + "/6";
                        MutableLiveData response = new MutableLiveData();
                        repository.apiService.restoreCartoon(url, request).enqueue(new LiveDataCallback(response, 20));
                        result.addSource(response, new LiveDataSetterV(result, 9));
                        owner = moreFragment.getViewLifecycleOwner();
                        observer = new RestoreResultObserver(moreFragment, finishedCount, total, 2);
                        break;
                    }
                default:
                    continue;
            }
            // Observing with the view lifecycle owner keeps the observer only while the fragment's
            // view exists.
            result.observe(owner, observer);
        }
    }

    /**
     * Opens the tapped book from the target list in the home collection fragment as a "sale" item,
     * by its id and name.
     */
    @Override
    public void onBookClick(int position) {
        HomeCollectionFragment homeCollectionFragment = (HomeCollectionFragment) this.fragment;
        BookInfo book = (BookInfo) ((List) this.target).get(position);
        homeCollectionFragment.openCollectionItem("sale", book.getBookId(), book.getBookName());
    }

    /**
     * Kind 1 closes the dialog and passes the target string to the audio books fragment; other
     * kinds close it and pass the target string with the fragment's seriesId to confirmChapter.
     */
    @Override
    public void onConfirm(Dialog dialog) {
        switch (kind) {
            case 1:
                {
                    AudioBooksFragment audioBooksFragment = (AudioBooksFragment) this.fragment;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    audioBooksFragment.confirmAction((String) this.target);
                    return;
                }
            default:
                {
                    OspChapterFragment ospChapterFragment = (OspChapterFragment) this.fragment;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    String seriesId = ospChapterFragment.seriesId;
                    ospChapterFragment.confirmChapter((String) this.target, seriesId);
                    return;
                }
        }
    }
}
