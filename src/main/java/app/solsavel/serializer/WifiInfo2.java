/*
 * Returns ButtonsDatePickerLambda.INSTANCE, the serializer BoolValue reaches through its
 * companion.
 */
package app.solsavel.serializer;

import kotlinx.serialization.KSerializer;

public final class WifiInfo2 {
    public final KSerializer serializer() {
        return ButtonsDatePickerLambda.INSTANCE;
    }
}
