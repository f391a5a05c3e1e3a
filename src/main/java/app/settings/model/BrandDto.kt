/*
 * Brand record serialized with kotlinx.serialization.
 */
package app.settings.model

import kotlinx.serialization.Serializable

/**
 * With default Json settings, only the id key must be present when decoding.
 */
@Serializable
data class BrandDto(
    val id:Long?,
    val accountId: Long? = null,
    val name: String? = null,
    val active: Boolean? = null,
    val deletedAt: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val routeId: Long? = null,
    val signatureTemplate: String? = null
)
