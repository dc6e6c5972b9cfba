/*
 * Collects a flow of Resource values for UserViewModel and posts each one to userState. postValue
 * lets emission happen on a background coroutine thread.
 */
package app.sync;

import com.bit.obtano.model.response.Resource;

public final class ResponseCollector2 implements kotlinx.coroutines.flow.FlowCollector {
    public final UserViewModel userViewModel;

    public ResponseCollector2(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        Resource resource = (Resource) value;
        userViewModel.userState.postValue(resource);
        return kotlin.Unit.INSTANCE;
    }
}
