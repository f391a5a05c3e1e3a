/*
 * serializer() returns the shared LocationSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class PearlDtoSerializer {

    public final KSerializer serializer() {
        return LocationSerializer.INSTANCE;
    }
}
