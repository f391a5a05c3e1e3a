/*
 * Offers transactions, compiled SqlStatement objects, raw SQL execution and cursor queries on one
 * database, which is closed through Closeable.
 */
package sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

/**
 * Database abstraction resembling a subset of the SQLiteDatabase API.
 */
public interface SupportDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    SqlStatement compileStatement(String str);

    void endTransaction();

    void execSQL(String str);

    void execSQLWithArgs(Object[] objArr);

    boolean isDbLockedByCurrentThread();

    boolean isInTransaction();

    boolean isOpen();

    /**
     * Queries built as SqlQuery objects come in two forms: with a CancellationSignal here, and
     * without one in queryWithQuery. query(String) takes raw text.
     */
    Cursor query(SqlQuery sqlQuery, CancellationSignal cancellationSignal);

    Cursor query(String str);

    Cursor queryWithQuery(SqlQuery sqlQuery);

    void setTransactionSuccessful();

    int update(ContentValues contentValues, Object[] objArr);

    void yieldIfContended();
}
