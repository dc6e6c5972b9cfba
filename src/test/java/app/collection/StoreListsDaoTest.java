/*
 * Checks on an in-memory Room database that replaceSeries swaps out the sale groups that
 * loadSaleIssues reads, while a group written by replaceAll survives. It also checks that issues
 * come back sorted by their order field. Group JSON is built by hand and parsed by Gson into
 * IssueGroup or IssueGroupAlt, whichever the DAO call takes.
 */
package app.collection;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.model2.IssueGroup;
import app.model2.IssueGroupAlt;

import com.bit.obtano.db.AppDatabase;
import com.bit.obtano.model.BookIssue;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreListsDaoTest {

    private AppDatabase database;

    @Before
    public void open() {
        Context context = ApplicationProvider.getApplicationContext();
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void close() {
        database.close();
    }

    /**
     * Gives the issue at index i the web_id id*100+i and the order issues.length-i, so later
     * issues get smaller order values. For example, group(1, "s1", "s2") gives s1 web_id 100 and
     * order 2, and s2 web_id 101 and order 1.
     */
    private static String group(int id, String... issues) {
        StringBuilder json = new StringBuilder("{\"group_id\":" + id + ",\"group_name\":\"g" + id
                + "\",\"group_type\":1,\"group_order\":" + id + ",\"group_active\":1,\"issues\":[");
        for (int i = 0; i < issues.length; i++) {
            // The comma goes only before the second and later issues, which keeps the array valid
            // JSON.
            json.append(i == 0 ? "" : ",").append("{\"web_id\":").append(id * 100 + i).append(",\"group_id\":").append(id)
                    .append(",\"order\":").append(issues.length - i).append(",\"issue_id\":\"").append(issues[i]).append("\"}");
        }
        return json.append("]}").toString();
    }

    private static List<String> ids(List<BookIssue> issues) {
        List<String> ids = new ArrayList<>();
        for (BookIssue issue : issues) {
            ids.add(issue.getIssueId());
        }
        return ids;
    }

    @Test
    public void replacingTheSaleListsKeepsTheCartoonListsAndSortsByOrder() {
        Gson gson = new Gson();
        BaseCollectionDao dao = database.issueDao();
        dao.replaceAll(List.of(gson.fromJson(group(2, "c1"), IssueGroup.class)));
        dao.replaceSeries(List.of(gson.fromJson(group(1, "s1", "s2"), IssueGroupAlt.class)));
        // s2 comes before s1 because its order is lower, even though it was listed second. The
        // sort is ascending by order, not by insertion.
        assertEquals(List.of("s2", "s1"), ids(dao.loadSaleIssues(1)));

        dao.replaceSeries(List.of(gson.fromJson(group(3, "s3"), IssueGroupAlt.class)));
        // Group 1 is gone after the second replaceSeries, so that call deletes the earlier sale
        // groups rather than adding to them.
        assertEquals(List.of(), ids(dao.loadSaleIssues(1)));
        assertEquals(List.of("s3"), ids(dao.loadSaleIssues(3)));
        // The group stored through replaceAll is still there after both replaceSeries calls.
        assertEquals(List.of("c1"), ids(dao.loadCartoonIssues(2)));
    }
}
