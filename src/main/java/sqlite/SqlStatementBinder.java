/*
 * Binds values to numbered parameters and is Closeable.
 */
package sqlite;

import java.io.Closeable;

public interface SqlStatementBinder extends Closeable {
    /**
     * bindBlob and bindDouble take the value first and the index second, unlike bindLong and
     * bindString.
     */
    void bindBlob(byte[] bArr, int i);

    void bindLong(int i, long j);

    void bindNull(int i);

    void bindString(int i, String str);

    void bindDouble(double d, int i);
}
