/*
 * serializer() returns the shared TextDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class CharlieDtoSerializer {

    public final KSerializer serializer() {
        return TextDtoSerializer.INSTANCE;
    }
}
