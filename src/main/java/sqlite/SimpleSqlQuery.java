/*
 * Pairs fixed SQL text with an argument array that may be absent, and binds the arguments through
 * SqlArgumentBinder.bind.
 */
package sqlite;

/**
 * A query built from a statement and the arguments to bind to it.
 */
public final class SimpleSqlQuery implements SqlQuery {
    public static final SqlArgumentBinder Companion = new SqlArgumentBinder();

    public final String sql;

    public final Object[] bindArgs;

    /**
     * With this constructor bindArgs is null, so bindTo binds nothing.
     */
    public SimpleSqlQuery(String str) {
        this.sql = str;
        this.bindArgs = null;
    }

    @Override
    public final void bindTo(SqlStatementBinder sqlStatementBinder) {
        Object[] objArr = this.bindArgs;
        SqlArgumentBinder.bind(sqlStatementBinder, objArr);
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    /**
     * The array is stored as given, not copied.
     */
    public SimpleSqlQuery(String str, Object[] objArr) {
        this.sql = str;
        this.bindArgs = objArr;
    }
}
