/*
 * Applies InboxNotificationFragment's view model updates to its views. Action 0 toggles the
 * loading spinner, action 1 the swipe-refresh indicator, and any other value treats the update as
 * the notification list.
 */
package com.bit.obtano.ui.fragment;

import androidx.lifecycle.Observer;

import app.ui.list.MixedAdapter;

import java.util.List;

public final class FragmentStateObserver implements Observer {
    public final int action;
    public final InboxNotificationFragment fragment;

    public FragmentStateObserver(InboxNotificationFragment inboxNotificationFragment, int i) {
        this.action = i;
        this.fragment = inboxNotificationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list;
        switch (this.action) {
            case 0:
                // Expects a non-null Boolean: true shows the spinner (VISIBLE), and false removes
                // it from the layout (GONE).
                this.fragment.binding.loadingSpinner.setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                break;
            case 1:
                this.fragment.binding.srlNotification.setRefreshing((Boolean) obj);
                break;
            default:
                list = (List) obj;
                InboxNotificationFragment inboxNotificationFragment = this.fragment;
                // The first list delivery, even a null one, hides the spinner.
                if (inboxNotificationFragment.binding.loadingSpinner.isShown()) {
                    inboxNotificationFragment.binding.loadingSpinner.setVisibility(8);
                }
                // A null list keeps the adapter's current items; otherwise the whole list is
                // replaced and every row is redrawn.
                if (list != null) {
                    MixedAdapter mixedAdapter = inboxNotificationFragment.adapter;
                    mixedAdapter.items = list;
                    mixedAdapter.notifyDataSetChanged();
                    break;
                }
                break;
        }
    }
}
