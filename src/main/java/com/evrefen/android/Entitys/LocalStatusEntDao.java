/*
 * Maps LocalStatusEnt onto the seven-column LOCAL_STATUS_ENT table: a nullable rowid key, a user
 * id, three booleans stored as 0 or 1, and two long times. bindValues writes the fields by
 * position, readEntity builds or refreshes entities from a cursor starting at an offset, and
 * updateKeyAfterInsert copies the new rowid into the entity after an insert. Properties,
 * createTable, the bind indexes and the cursor offsets all share one column order, so a change to
 * one must be made in all of them.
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
 * DAO for table "LOCAL_STATUS_ENT".
 */
public class LocalStatusEntDao extends AbstractDao<LocalStatusEnt, Long> {

    public static final String TABLENAME = "LOCAL_STATUS_ENT";

    /**
     * Properties of entity LocalStatusEnt.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal N is read at cursor offset+N and bound at index N+1; for example, IsOnlyWifi is
         * read at offset+4 and bound at position 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, int.class, "userId", false, "USER_ID");
        public final static Property IsAcceptPush = new Property(2, boolean.class, "isAcceptPush", false, "IS_ACCEPT_PUSH");
        public final static Property IsSavePhotoToImg = new Property(3, boolean.class, "isSavePhotoToImg", false, "IS_SAVE_PHOTO_TO_IMG");
        public final static Property IsOnlyWifi = new Property(4, boolean.class, "isOnlyWifi", false, "IS_ONLY_WIFI");
        public final static Property InsertTime = new Property(5, long.class, "insertTime", false, "INSERT_TIME");
        public final static Property UpdateTime = new Property(6, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public LocalStatusEntDao(DaoConfig config) {
        super(config);
    }
    
    public LocalStatusEntDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating a table that already exists throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is NOT NULL, which matches the primitive entity fields that
        // always hold a value.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_STATUS_ENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"IS_ACCEPT_PUSH\" INTEGER NOT NULL ," + // 2: isAcceptPush
                "\"IS_SAVE_PHOTO_TO_IMG\" INTEGER NOT NULL ," + // 3: isSavePhotoToImg
                "\"IS_ONLY_WIFI\" INTEGER NOT NULL ," + // 4: isOnlyWifi
                "\"INSERT_TIME\" INTEGER NOT NULL ," + // 5: insertTime
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 6: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_STATUS_ENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalStatusEnt entity) {
        // Bindings are cleared first because the statement is reused across entities; otherwise a
        // stale id would stay bound.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves position 1 unbound, so SQLite assigns a fresh rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        // Booleans are bound as 1 or 0, so a true isAcceptPush binds 1.
        stmt.bindLong(3, entity.getIsAcceptPush() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsSavePhotoToImg() ? 1L: 0L);
        stmt.bindLong(5, entity.getIsOnlyWifi() ? 1L: 0L);
        stmt.bindLong(6, entity.getInsertTime());
        stmt.bindLong(7, entity.getUpdateTime());
    }

    /**
     * Binds the same positions as the DatabaseStatement overload, but on a platform
     * SQLiteStatement; the two must be edited together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalStatusEnt entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getIsAcceptPush() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsSavePhotoToImg() ? 1L: 0L);
        stmt.bindLong(5, entity.getIsOnlyWifi() ? 1L: 0L);
        stmt.bindLong(6, entity.getInsertTime());
        stmt.bindLong(7, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column reads back as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LocalStatusEnt readEntity(Cursor cursor, int offset) {
        // Builds a new entity in constructor order; a stored 0 in IS_ONLY_WIFI gives false and any
        // other value gives true.
        LocalStatusEnt entity = new LocalStatusEnt( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userId
            cursor.getShort(offset + 2) != 0, // isAcceptPush
            cursor.getShort(offset + 3) != 0, // isSavePhotoToImg
            cursor.getShort(offset + 4) != 0, // isOnlyWifi
            cursor.getLong(offset + 5), // insertTime
            cursor.getLong(offset + 6) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocalStatusEnt entity, int offset) {
        // Refreshes an existing object in place, overwriting all seven of its fields from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setIsAcceptPush(cursor.getShort(offset + 2) != 0);
        entity.setIsSavePhotoToImg(cursor.getShort(offset + 3) != 0);
        entity.setIsOnlyWifi(cursor.getShort(offset + 4) != 0);
        entity.setInsertTime(cursor.getLong(offset + 5));
        entity.setUpdateTime(cursor.getLong(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LocalStatusEnt entity, long rowId) {
        // Without this, a later update or delete of the same object would have no key to target.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LocalStatusEnt entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocalStatusEnt entity) {
        // Dereferences the entity, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on this table's entities.
        return true;
    }
    
}
