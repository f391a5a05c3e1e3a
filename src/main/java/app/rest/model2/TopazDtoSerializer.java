/*
 * serializer() returns the shared ThornDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class TopazDtoSerializer {

    public final KSerializer serializer() {
        return ThornDtoSerializer.INSTANCE;
    }
}
