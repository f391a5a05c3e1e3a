/*
 * Serializable pairing of a KycStep with its taken photo URI, which may be null.
 */
package co.fentetia.kyc.overview.domain

import co.fentetia.kyc.domain.KycStep
import java.io.Serializable

data class KycStepDb(val kycStep: KycStep, val takenPhotoUri: String?) : Serializable
