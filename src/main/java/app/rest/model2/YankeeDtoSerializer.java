/*
 * serializer() returns the shared SendPostbackRequestDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class YankeeDtoSerializer {

    public final KSerializer serializer() {
        return SendPostbackRequestDtoSerializer.INSTANCE;
    }
}
