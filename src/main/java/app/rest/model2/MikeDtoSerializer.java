/*
 * serializer() returns the shared UploadFileResponseDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class MikeDtoSerializer {

    public final KSerializer serializer() {
        return UploadFileResponseDtoSerializer.INSTANCE;
    }
}
