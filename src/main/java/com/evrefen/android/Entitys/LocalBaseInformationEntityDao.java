/*
 * Maps LocalBaseInformationEntity onto a two-column table: a nullable id that becomes SQLite's
 * rowid, and a showed flag stored as integer 0 or 1. Writes go through bindValues and reads go
 * through readEntity at a cursor offset. After an insert, updateKeyAfterInsert copies the new
 * rowid back into the entity.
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
 * DAO for table "LOCAL_BASE_INFORMATION_ENTITY".
 */
public class LocalBaseInformationEntityDao extends AbstractDao<LocalBaseInformationEntity, Long> {

    public static final String TABLENAME = "LOCAL_BASE_INFORMATION_ENTITY";

    /**
     * Properties of entity LocalBaseInformationEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's cursor index, and its statement bind index is one higher:
         * Showed is read at offset+1 and bound at position 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Showed = new Property(1, boolean.class, "showed", false, "SHOWED");
    }


    public LocalBaseInformationEntityDao(DaoConfig config) {
        super(config);
    }
    
    public LocalBaseInformationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An "_id" INTEGER PRIMARY KEY column is an alias for the rowid, so inserting a null id
        // lets SQLite choose the next key.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_BASE_INFORMATION_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SHOWED\" INTEGER NOT NULL );"); // 1: showed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_BASE_INFORMATION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalBaseInformationEntity entity) {
        // Statements are reused, so old bindings are cleared first; otherwise an id left over from
        // the previous entity could stay bound when this entity has none.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, which SQLite reads as NULL and replaces with a new rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getShowed() ? 1L: 0L);
    }

    /**
     * Binds the same positions on a platform SQLiteStatement; both overloads must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalBaseInformationEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getShowed() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; a NULL id reads back as
        // null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LocalBaseInformationEntity readEntity(Cursor cursor, int offset) {
        // Any nonzero stored value for showed reads back as true, and 0 reads back as false.
        LocalBaseInformationEntity entity = new LocalBaseInformationEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0 // showed
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocalBaseInformationEntity entity, int offset) {
        // Overwrites every field of an existing entity in place instead of building a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShowed(cursor.getShort(offset + 1) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LocalBaseInformationEntity entity, long rowId) {
        // Storing the rowid lets later update or delete calls find this entity's row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LocalBaseInformationEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocalBaseInformationEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
