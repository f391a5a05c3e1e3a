/*
 * Pairs a KycStep with an optional photo URI string, and is Serializable.
 */
package co.fentetia.legacy.kyc.overview.domain

import co.fentetia.kyc.domain.KycStep
import java.io.Serializable

data class KycStepDb(val kycStep: KycStep, val takenPhotoUri: String?) : Serializable
