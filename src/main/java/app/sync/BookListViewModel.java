package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import app.callback.ObtanoRepository;

/**
 * books is the buffer that BookListObserver clears and fills; bookList starts null.
 */
public final class BookListViewModel extends ViewModel {
    public final ArrayList books = new ArrayList<>();
    public final ObtanoRepository dataSource;
    /** The repository under the name the screens read; the same object as dataSource. */
    public final ObtanoRepository repository;
    public MediatorLiveData bookList;

    @Inject
    public BookListViewModel(ObtanoRepository dataSource) {
        this.dataSource = dataSource;
        this.repository = dataSource;
    }

}
