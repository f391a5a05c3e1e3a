/*
 * Serializable holder for one Frequency, built only through the decoding constructor, with
 * equality, hashing and its text form all derived from that single field.
 */
package app.solsavel.serializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import zendesk.android.internal.solsavel.model.Frequency;

@Serializable
public final class Schedule2 {
    public static final DrawerValueHolder Companion = new DrawerValueHolder();
    public final Frequency frequency;

    // Deserialization constructor: the frequency field is required
    public Schedule2(int seen, Frequency frequency) {
        // Bit 0 of seen says frequency was decoded; with seen 0 the missing-field error is raised
        // against the AudioDeviceTypeCompanion descriptor.
        if (1 == (seen & 1)) {
            this.frequency = frequency;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AudioDeviceTypeCompanion.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public final Frequency getFrequency() {
        return this.frequency;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Schedule2)) {
            return false;
        }
        // Frequency is an enum, so comparing by identity gives the same result as equals.
        return this.frequency == ((Schedule2) obj).frequency;
    }

    public final int hashCode() {
        return this.frequency.hashCode();
    }

    public final String toString() {
        return "Schedule(frequency=" + this.frequency + ")";
    }
}
