/*
 * Provides one Room database for the whole process, stored in a file with a fixed name and built
 * only once because of @Singleton.
 */
package di;

import android.content.Context;

import androidx.room.Room;

import com.bit.obtano.db.AppDatabase;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

/**
 * The local Room database (issues, collection, reading log, articles, cartoons, choices).
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DataModule {
    public static final String DATABASE_NAME = "obtano_db";

    /**
     * Room opens the database file by this name, so changing DATABASE_NAME makes the app start on
     * a new empty file and leaves existing data in the old one.
     */
    @Provides
    @Singleton
    public AppDatabase provideDatabase(@ApplicationContext Context context) {
        // The store screens fill their category rows with the rows' issues inside a LiveData map
        // (ItemEnricher), which runs on the main thread and reads the issue tables synchronously.
        return Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME).allowMainThreadQueries().build();
    }
}
