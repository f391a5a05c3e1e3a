/*
 * serializer() returns the CipherBootstrap.INSTANCE singleton, typed as a KSerializer.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class KiloDtoSerializer {

    public final KSerializer serializer() {
        return CipherBootstrap.INSTANCE;
    }
}
