/*
 * Returns ExpressionTargetSerializer.INSTANCE, so every caller shares one serializer.
 */
package app.solsavel.serializer;

import kotlinx.serialization.KSerializer;

public final class ExpressionTargetSerializerHolder {
    public final KSerializer serializer() {
        return ExpressionTargetSerializer.INSTANCE;
    }
}
