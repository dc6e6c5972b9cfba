package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import app.callback.ObtanoRepository;

/**
 * chapters is the buffer that ChapterListObserver clears and fills; chapterList starts null.
 */
public final class ChapterListViewModel extends ViewModel {
    public final ArrayList chapters = new ArrayList<>();
    public final ObtanoRepository dataSource;
    public MediatorLiveData chapterList;
    /**
     * The rank screen's names: booksData is chapterList (the screen sets both to the mediator it
     * creates) and repository is dataSource.
     */
    public MediatorLiveData booksData;
    public final ObtanoRepository repository;

    @Inject
    public ChapterListViewModel(ObtanoRepository dataSource) {
        this.dataSource = dataSource;
        this.repository = dataSource;
    }

}
