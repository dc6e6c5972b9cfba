/*
 * Defines the app database schema for Room's open helper. createAllTables runs each CREATE
 * statement, then writes the identity hash into room_master_table. dropAllTables drops every table
 * named in TABLES and then tells the database's callbacks of the destructive migration. onCreate
 * and onOpen forward to the same callbacks, with onOpen first starting the invalidation tracker.
 * The delegate holds the AppDatabase_Impl only to reach that tracker and the callback list.
 */
package callback;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bit.obtano.db.AppDatabase_Impl;

import java.util.List;

/**
 * The schema of the app's local database (com.bit.obtano.db.AppDatabase): creates and drops its
 * thirteen tables, and hands the open and create events to the database's callbacks.
 */
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {

    /** Stored in room_master_table; a database written under another schema is rebuilt. */
    public static final String IDENTITY_HASH = "c0b1e7a2d4f84e3a9c6f1b2d3e4f5a60";

    /** Every table, in the order they are created. */
    public static final String[] TABLES = {
            "collection", "reading_log", "sale_slider", "rent_slider", "rent_category", "rent_issue",
            "sale_category", "sale_issue", "article", "cartoon_slider", "cartoon_category",
            "cartoon_issue", "obtano_choice"
    };

    /**
     * Column list shared by sale_slider, rent_slider and cartoon_slider, keyed by the text id.
     */
    private static final String SLIDER_COLUMNS = "(`id` TEXT NOT NULL, `name` TEXT, `photo` TEXT, `url` TEXT,"
            + " `type` TEXT, `inner_type` TEXT, `inner_type_parameter` TEXT, `sub_cate_id` TEXT, `active` TEXT,"
            + " PRIMARY KEY(`id`))";
    /**
     * Column list shared by the three category tables, keyed by group_id.
     */
    private static final String CATEGORY_COLUMNS = "(`group_id` INTEGER NOT NULL, `group_name` TEXT,"
            + " `group_type` INTEGER NOT NULL, `group_order` INTEGER NOT NULL, `group_active` INTEGER NOT NULL,"
            + " PRIMARY KEY(`group_id`))";
    /**
     * Left without a closing parenthesis, so each user can append its own columns and primary key.
     * The issue tables add only PRIMARY KEY(`web_id`); obtano_choice first adds author_unicode and
     * author.
     */
    private static final String ISSUE_COLUMNS = "(`web_id` INTEGER NOT NULL, `item_idx` INTEGER NOT NULL,"
            + " `group_id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `active` INTEGER NOT NULL,"
            + " `language` INTEGER NOT NULL, `sub_cate_id` INTEGER NOT NULL, `issue_id` TEXT, `writer` TEXT,"
            + " `bookname` TEXT, `bookname_unicode` TEXT, `thumb` TEXT, `price` TEXT, `type` TEXT";

    /**
     * The statements follow the order of TABLES. IF NOT EXISTS makes a rerun over existing tables
     * a no-op. The key of collection is (issue_id, refer_code), so one issue can have a row for
     * each refer code.
     */
    private static final String[] CREATE = {
            "CREATE TABLE IF NOT EXISTS `collection` (`issue_id` TEXT, `refer_code` TEXT, `writer` TEXT,"
                    + " `issue_name` TEXT, `issue_name_unicode` TEXT, `thumb` TEXT, `type` TEXT, `prefix` TEXT,"
                    + " `download_type` TEXT, `download_status` TEXT, `updated_at` INTEGER,"
                    + " `series_id` INTEGER NOT NULL, `series_title` TEXT, `series_thumb` TEXT, `keyhash` TEXT,"
                    + " `duration` TEXT, `show_up_badge` INTEGER NOT NULL, PRIMARY KEY(`issue_id`, `refer_code`))",
            "CREATE TABLE IF NOT EXISTS `reading_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " `issue_id` TEXT, `issue_type` TEXT, `percentage` INTEGER NOT NULL, `timestamp` TEXT,"
                    + " `end_time` TEXT)",
            "CREATE TABLE IF NOT EXISTS `sale_slider` " + SLIDER_COLUMNS,
            "CREATE TABLE IF NOT EXISTS `rent_slider` " + SLIDER_COLUMNS,
            "CREATE TABLE IF NOT EXISTS `rent_category` " + CATEGORY_COLUMNS,
            "CREATE TABLE IF NOT EXISTS `rent_issue` " + ISSUE_COLUMNS + ", PRIMARY KEY(`web_id`))",
            "CREATE TABLE IF NOT EXISTS `sale_category` " + CATEGORY_COLUMNS,
            "CREATE TABLE IF NOT EXISTS `sale_issue` " + ISSUE_COLUMNS + ", PRIMARY KEY(`web_id`))",
            "CREATE TABLE IF NOT EXISTS `article` (`issue_id` TEXT, `article_id` TEXT NOT NULL,"
                    + " `article_title` TEXT, `article_thumb` TEXT, `article_file` TEXT, PRIMARY KEY(`article_id`))",
            "CREATE TABLE IF NOT EXISTS `cartoon_slider` " + SLIDER_COLUMNS,
            "CREATE TABLE IF NOT EXISTS `cartoon_category` " + CATEGORY_COLUMNS,
            "CREATE TABLE IF NOT EXISTS `cartoon_issue` " + ISSUE_COLUMNS + ", PRIMARY KEY(`web_id`))",
            "CREATE TABLE IF NOT EXISTS `obtano_choice` " + ISSUE_COLUMNS
                    + ", `author_unicode` TEXT, `author` TEXT, PRIMARY KEY(`web_id`))"
    };

    private final AppDatabase_Impl database;

    public DatabaseOpenDelegate(int version, AppDatabase_Impl database) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The tables have no foreign keys, so the order of creation only needs to match TABLES.
        for (String sql : CREATE) {
            db.execSQL(sql);
        }
        // The master table is created after the data tables, and its hash row is written last.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps a single row, and OR REPLACE overwrites the hash each time the tables
        // are created.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // room_master_table is not in TABLES, so it survives the drop and is rewritten by the next
        // createAllTables.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        List<? extends RoomDatabase.Callback> callbacks = callbacks();
        // The database may have no callback list, so null is skipped rather than iterated.
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The invalidation tracker is set up on the open database before any open callback runs.
        database.initInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> callbacks = callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room's FTS sync triggers are removed before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Every call returns a valid result, with no comparison of tables or columns.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Reads the callback list from the database on each call, so it may be null.
     */
    private List<? extends RoomDatabase.Callback> callbacks() {
        return database.openCallbacks();
    }
}
