/*
 * Returns StatusSerializer.INSTANCE as the serializer on every call.
 */
package app.solsavel.serializer;

import kotlinx.serialization.KSerializer;

public final class StatusSerializerHolder {
    public final KSerializer serializer() {
        return StatusSerializer.INSTANCE;
    }
}
