/*
 * Shared Key2 constants. Because Key2 compares by identity, lookups must use these exact
 * instances.
 */
package app.state;

import app.image.EmptyBlob;

public abstract class PrimitiveKeys {
    public static final Key2 INT_ZERO_KEY = new Key2(4);
    public static final Key2 DEFAULT_KEY = new Key2(EmptyBlob.INSTANCE);
    public static final Key2 TRUE_KEY = new Key2(Boolean.TRUE);
    public static final Key2 DOUBLE_ONE_KEY = new Key2(Double.valueOf(1.0d));
}
