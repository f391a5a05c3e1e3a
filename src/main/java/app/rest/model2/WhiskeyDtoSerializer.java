/*
 * Serves as CoordinatesDto.Companion and returns the CoordinatesDtoSerializer singleton.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class WhiskeyDtoSerializer {

    public final KSerializer serializer() {
        return CoordinatesDtoSerializer.INSTANCE;
    }
}
