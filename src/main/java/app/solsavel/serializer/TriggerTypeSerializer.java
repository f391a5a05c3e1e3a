/*
 * Serializer for TriggerType on EnumIgnoreUnknownSerializer, built once from every TriggerType
 * entry with TriggerType.UNKNOWN as the fallback.
 */
package app.solsavel.serializer;

import zendesk.android.internal.solsavel.model.TriggerType;
import zendesk.core.android.internal.serializer.EnumIgnoreUnknownSerializer;

public final class TriggerTypeSerializer extends EnumIgnoreUnknownSerializer {
    public static final TriggerTypeSerializer INSTANCE = new TriggerTypeSerializer((Enum[]) TriggerType.getEntries().toArray(new TriggerType[0]), TriggerType.UNKNOWN);

    public TriggerTypeSerializer(Enum[] values, Enum fallback) {
        super(values, fallback);
    }
}
