/*
 * Turns a reset PIN response payload into one of three domain results: OTP sent, security
 * questions, or selfie authentication data. mapDataToDomain branches on verificationMethod and
 * falls back to the otpSent flag when it is null. Security question and selfie cases go to private
 * helpers. A missing required container or value throws IllegalArgumentException rather than
 * yielding a partial result.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.auth.domain.model.InputType
import co.fentetia.atlas.auth.domain.model.ResetPinData
import co.fentetia.atlas.auth.domain.model.SecurityQuestion
import co.fentetia.atlas.data.common.DataSourceToDomainMapperImpl
import co.fentetia.common.core.i18n.LocaleManager

import javax.inject.Inject

class ResetPinDataToDomainMapper @Inject constructor(
    val localeManager: LocaleManager
) : DataSourceToDomainMapperImpl<ResetPinResponseDto.ResetPinData, ResetPinData>() {

    /**
     * The when has no else branch, so it must cover every VerificationMethod value plus null. A
     * new value must be handled here before this compiles.
     */
    override fun mapDataToDomain(input: ResetPinResponseDto.ResetPinData): ResetPinData {
        return when (input.verificationMethod) {
            null -> handleNullVerificationMethod(input)
            ResetPinResponseDto.VerificationMethod.OTP_SENT -> ResetPinData.OtpSent
            ResetPinResponseDto.VerificationMethod.SECURITY_QUESTIONS -> {
                // A SECURITY_QUESTIONS result without its container is treated as malformed and
                // throws, rather than mapping to an empty list.
                val container = input.securityQuestions
                    ?: throw IllegalArgumentException("securityQuestions can't be null")
                mapSecurityQuestions(container)
            }
            ResetPinResponseDto.VerificationMethod.SELFIE_AUTH -> {
                val container = input.selfieAuth
                    ?: throw IllegalArgumentException("selfieAuth can't be null for SELFIE_AUTH")
                mapSelfieAuth(container)
            }
        }
    }

    // verificationMethod == null: either an OTP was sent or security questions are returned
    private fun handleNullVerificationMethod(
        input: ResetPinResponseDto.ResetPinData
    ): ResetPinData {
        // Only an explicit true counts as OTP sent. False or null both fall through to security
        // questions, which must then be present.
        return when {
            input.otpSent == true -> ResetPinData.OtpSent

            else -> {
                val container = input.securityQuestions
                    ?: throw IllegalArgumentException("securityQuestions can't be null")
                mapSecurityQuestions(container)
            }
        }
    }

    private fun mapSelfieAuth(
        container: ResetPinResponseDto.SelfieAuthContainer
    ): ResetPinData.SelfieAuth {
        return ResetPinData.SelfieAuth(
            selfieToken = container.token,
            faceAuthenticationHint = container.partnerCustomerId,
            sdkUrl = container.sdkUrl,
            verificationId = container.verificationId
        )
    }

    private fun mapSecurityQuestions(
        container: ResetPinResponseDto.SecurityQuestionsContainer
    ): ResetPinData.SecurityQuestions {
        val questionsMap = container.securityQuestions
            ?: throw IllegalArgumentException("securityQuestions can't be null")
        val defaultLocale = container.defaultLocale
            ?: throw IllegalArgumentException("defaultLocale can't be null")

        // The current locale tag is used when the map has it, otherwise defaultLocale. Example:
        // tag "fr", map keys {"en"}, defaultLocale "en" selects "en".
        val selectedLocale = if (questionsMap.containsKey(localeManager.getLocaleTag())) {
            localeManager.getLocaleTag()
        } else {
            defaultLocale
        }

        // This is null when defaultLocale itself has no entry. requireNotNull then throws
        // IllegalArgumentException naming that locale.
        val questionsList = questionsMap[selectedLocale]?.map { it.toSecurityQuestionDomain() }

        return ResetPinData.SecurityQuestions(
            securityQuestions = requireNotNull(questionsList) {
                "list of questions can't be null for locale $selectedLocale"
            }
        )
    }

    private fun ResetPinResponseDto.SecurityQuestion.toSecurityQuestionDomain(): SecurityQuestion {
        return SecurityQuestion(
            answerKeypadType = answerKeypadType,
            hintText = hintText,
            inputType = when (this.inputType) {
                ResetPinResponseDto.InputType.DATE_PICKER -> InputType.DATE_PICKER
                ResetPinResponseDto.InputType.TEXT_VIEW -> InputType.TEXT_VIEW
            },
            questionId = questionId,
            subText = subText,
            text = text,
            validation = validation
        )
    }
}
