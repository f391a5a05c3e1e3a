/*
 * serializer() returns the AppUserResponseDtoSerializer singleton; each call yields the same
 * object.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class BerylDtoSerializer {

    public final KSerializer serializer() {
        return AppUserResponseDtoSerializer.INSTANCE;
    }
}
