package co.fentetia.sdui.serializer

/**
 * Thrown when SDUI JSON deserialization fails for any reason
 * (polymorphic dispatch, enum parsing, unsupported type, etc.).
 */
class SDUISerializationException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
