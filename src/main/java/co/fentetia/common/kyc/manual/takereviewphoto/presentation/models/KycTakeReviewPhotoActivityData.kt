package co.fentetia.common.kyc.manual.takereviewphoto.presentation.models

import co.fentetia.common.core.domain.models.Product
import co.fentetia.common.kyc.manual.domain.KycIdType
import co.fentetia.kyc.domain.KycStep
import java.io.Serializable

/**
 * Serializable so it can travel as an intent extra; every field's type must be serializable too.
 */
data class KycTakeReviewPhotoActivityData(
    val idType: KycIdType?,
    val stepType: KycStep.Type,
    val uri: String?,
    val product: Product,
    /** When the user's missing KYC action falls due, if the caller knows it (the redesign reports it with a closed document camera). */
    val missingActionDeadline: String? = null,
) : Serializable
