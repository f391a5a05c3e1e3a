/*
 * Returns the shared ConditionSerializer.INSTANCE whenever a serializer is requested.
 */
package app.solsavel.serializer;

import kotlinx.serialization.KSerializer;

public final class ConditionSerializerHolder {
    public final KSerializer serializer() {
        return ConditionSerializer.INSTANCE;
    }
}
