/*
 * serializer() returns the shared MessageDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class FoxtrotDtoSerializer {

    public final KSerializer serializer() {
        return MessageDtoSerializer.INSTANCE;
    }
}
