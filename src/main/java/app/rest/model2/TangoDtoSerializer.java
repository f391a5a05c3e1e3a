/*
 * serializer() returns the shared UserMergeDataDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class TangoDtoSerializer {

    public final KSerializer serializer() {
        return UserMergeDataDtoSerializer.INSTANCE;
    }
}
