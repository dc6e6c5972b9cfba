package app.sync;

public final class SaveResponseCallback implements j8.d_2 {
    public final SavedStateRepositoryViewModelH0 viewModel;

    public SaveResponseCallback(SavedStateRepositoryViewModelH0 savedStateRepositoryViewModelH0) {
        this.viewModel = savedStateRepositoryViewModelH0;
    }

    @Override
    public final Object a(Object obj, N7.h_2 continuation) {
        // postValue can be called from any thread; several posts before delivery keep only the
        // last.
        this.viewModel.liveData.postValue(obj);
        return J7.K_2.a;
    }
}
