/*
 * Returns TriggerTypeSerializer.INSTANCE as its serializer on every call.
 */
package app.solsavel.serializer;

import kotlinx.serialization.KSerializer;

public final class TalaSpacerBoxLambda {
    public final KSerializer serializer() {
        return TriggerTypeSerializer.INSTANCE;
    }
}
