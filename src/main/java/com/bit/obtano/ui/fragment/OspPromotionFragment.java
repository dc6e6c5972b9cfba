/*
 * Lists promotion books in a vertical list and lets the user open a bought book's series or start
 * a purchase. onViewCreated calls loadBooks, which shows a connectivity dialog when offline.
 * Otherwise loadBooks posts a promotion request built from the user's refer code and observes the
 * reply for as long as the view lives. Payment outcomes arrive as EventBus MessageEvents, received
 * only between onStart and onStop, and end in an alert or a toast. The binding exists only from
 * onCreateView to onDestroyView, so loadBooks and setLoading must run within that span.
 */
package com.bit.obtano.ui.fragment;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import kotlin.jvm.internal.Reflection;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.bit.wunzin.ui.fragment.DialogActionCallback;
import com.bit.wunzin.ui.fragment.OspPromotionObserver;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.DetailAdapter;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.core.SessionPrefs;
import callback.BookRepository;
import app.callback.LiveListResponseCallback;
import app.ui.PlayerController;
import events.MessageEvent;
import listener.ItemClickListener;
import com.bit.obtano.databinding.FragmentOspPromotionBinding;
import sync.RepositoryViewModel;
import app.sync.ValueObserver;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import com.bit.obtano.model.ShopItem;
import com.bit.obtano.model.request.PromotionRequest;
import com.bit.wunzin.ui.activity.BookBySeriesActivity;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class OspPromotionFragment extends HiltPromotionBaseFragment implements ItemClickListener {
    public FragmentOspPromotionBinding binding;
    /**
     * Rows behind the click handler, indexed by adapter position. Taps are ignored while this is
     * null.
     */
    public List books;
    /**
     * Optional. onMessageEvent calls C() on it only when it has been set.
     */
    public F_2 mediaController;

    @Inject
    public SessionPrefs prefUtil;
    public DetailAdapter promotionAdapter;
    public RepositoryViewModel viewModel;
    public LinearLayoutManager layoutManager;
    public DefaultItemAnimator itemAnimator;
    public DividerItemDecoration itemDecoration;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_osp_promotion, container, false);
        // missingId always names the view being looked up next, so if any lookup returns null the
        // exception names that view. For example, a layout lacking txtNoData fails with
        // txtNoData's resource name.
        int missingId = R.id.emptyLayout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.emptyLayout);
        if (frameLayout != null) {
            missingId = R.id.loadingLayout;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.loadingLayout);
            if (frameLayout2 != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    missingId = R.id.txtNoData;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtNoData);
                    if (textView != null) {
                        this.binding = new FragmentOspPromotionBinding((ConstraintLayout) inflate, frameLayout, frameLayout2, recyclerView, textView);
                        // Scoped to this fragment, so the same view model instance comes back
                        // after the view is recreated.
                        this.viewModel = (RepositoryViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(RepositoryViewModel.class));
                        // Throws IllegalStateException if the fragment is not attached; the
                        // returned context is not used.
                        requireContext();
                        // Orientation 1 is vertical, not reversed.
                        this.layoutManager = new LinearLayoutManager(requireContext(), 1, false);
                        this.itemAnimator = new DefaultItemAnimator();
                        this.itemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
                        SessionPrefs sessionPrefs = this.prefUtil;
                        // The adapter formats rows with the session prefs and reports taps back to
                        // onItemClick through this fragment.
                        DetailAdapter detailAdapter = new DetailAdapter(DetailAdapter.diffCallback);
                        detailAdapter.formatter = sessionPrefs;
                        detailAdapter.clickHandler = this;
                        this.promotionAdapter = detailAdapter;
                        ((RecyclerView) this.binding.recyclerView).setLayoutManager(this.layoutManager);
                        ((RecyclerView) this.binding.recyclerView).setItemAnimator(this.itemAnimator);
                        ((RecyclerView) this.binding.recyclerView).addItemDecoration(this.itemDecoration);
                        ((RecyclerView) this.binding.recyclerView).setAdapter(this.promotionAdapter);
                        ((RecyclerView) this.binding.recyclerView).setHasFixedSize(true);
                        return (ConstraintLayout) this.binding.root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        // Cleared so the destroyed view tree is released. loadBooks or setLoading called after
        // this point throw a NullPointerException.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered only while started, so payment events reach onMessageEvent only while the
        // fragment is visible. EventBus throws if the same subscriber registers twice, and the
        // paired unregister in onStop keeps each start to one registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs on each view creation, so returning from the back stack fetches the list again.
        loadBooks();
    }

    // The list's ItemClickListener entry point: a tap on a book row.
    @Override
    public final void onItemClick(int position) {
        onBookClick(position);
    }

    public final void onBookClick(int position) {
        List books = this.books;
        // No list yet, so the tap is ignored.
        if (books == null) {
            return;
        }
        ShopItem shopItem;
        try {
            shopItem = (ShopItem) books.get(position);
        } catch (IndexOutOfBoundsException e) {
            return;
        }
        // Already-bought books (alreadyBuy == 1) open their series instead of offering a purchase.
        // A seriesId of 42 is passed as the string "42".
        if (shopItem.getAlreadyBuy() == 1) {
            int seriesId = shopItem.getSeriesId();
            startActivity(BookBySeriesActivity.newIntent(requireActivity(), String.valueOf(seriesId)));
            return;
        }
        // Any other alreadyBuy value offers a purchase. The confirm dialog's callback carries this
        // book's idx, so the buy applies to that item.
        final int idx = shopItem.getIdx();
        PlayerController buyDialog = new PlayerController(requireContext(), true, AppUtils.formatMessage(this.prefUtil, getResources().getString(R.string.dialog_positive_buy)), new DialogActionCallback(idx, 0, this));
        buyDialog.showDialog(getResources().getString(R.string.dialog_buy_chapter));
    }

    public final void loadBooks() {
        // When offline, a dialog is shown whose main action and extra strGetWifi action go to
        // OspPromotionDialogListener variants 0 and 1. Nothing is requested.
        if (!AppUtils.isNetworkAvailable()) {
            PlayerController wifiDialog = new PlayerController(getContext(), false, getResources().getString(R.string.strTurnOnWifi), new OspPromotionDialogListener(this, 0));
            String string2 = getResources().getString(R.string.strGetWifi);
            OspPromotionDialogListener ospPromotionDialogListener = new OspPromotionDialogListener(this, 1);
            wifiDialog.connectionCallback = string2;
            wifiDialog.controllerCallback = ospPromotionDialogListener;
            wifiDialog.showDialog(getResources().getString(R.string.strWifiMessage));
            return;
        }
        (((RecyclerView) this.binding.recyclerView)).setVisibility(8);
        (((FrameLayout) this.binding.emptyLayout)).setVisibility(8);
        // Before the request, the list and empty views are hidden (8 is View.GONE) and the loading
        // overlay is shown.
        setLoading(true);
        // The request carries only the user's refer code.
        String referCode = this.prefUtil.getReferCode();
        PromotionRequest promotionRequestBuild = new PromotionRequest.PromotionRequestBuilder(referCode).build();
        RepositoryViewModel repositoryViewModel = this.viewModel;
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        BookRepository bookRepository = repositoryViewModel.repository;
        // The endpoint is read from the prefs key promotion_book_list, falling back to a built-in
        // default when the key is absent.
        String string3 = bookRepository.prefs.getString("promotion_book_list", "https://api.books.example/api/promotion/books");
        MutableLiveData mutableLiveData = new MutableLiveData();
        // The call runs asynchronously, and LiveListResponseCallback posts its result into
        // mutableLiveData.
        bookRepository.apiService.getVipPromotionList(string3, promotionRequestBuild).enqueue(new LiveListResponseCallback(mutableLiveData, 0));
        // The mediator re-emits each value of mutableLiveData. Observing it with the view
        // lifecycle owner removes the observer when the view is destroyed, so the reply never
        // reaches a cleared binding. Each loadBooks call creates a fresh pair of LiveData objects.
        mediatorLiveData.addSource(mutableLiveData, new ValueObserver(mediatorLiveData, 0));
        mediatorLiveData.observe(getViewLifecycleOwner(), new OspPromotionObserver(this, 0));
    }

    public final void setLoading(boolean loading) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        int visibility = loading ? 0 : 8;
        (((FrameLayout) this.binding.loadingLayout)).setVisibility(visibility);
    }

    /**
     * MAIN delivery lets the handler touch views whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Every payment event clears the loading overlay first.
        setLoading(false);
        F_2 progressHelper = this.mediaController;
        if (progressHelper != null) {
            progressHelper.C();
        }
        PaymentResult result = messageEvent.getResult();
        String message = messageEvent.getMessage();
        // SUCCESS shows the formatted message in an alert whose OK button only dismisses it.
        // FAILED shows the raw message in a short toast (0 is Toast.LENGTH_SHORT). Any other
        // result shows nothing.
        if (PaymentResult.SUCCESS == result) {
            String strFormatMessage = AppUtils.formatMessage(this.prefUtil, message);
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setMessage(strFormatMessage);
            builder.setPositiveButton(getString(R.string.strOk), null);
            builder.create().show();
        } else if (PaymentResult.FAILED == result) {
            Toast.makeText(requireContext(), message, 0).show();
        }
    }

    /** Loads the promotion list again (the retry of the no-connection dialog). */
    public final void loadPromotion() {
        loadBooks();
    }
}
