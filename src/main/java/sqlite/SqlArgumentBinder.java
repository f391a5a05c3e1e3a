/*
 * Walks an argument array in order and binds each element with the SqlStatementBinder call that
 * matches its runtime type.
 */
package sqlite;

/**
 * Binds SQL arguments to a statement by their 1-based index.
 */
public final class SqlArgumentBinder {
    public static void bind(SqlStatementBinder sqlStatementBinder, Object[] objArr) {
        // A null array binds nothing.
        if (objArr != null) {
            int i = 0;
            int length = objArr.length;
            while (i < length) {
                Object obj = objArr[i];
                // Incrementing before binding makes the index 1-based: element 0 binds at 1 and
                // element 2 binds at 3.
                i++;
                if (obj == null) {
                    sqlStatementBinder.bindNull(i);
                } else if (obj instanceof byte[]) {
                    sqlStatementBinder.bindBlob((byte[]) obj, i);
                } else if (obj instanceof Float) {
                    // Floats are widened to double, and Long, Integer, Short and Byte all bind as
                    // long.
                    sqlStatementBinder.bindDouble(((Number) obj).floatValue(), i);
                } else if (obj instanceof Double) {
                    sqlStatementBinder.bindDouble(((Number) obj).doubleValue(), i);
                } else if (obj instanceof Long) {
                    sqlStatementBinder.bindLong(i, ((Number) obj).longValue());
                } else if (obj instanceof Integer) {
                    sqlStatementBinder.bindLong(i, ((Number) obj).intValue());
                } else if (obj instanceof Short) {
                    sqlStatementBinder.bindLong(i, ((Number) obj).shortValue());
                } else if (obj instanceof Byte) {
                    sqlStatementBinder.bindLong(i, ((Number) obj).byteValue());
                } else if (obj instanceof String) {
                    sqlStatementBinder.bindString(i, (String) obj);
                } else if (obj instanceof Boolean) {
                    // A Boolean binds as 1 or 0.
                    sqlStatementBinder.bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
                } else {
                    // Elements before the failing one stay bound; e.g. a Character in third place
                    // binds two values, then throws naming index 3.
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                }
            }
        }
    }
}
