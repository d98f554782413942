// Stand-in for SQLCipher's Cursor (encrypted SQLite, native): a platform cursor passed on as is.
package net.sqlcipher;

import android.database.CursorWrapper;

public class Cursor extends CursorWrapper {

    public Cursor(android.database.Cursor cursor) {
        super(cursor);
    }
}
