/*
 * Delivers one observed value to one fragment, picking the branch from the integer id fixed at
 * construction. Each id casts the stored fragment and the incoming value to a fixed pair of types,
 * then writes the result straight into that fragment's fields, adapters and bound views. The
 * fragment's own state is changed in place, so the observer must be created with the id that
 * matches the fragment it holds, or the cast fails. Most branches ignore a null value and treat a
 * result code of 1 as success. Some failure paths show a dialog or a short toast, and others do
 * nothing.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.SaleCollectionFragmentArgs;
import androidx.fragment.app.FragmentActivity;
import com.bit.wunzin.ui.fragment.BookBySeriesCollectionFragment;
import androidx.fragment.app.Fragment;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.AppUtils;
import app.core.SessionPrefs;
import app.ui.PlayerController;
import app.ui.list.ContentPagerAdapter;
import app.ui.list.GroupedListAdapter;
import app.ui.list.ItemAdapter;
import app.ui.list.KeyDiffCallback;
import app.ui.list.MultiTypeAdapter2;
import app.ui.list.RowListAdapter;
import app.ui.list.TransactionAdapter;

import com.bit.obtano.R;
import com.bit.obtano.model.CharacterGroup;
import com.bit.obtano.model.PublisherGroup;
import com.bit.obtano.model.PushNotification;
import com.bit.obtano.model.response.AuthorListResponse;
import com.bit.obtano.model.response.BaseResponse;
import com.bit.obtano.model.response.BookDetailResponse2;
import com.bit.obtano.model.response.ContentDataResponse;
import com.bit.obtano.model.response.DataResponse;
import com.bit.obtano.model.response.IssueFeedResponse;
import com.bit.obtano.model.response.LogResponse;
import com.bit.obtano.model.response.LoginResponse;

import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager;
import com.google.android.material.tabs.TabLayout;

import android.support.v4.media.session.F_2;

import com.bit.obtano.databinding.FragmentSaleCollectionBinding;

import java.util.List;

/**
 * The id and fragment pair never changes after construction, so each registration of this observer
 * always updates the same fragment the same way.
 */
public final class FragmentResultObserver implements androidx.lifecycle.Observer {
    /**
     * Values 0 to 15 select a named branch, and any other value falls through to the StoryFragment
     * branch.
     */
    public final int id;
    /**
     * Held as the base Fragment type and cast inside each branch, so its concrete class must match
     * what the id expects.
     */
    public final Fragment fragment;

    public FragmentResultObserver(int id, Fragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each branch returns on its own, so no case falls through into the next one.
        switch (this.id) {
            case 0:
                BookBySeriesCollectionFragment bookBySeriesCollectionFragment = (BookBySeriesCollectionFragment) this.fragment;
                BookDetailResponse2 bookDetailResponse = (BookDetailResponse2) obj;
                // A null response does nothing, so the progress bar stays visible until a non-null
                // value arrives.
                if (bookDetailResponse != null) {
                    // The list is kept on the fragment before the adapter is built, so the
                    // fragment and the adapter hold the same list reference.
                    bookBySeriesCollectionFragment.books = bookDetailResponse.getData();
                    ((ContentLoadingProgressBar) bookBySeriesCollectionFragment.binding.progressBar).hide();
                    ((RecyclerView) bookBySeriesCollectionFragment.binding.recyclerView).setVisibility(0);
                    FragmentActivity activity = bookBySeriesCollectionFragment.getActivity();
                    SessionPrefs sessionPrefs = bookBySeriesCollectionFragment.prefUtil;
                    KeyDiffCallback keyDiffCallback = RowListAdapter.diffCallback;
                    // A new adapter replaces any earlier one on every emission, while the diff
                    // callback is a shared static instance.
                    RowListAdapter rowListAdapter = new RowListAdapter(keyDiffCallback);
                    rowListAdapter.context = activity;
                    rowListAdapter.formatter = sessionPrefs;
                    rowListAdapter.clickHandler = bookBySeriesCollectionFragment;
                    ((RecyclerView) bookBySeriesCollectionFragment.binding.recyclerView).setAdapter(rowListAdapter);
                    // The list is submitted only after the adapter is attached to the
                    // RecyclerView, so the diff result lands in the visible list.
                    rowListAdapter.submitList(bookBySeriesCollectionFragment.books);
                    return;
                }
                return;
            case 1:
                CartoonCharacterFragment cartoonCharacterFragment = (CartoonCharacterFragment) this.fragment;
                ContentDataResponse contentDataResponse = (ContentDataResponse) obj;
                if (contentDataResponse != null) {
                    F_2 progressHelper = cartoonCharacterFragment.progressDialog;
                    if (progressHelper != null) {
                        // The helper can be null, so C is called on it only when it exists, and
                        // only for a non-null response.
                        progressHelper.C();
                    }
                    int characterResult = contentDataResponse.getResult();
                    // The message is read and then discarded, so a non-1 result shows no text to
                    // the user.
                    contentDataResponse.getMessage();
                    // Only result 1 rebuilds the list, and any other result leaves the current
                    // content in place.
                    if (characterResult == 1) {
                        List<CharacterGroup> data2 = contentDataResponse.getData();
                        Context requireContext = cartoonCharacterFragment.requireContext();
                        SessionPrefs sessionPrefs2 = cartoonCharacterFragment.repository;
                        MultiTypeAdapter2 multiTypeAdapter2 = new MultiTypeAdapter2(0);
                        multiTypeAdapter2.context = requireContext;
                        multiTypeAdapter2.language = sessionPrefs2;
                        multiTypeAdapter2.items = data2;
                        // The layout manager is created with an argument of 1 and is installed
                        // before the adapter.
                        StickyHeaderGridLayoutManager stickyHeaderGridLayoutManager = new StickyHeaderGridLayoutManager(1);
                        ((RecyclerView) cartoonCharacterFragment.binding.recyclerView).setHasFixedSize(true);
                        ((RecyclerView) cartoonCharacterFragment.binding.recyclerView).setLayoutManager(stickyHeaderGridLayoutManager);
                        ((RecyclerView) cartoonCharacterFragment.binding.recyclerView).setAdapter(multiTypeAdapter2);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                LogResponse logResponse = (LogResponse) obj;
                CreditHistoryFragment creditHistoryFragment = (CreditHistoryFragment) this.fragment;
                // The progress bar is hidden before the null check, so it also stops when the
                // value is null.
                creditHistoryFragment.binding.progressBar.hide();
                if (logResponse != null) {
                    // The message is resolved through the fragment's repository before the result
                    // is checked, but it is used only in the failure dialog.
                    String resolveMessage = AppUtils.resolveMessage(creditHistoryFragment.repository, logResponse.getMessage());
                    if (logResponse.getResult() == 1) {
                        TransactionAdapter transactionAdapter = creditHistoryFragment.adapter;
                        // This path reuses the fragment's existing adapter and swaps in the new
                        // items, unlike case 0, which builds a new adapter each time.
                        transactionAdapter.items = logResponse.getData();
                        transactionAdapter.refreshItems();
                        return;
                    } else {
                        FragmentActivity activity2 = creditHistoryFragment.getActivity();
                        String string = creditHistoryFragment.getResources().getString(android.R.string.ok);
                        // On failure, a dialog with the host activity and the OK label shows the
                        // resolved message.
                        new PlayerController(activity2, true, string, new DialogActionListener(4)).showDialog(resolveMessage);
                        return;
                    }
                }
                return;
            case 3:
                LogResponse logResponse2 = (LogResponse) obj;
                DiamondHistoryFragment diamondHistoryFragment = (DiamondHistoryFragment) this.fragment;
                // Mirrors case 2 for DiamondHistoryFragment, resolving the message through its
                // sessionPrefs field and using a different listener argument.
                diamondHistoryFragment.binding.progressBar.hide();
                if (logResponse2 != null) {
                    String resolveMessage2 = AppUtils.resolveMessage(diamondHistoryFragment.sessionPrefs, logResponse2.getMessage());
                    if (logResponse2.getResult() == 1) {
                        TransactionAdapter transactionAdapter2 = diamondHistoryFragment.adapter;
                        transactionAdapter2.items = logResponse2.getData();
                        transactionAdapter2.refreshItems();
                        return;
                    } else {
                        FragmentActivity activity3 = diamondHistoryFragment.getActivity();
                        String string2 = diamondHistoryFragment.getResources().getString(android.R.string.ok);
                        new PlayerController(activity3, true, string2, new DialogActionListener(6)).showDialog(resolveMessage2);
                        return;
                    }
                }
                return;
            case 4:
                BaseResponse baseResponse = (BaseResponse) obj;
                InboxGiftDetailFragment inboxGiftDetailFragment = (InboxGiftDetailFragment) this.fragment;
                ((ProgressBar) inboxGiftDetailFragment.binding.progressBar).setVisibility(8);
                if (baseResponse != null) {
                    String resolveText = AppUtils.resolveText(inboxGiftDetailFragment.stringResolver, baseResponse.getMessage());
                    FragmentActivity activity4 = inboxGiftDetailFragment.getActivity();
                    String string3 = inboxGiftDetailFragment.getResources().getString(android.R.string.ok);
                    // The dialog appears for every non-null response, whether the claim succeeded
                    // or failed.
                    new PlayerController(activity4, true, string3, new DialogActionListener(11)).showDialog(resolveText);
                    // The claim button is updated with true only when the result is 1, and with
                    // false otherwise.
                    inboxGiftDetailFragment.updateClaimButton(baseResponse.getResult() == 1);
                    return;
                }
                return;
            case 5:
                DataResponse dataResponse = (DataResponse) obj;
                InboxNotificationDetailFragment inboxNotificationDetailFragment = (InboxNotificationDetailFragment) this.fragment;
                ((ContentLoadingProgressBar) inboxNotificationDetailFragment.binding.progressBar).hide();
                // Unlike the other branches, this one reads the result without a null check.
                if (dataResponse.getResult() == 1) {
                    PushNotification pushNotification = dataResponse.getData();
                    // The notification is stored on the fragment first, and the body, image and
                    // footer lines below read it back from that field.
                    inboxNotificationDetailFragment.notification = pushNotification;
                    ((TextView) inboxNotificationDetailFragment.binding.title).setText(AppUtils.resolveMessage(inboxNotificationDetailFragment.stringResolver, pushNotification.getTitle()));
                    ((TextView) inboxNotificationDetailFragment.binding.body).setText(AppUtils.resolveMessage(inboxNotificationDetailFragment.stringResolver, inboxNotificationDetailFragment.notification.getBody()));
                    // The image is loaded with Glide only when the URL is non-empty, so a null or
                    // empty URL leaves the image view untouched.
                    if (!TextUtils.isEmpty(inboxNotificationDetailFragment.notification.getImageUrl())) {
                        Context requireContext2 = inboxNotificationDetailFragment.requireContext();
                        com.bumptech.glide.Glide.with(requireContext2).load(inboxNotificationDetailFragment.notification.getImageUrl()).into((ImageView) inboxNotificationDetailFragment.binding.image);
                    }
                    ((TextView) inboxNotificationDetailFragment.binding.footer).setVisibility(0);
                    ((TextView) inboxNotificationDetailFragment.binding.footer).setText(AppUtils.resolveText(inboxNotificationDetailFragment.stringResolver, "\u1000\u103c\u100a\u103a\u1037\u101b\u103e\u1030\u101b\u1014\u103a\u1014\u103e\u102d\u1015\u103a\u1015\u102b"));
                    return;
                }
                // Any result other than 1 shows a short toast (duration 0) with the
                // error_cannot_register string.
                Toast.makeText(inboxNotificationDetailFragment.getActivity(), inboxNotificationDetailFragment.getResources().getString(R.string.error_cannot_register), 0).show();
                return;
            case 6:
                AuthorListResponse authorListResponse = (AuthorListResponse) obj;
                PhysicalBookAuthorFragment physicalBookAuthorFragment = (PhysicalBookAuthorFragment) this.fragment;
                if (authorListResponse != null) {
                    ((ProgressBar) physicalBookAuthorFragment.binding.progressBar).setVisibility(8);
                    if (authorListResponse.getResultValue() == 1) {
                        List<PublisherGroup> publisherGroupList = authorListResponse.getPublisherGroupList();
                        if (publisherGroupList != null) {
                            // Both collections are emptied before refilling, so a second emission
                            // replaces the earlier authors instead of appending to them.
                            if (physicalBookAuthorFragment.authorNames.size() > 0) {
                                physicalBookAuthorFragment.authorNames.clear();
                            }
                            if (physicalBookAuthorFragment.authorIds.size() > 0) {
                                physicalBookAuthorFragment.authorIds.clear();
                            }
                            // The id list keeps the response order, while the names map is keyed
                            // by group value, so a repeated group value overwrites its map entry
                            // but appears twice in the id list.
                            for (PublisherGroup publisherGroup : publisherGroupList) {
                                physicalBookAuthorFragment.authorNames.put(publisherGroup.getGroupValue(), publisherGroup.getPublishersValue());
                                physicalBookAuthorFragment.authorIds.add(publisherGroup.getGroupValue());
                            }
                            // The adapter is built from the id list and the names map filled
                            // above, plus the fragment's repository.
                            GroupedListAdapter groupedListAdapter = new GroupedListAdapter(physicalBookAuthorFragment.requireContext(), physicalBookAuthorFragment.authorIds, physicalBookAuthorFragment.authorNames, physicalBookAuthorFragment.repository);
                            ((ExpandableListView) physicalBookAuthorFragment.binding.expandableList).setAdapter(groupedListAdapter);
                            ((ExpandableListView) physicalBookAuthorFragment.binding.expandableList).setOnChildClickListener(new ExpandableChildClickListener(1, physicalBookAuthorFragment));
                            return;
                        }
                        return;
                    }
                    // A result other than 1 shows a short toast, while result 1 with a null
                    // publisher list silently does nothing.
                    Toast.makeText(physicalBookAuthorFragment.requireContext(), "Something went wrong.", 0).show();
                    return;
                }
                return;
            case 7:
                Integer num = (Integer) obj;
                SaleCollectionFragment saleCollectionFragment = (SaleCollectionFragment) this.fragment;
                ContentPagerAdapter contentPagerAdapter = null;
                // A new adapter is built when the index changes. For example, with tabIndex 0, an
                // emission of 1 stores 1 and builds the adapter for it. A later emission of 1
                // builds nothing if an adapter is already set.
                if (saleCollectionFragment.tabIndex != num.intValue()) {
                    saleCollectionFragment.tabIndex = num;
                    contentPagerAdapter = new ContentPagerAdapter(saleCollectionFragment.getChildFragmentManager(), saleCollectionFragment.tabIndex);
                } else if (saleCollectionFragment.binding.viewPager.getAdapter() == null) {
                    contentPagerAdapter = new ContentPagerAdapter(saleCollectionFragment.getChildFragmentManager(), saleCollectionFragment.tabIndex);
                }
                // The pager is only rebuilt when the type changed or no adapter is set yet
                if (contentPagerAdapter != null) {
                    // The tabs are linked to the pager only after the adapter is set, and
                    // styleTabs runs last because the tabs exist only after setupWithViewPager.
                    saleCollectionFragment.binding.viewPager.setAdapter(contentPagerAdapter);
                    FragmentSaleCollectionBinding saleCollectionBinding = saleCollectionFragment.binding;
                    saleCollectionBinding.tabLayout.setupWithViewPager(saleCollectionBinding.viewPager);
                    AppUtils.styleTabs(saleCollectionFragment.binding.tabLayout, saleCollectionFragment.tabLabels);
                }
                // The page argument comes from the fragment's navigation bundle, and an empty
                // value keeps the current tab.
                String page = SaleCollectionFragmentArgs.fromBundle(saleCollectionFragment.getArguments()).getPage();
                if (TextUtils.isEmpty(page)) {
                    return;
                }
                // The match ignores case. For example, page "Book" with tabIndex 2, or "series"
                // with tabIndex 0, selects the tab at position 1. Page "book" with tabIndex 0
                // changes nothing.
                if ((page.equalsIgnoreCase("book") && saleCollectionFragment.tabIndex != 0) || (page.equalsIgnoreCase("series") && saleCollectionFragment.tabIndex == 0)) {
                    TabLayout tabLayout = saleCollectionFragment.binding.tabLayout;
                    tabLayout.selectTab(tabLayout.getTabAt(1), true);
                }
                return;
            case 8:
                List list = (List) obj;
                AudioBookCollectionFragment audioBookCollectionFragment = (AudioBookCollectionFragment) this.fragment;
                if (list != null) {
                    // Cases 8, 9, 10, 13 and 14 share this pattern: store the list on the
                    // fragment, hand it to the adapter's setItems, and ignore null.
                    audioBookCollectionFragment.items = list;
                    audioBookCollectionFragment.adapter.setItems(list);
                    return;
                }
                return;
            case 9:
                List list2 = (List) obj;
                GridListFragment gridListFragment = (GridListFragment) this.fragment;
                if (list2 != null) {
                    gridListFragment.items = list2;
                    gridListFragment.adapter.setItems(list2);
                    return;
                }
                return;
            case 10:
                List list3 = (List) obj;
                BookGridFragment bookGridFragment = (BookGridFragment) this.fragment;
                if (list3 != null) {
                    bookGridFragment.items = list3;
                    bookGridFragment.gridAdapter.setItems(list3);
                    return;
                }
                return;
            case 11:
                IssueFeedResponse issueFeedResponse = (IssueFeedResponse) obj;
                CartoonListFragment cartoonListFragment = (CartoonListFragment) this.fragment;
                if (issueFeedResponse != null) {
                    F_2 progressHelper2 = cartoonListFragment.progressDialog;
                    if (progressHelper2 != null) {
                        progressHelper2.C();
                    }
                    int issueResult = issueFeedResponse.getResult();
                    issueFeedResponse.getMessage();
                    if (issueResult == 1) {
                        // The issues replace the fragment's items, the adapter points at the same
                        // list, and a full notifyDataSetChanged redraws it.
                        cartoonListFragment.items = issueFeedResponse.getIssues();
                        ItemAdapter itemAdapter = cartoonListFragment.adapter;
                        itemAdapter.items = cartoonListFragment.items;
                        itemAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 12:
                LoginResponse loginResponse = (LoginResponse) obj;
                GenerateLoginCodeFragment generateLoginCodeFragment = (GenerateLoginCodeFragment) this.fragment;
                // A null response or any result other than 1 returns without any feedback to the
                // user.
                if (loginResponse == null || loginResponse.getResult() != 1) {
                    return;
                }
                ((TextView) generateLoginCodeFragment.binding.codeText).setVisibility(0);
                ((TextView) generateLoginCodeFragment.binding.codeText).setText(String.valueOf(loginResponse.getLoginCode()));
                ((AppCompatButton) generateLoginCodeFragment.binding.button).setVisibility(0);
                ((AppCompatButton) generateLoginCodeFragment.binding.button).setEnabled(false);
                ((AppCompatButton) generateLoginCodeFragment.binding.button).setBackgroundColor(generateLoginCodeFragment.getResources().getColor(android.R.color.darker_gray));
                // Each successful response starts a new CodeResendTimer built on this fragment.
                new CodeResendTimer(generateLoginCodeFragment).start();
                return;
            case 13:
                List list4 = (List) obj;
                ReferralFragment referralFragment = (ReferralFragment) this.fragment;
                if (list4 != null) {
                    referralFragment.items = list4;
                    referralFragment.adapter.setItems(list4);
                    return;
                }
                return;
            case 14:
                List list5 = (List) obj;
                VipGridFragment vipGridFragment = (VipGridFragment) this.fragment;
                if (list5 != null) {
                    vipGridFragment.items = list5;
                    vipGridFragment.adapter.setItems(list5);
                    return;
                }
                return;
            case 15:
                List list6 = (List) obj;
                SeriesCollectionFragment seriesCollectionFragment = (SeriesCollectionFragment) this.fragment;
                if (list6 != null) {
                    seriesCollectionFragment.items = list6;
                    ItemAdapter itemAdapter2 = seriesCollectionFragment.adapter;
                    // Same update as case 11, but the list comes straight from the value rather
                    // than from a response wrapper.
                    itemAdapter2.items = list6;
                    itemAdapter2.notifyDataSetChanged();
                    return;
                }
                return;
            // Any id outside 0 to 15 lands here and expects a StoryFragment.
            default:
                List list7 = (List) obj;
                StoryFragment storyFragment = (StoryFragment) this.fragment;
                if (list7 != null) {
                    F_2 progressHelper3 = storyFragment.progressDialog;
                    if (progressHelper3 != null) {
                        progressHelper3.C();
                    }
                    SwipeRefreshLayout swipeRefreshLayout = storyFragment.binding.refreshLayout;
                    // The swipe indicator is stopped only if it is running, so a plain load leaves
                    // it alone.
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    storyFragment.items = list7;
                    ItemAdapter itemAdapter3 = storyFragment.adapter;
                    itemAdapter3.items = list7;
                    itemAdapter3.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
