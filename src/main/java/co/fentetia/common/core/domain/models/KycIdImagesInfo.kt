/*
 * Bundles a list of KycIdImageInfo entries together with one Product value.
 */
package co.fentetia.common.core.domain.models

import java.io.Serializable

data class KycIdImagesInfo(
    val imageKycs: List<KycIdImageInfo>,
    val product: Product
) : Serializable
