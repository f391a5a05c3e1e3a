/*
 * serializer() returns the MultiModeLambda.INSTANCE singleton, typed as a KSerializer.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class QuebecDtoSerializer {

    public final KSerializer serializer() {
        return MultiModeLambda.INSTANCE;
    }
}
