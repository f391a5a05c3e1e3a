/*
 * serializer() returns the shared SurvivingAppUserDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class EmberDtoSerializer {

    public final KSerializer serializer() {
        return SurvivingAppUserDtoSerializer.INSTANCE;
    }
}
