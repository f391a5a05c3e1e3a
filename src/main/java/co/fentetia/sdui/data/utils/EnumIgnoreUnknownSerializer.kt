/*
 * Converts enum constants to and from strings, using each constant's SerialName when present or
 * else its name. Any unrecognised string is reported through a callback and decoded as a fixed
 * default instead of failing. Subclasses supply the constants, the default and the callback.
 */
package co.fentetia.sdui.data.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for serializing Kotlin enums that have required fall back functionality when it comes to undefined enum from input.
 */
abstract class EnumIgnoreUnknownSerializer<T : Enum<T>>(
    values: Array<out Enum<*>>,
    private val defaultValue: T,
    private val onUnknownValue: (incomingTypeValue: String) -> Unit
) : KSerializer<T> {

    /**
     * The name comes from the first value's class, so values must not be empty or first() throws.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        values.first()::class.qualifiedName!!,
        PrimitiveKind.STRING
    )

    private val lookup: Map<T, String> = values.associate { enum ->
        @Suppress("UNCHECKED_CAST")
        (enum as T) to (enum::class.java.getField(enum.name)
            .getAnnotation(SerialName::class.java)?.value ?: enum.name)
    }

    /**
     * Reverse map for decoding; if two constants share a serial name, associate keeps the later
     * one.
     */
    private val revLookup = values.associate { enum ->
        (
            enum::class.java.getField(enum.name)
                .getAnnotation(SerialName::class.java)?.value ?: enum.name
            ) to
            @Suppress("UNCHECKED_CAST")
            (enum as T)
    }

    override fun deserialize(decoder: Decoder): T {
        val incomingTypeValue = decoder.decodeString()

        revLookup[incomingTypeValue]?.let {
            return it
        }
        // For example, "b" when only "a" is known is passed to the callback, then defaultValue is
        // returned.
        onUnknownValue.invoke(incomingTypeValue)

        return defaultValue
    }

    @Suppress("RedundantVisibilityModifier")
    public override fun serialize(encoder: Encoder, value: T) =
        encoder.encodeString(lookup.getValue(value))
}
