/*
 * serializer() returns the AudioDeviceTypeCompanion.INSTANCE singleton as a KSerializer.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class PapaDtoSerializer {

    public final KSerializer serializer() {
        return AudioDeviceTypeCompanion.INSTANCE;
    }
}
