/*
 * Holds a label string and a Long expiry, with a constructor that checks a mask of which fields
 * are present.
 */
package serialization;

import d40.b2_2;

@z30.g_2
public final class KeyExpiryRecord {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    public final String label;
    public final Long expiry;

    /**
     * seen 1 gives 1 & 3 = 1 and fails, while seen 7 gives 3 and passes.
     */
    public KeyExpiryRecord(String label, Long expiry, int seen) {
        // both fields are required
        if (3 != (seen & 3)) {
            b2_2.d(seen, 3, GeneratedRecordSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.label = label;
        this.expiry = expiry;
    }

    public final String getLabel() {
        return label;
    }
}
