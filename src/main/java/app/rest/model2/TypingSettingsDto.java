/*
 * Immutable serializable value holding one required boolean, enabled, with equality and hash based
 * on that flag. Its Companion gives the serializer.
 */
package app.rest.model2;

import format.StringFormat;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TypingSettingsDto {

    public static final JadeDtoSerializer Companion = new JadeDtoSerializer();
    public final boolean enabled;

    public TypingSettingsDto(int bitMask, boolean enabled2) {
        super();
        // Bit 0 is mandatory here. Mask 0 makes throwMissingFieldException throw, so enabled is
        // assigned only when the input carries it.
        if (1 != (bitMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 1, TypingSettingsDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypingSettingsDto)) {
            return false;
        }
        return this.enabled == ((TypingSettingsDto) obj).enabled;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the constants Boolean.hashCode uses, so this result equals
        // Boolean.hashCode(enabled).
        return this.enabled ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return StringFormat.wrapBoolean("TypingSettingsDto(enabled=", ")", this.enabled);
    }
}
