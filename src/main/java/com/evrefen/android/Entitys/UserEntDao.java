/*
 * Maps UserEnt objects to the USER_ENT table through greenDAO's AbstractDao, keyed by a nullable
 * Long stored in "_id". The nine Properties ordinals, the column order in createTable, the bind
 * positions (ordinal + 1) and the cursor offsets (offset + ordinal) must stay aligned. The int and
 * boolean fields are NOT NULL integer columns, with the boolean stored as 1 or 0, and the four
 * strings are nullable TEXT. Inserts go through bindValues and then updateKeyAfterInsert, and
 * reads go through readEntity, which either creates a UserEnt or refills one.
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
 * DAO for table "USER_ENT".
 */
public class UserEntDao extends AbstractDao<UserEnt, Long> {

    public static final String TABLENAME = "USER_ENT";

    /**
     * Properties of entity UserEnt.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, int.class, "userId", false, "USER_ID");
        public final static Property Token = new Property(2, String.class, "token", false, "TOKEN");
        public final static Property AlbumAmount = new Property(3, int.class, "albumAmount", false, "ALBUM_AMOUNT");
        public final static Property ShareAmount = new Property(4, int.class, "shareAmount", false, "SHARE_AMOUNT");
        public final static Property HeadImage = new Property(5, String.class, "headImage", false, "HEAD_IMAGE");
        public final static Property NickName = new Property(6, String.class, "nickName", false, "NICK_NAME");
        public final static Property Signature = new Property(7, String.class, "signature", false, "SIGNATURE");
        /**
         * A boolean property kept in an INTEGER column, since SQLite has no boolean type.
         */
        public final static Property IsPush = new Property(8, boolean.class, "isPush", false, "IS_PUSH");
    }


    public UserEntDao(DaoConfig config) {
        super(config);
    }
    
    public UserEntDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IS_PUSH is an INTEGER NOT NULL column holding 0 or 1. TOKEN, HEAD_IMAGE, NICK_NAME and
        // SIGNATURE may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"TOKEN\" TEXT ," + // 2: token
                "\"ALBUM_AMOUNT\" INTEGER NOT NULL ," + // 3: albumAmount
                "\"SHARE_AMOUNT\" INTEGER NOT NULL ," + // 4: shareAmount
                "\"HEAD_IMAGE\" TEXT ," + // 5: headImage
                "\"NICK_NAME\" TEXT ," + // 6: nickName
                "\"SIGNATURE\" TEXT ," + // 7: signature
                "\"IS_PUSH\" INTEGER NOT NULL );"); // 8: isPush
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEnt entity) {
        // Needed because the statement is reused: an unbound null string or a null id must not
        // inherit the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays NULL, and SQLite then assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());

        String token = entity.getToken();
        // A null token is left NULL in the table. readEntity turns it back into null.
        if (token != null) {
            stmt.bindString(3, token);
        }
        stmt.bindLong(4, entity.getAlbumAmount());
        stmt.bindLong(5, entity.getShareAmount());

        String headImage = entity.getHeadImage();
        if (headImage != null) {
            stmt.bindString(6, headImage);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(8, signature);
        }
        // True is stored as 1 and false as 0, at position 9, which is ordinal 8.
        stmt.bindLong(9, entity.getIsPush() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserEnt entity) {
        // Same binding as the DatabaseStatement overload, for Android's SQLiteStatement. Any
        // change to one must be made to the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }
        stmt.bindLong(4, entity.getAlbumAmount());
        stmt.bindLong(5, entity.getShareAmount());

        String headImage = entity.getHeadImage();
        if (headImage != null) {
            stmt.bindString(6, headImage);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(8, signature);
        }
        stmt.bindLong(9, entity.getIsPush() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key. A NULL "_id" yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserEnt readEntity(Cursor cursor, int offset) {
        // Each column is read at offset + ordinal. The flag is read as a short and compared with
        // 0, so 1 or any other nonzero value gives true and 0 gives false.
        UserEnt entity = new UserEnt( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // token
            cursor.getInt(offset + 3), // albumAmount
            cursor.getInt(offset + 4), // shareAmount
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // headImage
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nickName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // signature
            cursor.getShort(offset + 8) != 0 // isPush
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserEnt entity, int offset) {
        // Refills every field of an existing instance, using the same offsets and NULL handling as
        // the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlbumAmount(cursor.getInt(offset + 3));
        entity.setShareAmount(cursor.getInt(offset + 4));
        entity.setHeadImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSignature(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsPush(cursor.getShort(offset + 8) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserEnt entity, long rowId) {
        // Writes SQLite's row id into the entity after insert, which makes hasKey true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserEnt entity) {
        // A null entity gives null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserEnt entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the entity to be refilled in place rather than treated as read-only.
        return true;
    }
    
}
