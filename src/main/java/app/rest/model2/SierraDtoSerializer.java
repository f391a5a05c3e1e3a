/*
 * serializer() returns the shared SendMessageResponseDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class SierraDtoSerializer {

    public final KSerializer serializer() {
        return SendMessageResponseDtoSerializer.INSTANCE;
    }
}
