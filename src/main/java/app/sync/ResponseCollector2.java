package app.sync;

import com.bit.obtano.model.response.Resource;

/**
 * Forwards each emitted value to userState; any value that is not a Resource throws
 * ClassCastException.
 */
public final class ResponseCollector2 implements j8.d_2 {
    public final UserViewModel userViewModel;

    public ResponseCollector2(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
    }

    @Override
    public final Object a(Object value, N7.h_2 continuation) {
        Resource resource = (Resource) value;
        userViewModel.userState.i(resource);
        return J7.K_2.a;
    }
}
