/*
 * serializer() returns the shared CreateConversationRequestDtoSerializer singleton each time.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class CobaltDtoSerializer {

    public final KSerializer serializer() {
        return CreateConversationRequestDtoSerializer.INSTANCE;
    }
}
