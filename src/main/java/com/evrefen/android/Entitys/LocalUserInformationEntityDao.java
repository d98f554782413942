/*
 * Maps LocalUserInformationEntity objects to rows of a nine-column SQLite table and back for
 * greenDAO. Properties fixes each field's ordinal and column name, and createTable lays out the
 * columns in that same order. bindValues writes an entity at positions ordinal+1, and both
 * readEntity methods read a cursor at offset+ordinal, so these four must change together. The key
 * is the nullable _id column: the database assigns it on insert when it is left unbound, and
 * updateKeyAfterInsert copies it back into the entity.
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
 * DAO for table "LOCAL_USER_INFORMATION_ENTITY".
 */
public class LocalUserInformationEntityDao extends AbstractDao<LocalUserInformationEntity, Long> {

    public static final String TABLENAME = "LOCAL_USER_INFORMATION_ENTITY";

    /**
     * Properties of entity LocalUserInformationEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 are the cursor offsets used in readEntity and, plus one, the bind
         * positions in bindValues. Only Id is flagged as primary key, and it maps to the "_id"
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, 
                "_id");
        public final static Property UserId = new Property(1, int.class, "userId", false,
                "USER_ID");
        public final static Property UserToken = new Property(2, String.class, "userToken", false,
                "USER_TOKEN");
        public final static Property AcceptPushMessage = new Property(3, boolean.class,
                "acceptPushMessage", false, "ACCEPT_PUSH_MESSAGE");
        public final static Property OnlyLoadPicturesUnderWIFI = new Property(4, boolean.class,
                "onlyLoadPicturesUnderWIFI", false, "ONLY_LOAD_PICTURES_UNDER_WIFI");
        public final static Property PictureIsAutomaticallySavedToTheLocal = new Property(5, boolean.class,
                "pictureIsAutomaticallySavedToTheLocal", false, "PICTURE_IS_AUTOMATICALLY_SAVED_TO_THE_LOCAL");
        public final static Property Username = new Property(6, String.class, "username", false,
                "USERNAME");
        public final static Property UserHead = new Property(7, String.class, "userHead", false,
                "USER_HEAD");
        public final static Property LastTimeLoginType = new Property(8, String.class, "lastTimeLoginType",
                false, "LAST_TIME_LOGIN_TYPE");
    }


    public LocalUserInformationEntityDao(DaoConfig config) {
        super(config);
    }
    
    public LocalUserInformationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "LOCAL_USER_INFORMATION_ENTITY" (...), so calling it again on an existing table does
        // nothing; with false, a second call raises an SQL error because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Besides _id, only the last three text columns may be NULL; the token and the three flags
        // are NOT NULL, and the flags are stored as INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_USER_INFORMATION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"USER_TOKEN\" TEXT NOT NULL ," + // 2: userToken
                "\"ACCEPT_PUSH_MESSAGE\" INTEGER NOT NULL ," + // 3: acceptPushMessage
                "\"ONLY_LOAD_PICTURES_UNDER_WIFI\" INTEGER NOT NULL ," + // 4: onlyLoadPicturesUnderWIFI
                "\"PICTURE_IS_AUTOMATICALLY_SAVED_TO_THE_LOCAL\" INTEGER NOT NULL ," + // 5: pictureIsAutomaticallySavedToTheLocal
                "\"USERNAME\" TEXT," + // 6: username
                "\"USER_HEAD\" TEXT," + // 7: userHead
                "\"LAST_TIME_LOGIN_TYPE\" TEXT);"); // 8: lastTimeLoginType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_USER_INFORMATION_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Positions are 1-based, one more than the Property ordinal. clearBindings runs first so a
     * reused statement does not keep an earlier entity's value where this entity skips a bind (a
     * null id or null text field); that parameter is then NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalUserInformationEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving the id unbound inserts NULL into an INTEGER PRIMARY KEY, which makes SQLite
        // choose the next rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        // userToken is bound with no null check, matching its NOT NULL column, so it must be set
        // before insert; bindString rejects null.
        stmt.bindString(3, entity.getUserToken());
        // Booleans are stored as 1 or 0, for example acceptPushMessage true binds 1L; readEntity
        // turns any non-zero value back into true.
        stmt.bindLong(4, entity.getAcceptPushMessage() ? 1L: 0L);
        stmt.bindLong(5, entity.getOnlyLoadPicturesUnderWIFI() ? 1L: 0L);
        stmt.bindLong(6, entity.getPictureIsAutomaticallySavedToTheLocal() ? 1L: 0L);
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(7, username);
        }
 
        String userHead = entity.getUserHead();
        if (userHead != null) {
            stmt.bindString(8, userHead);
        }
 
        String lastTimeLoginType = entity.getLastTimeLoginType();
        if (lastTimeLoginType != null) {
            stmt.bindString(9, lastTimeLoginType);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement; the
     * two bodies must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalUserInformationEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getUserToken());
        stmt.bindLong(4, entity.getAcceptPushMessage() ? 1L: 0L);
        stmt.bindLong(5, entity.getOnlyLoadPicturesUnderWIFI() ? 1L: 0L);
        stmt.bindLong(6, entity.getPictureIsAutomaticallySavedToTheLocal() ? 1L: 0L);

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(7, username);
        }
 
        String userHead = entity.getUserHead();
        if (userHead != null) {
            stmt.bindString(8, userHead);
        }
 
        String lastTimeLoginType = entity.getLastTimeLoginType();
        if (lastTimeLoginType != null) {
            stmt.bindString(9, lastTimeLoginType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so a NULL _id gives a null key rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 

    /**
     * offset lets the entity start partway through a row, for example after another entity's
     * columns in a joined query; with offset 3, userId is read from column 4.
     */
    @Override
    public LocalUserInformationEntity readEntity(Cursor cursor, int offset) {
        LocalUserInformationEntity entity = new LocalUserInformationEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userId
            cursor.getString(offset + 2), // userToken
            cursor.getShort(offset + 3) != 0, // acceptPushMessage
            cursor.getShort(offset + 4) != 0, // onlyLoadPicturesUnderWIFI
            cursor.getShort(offset + 5) != 0, // pictureIsAutomaticallySavedToTheLocal
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // username
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // userHead
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // lastTimeLoginType
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place instead of creating one, using the same column layout as
     * the constructing overload.
     */
    @Override
    public void readEntity(Cursor cursor, LocalUserInformationEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setUserToken(cursor.getString(offset + 2));
        entity.setAcceptPushMessage(cursor.getShort(offset + 3) != 0);
        entity.setOnlyLoadPicturesUnderWIFI(cursor.getShort(offset + 4) != 0);
        entity.setPictureIsAutomaticallySavedToTheLocal(cursor.getShort(offset + 5) != 0);
        entity.setUsername(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserHead(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLastTimeLoginType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /**
     * rowId is the row SQLite wrote, either assigned or the bound id. Writing it back makes hasKey
     * true afterwards, so later updates and deletes address that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(LocalUserInformationEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LocalUserInformationEntity entity) {
        // A null entity yields a null key here, whereas hasKey dereferences its argument and needs
        // a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocalUserInformationEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO update and refresh entities of this type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
