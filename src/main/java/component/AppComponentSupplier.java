/*
 * Supplies the application's dependency component by filling in only the context module of a
 * module builder and building it.
 */
package component;

import com.bit.obtano.AppModulesBuilder;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.InjectedApplication;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the application component the first time the application's component manager is asked
 * for it: the application context module over the application; the other modules are the defaults.
 */
public final class AppComponentSupplier implements ComponentSupplier {
    /**
     * The application the context module is built over.
     */
    private final InjectedApplication application;

    public AppComponentSupplier(InjectedApplication application) {
        this.application = application;
    }

    @Override
    public Object get() {
        // Every call to get builds a new component; nothing here caches it.
        AppModulesBuilder modules = new AppModulesBuilder(0);
        modules.contextModule = new ApplicationContextModule(application);
        return modules.build();
    }
}
