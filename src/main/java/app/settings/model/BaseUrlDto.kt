/*
 * Holds one required string value, stored under the serialized name android.
 */
package app.settings.model

import kotlinx.serialization.Serializable

@Serializable
internal data class BaseUrlDto(
    val android: String,
)
