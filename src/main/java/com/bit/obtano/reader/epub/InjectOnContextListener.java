/*
 * Runs member injection for one of several activity bases when the androidx context-available
 * callback fires, choosing the path by an integer kind given at construction. Kinds 4 and 5 get
 * the activity's generated component, reach its singleton component and pass a provider's value
 * into the activity. Kind 1 leaves the work to the reader activity itself. Any other kind throws.
 */
package com.bit.obtano.reader.epub;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.core.SessionPrefs;
import app.profile.hilt.EditProfileMembersInjector;
import app.profile.hilt.HiltComponentActivity;
import app.social.handlers.PostActivityBase;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;
import com.bit.obtano.reader.pdf.InjectingReaderActivity;
import com.bit.obtano.social.post.ui.CreatePostActivity;
import com.bit.obtano.social.profile.ui.EditProfileActivity;

/**
 * Runs an activity's member injection once its context is available. The kind says which base
 * registered it: 1 the PDF reader, 4 the post writing screen, 5 the profile editing screen. A base
 * passing the wrong kind fails the cast. (The story reader's kind 3 is not here: that reader stays
 * out of the build.)
 */
public final class InjectOnContextListener implements OnContextAvailableListener {
    public final Object target;
    public final int kind;

    public InjectOnContextListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 1:
                ((InjectingReaderActivity) target).injectMembers();
                return;
            case 4: {
                PostActivityBase base = (PostActivityBase) target;
                // The flag is set first, so injection runs once however often the context comes.
                if (!base.injected) {
                    base.injected = true;
                    // The generated component must be a ViewModelComponent. Its singletonComponent
                    // field holds the providers whose get() supplies the session preferences.
                    AppSingletonComponent singletonComponent = ((ViewModelComponent) base.generatedComponent()).singletonComponent;
                    ((CreatePostActivity) base).prefUtil = (SessionPrefs) singletonComponent.sessionPrefsProvider.get();
                }
                return;
            }
            case 5: {
                HiltComponentActivity base = (HiltComponentActivity) target;
                // This is the same once-only guard as kind 4. The injected flag flips before the
                // preferences are handed to the profile screen's injector.
                if (!base.injected) {
                    base.injected = true;
                    AppSingletonComponent singletonComponent = ((ViewModelComponent) base.generatedComponent()).singletonComponent;
                    EditProfileMembersInjector.injectPrefApp((EditProfileActivity) base,
                            (SharedPreferences) singletonComponent.preferencesProvider.get());
                }
                return;
            }
            default:
                // A kind other than 1, 4 or 5 fails at once rather than leaving the activity's
                // members unset.
                throw new IllegalStateException("Unknown injection kind " + kind);
        }
    }
}
