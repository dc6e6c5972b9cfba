/*
 * loadRange launches RefreshPagesContinuation in viewModelScope with the given start and limit.
 * ResponseCallbackI1 routes results to liveData for kind 1 and to liveData2 otherwise.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.post.api.PostServices;

import javax.inject.Inject;

public final class RangeViewModelM1 extends ViewModel {
    public final PostServices repository;
    public final MutableLiveData liveData;
    public final MutableLiveData liveData2;

    @Inject
    public RangeViewModelM1(PostServices repository) {
        super();
        this.repository = repository;
        this.liveData = new MutableLiveData();
        new MutableLiveData();
        this.liveData2 = new MutableLiveData();
    }

    public final void loadRange(int start, int limit) {
        // Each call starts a separate coroutine, so overlapping ranges can finish in any order,
        // and whichever posts later is the value held.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new RefreshPagesContinuation(this, start, limit));
    }
}
