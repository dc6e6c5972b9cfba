/*
 * Shows one gift promotion passed in the navigation arguments under "promotion". The title and
 * body are localized through the session prefs, and the view shows the amount, an optional cover
 * image and a claim button that reflects the claimed state. onCreateView builds the binding and
 * view model and reads the promotion, and onViewCreated fills the views from them, so the two must
 * run in that order.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.HiltGiftDetailFragmentBase;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;
import javax.inject.Named;

import androidx.viewbinding.ViewBindings;
import com.bit.obtano.model.GiftItem;
import com.bit.obtano.databinding.FragmentInboxGiftDetailBinding;
import app.core.AppUtils;
import app.core.SessionPrefs;
import app.sync.SearchViewModel;

public class InboxGiftDetailFragment extends HiltGiftDetailFragmentBase {

    public FragmentInboxGiftDetailBinding binding;
    /**
     * Read from the arguments in onCreateView. onViewCreated dereferences it, so the bundle must
     * hold a GiftItem under that key.
     */
    public GiftItem promotion;
    public SearchViewModel viewModel;

    @Inject
    @Named("pref_app_wunzinn")
    SharedPreferences preferences;
    @Inject
    SessionPrefs stringResolver;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558563, container, false);
        // Tracks the id being looked up, so the thrown error names the first missing child.
        int missingId = 2131362112;
        TextView claimView = (TextView) ViewBindings.findChildViewById(view, 2131362112);
        if (claimView != null) {
            missingId = 2131362570;
            ImageView coverView = (ImageView) ViewBindings.findChildViewById(view, 2131362570);
            if (coverView != null) {
                missingId = 2131362813;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362813);
                if (progressBar != null) {
                    missingId = 2131363096;
                    TextView dateView = (TextView) ViewBindings.findChildViewById(view, 2131363096);
                    if (dateView != null) {
                        missingId = 2131363104;
                        TextView bodyView = (TextView) ViewBindings.findChildViewById(view, 2131363104);
                        if (bodyView != null) {
                            missingId = 2131363189;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363189);
                            if (titleView != null) {
                                binding = new FragmentInboxGiftDetailBinding((ConstraintLayout) view, claimView, coverView,
                                        progressBar, dateView, bodyView, titleView);
                                // The view model is scoped to this fragment, so the same instance
                                // comes back when the view is recreated while the fragment lives.
                                viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
                                // Requires setArguments to have run before view creation. A null
                                // bundle fails here.
                                promotion = (GiftItem) arguments.getSerializable("promotion");
                                return (ConstraintLayout) binding.root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // setup ui
        ((TextView) binding.title).setText(AppUtils.localizeText(this.stringResolver, promotion.getTitle()));
        ((TextView) binding.body).setText(AppUtils.localizeText(this.stringResolver, promotion.getBody()));
        ((TextView) binding.date).setText("Amount: " + promotion.getAmount());
        // A cover is loaded only for a non-empty image address. Otherwise the image view keeps its
        // layout default.
        if (!TextUtils.isEmpty(promotion.getImage())) {
            com.bumptech.glide.Glide.with(this)
                    .load(promotion.getImage())
                    .into((ImageView) binding.cover);
        }
        // Claimed is stored as an int and only 1 counts as claimed. For example, 0 or 2 shows the
        // enabled Claim button.
        updateClaimButton(promotion.getClaimed() == 1);
        ((TextView) binding.claimBtn).setOnClickListener(new FragmentClickListener(0, this));
    }

    /**
     * Both branches set the background, icon, label and enabled state, so calling this again fully
     * switches the button between states. Either way the button is made visible.
     */
    public final void updateClaimButton(boolean claimed) {
        ((TextView) binding.claimBtn).setVisibility(View.VISIBLE);
        // A claimed gift shows a leading icon and a disabled button, so it cannot be claimed twice
        // from this view.
        if (claimed) {
            ((TextView) binding.claimBtn).setBackgroundResource(2131230867);
            ((TextView) binding.claimBtn).setCompoundDrawablesWithIntrinsicBounds(2131230941, 0, 0, 0);
            ((TextView) binding.claimBtn).setText("Claimed");
            ((TextView) binding.claimBtn).setEnabled(false);
        } else {
            ((TextView) binding.claimBtn).setBackgroundResource(2131230872);
            ((TextView) binding.claimBtn).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            ((TextView) binding.claimBtn).setText("Claim");
            ((TextView) binding.claimBtn).setEnabled(true);
        }
    }

    /** The navigation arguments, kept as they are set. */
    public android.os.Bundle arguments;

    /**
     * Keeps the bundle reference so onCreateView can read the promotion from it.
     */
    @Override
    public void setArguments(android.os.Bundle args) {
        super.setArguments(args);
        this.arguments = args;
    }
}
