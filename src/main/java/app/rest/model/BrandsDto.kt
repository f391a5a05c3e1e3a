/*
 * Wraps the brand list; its brands key is required and has no default.
 */
package app.rest.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.eltero.android.internal.rest.model.BrandsDto")
data class BrandsDto(
    val brands: List<BrandDto>
)
