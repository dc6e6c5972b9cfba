/*
 * Holds a shelf screen's accumulated items, which ShelfObserver fills and publishes through shelf.
 * dataSource and repository hold the same repository object.
 */
package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import app.callback.ObtanoRepository;

public final class ShelfViewModel2 extends ViewModel {
    public final ArrayList items = new ArrayList<>();
    public final ObtanoRepository dataSource;
    /**
     * Not created here; it must be assigned before any ShelfObserver fires.
     */
    public MediatorLiveData shelf;
    /** The see-all screen's name for dataSource. */
    public final ObtanoRepository repository;

    @Inject
    public ShelfViewModel2(ObtanoRepository dataSource) {
        this.dataSource = dataSource;
        this.repository = dataSource;
    }
}
