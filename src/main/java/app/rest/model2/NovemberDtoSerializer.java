/*
 * serializer() returns the shared SignalDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class NovemberDtoSerializer {

    public final KSerializer serializer() {
        return SignalDtoSerializer.INSTANCE;
    }
}
