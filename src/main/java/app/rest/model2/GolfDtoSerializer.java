/*
 * serializer() returns the AppConfig.INSTANCE singleton, typed as a KSerializer.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class GolfDtoSerializer {

    public final KSerializer serializer() {
        return AppConfig.INSTANCE;
    }
}
