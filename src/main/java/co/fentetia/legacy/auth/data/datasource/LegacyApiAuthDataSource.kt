/*
 * Wraps the legacy authentication, splash-info and document-consent endpoints as RxJava sources
 * for AuthDataSource. Each method builds a request body, either through requestBuilder or by
 * wrapping a data object in BaseRequest with the context. It sends that body with the current
 * locale and, in most cases, the stored session token, then passes the reply through
 * mapDataOrDefineException. Where a reply can report a business failure, a private validate method
 * throws a domain exception inside the chain, so subscribers get an error instead of a success.
 */
package co.fentetia.legacy.auth.data.datasource

import android.content.Context
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.legacy.auth.data.datasource.exception.validation.InvalidOtpException
import co.fentetia.legacy.auth.data.datasource.exception.validation.UndeliveredOtpException
import co.fentetia.atlas.auth.data.dto.UserAuthData
import co.fentetia.legacy.auth.data.requests.AnswerVerificationData
import co.fentetia.legacy.auth.data.requests.AuthenticationData
import co.fentetia.legacy.auth.data.requests.BasicAuthenticationData
import co.fentetia.legacy.auth.data.requests.SessionParamsUpdateData
import co.fentetia.atlas.auth.data.responses.AnswerVerificationResponse
import co.fentetia.legacy.auth.data.responses.AuthenticationResponse
import co.fentetia.legacy.auth.data.responses.OtpResponse
import co.fentetia.atlas.auth.data.responses.OtpVerifyResponse
import co.fentetia.atlas.auth.data.responses.PhoneCheckResponse
import co.fentetia.legacy.auth.data.responses.SecurityQuestionResponse
import co.fentetia.legacy.auth.data.responses.SessionResponse
import api.LegacyAuthApi
import api.SplashInfoApi
import api.DocumentConsentApi
import mappers.AtlasMigrationMapper
import mappers.SplashScreenInfoMapper
import mappers.DocumentConsentMapper
import co.fentetia.legacy.auth.storage.PhoneNumber
import co.fentetia.legacy.datasource.DataSource
import co.fentetia.legacy.webapi.requests.BaseRequest
import security.SecuritySettings
import locale.LocaleManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LegacyApiAuthDataSource @Inject constructor(
        private val context: Context,
        private val legacyAuthApi: LegacyAuthApi,
        private val localeManager: LocaleManager,
        private val securitySettings: SecuritySettings,
        private val requestBuilder: OnboardingUiModel,
        private val atlasMigrationMapper: AtlasMigrationMapper,
        private val splashScreenInfoMapper: SplashScreenInfoMapper,
        private val splashInfoApi: SplashInfoApi,
        private val documentConsentApi: DocumentConsentApi,
        private val documentConsentMapper: DocumentConsentMapper
) : DataSource(), AuthDataSource {

    /**
     * Both getters are read again on every call instead of being cached, so a token replaced
     * between two calls is picked up by the second.
     */
    private val sessionToken: String get() = securitySettings.sessionToken
    private val currentLocale: String get() = localeManager.currentLocaleAsString

    /**
     * The current token is sent twice: as a direct argument to updateSession and inside the
     * SessionParamsUpdateData body.
     */
    override fun updateSession(): Single<SessionResponse> {
        val updateRequest = BaseRequest(context, SessionParamsUpdateData(sessionToken))
        val single = legacyAuthApi.updateSession(currentLocale, sessionToken, updateRequest)
        return single.mapDataOrDefineException()
    }

    /**
     * No locale is passed here, and only the short phone number is sent. The reply reaches
     * atlasMigrationMapper only after mapDataOrDefineException succeeds, so a failed call never
     * reaches the mapper.
     */
    override fun isUserEligibleForAtlasMigration(phoneNumber: PhoneNumber): Single<Boolean> {
        val single = legacyAuthApi.checkMigrationEligibility(sessionToken, requestBuilder.buildPhoneRequest(phoneNumber.shortPhoneNumber))

        return single.mapDataOrDefineException().map {
            atlasMigrationMapper.map(it)
        }
    }

    /**
     * Sends shortPhoneNumber, while the String-based methods below send whatever phone text the
     * caller gives.
     */
    override fun checkPhoneNumber(phoneNumber: PhoneNumber): Single<PhoneCheckResponse> {
        val single = legacyAuthApi.checkPhoneNumber(currentLocale, sessionToken, requestBuilder.buildPhoneRequest(phoneNumber.shortPhoneNumber))
        return single.mapDataOrDefineException()
    }

    /**
     * Uses securitySettings.sessionId as the token instead of sessionToken. ignoreElement discards
     * the reply body, so callers only learn whether the call succeeded or failed.
     */
    override fun sendSplashExperiment(experimentValue: String): Completable =
            splashInfoApi.sendSplashExperiment(
                            locale = currentLocale,
                            token = securitySettings.sessionId,
                            splashScreenInfoRequest = requestBuilder.buildSplashExperimentRequest(experimentValue)
            )
                    .mapDataOrDefineException()
                    .ignoreElement()

    /**
     * A rejected OTP still arrives as a successful reply. The doOnSuccess check turns isOtpValid
     * == false into an InvalidOtpException error that carries the server's displayMsg.
     */
    override fun verifyOtp(phoneNumber: String, otpCode: String): Single<OtpVerifyResponse> =
            legacyAuthApi.verifyOtp(currentLocale, sessionToken, requestBuilder.buildPhoneAndCodeRequest(phoneNumber, otpCode))
                    .mapDataOrDefineException()
                    .doOnSuccess { validateOtpVerificationResponse(it) }

    /**
     * Unlike registerUser, this reply is returned without going through
     * validateAuthenticationResponse.
     */
    override fun logIn(phoneNumber: String, pin: String): Single<AuthenticationResponse> {
        val authenticationRequest = BaseRequest(context, AuthenticationData.phoneAuthenticationData(phoneNumber, pin))

        return legacyAuthApi.logInRx(currentLocale, sessionToken, authenticationRequest)
                .mapDataOrDefineException()
    }

    override fun verifyAnswer(phoneNumber: String, questionId: Long, answer: String): Single<AnswerVerificationResponse> {
        val answerVerificationRequest = BaseRequest(context, AnswerVerificationData.withPhoneLoginType(phoneNumber, questionId, answer))
        val single = legacyAuthApi.verifyAnswer(currentLocale, sessionToken, answerVerificationRequest)
        return single.mapDataOrDefineException()
    }

    /**
     * No session token is sent for this call, and documentConsentMapper reduces the reply to an
     * Int.
     */
    override fun saveDocumentConsent(action: String, consentType: String): Single<Int> {
        val request = requestBuilder.buildDocumentConsentRequest(action, consentType)
        val single = documentConsentApi.saveDocumentConsent(currentLocale, request)
                .mapDataOrDefineException()
        return single.map {
            documentConsentMapper.map(it)
        }
    }

    /**
     * Reuses the phone-and-code request shape of verifyOtp, with the PIN in place of the OTP code.
     */
    override fun registerUser(phoneNumber: String, pinCode: String): Single<UserAuthData> =
            legacyAuthApi.credentialRegistration(
                    currentLocale,
                    sessionToken,
                    requestBuilder.buildPhoneAndCodeRequest(phoneNumber, pinCode)
            )
                    .mapDataOrDefineException()
                    .map { registerUserResponse ->
                        validateAuthenticationResponse(registerUserResponse)
                        // This line is reached only after validation passed, so data is present
                        // and personId is positive. The caller's phoneNumber is handed to
                        // toPinConfirmedAuthData together with the reply data.
                        registerUserResponse.data.toPinConfirmedAuthData(phoneNumber)
                    }

    /**
     * A reply with isOtpSent false becomes an UndeliveredOtpException error, so a success
     * downstream always means the backend reported the OTP as sent.
     */
    override fun requestOtp(phoneNumber: String): Single<OtpResponse> =
            legacyAuthApi.requestOtp(currentLocale, sessionToken, requestBuilder.buildPhoneRequest(phoneNumber))
                    .mapDataOrDefineException()
                    .doOnSuccess { validateRequestOtpResponse(it) }

    /**
     * Sends no session token. A reply without a sessionId fails the Single with
     * InvalidResponseException.
     */
    override fun createSession(): Single<SessionResponse> =
            legacyAuthApi.createSession(currentLocale, requestBuilder.buildNewSessionRequest())
                    .mapDataOrDefineException()
                    .doOnSuccess { validateSessionResponse(it) }

    /**
     * The returned security question is passed through without further checks.
     */
    override fun fetchSecurityQuestion(phoneNumber: String): Single<SecurityQuestionResponse> {
        val authenticationDataRequest = BaseRequest(context, BasicAuthenticationData.phoneAuthentication(phoneNumber))
        val single = legacyAuthApi.fetchSecurityQuestion(currentLocale, sessionToken, authenticationDataRequest)
        return single.mapDataOrDefineException()
    }

    /**
     * Runs inside doOnSuccess, so the thrown exception reaches the subscriber as onError.
     */
    private fun validateOtpVerificationResponse(it: OtpVerifyResponse) {
        if (!it.data.isOtpValid) {
            throw InvalidOtpException(it.data.displayMsg)
        }
    }

    /**
     * Data is checked for null first, so the personId read never sees null. For example, personId
     * 0 or -5 fails with a message naming that id, while personId 1 passes.
     */
    private fun validateAuthenticationResponse(response: AuthenticationResponse) {
        val data = response.data
        when {
            data == null -> throw InvalidResponseException("Data is missing")
            data.personId <= 0L -> throw InvalidResponseException("Invalid personId: ${data.personId}, user registration failed.")
        }
    }

    /**
     * A reply with isOtpSent true falls through the single branch and returns normally.
     */
    private fun validateRequestOtpResponse(it: OtpResponse) {
        when {
            !it.data.isOtpSent -> throw UndeliveredOtpException(it.data.displayMsg)
        }
    }

    /**
     * Only a null sessionId is rejected here.
     */
    private fun validateSessionResponse(it: SessionResponse) {
        when {
            it.data.sessionId == null -> throw InvalidResponseException("Empty sessionId received from backend")
        }
    }

}
