/*
 * serializer() returns the shared SendFieldSelectDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class NectarDtoSerializer {

    public final KSerializer serializer() {
        return SendFieldSelectDtoSerializer.INSTANCE;
    }
}
