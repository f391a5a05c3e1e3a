/*
 * Returns ConditionTypeSerializer.INSTANCE as its serializer on every call.
 */
package app.solsavel.serializer;

import kotlinx.serialization.KSerializer;

public final class TalaButtonLambda {
    public final KSerializer serializer() {
        return ConditionTypeSerializer.INSTANCE;
    }
}
