/*
 * Supplies SQL text and writes that query's arguments into a binder.
 */
package sqlite;

public interface SqlQuery {
    void bindTo(SqlStatementBinder sqlStatementBinder);

    String getSql();
}
