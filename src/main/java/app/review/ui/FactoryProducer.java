/*
 * Picks the factory the view model is built with. It forces the owner lazy and uses that owner's
 * default factory when it offers one, else it falls back to the fragment's. A Fragment or
 * ComponentActivity owner always offers one, so the fallback serves only other store owners.
 */
package app.review.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view-model factory: the owner's default factory when it has one, else the
 * fragment's own. index only tells the call sites apart.
 */
public final class FactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;
    public final int index;

    public FactoryProducer(Fragment fragment, Lazy ownerLazy, int index) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
