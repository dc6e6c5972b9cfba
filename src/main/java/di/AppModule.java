/*
 * Hilt module in the singleton component, so each provider runs at most once per process and every
 * injection point gets the same instance. The two plain preference files are told apart by @Named
 * with their file names. The encrypted preferences carry no qualifier, so an unqualified
 * SharedPreferences injection receives them, or their plain fallback.
 */
package di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import app.sync.MessageViewModel;

import com.bit.obtano.service.ContextHolder;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * The app-wide singletons other than the database and the network: the main preferences
 * ("pref_app_wunzinn"), the legacy preferences ("obtano") that the start screen migrates from,
 * the encrypted preferences, the executor for local writes, the image-loading context holder and
 * the shared message view model.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
    public static final String PREFERENCES_NAME = "pref_app_wunzinn";
    public static final String BACKUP_PREFERENCES_NAME = "obtano";
    public static final String ENCRYPTED_PREFERENCES_NAME = "pref_app_secure";

    @Provides
    @Singleton
    @Named(PREFERENCES_NAME)
    public SharedPreferences providePreferences(@ApplicationContext Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    @Named(BACKUP_PREFERENCES_NAME)
    public SharedPreferences provideBackupPreferences(@ApplicationContext Context context) {
        return context.getSharedPreferences(BACKUP_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Preferences encrypted with a key from the Android key store. Where no key store can be had
     * (a host without one), the same name is opened as plain private preferences and a warning is
     * logged.
     */
    @Provides
    @Singleton
    public SharedPreferences provideEncryptedPreferences(@ApplicationContext Context context) {
        // Key creation and file creation both sit inside the try, so a failure in either one takes
        // the fallback path.
        try {
            MasterKey masterKey = new MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();
            return EncryptedSharedPreferences.create(context, ENCRYPTED_PREFERENCES_NAME, masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException | RuntimeException e) {
            Timber.w(e, "No key store: %s opened unencrypted", ENCRYPTED_PREFERENCES_NAME);
            return context.getSharedPreferences(ENCRYPTED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        }
    }

    /** One thread, so local writes run in the order they were handed over. */
    @Provides
    @Singleton
    public Executor provideExecutor() {
        // One thread runs the tasks in turn, so a slow write delays every later one. Nothing here
        // shuts the executor down, so its thread lives as long as the singleton.
        return Executors.newSingleThreadExecutor();
    }

    /** The context the banner slider's image loading reads (see BannerSliderAdapter). */
    @Provides
    @Singleton
    public ContextHolder provideContextHolder(@ApplicationContext Context context) {
        // The holder gets the application context, not an activity's, so the reference stays valid
        // for the whole process rather than one screen.
        ContextHolder holder = new ContextHolder();
        holder.context = context;
        return holder;
    }

    @Provides
    @Singleton
    public MessageViewModel provideMessages(Application application) {
        // Built directly from the Application instead of through a ViewModelProvider, so it is one
        // object shared by every injection site and tied to no screen's lifecycle.
        return new MessageViewModel(application);
    }
}
