/*
 * serializer() returns the shared VaporDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class UmberDtoSerializer {

    public final KSerializer serializer() {
        return VaporDtoSerializer.INSTANCE;
    }
}
