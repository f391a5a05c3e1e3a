/*
 * Abstract base for serializable expressions such as BoolValue, encoded and decoded through
 * ExpressionSerializer named in its annotation.
 */
package app.solsavel.serializer;

import app.solsavel.expression.ExpressionSerializer;

import kotlinx.serialization.Serializable;

@Serializable(with = ExpressionSerializer.class)
public abstract class Expression {
    public static final ExpressionCompanion Companion = new ExpressionCompanion();
}
