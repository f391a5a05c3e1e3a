/*
 * serializer() returns the shared DisplaySettingsDtoSerializer singleton on every call.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class HarborDtoSerializer {

    public final KSerializer serializer() {
        return DisplaySettingsDtoSerializer.INSTANCE;
    }
}
