/*
 * serializer() returns the shared PrismDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class QuartzDtoSerializer {

    public final KSerializer serializer() {
        return PrismDtoSerializer.INSTANCE;
    }
}
