/*
 * Rent collection screen. onCreateView binds two text views and a grid, marks the shared
 * SessionPrefs with the "rent" page type, gets a ReferCodeViewModel and a SubscriptionViewModel2,
 * and fills the grid through an ItemAdapter with listeners for item and action clicks.
 * onViewCreated then observes the refer code with a RentCollectionObserver. While the fragment is
 * started it is registered on the event bus, and payment MessageEvents arrive on the main thread.
 * There any progress object is handled, and a failed payment's message is shown as a toast.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.ItemClickListener;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.ui.list.ItemAdapter;
import com.bit.obtano.databinding.FragmentRentCollectionBinding;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.core.SessionPrefs;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import events.MessageEvent;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import app.sync.ReferCodeViewModel;
import app.sync.SubscriptionViewModel2;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.ThreadMode;

public class RentCollectionFragment extends RentCollectionInjectBase {
    public ItemAdapter adapter;
    public FragmentRentCollectionBinding binding;
    public List items;
    /**
     * May stay null; messageEvent only calls it when it is set.
     */
    public F_2 progressDialog;
    @Named("pref_app_wunzinn")
    @Inject
    SharedPreferences preferences;
    public ReferCodeViewModel referCodeViewModel;
    @Inject
    public SessionPrefs repository;
    public SubscriptionViewModel2 subscriptionViewModel;
    /** The same view model, under the name the account check of the rent screen reads. */
    public SubscriptionViewModel2 rentViewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // i always holds the id being looked up, so a missing child is reported by its resource
        // name in the NullPointerException at the end.
        View inflate = layoutInflater.inflate(2131558583, viewGroup, false);
        int i = 2131362111;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362111);
        if (textView != null) {
            i = 2131362468;
            GridView gridView = (GridView) ViewBindings.findChildViewById(inflate, 2131362468);
            if (gridView != null) {
                i = 2131363171;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363171);
                if (textView2 != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    this.binding = new FragmentRentCollectionBinding(linearLayout, textView, gridView, textView2);
                    // Every creation of the view writes "rent" as the page type into the shared
                    // SessionPrefs.
                    this.repository.setPageType("rent");
                    // ViewModelProvider(this) scopes both view models to this fragment, so a
                    // recreated view gets the same instances back.
                    this.referCodeViewModel = (ReferCodeViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ReferCodeViewModel.class));
                    this.subscriptionViewModel = (SubscriptionViewModel2) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(SubscriptionViewModel2.class));
                    this.rentViewModel = this.subscriptionViewModel;
                    // The cast requires getContext() to return a ContextWrapper; any other context
                    // throws ClassCastException here.
                    ItemAdapter itemAdapter = new ItemAdapter((ContextWrapper) getContext(), this.repository, 9);
                    this.adapter = itemAdapter;
                    ((GridView) this.binding.gridView).setAdapter(itemAdapter);
                    ((GridView) this.binding.gridView).setOnItemClickListener(new ItemClickListener(5, this));
                    ((TextView) this.binding.actionView).setOnClickListener(new FragmentClickListener(1, this));
                    AppUtils.applyFont(this.repository, (TextView) this.binding.titleView);
                    return linearLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // Clearing the binding lets the destroyed view tree be freed; binding stays null until
        // onCreateView runs again.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so bus events only reach the fragment between
        // onStart and onStop.
        EventBusHelper.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBusHelper.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Observing with the view lifecycle owner ties updates to this view's lifetime, so they
        // stop once the view is destroyed.
        this.referCodeViewModel.getReferCode().observe(getViewLifecycleOwner(), new RentCollectionObserver(this, 1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        F_2 progressHelper = this.progressDialog;
        if (progressHelper != null) {
            progressHelper.C();
        }
        String message = messageEvent.getMessage();
        // Only FAILED is shown, as a short toast; other statuses just end the progress step.
        if (messageEvent.getStatus() == PaymentResult.FAILED) {
            Toast.makeText(getContext(), message, 0).show();
        }
    }
}
