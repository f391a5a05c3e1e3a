/*
 * serializer() returns the shared SendFieldResponseDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class UniformDtoSerializer {

    public final KSerializer serializer() {
        return SendFieldResponseDtoSerializer.INSTANCE;
    }
}
