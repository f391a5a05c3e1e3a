/*
 * serializer() returns the LambdaAdapter.INSTANCE singleton, typed as a KSerializer.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class IndiaDtoSerializer {

    public final KSerializer serializer() {
        return LambdaAdapter.INSTANCE;
    }
}
