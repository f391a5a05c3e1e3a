/*
 * Returns ExpressionFunctionSerializer.INSTANCE, so every caller shares one serializer.
 */
package app.solsavel.serializer;

import kotlinx.serialization.KSerializer;

public final class ExpressionFunctionSerializerHolder {
    public final KSerializer serializer() {
        return ExpressionFunctionSerializer.INSTANCE;
    }
}
