/*
 * Shared serializer for ExpressionFunction built on EnumIgnoreUnknownSerializer from every
 * ExpressionFunction entry, with ExpressionFunction.UNKNOWN passed as the fallback constant.
 */
package app.solsavel.serializer;

import zendesk.android.internal.solsavel.model.ExpressionFunction;
import zendesk.core.android.internal.serializer.EnumIgnoreUnknownSerializer;

public final class ExpressionFunctionSerializer extends EnumIgnoreUnknownSerializer {
    public static final ExpressionFunctionSerializer INSTANCE = new ExpressionFunctionSerializer((Enum[]) ExpressionFunction.getEntries().toArray(new ExpressionFunction[0]), ExpressionFunction.UNKNOWN);

    public ExpressionFunctionSerializer(Enum[] values, Enum fallback) {
        super(values, fallback);
    }
}
