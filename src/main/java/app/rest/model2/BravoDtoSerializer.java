/*
 * serializer() returns the shared UpdatePushTokenDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class BravoDtoSerializer {

    public final KSerializer serializer() {
        return UpdatePushTokenDtoSerializer.INSTANCE;
    }
}
