/*
 * Holds native messaging settings read from JSON, where only enabled is required and every other
 * field is null when absent.
 */
package app.settings.model

import kotlinx.serialization.Serializable

@Serializable
internal data class NativeMessagingDto(
    val integrationId: String? = null,
    val platform: String? = null,
    val enabled: Boolean,
    val brand: BrandDto? = null,
    val title: String? = null,
    val description: String? = null,
    val logoUrl: String? = null,
)
