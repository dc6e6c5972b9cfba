package app.nav;

import X7.q_2;

public final class NavStateViewModelFactory extends androidx.lifecycle.a_2
{

    @Override
    public final NavStateViewModel e(String key, Class modelClass, androidx.lifecycle.a0_2 handle)
    {
        q_2.f(handle, "handle");
        return new NavStateViewModel(handle);
    }

    public NavStateViewModelFactory()
    {
        super(0);
    }
}
