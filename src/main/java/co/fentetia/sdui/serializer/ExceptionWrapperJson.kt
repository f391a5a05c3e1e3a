package co.fentetia.sdui.serializer

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * Wraps the library [Json] so that every
 * [Exception] thrown during [decodeFromString] is consistently re-thrown as an
 * [SDUISerializationException] (a subtype of [Exception]), regardless of
 * which internal serializer raised the error (polymorphic dispatch, enum
 * deserialization, unsupported type, etc.).
 *
 * Use [serializer] to get the pre-built instance.
 */
internal class ExceptionWrapperJson(
    private val delegate: Json,
) : StringFormat {

    /**
     * Shares the delegate's module so serializer lookups match what decoding uses.
     */
    override val serializersModule: SerializersModule get() = delegate.serializersModule

    @Throws(SDUISerializationException::class)
    override fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T {
        try {
            return delegate.decodeFromString(deserializer, string)
        } catch (e: Exception) {
            throw SDUISerializationException("Failed to deserialize: ${e.message}", e)
        }
    }

    /**
     * Encoding failures are not wrapped and reach callers as the library's own exceptions.
     */
    override fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String =
        delegate.encodeToString(serializer, value)
}
