/*
 * serializer() returns the shared SolarDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class RubyDtoSerializer {

    public final KSerializer serializer() {
        return SolarDtoSerializer.INSTANCE;
    }
}
