/*
 * Keeps the handle given at construction in savedStateHandle and rejects a null handle.
 */
package app.nav;

import kotlin.jvm.internal.Intrinsics;

public final class NavStateViewModel extends androidx.lifecycle.m0_2
{

    public final androidx.lifecycle.a0_2 savedStateHandle;

    public NavStateViewModel(androidx.lifecycle.a0_2 handle)
    {
        Intrinsics.checkNotNullParameter(handle, "handle");
        savedStateHandle = handle;
    }
}
