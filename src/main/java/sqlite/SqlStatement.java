/*
 * Binds values, then runs as plain execution, an update/delete count or an insert.
 */
package sqlite;

public interface SqlStatement extends SqlStatementBinder {
    void execute();

    int executeUpdateDelete();

    long executeInsert();
}
