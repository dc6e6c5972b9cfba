/*
 * Its e method ignores key and modelClass and builds a NavStateViewModel from the handle, so every
 * request yields that type.
 */
package app.nav;

import kotlin.jvm.internal.Intrinsics;

public final class NavStateViewModelFactory extends androidx.lifecycle.a_2
{

    @Override
    public final NavStateViewModel e(String key, Class modelClass, androidx.lifecycle.a0_2 handle)
    {
        Intrinsics.checkNotNullParameter(handle, "handle");
        return new NavStateViewModel(handle);
    }

    public NavStateViewModelFactory()
    {
        super(0);
    }
}
