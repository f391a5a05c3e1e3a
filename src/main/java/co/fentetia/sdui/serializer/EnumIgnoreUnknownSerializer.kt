/*
 * Maps enum constants to and from their names as JSON strings, so that an unrecognized name
 * decodes to the given default instead of failing. Lookup uses a name-keyed map built once at
 * construction, and onUnknown receives the name before the default is returned.
 */
package co.fentetia.sdui.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Deserializes known enum values by name and falls back to [defaultValue] for unknown names,
 * passing each unknown name to [onUnknown].
 */
class EnumIgnoreUnknownSerializer<T : Enum<T>>(
    serialName: String,
    values: Array<T>,
    private val defaultValue: T,
) : KSerializer<T> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(serialName)

    /**
     * The lookup is exact and case-sensitive, so "red" for a constant named RED falls back to the
     * default.
     */
    private val valuesByName: Map<String, T> =
        values.associateBy { it.name }

    override fun deserialize(decoder: Decoder): T {
        val name = decoder.decodeString()
        return valuesByName[name] ?: run {
            onUnknown(name)
            defaultValue
        }
    }

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(value.name)
    }

    val onUnknown: (String) -> Unit  = {}
}
