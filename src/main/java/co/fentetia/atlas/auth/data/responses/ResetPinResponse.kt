/*
 * Describes the PIN reset reply as a BaseResponseAtlas carrying ResetPinData, which reports
 * whether an OTP went out, an optional remaining time, and security questions grouped under string
 * keys.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.auth.domain.model.SecurityQuestionValidation
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName

class ResetPinResponse : BaseResponseAtlas<ResetPinResponse.ResetPinData>() {

    data class ResetPinData(
        val otpSent: Boolean,
        val securityQuestions: SecurityQuestionsContainer,
        val remainingTime: Long? = null,
        ): ResponseDataAtlas

    /**
     * Both fields are nullable, so a reply may leave out the question map or the default locale,
     * and readers must handle null for each.
     */
    data class SecurityQuestionsContainer(
        val securityQuestions: Map<String, List<SecurityQuestion>>?,
        val defaultLocale: String?,
    )

    data class SecurityQuestion(
        val answerKeypadType: String,
        val hintText: String,
        val inputType: InputType,
        val questionId: Int,
        val subText: String,
        val text: String,
        val validation: SecurityQuestionValidation?,
    )

    enum class InputType {
        /**
         * Gson matches the JSON strings "datepicker" and "textview" to these constants, not the
         * constant names.
         */
        @SerializedName("datepicker")
        DATE_PICKER,

        @SerializedName("textview")
        TEXT_VIEW
    }
}
