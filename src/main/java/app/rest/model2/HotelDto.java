/*
 * Abstract serializable root whose serializer is built lazily and read through HotelDtoCompanion.
 * In PUBLICATION mode, only the first value to be set is kept if threads race.
 */
package app.rest.model2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class HotelDto {
    public static final HotelDtoCompanion Companion = new HotelDtoCompanion();
    public static final Object lazySerializer$delegate;

    static {
        lazySerializer$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new LazySerializerInit(15));
    }
}
