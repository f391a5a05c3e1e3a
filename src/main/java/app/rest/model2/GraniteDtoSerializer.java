/*
 * serializer() returns the shared AuthorDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class GraniteDtoSerializer {

    public final KSerializer serializer() {
        return AuthorDtoSerializer.INSTANCE;
    }
}
