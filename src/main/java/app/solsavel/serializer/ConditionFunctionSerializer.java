/*
 * Serializes ConditionFunction through EnumIgnoreUnknownSerializer, built once from all
 * ConditionFunction entries with ConditionFunction.UNKNOWN passed as the fallback.
 */
package app.solsavel.serializer;

import zendesk.android.internal.solsavel.model.ConditionFunction;
import zendesk.core.android.internal.serializer.EnumIgnoreUnknownSerializer;

public final class ConditionFunctionSerializer extends EnumIgnoreUnknownSerializer {
    /**
     * The entries list is copied into a typed array before being handed over as Enum[].
     */
    public static final ConditionFunctionSerializer INSTANCE = new ConditionFunctionSerializer((Enum[]) ConditionFunction.getEntries().toArray(new ConditionFunction[0]), ConditionFunction.UNKNOWN);

    public ConditionFunctionSerializer(Enum[] values, Enum fallback) {
        super(values, fallback);
    }
}
