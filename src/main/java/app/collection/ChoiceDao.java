package app.collection;

import app.request.TaskRunner;

import N0.C_2;
import N0.F_2;
import N0.x_2;

import com.bit.obtano.db.AppDatabase;

import java.util.List;

public final class ChoiceDao extends ChoiceRepository {
    public final x_2 database;
    public final InsertAdapter insertAdapter;

    public ChoiceDao(AppDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(database, 11);
        new SqlStatement(database, 17);
    }

    @Override
    public final void insertChoices(List choice) {
        x_2 database = this.database;
        database.b();
        // f() in finally always runs. m() runs only if every choice is inserted without throwing.
        database.c();
        try {
            insertAdapter.f(choice);
            database.m();
        } finally {
            database.f();
        }
    }

    @Override
    public final F_2 getChoices() {
        // 'order' is quoted here, so keep the quoting in mind before relying on this sort.
        C_2 query = C_2.g(0, "SELECT * FROM obtano_choice ORDER BY 'order' ASC");
        // The array names the one table this query reads.
        return database.e.b(new String[]{"obtano_choice"}, new TaskRunner(this, 5, query));
    }
}
