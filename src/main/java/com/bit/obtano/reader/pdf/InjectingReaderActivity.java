/*
 * Injects PDFReaderActivity's dependencies by hand from the component that c() returns: a session
 * manager, preferences, the page store and the reader initializer. A context-available listener is
 * registered in the constructor, and the injected2 flag makes injectMembers do its work only on
 * its first call.
 */
package com.bit.obtano.reader.pdf;

import app.core.NotificationChannelWrapper;

import com.bit.obtano.ViewModelComponent;
import com.bit.obtano.reader.epub.InjectOnContextListener;
import com.bit.obtano.ui.activity.BaseActivity;
import com.bit.obtano.ui.activity.BaseActivityMembersInjector;

/**
 * Base class of {@link PDFReaderActivity} that injects its dependencies once.
 */
public abstract class InjectingReaderActivity extends BaseActivity {

    /**
     * Set on the first injectMembers call, so later calls return without injecting again.
     */
    public boolean injected2 = false;


    public InjectingReaderActivity() {
        addOnContextAvailableListener(new InjectOnContextListener(this, 1));
    }

    @Override
    public final void injectMembers() {
        if (!injected2) {

            injected2 = true;

            // The object from c() is cast first to ReaderComponent and then to ViewModelComponent;
            // all providers are read through its singletonComponent.
            ReaderComponent component = (ReaderComponent) c();

            // This cast assumes the running instance is a PDFReaderActivity; any other subclass
            // would throw ClassCastException here.
            final PDFReaderActivity activity = (PDFReaderActivity) this;

            ViewModelComponent vm = (ViewModelComponent) component;

            BaseActivityMembersInjector.injectSessionManager(activity, vm.singletonComponent.repositoryProvider.get());
            BaseActivityMembersInjector.injectPreferences(activity, vm.singletonComponent.preferencesProvider.get());

            activity.pageStore = vm.singletonComponent.repositoryProvider.get();

            // onCreate calls cancelNotification on this wrapper, so injection has to finish before
            // onCreate runs.
            activity.readerInitializer = new NotificationChannelWrapper(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(vm.singletonComponent.contextModule));
        }
    }


}
