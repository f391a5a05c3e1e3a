/*
 * serializer() returns the shared MessageSourceDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class IvoryDtoSerializer {

    public final KSerializer serializer() {
        return MessageSourceDtoSerializer.INSTANCE;
    }
}
