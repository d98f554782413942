/*
 * Maps MessageEnt objects to rows of the MESSAGE_ENT SQLite table through greenDAO's AbstractDao,
 * keyed by a nullable Long id stored in "_id". The Properties ordinals, the CREATE TABLE column
 * order, the bind positions (ordinal + 1) and the cursor offsets (offset + ordinal) all describe
 * the same eight columns, so they must change together. On insert, bindValues fills the statement
 * from the entity's getters and updateKeyAfterInsert writes the new row id back. When reading,
 * readEntity builds a new object or refills an existing one from a cursor row. The int fields are
 * stored as NOT NULL integers, and the four strings as nullable TEXT.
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
 * DAO for table "MESSAGE_ENT".
 */
public class MessageEntDao extends AbstractDao<MessageEnt, Long> {

    /**
     * Table name, which must match the name used in createTable and dropTable.
     */
    public static final String TABLENAME = "MESSAGE_ENT";

    /**
     * Properties of entity MessageEnt.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first number is the column's ordinal: readEntity reads it at offset + ordinal and
         * bindValues binds it at ordinal + 1. Only Id is marked as the primary key, and it is
         * stored under the column name "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, int.class, "userId", false, "USER_ID");
        public final static Property MessageId = new Property(2, int.class, "messageId", false, "MESSAGE_ID");
        public final static Property MessageType = new Property(3, int.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property MessageContent = new Property(4, String.class, "messageContent", false, "MESSAGE_CONTENT");
        public final static Property MessageTitle = new Property(5, String.class, "messageTitle", false, "MESSAGE_TITLE");
        public final static Property MessageDate = new Property(6, String.class, "messageDate", false, "MESSAGE_DATE");
        public final static Property MessageDetailUrl = new Property(7, String.class, "messageDetailUrl", false, "MESSAGE_DETAIL_URL");
    }


    public MessageEntDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session variant gives the DAO access to the DaoSession that created it.
     */
    public MessageEntDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id INTEGER PRIMARY KEY" aliases SQLite's rowid, so a row inserted with a NULL id gets
        // a fresh id from SQLite. The three int columns are NOT NULL, while the TEXT columns
        // accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_ENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"MESSAGE_ID\" INTEGER NOT NULL ," + // 2: messageId
                "\"MESSAGE_TYPE\" INTEGER NOT NULL ," + // 3: messageType
                "\"MESSAGE_CONTENT\" TEXT ," + // 4: messageContent
                "\"MESSAGE_TITLE\" TEXT ," + // 5: messageTitle
                "\"MESSAGE_DATE\" TEXT ," + // 6: messageDate
                "\"MESSAGE_DETAIL_URL\" TEXT);"); // 7: messageDetailUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_ENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageEnt entity) {
        // The statement is reused between entities. Without clearing, a null field left unbound
        // here would keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so NULL is inserted and SQLite assigns the row id, which
        // updateKeyAfterInsert then copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int fields are always bound, which satisfies the NOT NULL columns. A primitive 0 is
        // stored as 0.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getMessageId());
        stmt.bindLong(4, entity.getMessageType());

        String messageContent = entity.getMessageContent();
        // A null string is skipped, so the cleared parameter stays NULL. An empty string is bound
        // as text.
        if (messageContent != null) {
            stmt.bindString(5, messageContent);
        }

        String messageTitle = entity.getMessageTitle();
        if (messageTitle != null) {
            stmt.bindString(6, messageTitle);
        }

        String messageDate = entity.getMessageDate();
        if (messageDate != null) {
            stmt.bindString(7, messageDate);
        }

        String messageDetailUrl = entity.getMessageDetailUrl();
        if (messageDetailUrl != null) {
            stmt.bindString(8, messageDetailUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageEnt entity) {
        // Same binding as the DatabaseStatement overload, but for Android's own SQLiteStatement.
        // Both overloads must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getMessageId());
        stmt.bindLong(4, entity.getMessageType());

        String messageContent = entity.getMessageContent();
        if (messageContent != null) {
            stmt.bindString(5, messageContent);
        }

        String messageTitle = entity.getMessageTitle();
        if (messageTitle != null) {
            stmt.bindString(6, messageTitle);
        }

        String messageDate = entity.getMessageDate();
        if (messageDate != null) {
            stmt.bindString(7, messageDate);
        }

        String messageDetailUrl = entity.getMessageDetailUrl();
        if (messageDetailUrl != null) {
            stmt.bindString(8, messageDetailUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. A NULL "_id" gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MessageEnt readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so the row may start later in a wider cursor. With
        // offset 0, id is read from column 0 and messageContent from column 4. With offset 8, they
        // come from columns 8 and 12.
        MessageEnt entity = new MessageEnt( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userId
            cursor.getInt(offset + 2), // messageId
            cursor.getInt(offset + 3), // messageType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // messageContent
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // messageTitle
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // messageDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // messageDetailUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageEnt entity, int offset) {
        // Refills an existing object in place with the same column mapping as the constructor path
        // above. Every field is overwritten, and NULL text columns become null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setMessageId(cursor.getInt(offset + 2));
        entity.setMessageType(cursor.getInt(offset + 3));
        entity.setMessageContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMessageTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMessageDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMessageDetailUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MessageEnt entity, long rowId) {
        // Stores SQLite's row id in the entity, so hasKey is true for it afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MessageEnt entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageEnt entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the library treat these entities as changeable in place, for example
        // through the refilling readEntity.
        return true;
    }
    
}
