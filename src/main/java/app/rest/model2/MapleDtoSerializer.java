/*
 * serializer() returns the shared NovaDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class MapleDtoSerializer {

    public final KSerializer serializer() {
        return NovaDtoSerializer.INSTANCE;
    }
}
