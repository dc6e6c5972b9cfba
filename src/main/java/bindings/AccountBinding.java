/*
 * Holds the account screen's root and its ten child views as plain View fields, each set once by
 * the constructor.
 */
package bindings;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/fragment_account.xml (AccountFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type.
 */
public final class AccountBinding implements ViewBinding {
    public final View root;
    public final View emailText;
    public final View nameText;
    public final View phoneText;
    public final View profileImage;
    public final View progressBar;
    public final View referCodeText;
    public final View subscribeText;
    public final View unsubscribeText;
    public final View versionText;
    public final View eighthText;

    /**
     * Every argument after root is a View, so arguments passed in the wrong order still compile;
     * the parameters follow the field order, from emailText to eighthText.
     */
    public AccountBinding(View root, View emailText, View nameText, View phoneText, View profileImage, View progressBar, View referCodeText, View subscribeText, View unsubscribeText, View versionText, View eighthText) {
        this.root = root;
        this.emailText = emailText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.profileImage = profileImage;
        this.progressBar = progressBar;
        this.referCodeText = referCodeText;
        this.subscribeText = subscribeText;
        this.unsubscribeText = unsubscribeText;
        this.versionText = versionText;
        this.eighthText = eighthText;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
