/*
 * serializer() returns the shared MoonDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class ZuluDtoSerializer {

    public final KSerializer serializer() {
        return MoonDtoSerializer.INSTANCE;
    }
}
