/*
 * Serves as ConversationsPaginationDto.Companion and returns the
 * ConversationsPaginationDtoSerializer singleton.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class JulietDtoSerializer {

    public final KSerializer serializer() {
        return ConversationsPaginationDtoSerializer.INSTANCE;
    }
}
