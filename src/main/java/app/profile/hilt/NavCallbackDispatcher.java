package app.profile.hilt;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.profile.model.Badge;

import com.bit.obtano.social.profile.ui.AuthorProfileFragment;
import com.bit.obtano.social.profile.ui.CreateProfileFragment;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The profile cases of app.nav.NavCallbackDispatcher, which stays out of the build: case 17 shows
 * a tapped badge's description, any other case hands the image picker intent to the create
 * screen's launcher.
 */
public final class NavCallbackDispatcher extends Lambda implements Function1 {
    public final int caseId;
    public final Object captured;

    public NavCallbackDispatcher(int caseId, Object captured) {
        super(1);
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        if (caseId == 17) {
            Badge badge = (Badge) arg;
            Intrinsics.checkNotNullParameter(badge, "badge");
            AuthorProfileFragment fragment = (AuthorProfileFragment) captured;
            String msg = badge.getBadgeDescription();
            Snackbar snackbar = Snackbar.make(fragment.getBinding().scrollContainer, msg, Snackbar.LENGTH_LONG);
            Context context = fragment.requireContext();
            // The background colour is the same fixed colour resource as in app.nav.
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, 2131099712));
            snackbar.show();
            return Unit.INSTANCE;
        }
        Intent intent = (Intent) arg;
        Intrinsics.checkNotNullParameter(intent, "intent");
        CreateProfileFragment fragment = (CreateProfileFragment) captured;
        // The screen registers its launcher with the GetContent contract, whose input is a MIME
        // type, not an intent: the system picker opens for images and its content Uri goes to
        // results.ActivityResultHandler. The picker intent only tells that a source was chosen.
        fragment.pickImageLauncher.launch("image/*");
        return Unit.INSTANCE;
    }
}
