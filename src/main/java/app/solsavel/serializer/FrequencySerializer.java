/*
 * Serializer for Frequency on EnumIgnoreUnknownSerializer, built once from all Frequency entries
 * with Frequency.UNKNOWN as fallback.
 */
package app.solsavel.serializer;

import zendesk.android.internal.solsavel.model.Frequency;
import zendesk.core.android.internal.serializer.EnumIgnoreUnknownSerializer;

public final class FrequencySerializer extends EnumIgnoreUnknownSerializer {
    public static final FrequencySerializer INSTANCE = new FrequencySerializer((Enum[]) Frequency.getEntries().toArray(new Frequency[0]), Frequency.UNKNOWN);

    public FrequencySerializer(Enum[] values, Enum fallback) {
        super(values, fallback);
    }
}
