/*
 * Shared serializer for ExpressionType built on EnumIgnoreUnknownSerializer from every
 * ExpressionType entry, with ExpressionType.UNKNOWN passed as the fallback constant.
 */
package app.solsavel.serializer;

import zendesk.android.internal.solsavel.model.ExpressionType;
import zendesk.core.android.internal.serializer.EnumIgnoreUnknownSerializer;

public final class ExpressionTypeSerializer extends EnumIgnoreUnknownSerializer {
    public static final ExpressionTypeSerializer INSTANCE = new ExpressionTypeSerializer((Enum[]) ExpressionType.getEntries().toArray(new ExpressionType[0]), ExpressionType.UNKNOWN);

    public ExpressionTypeSerializer(Enum[] values, Enum fallback) {
        super(values, fallback);
    }
}
