/*
 * Returns KeyDto's lazily built serializer. The first call triggers its creation, and later calls
 * reuse it.
 */
package app.rest.model2;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class RomeoDtoSerializerAccessor {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) KeyDto.lazySerializer$delegate).getValue();
    }
}
