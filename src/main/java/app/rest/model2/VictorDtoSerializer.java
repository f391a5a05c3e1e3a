/*
 * serializer() returns the Sms.INSTANCE singleton, typed as a KSerializer.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class VictorDtoSerializer {

    public final KSerializer serializer() {
        return Sms.INSTANCE;
    }
}
