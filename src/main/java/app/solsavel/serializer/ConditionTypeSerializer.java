/*
 * Serializer for ConditionType backed by EnumIgnoreUnknownSerializer, given every ConditionType
 * entry and ConditionType.UNKNOWN as fallback, and kept in one shared INSTANCE.
 */
package app.solsavel.serializer;

import zendesk.android.internal.solsavel.model.ConditionType;
import zendesk.core.android.internal.serializer.EnumIgnoreUnknownSerializer;

public final class ConditionTypeSerializer extends EnumIgnoreUnknownSerializer {
    public static final ConditionTypeSerializer INSTANCE = new ConditionTypeSerializer((Enum[]) ConditionType.getEntries().toArray(new ConditionType[0]), ConditionType.UNKNOWN);

    public ConditionTypeSerializer(Enum[] values, Enum fallback) {
        super(values, fallback);
    }
}
