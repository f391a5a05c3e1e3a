/*
 * Returns ExpressionTypeSerializer.INSTANCE as the serializer on every call.
 */
package app.solsavel.serializer;

import kotlinx.serialization.KSerializer;

public final class ExpressionTypeSerializerHolder {
    public final KSerializer serializer() {
        return ExpressionTypeSerializer.INSTANCE;
    }
}
