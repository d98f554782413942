// Stand-in for SQLCipher's SQLiteDatabase (encrypted SQLite; its native library cannot run on this host): hands
// every call on to the platform's android.database.sqlite.SQLiteDatabase, unencrypted. loadLibs does nothing.
package net.sqlcipher.database;

import android.content.Context;

import net.sqlcipher.Cursor;

public class SQLiteDatabase {

    final android.database.sqlite.SQLiteDatabase db;

    public interface CursorFactory {
    }

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public static void loadLibs(Context context) {
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return new Cursor(db.rawQuery(sql, selectionArgs));
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(db.compileStatement(sql));
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public boolean isDbLockedByCurrentThread() {
        return db.isDbLockedByCurrentThread();
    }
}
