/*
 * Shared serializer for ExpressionTarget built on EnumIgnoreUnknownSerializer from every
 * ExpressionTarget entry, with ExpressionTarget.UNKNOWN passed as the fallback constant.
 */
package app.solsavel.serializer;

import zendesk.android.internal.solsavel.model.ExpressionTarget;
import zendesk.core.android.internal.serializer.EnumIgnoreUnknownSerializer;

public final class ExpressionTargetSerializer extends EnumIgnoreUnknownSerializer {
    public static final ExpressionTargetSerializer INSTANCE = new ExpressionTargetSerializer((Enum[]) ExpressionTarget.getEntries().toArray(new ExpressionTarget[0]), ExpressionTarget.UNKNOWN);

    public ExpressionTargetSerializer(Enum[] values, Enum fallback) {
        super(values, fallback);
    }
}
