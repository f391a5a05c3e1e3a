/*
 * serializer() returns the shared ConversationDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class VelvetDtoSerializer {

    public final KSerializer serializer() {
        return ConversationDtoSerializer.INSTANCE;
    }
}
