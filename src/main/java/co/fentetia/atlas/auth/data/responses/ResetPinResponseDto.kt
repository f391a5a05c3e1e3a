/*
 * Models the reset-PIN response, whose data names a verification method and carries the matching
 * payload: an OTP flag, security questions, or selfie-auth session details, plus an optional
 * remaining time.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.auth.domain.model.SecurityQuestionValidation
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName

class ResetPinResponseDto : BaseResponseAtlas<ResetPinResponseDto.ResetPinData>() {
    /**
     * Gson maps each SerializedName string to its constant, so the JSON value "OTP" becomes
     * OTP_SENT rather than matching by name.
     */
    enum class VerificationMethod {
        @SerializedName("OTP")
        OTP_SENT,

        @SerializedName("SECURITY_QUESTIONS")
        SECURITY_QUESTIONS,

        @SerializedName("SELFIE_AUTH")
        SELFIE_AUTH,
    }

    /**
     * Gson reads the lowercase wire values "datepicker" and "textview" into these constants.
     */
    enum class InputType {
        @SerializedName("datepicker")
        DATE_PICKER,

        @SerializedName("textview")
        TEXT_VIEW,
    }

    data class ResetPinData(
        val verificationMethod: VerificationMethod? = null,
        val otpSent: Boolean? = null,
        val securityQuestions: SecurityQuestionsContainer?,
        val selfieAuth: SelfieAuthContainer?,
        val remainingTime: Long? = null,
    ) : ResponseDataAtlas

    /**
     * Holds question lists under string keys, with defaultLocale sent alongside them.
     */
    data class SecurityQuestionsContainer(
        val securityQuestions: Map<String, List<SecurityQuestion>>?,
        val defaultLocale: String?
    )

    data class SecurityQuestion(
        val answerKeypadType: String,
        val hintText: String,
        val inputType: InputType,
        val questionId: Int,
        val subText: String,
        val text: String,
        val validation: SecurityQuestionValidation?
    )

    data class SelfieAuthContainer(
        val token: String,
        val partnerCustomerId: String,
        val sdkUrl: String,
        val verificationId: String,
    )
}
