/*
 * Holds the state for one chapter screen. On construction it reads chapter_id, series_id and
 * book_id from the SavedStateHandle and passes them to loadChapter. loadChapter launches a
 * RegisterUserJob in the view model's coroutine scope, so the work is cancelled when the view
 * model is cleared. chapterState is created before that call.
 */
package app.sync;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.callback.ApiConfig;

import javax.inject.Inject;
import javax.inject.Named;

public final class ChapterViewModel extends ViewModel {
    public final SharedPreferences preferences;
    public final ApiConfig repository;
    public final MutableLiveData chapterState;

    @Inject
    public ChapterViewModel(@Named("pref_app_wunzinn") SharedPreferences appPref,
                            ApiConfig repository,
                            SavedStateHandle savedStateHandle) {
        preferences = appPref;
        this.repository = repository;
        this.chapterState = new MutableLiveData();
        // String.valueOf turns a missing key into the text "null" rather than a null reference, so
        // the job always receives three non-null strings.
        loadChapter(String.valueOf((Object) savedStateHandle.get("chapter_id")),
                String.valueOf((Object) savedStateHandle.get("series_id")),
                String.valueOf((Object) savedStateHandle.get("book_id")));
    }
    public final void loadChapter(String chapterId, String seriesId, String bookId) {
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RegisterUserJob(this, chapterId, seriesId, bookId));
    }
}
