package co.fentetia.sdui.serializer

import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json

/**
 * Singleton [StringFormat] instance pre-configured for SDUI deserialization.
 */
val serializer: StringFormat = ExceptionWrapperJson(Json { ignoreUnknownKeys = true })
