/*
 * serializer() returns the shared ActivityDataDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class DeltaDtoSerializer {

    public final KSerializer serializer() {
        return ActivityDataDtoSerializer.INSTANCE;
    }
}
