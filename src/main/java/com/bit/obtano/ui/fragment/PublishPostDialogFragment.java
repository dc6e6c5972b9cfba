/*
 * Dialog offering post actions (delete, publish, unpublish), where the visible publish option
 * depends on the publish_state argument. The hosting context must implement ManagePostListener;
 * this is checked in onAttach, and the listener is cleared in onDetach. onCreateView builds the
 * binding. onViewCreated reads the state from the arguments, shows one of the two publish options
 * and attaches click listeners built with 0 and 1.
 */
package com.bit.obtano.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

import dialogs.BaseDialogFragment;
import dialogs.ThemedDialog;
import app.databinding.GroupBinding;
import listener.ManagePostListener;
import kotlin.jvm.internal.Intrinsics;

public final class PublishPostDialogFragment extends BaseDialogFragment {
    public static final PrivateConstructorMarker DEFAULT_MARKER = new PrivateConstructorMarker(0);
    public GroupBinding binding;
    public ManagePostListener listener;
    /**
     * Kept only as a copy; onViewCreated reads the state from the arguments, which survive
     * re-creation through the no-argument constructor.
     */
    public int publishState;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            // A host that does not implement the interface fails at attach with a
            // ClassCastException that names the context.
            this.listener = (ManagePostListener) context;
        } catch (ClassCastException unused) {
            throw new ClassCastException(context + " must implement ManagePostListener");
        }
    }

    /** The framework re-creates the sheet through this; the state comes back in the arguments. */
    public PublishPostDialogFragment() {
    }

    public PublishPostDialogFragment(int publishState) {
        this.publishState = publishState;
        Bundle arguments = new Bundle();
        arguments.putInt("publish_state", publishState);
        // The fragment manager saves these arguments, so the state outlives configuration changes.
        setArguments(arguments);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_publish_post_actions, viewGroup, false);
        // missingId advances before each lookup, so the exception names the first missing view.
        // delete_post is only checked for presence and is not kept in the binding.
        int missingId = R.id.delete_post;
        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.delete_post)) != null) {
            missingId = R.id.publish_post;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.publish_post);
            if (textView != null) {
                missingId = R.id.unpublish_post;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.unpublish_post);
                if (textView2 != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    this.binding = new GroupBinding(relativeLayout, textView, textView2);
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                    return relativeLayout;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing the listener stops the dialog from holding the host after it detaches.
        this.listener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        GroupBinding viewBinder = this.binding;
        if (viewBinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getInt returns 0 when the key is absent, so a missing state counts as unpublished and
        // shows the publish option.
        int state = requireArguments().getInt("publish_state");
        TextView textView = viewBinder.primaryView;
        TextView textView2 = viewBinder.secondaryView;
        // State 1 hides the primary view (8 is View.GONE) and shows the secondary one (0 is
        // View.VISIBLE); any other state does the reverse.
        if (state == 1) {
            textView.setText("UnPublish Post");
            textView.setVisibility(8);
            textView2.setVisibility(0);
        } else {
            textView.setText("Publish Post");
            textView.setVisibility(0);
            textView2.setVisibility(8);
        }
        textView.setOnClickListener(new DialogButtonClickListener(this, 0));
        textView2.setOnClickListener(new DialogButtonClickListener(this, 1));
    }

    @Override
    public final Dialog createDialog() {
        return new ThemedDialog(requireActivity(), R.style.DialogStyle);
    }
}
