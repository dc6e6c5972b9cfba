/*
 * Base for the story viewer activity that injects its dependencies once a context becomes
 * available. The constructor registers an InjectOnContextListener for that moment, and
 * injectMembers pulls the session prefs and shared preferences from the app-wide singleton
 * component and hands them to BaseActivityMembersInjector.
 */
package app.story;

import app.core.SessionPrefs;

import android.content.SharedPreferences;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;
import com.bit.obtano.reader.epub.InjectOnContextListener;
import com.bit.obtano.reader.story.StoryViewActivity;
import com.bit.obtano.ui.activity.BaseActivity;
import com.bit.obtano.ui.activity.BaseActivityMembersInjector;

public abstract class BaseStoryActivity extends BaseActivity {
    public boolean injected3 = false;

    public BaseStoryActivity() {
        addOnContextAvailableListener(new InjectOnContextListener(this, 3));
    }

    @Override
    public final void injectMembers() {
        // The flag makes injection run at most once per instance, however often this is called.
        if (!injected3) {
            injected3 = true;
            StoryViewInjector injector = (StoryViewInjector) c();
            // The cast requires the concrete subclass to be StoryViewActivity; any other subclass
            // throws ClassCastException here.
            StoryViewActivity typedActivity = (StoryViewActivity) this;
            AppSingletonComponent singletonCom =
                ((ViewModelComponent) injector).singletonComponent;
            BaseActivityMembersInjector.injectSessionManager(
                typedActivity,
                (SessionPrefs) singletonCom.repositoryProvider.get());
            BaseActivityMembersInjector.injectPreferences(
                typedActivity,
                (SharedPreferences) singletonCom.preferencesProvider.get());
        }
    }
}
