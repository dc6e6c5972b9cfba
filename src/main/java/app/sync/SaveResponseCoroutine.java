/*
 * Kotlin suspend lambda taking a Resource and posting it to SeriesViewModel.responseLiveData.
 * invoke builds a fresh instance via create, which stores the argument in result, then runs
 * invokeSuspend. invokeSuspend rethrows a failed resume value; otherwise it posts the stored
 * Resource and completes without suspending.
 */
package app.sync;

import com.bit.obtano.model.response.Resource;

public final class SaveResponseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;
    public final SeriesViewModel viewModel;

    public SaveResponseCoroutine(SeriesViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object resource, Object continuation) {
        Resource value = (Resource) resource;
        // The Resource cast throws ClassCastException for any other argument class.
        return ((SaveResponseCoroutine) create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object result, kotlin.coroutines.Continuation continuation) {
        // A new instance per call keeps each invocation's argument apart from the others.
        SaveResponseCoroutine saveResponseCoroutine = new SaveResponseCoroutine(viewModel, continuation);
        saveResponseCoroutine.result = result;
        return saveResponseCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failed Result.
        kotlin.ResultKt.throwOnFailure(obj);
        Resource resource = (Resource) this.result;
        SeriesViewModel seriesViewModel = this.viewModel;
        // postValue allows a call off the main thread; observers get the value later on the main
        // thread, and of several quick posts only the last is delivered.
        seriesViewModel.responseLiveData.postValue(resource);
        return kotlin.Unit.INSTANCE;
    }
}
