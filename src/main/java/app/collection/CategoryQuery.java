/*
 * Turns the rows of a prepared Room query into a list of HomeBanner objects, one object per row,
 * with each of nine text columns copied into the matching setter. An instance holds the SliderDao
 * whose database field it reads, the RoomSQLiteQuery to run and a kind number. call runs the query
 * afresh each time it is invoked, so one instance can be called repeatedly, and finalize hands the
 * query back to Room's pool. All three kind branches read the same columns in the same way, so the
 * kind does not change the output.
 */
package app.collection;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.bit.obtano.model.HomeBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements Callable as a raw type, so call returns Object and callers receive a List of
 * HomeBanner that they must cast themselves. The instance keeps its query for its whole life,
 * which is why the release sits in finalize rather than at the end of call.
 */
public final class CategoryQuery implements Callable {
    // Selects the query variant; every variant maps rows the same way.
    public final int kind;

    /**
     * Source of the database handle passed to DBUtil.query on every call; only its database field
     * is read here.
     */
    public final SliderDao db;
    /**
     * Owned by this instance: call reads from it without releasing it, and finalize is the only
     * place it is released, so it must not be released or reused elsewhere while this object can
     * still be called.
     */
    public final RoomSQLiteQuery query;

    /**
     * Nothing is checked or run here; the query first executes when call is invoked.
     */
    public CategoryQuery(SliderDao db, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.db = db;
        this.query = query;
    }

    /**
     * Runs the query and builds a new list on each call, so repeated calls return separate lists
     * that reflect the table at that moment. An exception from a missing column reaches the caller
     * only after the cursor has been closed.
     */
    @Override
    public Object call() {
        // Each branch is a full copy of the same mapping, so a change to the columns or setters
        // has to be made in all three to keep the kinds consistent. Any kind other than 0 or 1,
        // negative values included, takes the default branch.
        switch (kind) {
            case 0 -> {
                final List<HomeBanner> homeBanners;
                // The false argument turns off DBUtil's cursor copying and null passes no
                // cancellation signal; the cursor stays open until the finally block closes it.
                final Cursor cursor = DBUtil.query(db.database, query, false, null);
                try {
                    // Column positions are looked up once by name before the loop, so the query
                    // may return its columns in any order or with extra ones. If any of the nine
                    // names is missing, getColumnIndexOrThrow throws and no list is returned.
                    final int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int photoIdx = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
                    final int urlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    final int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int innerTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "inner_type");
                    final int innerTypeParameterIdx = CursorUtil.getColumnIndexOrThrow(cursor, "inner_type_parameter");
                    final int subCateIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sub_cate_id");
                    final int activeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    // The row count sizes the list up front, so a query returning 4 rows gives a
                    // list that starts with capacity 4 and never regrows. An empty result gives an
                    // empty list, not null.
                    final List<HomeBanner> result = new ArrayList<HomeBanner>(cursor.getCount());
                    // moveToNext starts before the first row and returns false after the last one,
                    // so each row is visited exactly once, in the order the query's SQL produced.
                    while (cursor.moveToNext()) {
                        final HomeBanner homeBanner;
                        homeBanner = new HomeBanner();
                        final String id;
                        // An SQL NULL is carried over as a Java null, and the same test guards
                        // each of the nine columns, so a null field on a HomeBanner means the row
                        // held NULL in that column.
                        if (cursor.isNull(idIdx)) {
                            id = null;
                        } else {
                            id = cursor.getString(idIdx);
                        }
                        // Every field, the id included, is taken as a String whatever type the
                        // column has in the table, because getString returns numeric values as
                        // text.
                        homeBanner.setId(id);
                        final String name;
                        if (cursor.isNull(nameIdx)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIdx);
                        }
                        homeBanner.setName(name);
                        final String photo;
                        if (cursor.isNull(photoIdx)) {
                            photo = null;
                        } else {
                            photo = cursor.getString(photoIdx);
                        }
                        homeBanner.setPhoto(photo);
                        final String url;
                        if (cursor.isNull(urlIdx)) {
                            url = null;
                        } else {
                            url = cursor.getString(urlIdx);
                        }
                        homeBanner.setUrl(url);
                        final String type;
                        if (cursor.isNull(typeIdx)) {
                            type = null;
                        } else {
                            type = cursor.getString(typeIdx);
                        }
                        homeBanner.setType(type);
                        final String innerType;
                        if (cursor.isNull(innerTypeIdx)) {
                            innerType = null;
                        } else {
                            innerType = cursor.getString(innerTypeIdx);
                        }
                        homeBanner.setInnerType(innerType);
                        final String innerTypeParameter;
                        if (cursor.isNull(innerTypeParameterIdx)) {
                            innerTypeParameter = null;
                        } else {
                            innerTypeParameter = cursor.getString(innerTypeParameterIdx);
                        }
                        homeBanner.setInnerTypeParameter(innerTypeParameter);
                        final String subCateId;
                        if (cursor.isNull(subCateIdIdx)) {
                            subCateId = null;
                        } else {
                            subCateId = cursor.getString(subCateIdIdx);
                        }
                        homeBanner.setSubCateId(subCateId);
                        final String active;
                        if (cursor.isNull(activeIdx)) {
                            active = null;
                        } else {
                            active = cursor.getString(activeIdx);
                        }
                        homeBanner.setActive(active);
                        // The banner is added only after all nine setters have run, so a partly
                        // filled object never reaches the list.
                        result.add(homeBanner);
                    }
                    // Assigned inside the try, so a list is returned only when the loop finished
                    // without an exception.
                    homeBanners = result;
                } finally {
                    // Closing in finally frees the cursor on success and on a failed column lookup
                    // alike; the query itself stays open for the next call.
                    cursor.close();
                }
                // Returned after the cursor is closed; the list holds plain objects, so it stays
                // usable without the cursor.
                return homeBanners;
            }
            // Same steps as kind 0; only the kind value that leads here differs.
            case 1 -> {
                final List<HomeBanner> homeBanners;
                final Cursor cursor = DBUtil.query(db.database, query, false, null);
                try {
                    final int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int photoIdx = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
                    final int urlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    final int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int innerTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "inner_type");
                    final int innerTypeParameterIdx = CursorUtil.getColumnIndexOrThrow(cursor, "inner_type_parameter");
                    final int subCateIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sub_cate_id");
                    final int activeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    final List<HomeBanner> result = new ArrayList<HomeBanner>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final HomeBanner homeBanner;
                        homeBanner = new HomeBanner();
                        final String id;
                        if (cursor.isNull(idIdx)) {
                            id = null;
                        } else {
                            id = cursor.getString(idIdx);
                        }
                        homeBanner.setId(id);
                        final String name;
                        if (cursor.isNull(nameIdx)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIdx);
                        }
                        homeBanner.setName(name);
                        final String photo;
                        if (cursor.isNull(photoIdx)) {
                            photo = null;
                        } else {
                            photo = cursor.getString(photoIdx);
                        }
                        homeBanner.setPhoto(photo);
                        final String url;
                        if (cursor.isNull(urlIdx)) {
                            url = null;
                        } else {
                            url = cursor.getString(urlIdx);
                        }
                        homeBanner.setUrl(url);
                        final String type;
                        if (cursor.isNull(typeIdx)) {
                            type = null;
                        } else {
                            type = cursor.getString(typeIdx);
                        }
                        homeBanner.setType(type);
                        final String innerType;
                        if (cursor.isNull(innerTypeIdx)) {
                            innerType = null;
                        } else {
                            innerType = cursor.getString(innerTypeIdx);
                        }
                        homeBanner.setInnerType(innerType);
                        final String innerTypeParameter;
                        if (cursor.isNull(innerTypeParameterIdx)) {
                            innerTypeParameter = null;
                        } else {
                            innerTypeParameter = cursor.getString(innerTypeParameterIdx);
                        }
                        homeBanner.setInnerTypeParameter(innerTypeParameter);
                        final String subCateId;
                        if (cursor.isNull(subCateIdIdx)) {
                            subCateId = null;
                        } else {
                            subCateId = cursor.getString(subCateIdIdx);
                        }
                        homeBanner.setSubCateId(subCateId);
                        final String active;
                        if (cursor.isNull(activeIdx)) {
                            active = null;
                        } else {
                            active = cursor.getString(activeIdx);
                        }
                        homeBanner.setActive(active);
                        result.add(homeBanner);
                    }
                    homeBanners = result;
                } finally {
                    cursor.close();
                }
                return homeBanners;
            }
            // Handles every kind except 0 and 1 with the same mapping once more.
            default -> {
                final List<HomeBanner> homeBanners;
                // Opens a fresh cursor for this branch, paired with the same try and finally as
                // kind 0.
                final Cursor cursor = DBUtil.query(db.database, query, false, null);
                try {
                    final int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int photoIdx = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
                    final int urlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    final int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int innerTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "inner_type");
                    final int innerTypeParameterIdx = CursorUtil.getColumnIndexOrThrow(cursor, "inner_type_parameter");
                    final int subCateIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sub_cate_id");
                    final int activeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    final List<HomeBanner> result = new ArrayList<HomeBanner>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final HomeBanner homeBanner;
                        homeBanner = new HomeBanner();
                        final String id;
                        if (cursor.isNull(idIdx)) {
                            id = null;
                        } else {
                            id = cursor.getString(idIdx);
                        }
                        homeBanner.setId(id);
                        final String name;
                        if (cursor.isNull(nameIdx)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIdx);
                        }
                        homeBanner.setName(name);
                        final String photo;
                        if (cursor.isNull(photoIdx)) {
                            photo = null;
                        } else {
                            photo = cursor.getString(photoIdx);
                        }
                        homeBanner.setPhoto(photo);
                        final String url;
                        if (cursor.isNull(urlIdx)) {
                            url = null;
                        } else {
                            url = cursor.getString(urlIdx);
                        }
                        homeBanner.setUrl(url);
                        final String type;
                        if (cursor.isNull(typeIdx)) {
                            type = null;
                        } else {
                            type = cursor.getString(typeIdx);
                        }
                        homeBanner.setType(type);
                        final String innerType;
                        if (cursor.isNull(innerTypeIdx)) {
                            innerType = null;
                        } else {
                            innerType = cursor.getString(innerTypeIdx);
                        }
                        homeBanner.setInnerType(innerType);
                        final String innerTypeParameter;
                        if (cursor.isNull(innerTypeParameterIdx)) {
                            innerTypeParameter = null;
                        } else {
                            innerTypeParameter = cursor.getString(innerTypeParameterIdx);
                        }
                        homeBanner.setInnerTypeParameter(innerTypeParameter);
                        final String subCateId;
                        if (cursor.isNull(subCateIdIdx)) {
                            subCateId = null;
                        } else {
                            subCateId = cursor.getString(subCateIdIdx);
                        }
                        homeBanner.setSubCateId(subCateId);
                        final String active;
                        if (cursor.isNull(activeIdx)) {
                            active = null;
                        } else {
                            active = cursor.getString(activeIdx);
                        }
                        homeBanner.setActive(active);
                        result.add(homeBanner);
                    }
                    homeBanners = result;
                } finally {
                    cursor.close();
                }
                return homeBanners;
            }
        }
    }

    /**
     * Called by the garbage collector rather than by application code, so the query goes back to
     * Room only once nothing references this object; a caller that keeps the instance keeps the
     * query checked out.
     */
    @Override
    public void finalize() {
        // Every branch performs the same release, so the kind has no effect here.
        switch (kind) {
            case 0 -> query.release();
            case 1 -> query.release();
            default -> query.release();
        }
    }
}
