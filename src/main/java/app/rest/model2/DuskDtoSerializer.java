/*
 * serializer() returns the shared MessageListResponseDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class DuskDtoSerializer {

    public final KSerializer serializer() {
        return MessageListResponseDtoSerializer.INSTANCE;
    }
}
