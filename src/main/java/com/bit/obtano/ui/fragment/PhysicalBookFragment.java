/*
 * Shows one author's physical books in a grid and lets the user order a book through a dialog
 * form. onViewCreated reads author_id, author_name and issue_id from the arguments, updates
 * MainActivity's header, loads the books and sets an item click listener on the grid. Loading and
 * ordering both check the network first and show an error dialog when offline. showOrderDialog
 * fills a form from the chosen BookInfo2 and saved customer details, and wires a PriceTextWatcher
 * and a submit listener. placeOrder sends the order through the TagViewModel's API while a
 * progress dialog shows. Both results reach PhysicalBookObserver, built with 0 for the book list
 * and 1 for the order.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.ItemClickListener;
import com.bit.wunzin.ui.fragment.DialogActionCallback;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBindings;
import app.callback.ApiRepository;
import app.callback.LiveDataCallback;
import app.callback.ResultCallback;
import app.core.AppUtils;
import app.core.SessionPrefs;
import com.bit.obtano.databinding.FragmentPhysicalBookBinding;
import app.databinding.BookBySeriesBinding;
import app.sync.TagViewModel;
import app.sync.ValueObserver;
import app.ui.PlayerController;

import com.bit.obtano.R;
import com.bit.obtano.model.BookInfo2;
import com.bit.obtano.model.request.AccountInfoRequest;
import com.bit.obtano.model.request.PhonebookOrderRequest;
import com.bit.obtano.ui.activity.MainActivity;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.jvm.internal.Reflection;

public class PhysicalBookFragment extends PhysicalBookInjectBase {
    /**
     * Used for font application and for creating the progress dialog, so injection must finish
     * before onViewCreated.
     */
    @Inject
    SessionPrefs repository;
    @Inject
    @Named("pref_app_wunzinn")
    SharedPreferences preferences;
    /**
     * Never written in this class, so it stays null unless other code sets it.
     */
    public List books;
    public FragmentPhysicalBookBinding binding;
    /**
     * Defaults to 0 when the arguments lack author_id, and stays 0 when there are no arguments. It
     * is appended to the book list URL as is.
     */
    public int authorId;
    /**
     * Both stay null when the fragment has no arguments, in which case setHeaderText receives
     * null.
     */
    public String authorName, issueId;
    public TagViewModel viewModel;
    /**
     * The order dialog. Each showOrderDialog call replaces it with a new one.
     */
    public AlertDialog dialog;
    /**
     * Created lazily on the first online placeOrder and reused for every later order.
     */
    public F_2 progressDialog;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater inflater2 = getLayoutInflater();
        // Inflated with no parent. The root must be a ConstraintLayout for the cast below.
        View root = inflater2.inflate(R.layout.fragment_physical_book, null, false);

        // id follows the view being looked up, so the exception names the first one missing.
        int id = R.id.gridView;
        GridView gridView = (GridView) ViewBindings.findChildViewById(root, id);

        if (gridView != null) {
            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, id);
            if (progress != null) {
                ConstraintLayout view = (ConstraintLayout) root;
                FragmentPhysicalBookBinding binding = new FragmentPhysicalBookBinding(view, gridView, progress);
                this.binding = binding;
                return view;
            }
        }
        // Reached only when the grid or the progress bar is missing from the layout.
        String click = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(click));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Must be assigned before loadBooks runs, because loadBooks reads its repository.
        viewModel = (TagViewModel) new ViewModelProvider(this)
                .get(Reflection.getOrCreateKotlinClass(TagViewModel.class));
        Bundle arguments = this.getArguments();
        // Without arguments, authorId keeps 0 and the two strings keep null. With arguments,
        // missing keys fall back to 0 and empty strings.
        if (arguments != null) {
            this.authorId = arguments.getInt("author_id", 0);
            this.authorName = this.getArguments().getString("author_name", "");
            this.issueId = this.getArguments().getString("issue_id", "");
        }
        ((ImageView) ((MainActivity) requireActivity()).binding.albumArt).setVisibility(View.GONE);
        ((MainActivity) requireActivity()).binding.header.setVisibility(View.VISIBLE);
        ((MainActivity) requireActivity()).setHeaderText(authorName);
        // Called with the value just read, so a missing author_id loads the list for id 0.
        loadBooks(authorId);
        ((GridView) binding.gridView).setOnItemClickListener(new ItemClickListener(8, this));
    }

    public final void loadBooks(int authorId) {
        // Offline, the dialog's action is a DialogActionCallback holding authorId. Its
        // controllerCallback is listener variant 0, which dismisses the dialog and navigates up.
        if (!AppUtils.isNetworkConnected()) {
            PlayerController dialog = new PlayerController(requireContext(), false,
                    getResources().getString(R.string.network_exception_message),
                    new DialogActionCallback(authorId, 1, this));
            String okText = getResources().getString(R.string.ok);
            PhysicalBookDialogListener cancelListener = new PhysicalBookDialogListener(this, 0);
            dialog.connectionCallback = okText;
            dialog.controllerCallback = cancelListener;
            dialog.showDialog(getResources().getString(R.string.error));
            return;
        }
        ((ProgressBar) binding.progress).setVisibility(View.VISIBLE);
        // No book or author data goes into this request body. The author id is carried only in the
        // URL.
        AccountInfoRequest bookRequest = new AccountInfoRequest(requireContext(), preferences);
        TagViewModel viewModel = this.viewModel;
        viewModel.getClass();
        MediatorLiveData result = new MediatorLiveData();
        ApiRepository apiRepository = viewModel.repository;
        // The id is appended straight onto the base URL. With the default base and authorId 42,
        // the path ends in book/42, and a stored physical_book_list value gets the id appended the
        // same way.
        String url = apiRepository.preferences.getString("physical_book_list",
                "https://orderapi.lotus.example/api/book/") + authorId;
        MutableLiveData source = new MutableLiveData();
        // This request uses ResultCallback, while the order request uses LiveDataCallback. Both
        // are handed a source that the mediator watches.
        apiRepository.api.getPhysicalBookByAuthor(url, bookRequest).enqueue(new ResultCallback(source, 15));
        result.addSource(source, new ValueObserver(result, 0));
        // Bound to the view lifecycle. Each call builds a new mediator and observer, so calling
        // loadBooks again adds another observer.
        result.observe(getViewLifecycleOwner(), new PhysicalBookObserver(this, 0));
    }

    /**
     * Builds and shows the order form for one book. Sixteen children are looked up in order. If
     * any is missing, a NullPointerException naming that resource is thrown and no dialog appears.
     */
    public final void showOrderDialog(BookInfo2 book) {
        Context context = requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = getLayoutInflater().inflate(R.layout.book_dialog, null, false);

        // id is reassigned before each lookup, so the final throw names exactly the view that was
        // not found.
        int id = R.id.cancel_text;
        TextView cancel_text = (TextView) ViewBindings.findChildViewById(view, id);
        if (cancel_text != null) {
            id = R.id.confirm_text;
            TextView confirm_text = (TextView) ViewBindings.findChildViewById(view, id);
            if (confirm_text != null) {
                id = R.id.delivery_address;
                TextInputEditText delivery_address = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                if (delivery_address != null) {
                    id = R.id.delivery_name;
                    TextInputEditText delivery_name = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                    if (delivery_name != null) {
                        id = R.id.delivery_phone;
                        TextInputEditText delivery_phone = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                        if (delivery_phone != null) {
                            id = R.id.delivery_quantity;
                            TextInputEditText delivery_quantity = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                            if (delivery_quantity != null) {
                                id = R.id.image_view;
                                ImageView image_view = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (image_view != null) {
                                    id = R.id.input_delivery_address;
                                    TextInputLayout input_delivery_address = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                    if (input_delivery_address != null) {
                                        id = R.id.input_delivery_name;
                                        TextInputLayout input_delivery_name = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (input_delivery_name != null) {
                                            id = R.id.input_delivery_phone;
                                            TextInputLayout input_delivery_phone = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                            if (input_delivery_phone != null) {
                                                id = R.id.input_delivery_quantity;
                                                TextInputLayout input_delivery_quantity = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                if (input_delivery_quantity != null) {
                                                    id = 2131363150;
                                                    TextView author_text = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (author_text != null) {
                                                        id = 2131363151;
                                                        TextView book_name_text = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (book_name_text != null) {
                                                            id = 2131363152;
                                                            TextView book_price_text = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (book_price_text != null) {
                                                                id = 2131363190;
                                                                TextView total_text = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (total_text != null) {
                                                                    id = 2131363201;
                                                                    TextView label_text = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (label_text != null) {
                                                                        // Reached only when all sixteen children exist. The
                                                                        // root must be a RelativeLayout, and it becomes both
                                                                        // the binding root and the dialog view.
                                                                        RelativeLayout root = (RelativeLayout) view;
                                                                        BookBySeriesBinding dialogBinding = new BookBySeriesBinding(root,
                                                                                cancel_text, confirm_text, delivery_address, delivery_name,
                                                                                delivery_phone, delivery_quantity, image_view,
                                                                                input_delivery_address, input_delivery_name,
                                                                                input_delivery_phone, input_delivery_quantity,
                                                                                author_text, book_name_text, book_price_text,
                                                                                total_text, label_text);

                                                                        // Glide is tied to this fragment's lifecycle. The
                                                                        // gray placeholder shows while the thumb loads and
                                                                        // stays if the load fails.
                                                                        Glide.with(this)
                                                                                .load(book.getThumb())
                                                                                .placeholder(R.drawable.placeholder_image_gray)
                                                                                .error(R.drawable.placeholder_image_gray)
                                                                                .into(image_view);
                                                                        // cancel_text receives the book_order string, not a
                                                                        // cancel label.
                                                                        cancel_text.setText(getResources().getString(R.string.book_order));
                                                                        book_name_text.setText(book.getBookName());
                                                                        author_text.setText(book.getAuthor());
                                                                        book_price_text.setText("Lotus \u1005\u102c\u1021\u102f\u1015\u1039 - "
                                                                                + book.getPrice() + " Kyats");
                                                                        // Name, phone and address are prefilled from the
                                                                        // customer details stored in preferences, or left
                                                                        // empty when none are stored. The cursor is moved to
                                                                        // the end of the name.
                                                                        delivery_name.setText(preferences.getString("order_customer_name", ""));
                                                                        delivery_name.setSelection(preferences.getString("order_customer_name", "").length());
                                                                        delivery_phone.setText(preferences.getString("order_customer_phone", ""));
                                                                        delivery_address.setText(preferences.getString("order_customer_address", ""));
                                                                        // Quantity starts at 1, with the cursor placed after
                                                                        // the digit.
                                                                        delivery_quantity.setText("1");
                                                                        delivery_quantity.setSelection(delivery_quantity.getText().length());
                                                                        // The total starts equal to one unit's price because
                                                                        // quantity starts at 1. For example, a price of 3500
                                                                        // shows 3500 until PriceTextWatcher recomputes it
                                                                        // from the edited quantity.
                                                                        total_text.setText("\u1005\u102f\u1005\u102f\u1031\u1015\u102b\u1004\u1039\u1038 - "
                                                                                + book.getPrice() + " Kyats");

                                                                        // The session font is applied to each label. The
                                                                        // four input hints go through applyFontToText,
                                                                        // because hints are set as text instead of as views.
                                                                        AppUtils.applyFont(repository, cancel_text);
                                                                        AppUtils.applyFont(repository, label_text);
                                                                        AppUtils.applyFont(repository, book_name_text);
                                                                        AppUtils.applyFont(repository, author_text);
                                                                        AppUtils.applyFont(repository, book_price_text);
                                                                        AppUtils.applyFont(repository, confirm_text);
                                                                        AppUtils.applyFont(repository, total_text);
                                                                        input_delivery_name.setHint(AppUtils.applyFontToText(repository, getResources().getString(R.string.bit_hint_name)));
                                                                        input_delivery_phone.setHint(AppUtils.applyFontToText(repository, getResources().getString(R.string.delivery_phone)));
                                                                        input_delivery_address.setHint(AppUtils.applyFontToText(repository, getResources().getString(R.string.delivery_address)));
                                                                        input_delivery_quantity.setHint(AppUtils.applyFontToText(repository, getResources().getString(R.string.delivery_quantity)));

                                                                        // The same integer price goes to the watcher and to
                                                                        // the submit listener. The listener also receives
                                                                        // the dialog binding and the book.
                                                                        int bookPrice = book.getPrice();
                                                                        delivery_quantity.addTextChangedListener(new PriceTextWatcher(dialogBinding, bookPrice));
                                                                        confirm_text.setOnClickListener(new PhysicalBookOrderClickListener(this, dialogBinding,
                                                                                bookPrice, book));

                                                                        builder.setView(root);
                                                                        // Stored in the field, replacing any dialog from an
                                                                        // earlier call, and shown at once.
                                                                        this.dialog = builder.create();
                                                                        this.dialog.show();
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Places the order using the API
    public final void placeOrder(final String customerName, final String customerPhone, final String customerAddress,
                                 String orderType, int quantity, String bookName, String amount) {
        // Offline, OrderRetryCallback receives every order argument, and listener variant 1
        // handles cancel by dismissing and navigating up.
        if (!AppUtils.isNetworkConnected()) {
            PlayerController dialog = new PlayerController(requireContext(), false,
                    getResources().getString(R.string.network_exception_message),
                    new OrderRetryCallback(this, customerName, customerPhone, customerAddress, orderType, quantity, bookName, amount));
            String okText = getResources().getString(R.string.ok);
            PhysicalBookDialogListener cancelListener = new PhysicalBookDialogListener(this, 1);
            dialog.connectionCallback = okText;
            dialog.controllerCallback = cancelListener;
            dialog.showDialog(getResources().getString(R.string.error));
        } else {
            // Created only once and reused, so repeated orders show the same progress dialog
            // instance.
            if (this.progressDialog == null) {
                this.progressDialog = new F_2(requireContext(), repository);
            }

            progressDialog.W(getResources().getString(R.string.progress_info), true);

            // All order fields go into the request as given, together with the context and the
            // named preferences. quantity arrives already as an int.
            PhonebookOrderRequest orderRequest = new PhonebookOrderRequest(
                    requireContext(),
                    preferences,
                    bookName,
                    amount,
                    customerName,
                    customerPhone,
                    customerAddress,
                    orderType,
                    quantity
            );

            TagViewModel viewModel = this.viewModel;
            viewModel.getClass();
            MediatorLiveData result = new MediatorLiveData();
            ApiRepository apiRepository = viewModel.repository;
            // A URL stored under order_physical_book_link overrides the built-in order endpoint.
            String url = apiRepository.preferences.getString("order_physical_book_link",
                    "https://orderapi.lotus.example/api/order");
            MutableLiveData source = new MutableLiveData();
            apiRepository.api.orderPhysicalBook(url, orderRequest).enqueue(new LiveDataCallback(source, 16));
            result.addSource(source, new ValueObserver(result, 13));
            // Observer variant 1 handles the order result. As in loadBooks, each call creates its
            // own mediator and observer on the view lifecycle.
            result.observe(getViewLifecycleOwner(), new PhysicalBookObserver(this, 1));
        }
    }

}
