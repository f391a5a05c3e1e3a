/*
 * An Expression subtype carrying one boolean, serialized under the name BoolValue; the
 * two-argument constructor serves decoding and the one-argument one direct use.
 */
package app.solsavel.serializer;

import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@SerialName("BoolValue")
public final class BoolValue extends Expression {
    public static final WifiInfo2 Companion = new WifiInfo2();
    public final boolean value;

    // Deserialization constructor: the value field is required
    public BoolValue(int seen, boolean value) {
        // Bit 0 of seen flags value as decoded; a seen of 0 or 2 leaves it clear and raises the
        // missing-field error.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ButtonsDatePickerLambda.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    public BoolValue(boolean value) {
        this.value = value;
    }
}
