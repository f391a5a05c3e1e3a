/*
 * serializer() returns the GeoPoint.INSTANCE singleton, typed as a KSerializer.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class OscarDtoSerializer {

    public final KSerializer serializer() {
        return GeoPoint.INSTANCE;
    }
}
