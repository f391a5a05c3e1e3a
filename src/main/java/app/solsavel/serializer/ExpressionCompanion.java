/*
 * Returns ExpressionSerializer.INSTANCE, the same serializer named in Expression's annotation.
 */
package app.solsavel.serializer;

import app.solsavel.expression.ExpressionSerializer;

import kotlinx.serialization.KSerializer;

public final class ExpressionCompanion {
    public final KSerializer serializer() {
        return ExpressionSerializer.INSTANCE;
    }
}
