/*
 * Serializer for Status on EnumIgnoreUnknownSerializer, built once from all Status entries with
 * Status.UNKNOWN as fallback.
 */
package app.solsavel.serializer;

import zendesk.android.internal.solsavel.model.Status;
import zendesk.core.android.internal.serializer.EnumIgnoreUnknownSerializer;

public final class StatusSerializer extends EnumIgnoreUnknownSerializer {
    public static final StatusSerializer INSTANCE = new StatusSerializer((Enum[]) Status.getEntries().toArray(new Status[0]), Status.UNKNOWN);

    public StatusSerializer(Enum[] values, Enum fallback) {
        super(values, fallback);
    }
}
