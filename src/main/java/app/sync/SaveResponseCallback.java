/*
 * Posts each value a flow emits into SavedStateRepositoryViewModelH0.liveData, then returns Unit
 * so collection continues.
 */
package app.sync;

public final class SaveResponseCallback implements kotlinx.coroutines.flow.FlowCollector {
    public final SavedStateRepositoryViewModelH0 viewModel;

    public SaveResponseCallback(SavedStateRepositoryViewModelH0 savedStateRepositoryViewModelH0) {
        this.viewModel = savedStateRepositoryViewModelH0;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // postValue allows emit to run on a background thread.
        this.viewModel.liveData.postValue(obj);
        return kotlin.Unit.INSTANCE;
    }
}
