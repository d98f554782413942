/*
 * Maps SearchMessageDateEnt objects to the SEARCH_MESSAGE_DATE_ENT table through greenDAO's
 * AbstractDao: a nullable Long "_id" key, an int USER_ID and a long DATE. The Properties ordinals,
 * the column order in createTable, the bind positions (ordinal + 1) and the cursor offsets (offset
 * + ordinal) describe the same three columns and must change together. Inserts bind the entity
 * with bindValues and copy the new row id back with updateKeyAfterInsert, and reads build or
 * refill an entity with readEntity.
 */
package com.evrefen.android.Entitys;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_MESSAGE_DATE_ENT".
 */
public class SearchMessageDateEntDao extends AbstractDao<SearchMessageDateEnt, Long> {

    public static final String TABLENAME = "SEARCH_MESSAGE_DATE_ENT";

    /**
     * Properties of entity SearchMessageDateEnt.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, int.class, "userId", false, "USER_ID");
        /**
         * The date is a 64-bit long, read with getLong so that values beyond the int range are
         * kept.
         */
        public final static Property Date = new Property(2, long.class, "date", false, "DATE");
    }


    public SearchMessageDateEntDao(DaoConfig config) {
        super(config);
    }
    
    public SearchMessageDateEntDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both data columns are NOT NULL and match the primitive fields, which bindValues always
        // binds.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_MESSAGE_DATE_ENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"DATE\" INTEGER NOT NULL );"); // 2: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_MESSAGE_DATE_ENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchMessageDateEnt entity) {
        // Clears values left from the previous entity on the reused statement. The id parameter in
        // particular stays NULL when the id is null.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so SQLite assigns the "_id" row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        // The date is bound as a long at position 3, matching ordinal 2.
        stmt.bindLong(3, entity.getDate());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchMessageDateEnt entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getDate());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchMessageDateEnt readEntity(Cursor cursor, int offset) {
        // Reads the id at offset, the user id at offset + 1 and the date at offset + 2. Only the
        // id is checked for NULL, since the other two columns are NOT NULL.
        SearchMessageDateEnt entity = new SearchMessageDateEnt( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userId
            cursor.getLong(offset + 2) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchMessageDateEnt entity, int offset) {
        // Overwrites all three fields of an existing instance in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setDate(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SearchMessageDateEnt entity, long rowId) {
        // Puts the row id SQLite assigned into the entity, so later calls to getKey and hasKey see
        // it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchMessageDateEnt entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchMessageDateEnt entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
