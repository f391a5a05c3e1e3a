/*
 * serializer() returns the shared MessageItemDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class XrayDtoSerializer {

    public final KSerializer serializer() {
        return MessageItemDtoSerializer.INSTANCE;
    }
}
