/*
 * Holds the chosen language as LiveData, so screens redraw when it changes.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;

/** The chosen text language ("myanLang" or "engLang"); observers redraw their texts on a change. */
public final class LanguageConfig extends MutableLiveData<String> {

    /** Sets the language from the main thread. */
    public void update(String language) {
        // setValue throws off the main thread, and observers are told only while they are active.
        setValue(language);
    }
}
