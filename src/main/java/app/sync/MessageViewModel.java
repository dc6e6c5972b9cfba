package app.sync;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

/**
 * Extends AndroidViewModel for Application access; messages starts with no value.
 */
public final class MessageViewModel extends AndroidViewModel {
    public final MutableLiveData messages;
    /** The language setting, pushed by the settings screen when the user switches it; messages is this same live data. */
    public final LanguageConfig languageConfig = new LanguageConfig();

    @Inject
    public MessageViewModel(Application application) {
        super(application);
        MutableLiveData liveData = languageConfig;
        this.messages = liveData;
    }

}
