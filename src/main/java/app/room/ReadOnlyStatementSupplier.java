package app.room;

import io.sentry.g3_2;

import app.functions.Supplier2;
import app.sqlhelpers.Preconditions;
import app.sqlite.SqlConnection;

public final class ReadOnlyStatementSupplier implements Supplier2 {
    public final int mode;
    public final g3_2 database;
    public final String sql;

    public ReadOnlyStatementSupplier(g3_2 database, String sql, int mode) {
        this.mode = mode;
        this.database = database;
        this.sql = sql;
    }

    /**
     * The supplier keeps no result, so each call asks the database object again.
     */
    @Override
    public final Object invoke() {
        SqlConnection createStatement;
        switch (this.mode) {
            case 0:
                // Connection is switched to read-only before it is handed out.
                SqlConnection compileStatement =
                        database.b(sql);
                Preconditions.execSql(compileStatement, "PRAGMA query_only = 1");
                createStatement = compileStatement;
                break;
            default:
                createStatement =
                        database.b(sql);
                break;
        }
        return createStatement;
    }
}
