/*
 * Base for SQLite statements that keeps the database handle, the SQL text and a closed flag.
 * getLong comes from the SqlStatement interface, and checkNotClosed guards against use after
 * closing.
 */
package db.sqlite;

import sqlite.SupportDatabase;

public abstract class BaseStatement implements sql.SqlStatement {
    public static final BaseStatementCompanion Companion = new BaseStatementCompanion();
    public boolean closed;
    public final SupportDatabase handle;
    public final String sql;

    public BaseStatement(SupportDatabase handle, String sql) {
        this.handle = handle;
        this.sql = sql;
    }

    @Override
    public final boolean getFirstColumnBoolean() {
        // Any nonzero value in column 0 reads as true, for example 2 or -1; only 0 reads as false.
        return getLong(0) != 0L;
    }

    public final void checkNotClosed() {
        if (this.closed) {
            // 21 is the SQLite misuse error code
            errors.Preconditions.throwSqliteException(21, "statement is closed");
            throw null;
        }
    }
}
