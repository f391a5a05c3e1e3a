/*
 * Exposes the shared PackageList.INSTANCE as the serializer on every call.
 */
package app.solsavel.serializer;

import kotlinx.serialization.KSerializer;

public final class AudioDeviceDirectionCompanion {
    public final KSerializer serializer() {
        return PackageList.INSTANCE;
    }
}
