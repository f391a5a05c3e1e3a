/*
 * Returns FrequencySerializer.INSTANCE as the serializer on every call.
 */
package app.solsavel.serializer;

import kotlinx.serialization.KSerializer;

public final class FrequencySerializerHolder {
    public final KSerializer serializer() {
        return FrequencySerializer.INSTANCE;
    }
}
