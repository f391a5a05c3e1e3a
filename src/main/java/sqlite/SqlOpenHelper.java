package sqlite;

import java.io.Closeable;

/**
 * Gives access to a named, writable database.
 */
public interface SqlOpenHelper extends Closeable {
    SupportDatabase getWritableDatabase();

    String getDatabaseName();

    /**
     * Toggles write-ahead logging for the database this helper opens.
     */
    void setWriteAheadLoggingEnabled(boolean z);
}
