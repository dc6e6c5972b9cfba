/*
 * Keeps the items list that ListObserver replaces or extends, and the liveData it publishes them
 * in. liveData is null until it is assigned elsewhere.
 */
package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.callback.ObtanoRepository;

import javax.inject.Inject;

public final class ItemsViewModelG1 extends ViewModel {
    public final ArrayList items = new ArrayList();
    public final ObtanoRepository repository;
    public MediatorLiveData liveData;

    @Inject
    public ItemsViewModelG1(ObtanoRepository obtanoRepository) {
        this.repository = obtanoRepository;
    }
}
