/*
 * serializer() returns the shared SendMessageRequestDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class LimaDtoSerializer {

    public final KSerializer serializer() {
        return SendMessageRequestDtoSerializer.INSTANCE;
    }
}
