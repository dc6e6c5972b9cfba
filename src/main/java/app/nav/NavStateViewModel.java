package app.nav;

import X7.q_2;

public final class NavStateViewModel extends androidx.lifecycle.m0_2
{

    /**
     * Set once from the constructor argument and never reassigned.
     */
    public final androidx.lifecycle.a0_2 savedStateHandle;

    public NavStateViewModel(androidx.lifecycle.a0_2 handle)
    {
        q_2.f(handle, "handle");
        savedStateHandle = handle;
    }
}
