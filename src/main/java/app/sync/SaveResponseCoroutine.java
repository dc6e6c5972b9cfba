package app.sync;

import com.bit.obtano.model.response.Resource;

public final class SaveResponseCoroutine extends P7.h_2 implements W7.p_2 {
    public Object result;
    public final SeriesViewModel viewModel;

    public SaveResponseCoroutine(SeriesViewModel viewModel, N7.h_2 continuation) {
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final Object k(Object resource, Object continuation) {
        Resource value = (Resource) resource;
        // Builds a fresh instance that holds the resource, then runs r on it, so each call keeps
        // its own result.
        return ((SaveResponseCoroutine) p((N7.h_2) continuation, value)).r(J7.K_2.a);
    }

    @Override
    public final N7.h_2 p(N7.h_2 continuation, Object result) {
        // Copies the view model and continuation into a new instance and stores the argument as
        // result.
        SaveResponseCoroutine saveResponseCoroutine = new SaveResponseCoroutine(viewModel, continuation);
        saveResponseCoroutine.result = result;
        return saveResponseCoroutine;
    }

    @Override
    public final Object r(Object obj) {
        O7.a_2 coroutineState = O7.a_2.COROUTINE_SUSPENDED;
        J4.h_2.A(obj);
        Resource resource = (Resource) this.result;
        SeriesViewModel seriesViewModel = this.viewModel;
        // The view model's responseLiveData receives the resource unchanged.
        seriesViewModel.responseLiveData.i(resource);
        return J7.K_2.a;
    }
}
