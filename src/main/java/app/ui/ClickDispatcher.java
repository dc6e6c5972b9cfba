/*
 * Sends a click on one of five text items to the handler held by holder, passing holder.content
 * and the clicked item's view id. kind picks the item: 0 to 3 choose firstItem to fourthItem, and
 * any other value chooses fifthItem. One listener class can therefore serve all five items, each
 * with a different kind. A NullPointerException from the handler call is caught, and the content
 * is dismissed instead.
 */
package app.ui;

import app.databinding.ActivityChooseLoginBinding;

import app.databinding.AuthorBinding;

import com.bit.obtano.ui.fragment.FragmentActionHandler;

import i.i_2;

import android.view.View;
import android.widget.TextView;

// Forwards a click on one of the dialog's items (chosen by kind) to the handler.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed per instance. For example, 2 passes thirdItem's id, while 4, 7 or -1 all pass
     * fifthItem's id.
     */
    public final int kind;
    /**
     * Supplies both the handler, cast to FragmentActionHandler, and the content passed along with
     * the id.
     */
    public final AuthorBinding holder;
    /**
     * Read only for the item view whose id is sent. Each item must be a TextView, or the cast
     * throws ClassCastException.
     */
    public final ActivityChooseLoginBinding binding;

    public ClickDispatcher(AuthorBinding authorBinding, ActivityChooseLoginBinding activityChooseLoginBinding, int kind) {
        this.kind = kind;
        this.holder = authorBinding;
        this.binding = activityChooseLoginBinding;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                AuthorBinding authorBinding = this.holder;
                ActivityChooseLoginBinding activityChooseLoginBinding = this.binding;
                // A null holder throws here, outside the try, so it is not turned into a dismiss.
                authorBinding.getClass();
                // A null handler, a null item view, or a NullPointerException raised inside
                // handleMenuAction all land in the catch. If content is also null, dismiss itself
                // throws and the exception escapes.
                try {
                    ((FragmentActionHandler) authorBinding.handler).handleMenuAction((i_2) authorBinding.content, ((TextView) activityChooseLoginBinding.firstItem).getId());
                    return;
                } catch (NullPointerException nullPointerException) {
                    ((i_2) authorBinding.content).dismiss();
                    return;
                }
            case 1:
                AuthorBinding authorBinding2 = this.holder;
                ActivityChooseLoginBinding activityChooseLoginBinding2 = this.binding;
                authorBinding2.getClass();
                try {
                    ((FragmentActionHandler) authorBinding2.handler).handleMenuAction((i_2) authorBinding2.content, ((TextView) activityChooseLoginBinding2.secondItem).getId());
                    return;
                } catch (NullPointerException nullPointerException2) {
                    ((i_2) authorBinding2.content).dismiss();
                    return;
                }
            case 2:
                AuthorBinding authorBinding3 = this.holder;
                ActivityChooseLoginBinding activityChooseLoginBinding3 = this.binding;
                authorBinding3.getClass();
                try {
                    ((FragmentActionHandler) authorBinding3.handler).handleMenuAction((i_2) authorBinding3.content, ((TextView) activityChooseLoginBinding3.thirdItem).getId());
                    return;
                } catch (NullPointerException nullPointerException3) {
                    ((i_2) authorBinding3.content).dismiss();
                    return;
                }
            case 3:
                AuthorBinding authorBinding4 = this.holder;
                ActivityChooseLoginBinding activityChooseLoginBinding4 = this.binding;
                authorBinding4.getClass();
                try {
                    ((FragmentActionHandler) authorBinding4.handler).handleMenuAction((i_2) authorBinding4.content, ((TextView) activityChooseLoginBinding4.fourthItem).getId());
                    return;
                } catch (NullPointerException nullPointerException4) {
                    ((i_2) authorBinding4.content).dismiss();
                    return;
                }
            // Reached for kind 4 and for any value not listed, including negative ones.
            default:
                AuthorBinding authorBinding5 = this.holder;
                ActivityChooseLoginBinding activityChooseLoginBinding5 = this.binding;
                authorBinding5.getClass();
                try {
                    ((FragmentActionHandler) authorBinding5.handler).handleMenuAction((i_2) authorBinding5.content, ((TextView) activityChooseLoginBinding5.fifthItem).getId());
                    return;
                } catch (NullPointerException nullPointerException5) {
                    ((i_2) authorBinding5.content).dismiss();
                    return;
                }
        }
    }
}
