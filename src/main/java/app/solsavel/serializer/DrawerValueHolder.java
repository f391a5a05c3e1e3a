/*
 * Returns AudioDeviceTypeCompanion.INSTANCE, the serializer Schedule2 reaches through its
 * companion.
 */
package app.solsavel.serializer;

import kotlinx.serialization.KSerializer;

public final class DrawerValueHolder {
    public final KSerializer serializer() {
        return AudioDeviceTypeCompanion.INSTANCE;
    }
}
