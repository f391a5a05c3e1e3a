/*
 * Returns HotelDto's lazily created serializer, building it on first access and reusing it after
 * that.
 */
package app.rest.model2;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class HotelDtoCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) HotelDto.lazySerializer$delegate).getValue();
    }
}
