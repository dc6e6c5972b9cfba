/*
 * Supplies Room with one insert statement per kind and binds any supported entity to it. The
 * constructor checks the kind against SQL, and createQuery returns that kind's statement. bind
 * asks row for the entity's ordered values and binds each by position. row chooses the column
 * order from the entity's class, not from kind, so the entity given must have the shape of the
 * table that kind inserts into.
 */
package app.collection;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model2.ArticleInfo;
import app.model2.BannerEntry;
import app.model2.BannerEntryAlt;
import app.model2.BannerEntryLegacy;
import app.model2.BookInfo;
import app.model2.IssueGroup;
import app.model2.IssueGroupAlt;
import app.model2.IssueGroupWriter;
import app.model2.IssueItem;
import app.model2.IssueItemAlt;
import app.model2.IssueItemWriter;
import app.model2.ReadingProgress;

import com.bit.obtano.model.HomeBanner;

/**
 * The inserts of the local database, one per kind: 0 article; 1, 3, 5 the rent, sale and cartoon
 * issues; 2, 4, 6 the rent, sale and cartoon categories; 7 a reading-log entry; 8, 9, 10 the sale,
 * rent and cartoon sliders; 11 the editors' choice. Rows replace the row with the same key, but a
 * reading-log entry, which always gets a new id.
 */
public class ArticleInsertAdapter extends EntityInsertionAdapter<Object> {

    /**
     * ISSUE_COLUMNS and ISSUE_VALUES each leave their list open, so the choice statement can
     * append two more columns and placeholders while the issue tables close both with a single
     * ")". Each holds 14 entries, matching the 14 values row returns for issue entities.
     */
    private static final String ISSUE_COLUMNS = " (`web_id`,`item_idx`,`group_id`,`order`,`active`,`language`,"
            + "`sub_cate_id`,`issue_id`,`writer`,`bookname`,`bookname_unicode`,`thumb`,`price`,`type`";
    private static final String ISSUE_VALUES = ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?";
    /**
     * Five columns and five placeholders, matching the five values row returns for each group
     * shape.
     */
    private static final String CATEGORY = " (`group_id`,`group_name`,`group_type`,`group_order`,`group_active`)"
            + " VALUES (?,?,?,?,?)";
    /**
     * Nine columns and nine placeholders, matching the nine values row returns for each banner
     * shape.
     */
    private static final String SLIDER = " (`id`,`name`,`photo`,`url`,`type`,`inner_type`,`inner_type_parameter`,"
            + "`sub_cate_id`,`active`) VALUES (?,?,?,?,?,?,?,?,?)";

    /**
     * The array index is the kind; for example, kind 3 yields INSERT OR REPLACE INTO sale_issue
     * with the 14 issue columns.
     */
    private static final String[] SQL = {
            "INSERT OR REPLACE INTO `article` (`issue_id`,`article_id`,`article_title`,`article_thumb`,`article_file`)"
                    + " VALUES (?,?,?,?,?)",
            "INSERT OR REPLACE INTO `rent_issue`" + ISSUE_COLUMNS + ISSUE_VALUES + ")",
            "INSERT OR REPLACE INTO `rent_category`" + CATEGORY,
            "INSERT OR REPLACE INTO `sale_issue`" + ISSUE_COLUMNS + ISSUE_VALUES + ")",
            "INSERT OR REPLACE INTO `sale_category`" + CATEGORY,
            "INSERT OR REPLACE INTO `cartoon_issue`" + ISSUE_COLUMNS + ISSUE_VALUES + ")",
            "INSERT OR REPLACE INTO `cartoon_category`" + CATEGORY,
            "INSERT OR ABORT INTO `reading_log` (`id`,`issue_id`,`issue_type`,`percentage`,`timestamp`,`end_time`)"
                    + " VALUES (nullif(?, 0),?,?,?,?,?)",
            "INSERT OR REPLACE INTO `sale_slider`" + SLIDER,
            "INSERT OR REPLACE INTO `rent_slider`" + SLIDER,
            "INSERT OR REPLACE INTO `cartoon_slider`" + SLIDER,
            "INSERT OR REPLACE INTO `obtano_choice`" + ISSUE_COLUMNS + ",`author_unicode`,`author`"
                    + ISSUE_VALUES + ",?,?)"
    };

    public final int kind;

    public ArticleInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        // A bad kind fails here, at construction, rather than when the query is first needed;
        // valid kinds run from 0 to 11.
        if (kind < 0 || kind >= SQL.length) {
            throw new IllegalArgumentException("No insert of kind " + kind);
        }
        this.kind = kind;
    }

    /** The same adapter; the flag of the generated constructors selects nothing. */
    public ArticleInsertAdapter(RoomDatabase database, int kind, boolean unused) {
        this(database, kind);
    }

    @Override
    protected String createQuery() {
        // The kind fixed at construction chooses the statement.
        return SQL[kind];
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // Values bind to 1-based positions, so row[0] fills placeholder 1, row[1] fills
        // placeholder 2, and so on.
        Object[] row = row(entity);
        for (int i = 0; i < row.length; i++) {
            Object value = row[i];
            // Null values, such as the writer slot of an IssueItem, bind as SQL NULL.
            if (value == null) {
                statement.bindNull(i + 1);
            } else if (value instanceof Number) {
                // Every Number binds through longValue, so an Integer 250 binds as 250; any other
                // non-null value binds as its toString text.
                statement.bindLong(i + 1, ((Number) value).longValue());
            } else {
                statement.bindString(i + 1, value.toString());
            }
        }
    }

    /** The entity's column values, in the order of its insert's columns. */
    static Object[] row(Object e) {
        // Types are tested in this order and the first match wins.
        if (e instanceof ArticleInfo) {
            ArticleInfo a = (ArticleInfo) e;
            return new Object[] {a.getIssueId(), a.getArticleId(), a.getArticleTitle(), a.getArticleThumb(), a.getArticleFile()};
        } else if (e instanceof IssueItem) {
            IssueItem i = (IssueItem) e;
            // IssueItem supplies no writer, so the ninth value is null, while the other issue
            // shapes pass getWriter.
            return new Object[] {i.getWebId(), i.getItemIdx(), i.getGroupId(), i.getOrder(), i.getActive(), i.getLanguage(),
                    i.getSubCateId(), i.getIssueId(), null, i.getBookName(), i.getBookNameUnicode(), i.getThumb(), i.getPrice(), i.getType()};
        } else if (e instanceof IssueItemAlt) {
            IssueItemAlt i = (IssueItemAlt) e;
            return new Object[] {i.getWebId(), i.getItemIdx(), i.getGroupId(), i.getOrder(), i.getActive(), i.getLanguage(),
                    i.getSubCateId(), i.getIssueId(), i.getWriter(), i.getBookName(), i.getBookNameUnicode(), i.getThumb(), i.getPrice(), i.getType()};
        } else if (e instanceof IssueItemWriter) {
            IssueItemWriter i = (IssueItemWriter) e;
            return new Object[] {i.getWebId(), i.getItemIdx(), i.getGroupId(), i.getOrder(), i.getActive(), i.getLanguage(),
                    i.getSubCateId(), i.getIssueId(), i.getWriter(), i.getBookName(), i.getBookNameUnicode(), i.getThumb(), i.getPrice(), i.getType()};
        } else if (e instanceof BookInfo) {
            BookInfo i = (BookInfo) e;
            // BookInfo adds author_unicode and then author after type, giving 16 values for the
            // choice statement's 16 placeholders; author is read as a field, not through a getter.
            return new Object[] {i.getWebId(), i.getItemIdx(), i.getGroupId(), i.getOrder(), i.getActive(), i.getLanguage(),
                    i.getSubCateId(), i.getIssueId(), i.getWriter(), i.getBookName(), i.getBookNameUnicode(), i.getThumb(), i.getPrice(), i.getType(),
                    i.getAuthorUnicode(), i.author};
        } else if (e instanceof IssueGroup) {
            IssueGroup g = (IssueGroup) e;
            // All three group shapes give the same five values, in CATEGORY's column order.
            return new Object[] {g.getGroupId(), g.getGroupName(), g.getGroupType(), g.getGroupOrder(), g.getGroupActive()};
        } else if (e instanceof IssueGroupAlt) {
            IssueGroupAlt g = (IssueGroupAlt) e;
            return new Object[] {g.getGroupId(), g.getGroupName(), g.getGroupType(), g.getGroupOrder(), g.getGroupActive()};
        } else if (e instanceof IssueGroupWriter) {
            IssueGroupWriter g = (IssueGroupWriter) e;
            return new Object[] {g.getGroupId(), g.getGroupName(), g.getGroupType(), g.getGroupOrder(), g.getGroupActive()};
        } else if (e instanceof ReadingProgress) {
            ReadingProgress r = (ReadingProgress) e;
            // An id of 0 is bound as 0, and nullif turns it into NULL in the statement. Under OR
            // ABORT, a row that breaks a constraint fails the insert instead of replacing the
            // existing row.
            return new Object[] {r.getId(), r.getIssueId(), r.getIssueType(), r.getPercentage(), r.getTimestamp(), r.getEndTime()};
        } else if (e instanceof BannerEntry) {
            BannerEntry b = (BannerEntry) e;
            // All four banner shapes, HomeBanner included, give the same nine values in SLIDER's
            // column order.
            return new Object[] {b.getId(), b.getName(), b.getPhoto(), b.getUrl(), b.getType(), b.getInnerType(),
                    b.getInnerTypeParameter(), b.getSubCateId(), b.getActive()};
        } else if (e instanceof BannerEntryAlt) {
            BannerEntryAlt b = (BannerEntryAlt) e;
            return new Object[] {b.getId(), b.getName(), b.getPhoto(), b.getUrl(), b.getType(), b.getInnerType(),
                    b.getInnerTypeParameter(), b.getSubCateId(), b.getActive()};
        } else if (e instanceof BannerEntryLegacy) {
            BannerEntryLegacy b = (BannerEntryLegacy) e;
            return new Object[] {b.getId(), b.getName(), b.getPhoto(), b.getUrl(), b.getType(), b.getInnerType(),
                    b.getInnerTypeParameter(), b.getSubCateId(), b.getActive()};
        } else if (e instanceof HomeBanner) {
            HomeBanner b = (HomeBanner) e;
            return new Object[] {b.getId(), b.getName(), b.getPhoto(), b.getUrl(), b.getType(), b.getInnerType(),
                    b.getInnerTypeParameter(), b.getSubCateId(), b.getActive()};
        }
        // Any other type ends here, and so does null, which fails every instanceof test above.
        throw new IllegalArgumentException("Not a row of the local database: " + e);
    }
}
