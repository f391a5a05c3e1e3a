/*
 * Closed set of reset-PIN verification modes that can be passed between Android components, either
 * as Parcelable through @Parcelize or as Serializable.
 */
package co.fentetia.atlas.auth.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.io.Serializable

/**
 * Being sealed, a when over this type needs only these two cases.
 */
sealed interface ResetPinVerificationMode : Parcelable, Serializable {

    /** SecurityQuestions verification */
    @Parcelize
    data class SecurityQuestions(
        val securityQuestions: List<SecurityQuestion>,
        val phoneNumber: String,
    ) : ResetPinVerificationMode

    /** Selfie verification data */
    @Parcelize
    data class Selfie(
        val selfieToken: String,
        val faceAuthenticationHint: String,
        val sdkUrl: String,
        val verificationId: String,
    ) : ResetPinVerificationMode

}
