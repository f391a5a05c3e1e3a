/*
 * serializer() returns the shared TidalDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class SapphireDtoSerializer {

    public final KSerializer serializer() {
        return TidalDtoSerializer.INSTANCE;
    }
}
