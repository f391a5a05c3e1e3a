/*
 * serializer() returns the shared PlainDtoSerializer singleton, the same object each call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class AmberDtoSerializer {

    public final KSerializer serializer() {
        return PlainDtoSerializer.INSTANCE;
    }
}
