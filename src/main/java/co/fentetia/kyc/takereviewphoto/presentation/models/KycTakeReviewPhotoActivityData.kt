/*
 * Bundles the review-photo screen's inputs into one Serializable value. idType and uri may be
 * null, but stepType and product may not.
 */
package co.fentetia.kyc.takereviewphoto.presentation.models

import co.fentetia.common.core.domain.models.Product
import co.fentetia.kyc.domain.KycIdType
import co.fentetia.kyc.domain.KycStep
import java.io.Serializable

data class KycTakeReviewPhotoActivityData(
    val idType: KycIdType?,
    val stepType: KycStep.Type,
    val uri: String?,
    val product: Product
) : Serializable
