/*
 * Serves as TypingSettingsDto.Companion and returns the TypingSettingsDtoSerializer singleton.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class JadeDtoSerializer {

    public final KSerializer serializer() {
        return TypingSettingsDtoSerializer.INSTANCE;
    }
}
