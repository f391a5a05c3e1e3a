/*
 * serializer() returns the shared ClientDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class LunarDtoSerializer {

    public final KSerializer serializer() {
        return ClientDtoSerializer.INSTANCE;
    }
}
