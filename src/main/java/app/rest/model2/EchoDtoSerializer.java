/*
 * serializer() returns the shared ConversationResponseDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class EchoDtoSerializer {

    public final KSerializer serializer() {
        return ConversationResponseDtoSerializer.INSTANCE;
    }
}
