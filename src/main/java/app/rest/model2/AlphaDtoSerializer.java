/*
 * serializer() returns the shared PostbackDtoSerializer.INSTANCE singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class AlphaDtoSerializer {

    public final KSerializer serializer() {
        return PostbackDtoSerializer.INSTANCE;
    }
}
