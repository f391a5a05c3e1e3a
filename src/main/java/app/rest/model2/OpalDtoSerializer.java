/*
 * serializer() returns the shared UpdateAppUserLocaleSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class OpalDtoSerializer {

    public final KSerializer serializer() {
        return UpdateAppUserLocaleSerializer.INSTANCE;
    }
}
