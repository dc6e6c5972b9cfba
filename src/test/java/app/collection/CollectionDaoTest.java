/*
 * Checks that CollectionDao.getMagazines returns only one user's magazine rows, newest update
 * first. The test uses an in-memory Room database that is built before each test and closed after
 * it. The query's LiveData is observed without a lifecycle owner, and its result is delivered by
 * idling Robolectric's main looper.
 */
package app.collection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.model2.DownloadInfo;

import com.bit.obtano.db.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectionDaoTest {

    private AppDatabase database;

    @Before
    public void open() {
        Context context = ApplicationProvider.getApplicationContext();
        // An in-memory database is discarded on close, so each test starts empty.
        // allowMainThreadQueries lets the inserts run on the test thread, and the Runnable::run
        // executor runs query work inline instead of on a pool.
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class)
                .allowMainThreadQueries()
                .setQueryExecutor(Runnable::run)
                .build();
    }

    @After
    public void close() {
        database.close();
    }

    /**
     * Sets only the fields the query filters and sorts on: issue id, refer code, type and update
     * time.
     */
    private static DownloadInfo item(String issueId, String referCode, String type, long updatedAt) {
        DownloadInfo info = new DownloadInfo();
        info.setIssueId(issueId);
        info.setReferCode(referCode);
        info.setType(type);
        info.setUpdatedAt(new Date(updatedAt));
        return info;
    }

    @Test
    public void magazinesAreTheUsersMagazinesNewestFirst() {
        CollectionDao dao = database.collectionDao();
        dao.insert(item("m1", "R1", "magazine", 1000));
        dao.insert(item("m2", "R1", "magazine", 3000));
        dao.insert(item("m3", "R1", "magazine", 2000));
        // This row has the right user but the wrong type, so it must be left out.
        dao.insert(item("n1", "R1", "newspaper", 4000));
        // This row is the newest but belongs to another refer code, so it must be left out too.
        dao.insert(item("m4", "R2", "magazine", 5000));

        LiveData<?> magazines = dao.getMagazines("R1");
        List<Object> seen = new ArrayList<>();
        // observeForever makes the LiveData active without a lifecycle owner. Every list it
        // delivers is appended to seen.
        magazines.observeForever(seen::add);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> ids = new ArrayList<>();
        // The last delivered value is the current one. Sorting the R1 magazines by updatedAt
        // descending (3000, 2000, 1000) gives m2, m3, m1.
        for (Object row : (List<?>) seen.get(seen.size() - 1)) {
            ids.add(((DownloadInfo) row).getIssueId());
        }
        assertEquals(List.of("m2", "m3", "m1"), ids);
    }
}
