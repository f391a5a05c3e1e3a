/*
 * Returns ConditionFunctionSerializer.INSTANCE as its serializer on each call.
 */
package app.solsavel.serializer;

import kotlinx.serialization.KSerializer;

public final class GeoPoint {
    public final KSerializer serializer() {
        return ConditionFunctionSerializer.INSTANCE;
    }
}
