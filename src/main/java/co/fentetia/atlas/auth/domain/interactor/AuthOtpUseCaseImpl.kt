/*
 * Runs the auth side of an OTP screen: it requests a code in one of four modes, verifies it, and
 * turns a successful login into navigation through AuthStatesManager. verifyOtp stores the
 * LoginData it receives in a field and then calls submitPhoneNumber, which reads that field, so
 * submitPhoneNumber only navigates after a verification has succeeded. For new-device logins,
 * verification also passes third-party IDs to the analytics and support vendors and synchronizes
 * the LPS account before navigating. A failure in those steps fails the returned Completable.
 * Suspend use cases are bridged into RxJava with rxCompletable and rxSingle.
 */
package co.fentetia.atlas.auth.domain.interactor

import android.os.Bundle
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.firebase.FirebaseUserTracker
import co.fentetia.atlas.android.core.crash.CrashInfo
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserver
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalytics
import co.fentetia.atlas.auth.domain.model.BiometricRegistrationResult
import co.fentetia.atlas.auth.domain.model.SecurityAnswers
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.domain.usecase.CanEnrollBiometricsUseCase
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCase
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCase
import co.fentetia.atlas.auth.domain.usecase.ResendOtpUseCase
import co.fentetia.atlas.auth.domain.usecase.SubmitSecurityAnswersUseCase
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactory
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.lps.core.domain.model.isUpgradeRequired
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.atlas.otp.domain.OtpUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.common.core.domain.exceptions.LpsSynchronizationException
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.kotlinextensions.putBooleanPreference
import co.fentetia.preferences.SecuritySettings
import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import co.fentetia.thirdparty.domain.ThirdPartyIdRepo
import co.fentetia.thirdparty.models.ExternalIdVendor
import co.fentetia.thirdparty.models.ThirdPartyExternalId
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import java.util.HashMap
import java.util.concurrent.CancellationException

/**
 * Otp UseCase implementation
 */
class AuthOtpUseCaseImpl(
    private val interactor: AtlasAuthInteractor,
    private val statesManager: AuthStatesManager,
    private val localeManager: LocaleManager,
    private val phoneNumberFormatter: PhoneNumberFormatterImpl,
    private val thirdPartyIdRepo: ThirdPartyIdRepo,
    private val amplitudeUserDataChangesObserver: AmplitudeUserDataChangesObserver,
    private val brazeInitializer: BrazeInitializer,
    private val brazeUserTracker: BrazeUserTracker,
    private val crashInfo: CrashInfo,
    private val firebaseUserTracker: FirebaseUserTracker,
    private val zendeskIdentityFactory: ZendeskIdentityFactory,
    private val zendeskSdkConfigurator: ZendeskSdkConfigurator,
    private val syncLpsAccountUseCase: SyncLpsAccountUseCase,
    private val authDataStorage: AuthDataStorage,
    private val securitySettings: SecuritySettings,
    private val requestResetPinUseCase: RequestResetPinUseCase,
    private val resendOtpUseCase: ResendOtpUseCase,
    private val submitSecurityAnswersUseCase: SubmitSecurityAnswersUseCase,
    private val enrollBiometricsUseCase: EnrollBiometricsUseCase,
    private val loginAmplitudeAnalytics: LoginAmplitudeAnalytics,
    private val canEnrollBiometricsUseCase: CanEnrollBiometricsUseCase,
) : OtpUseCase {
    /**
     * Holds the LoginData of the last successful OTP verification. It stays null until verifyOtp
     * succeeds, and submitPhoneNumber relies on it.
     */
    private var loginData: LoginData? = null

    /**
     * Leaving the OTP screen is just a back step in the auth state machine.
     */
    override fun cancel() {
        statesManager.handleBack()
    }

    override fun verifyOtp(
        bundle: Bundle?,
        otpMode: OtpMode,
        phoneNumber: String,
        otpCode: String
    ): Completable {
        // The chain is: verify, cache LoginData, record the reset flag, save the session, do the
        // new-device extras, then navigate. The returned Completable is cold, so none of this runs
        // until it is subscribed.
        return interactor.verifyOtpAndLogin(phoneNumberFormatter.addCountryCode(phoneNumber), otpCode)
            .flatMap { loginData: LoginData ->
                this.loginData = loginData
                // When resetting the PIN, store whether a new one has to be created.
                if (otpMode == OtpMode.RESET_PIN || otpMode == OtpMode.RESET_PIN_WITH_SECURITY_ANSWERS) {
                    (securitySettings as SecuritySettingsImpl).preferences.putBooleanPreference(
                        SESSION_FROM_RESET_PIN_FLOW,
                        loginData.resetRequired
                    )
                }
                // The session is saved before vendor setup and LPS sync. If sync then fails, the
                // session stays saved even though the Completable errors and no navigation
                // happens.
                statesManager.saveLoginSession(phoneNumberFormatter.addCountryCode(phoneNumber), loginData)
                if (otpMode == OtpMode.NEW_DEVICE) {
                    // Vendor configuration completes before LPS sync starts. If sync throws
                    // LpsSynchronizationException, the flatMapCompletable step never runs.
                    return@flatMap rxCompletable {
                        getAndConfigureThirdPartyIds(phoneNumber, loginData)
                    }.andThen(rxSingle { synchronizeLpsAccount(loginData) })
                }
                // All other modes skip vendor setup and LPS sync and go straight to navigation.
                return@flatMap Single.just(loginData)
            }.flatMapCompletable {
                // submitPhoneNumber reads the loginData field assigned above, not this lambda's
                // argument.
                submitPhoneNumber(phoneNumber, otpMode, bundle)
            }
    }

    /**
     * An unexpected state is only logged, not rejected. The stack is still popped twice and
     * SIGN_UP pushed.
     */
    override fun prepare(bundle: Bundle?): Completable {
        if (statesManager.currentState() != State.OTP_NEW_DEVICE &&
            statesManager.currentState() != State.OTP_SIGN_UP
        ) {
            ExceptionLogger.logMessage(
                statesManager,
                "onWrongPhoneClicked called for the wrong state. State: ${statesManager.currentState()}"
            )
        }
        statesManager.popState()
        statesManager.popState()
        statesManager.pushState(State.SIGN_UP, false)
        return Completable.complete()
    }

    /**
     * The mode decides which backend call sends the code. s is passed to the sign-up and reset-PIN
     * calls and is unused by the other modes.
     */
    override fun requestOtp(
        bundle: Bundle?,
        otpMode: OtpMode,
        phoneNumber: String,
        s: String?
    ): Completable {
        return when (otpMode) {
            // Sign-up registers the user with s and the number including its country code.
            OtpMode.SIGN_UP -> interactor.registerUser(
                s,
                phoneNumberFormatter.addCountryCode(phoneNumber)
            )

            OtpMode.NEW_DEVICE -> {
                rxCompletable {
                    resendOtpUseCase.execute(phoneNumberFormatter.addCountryCode(phoneNumber))
                }
            }

            // Unlike the other modes, the phone number is passed here without adding the country
            // code. The returned value is dropped.
            OtpMode.RESET_PIN -> requestResetPinUseCase.execute(s, phoneNumber)
                .ignoreElement()

            OtpMode.RESET_PIN_WITH_SECURITY_ANSWERS -> {
                // Submit the security answers passed in the bundle
                requireNotNull(bundle) { "extraArgs params is required for security OTP_USING_SECURITY_ANSWERS mode" }
                // requireNotNull and check throw synchronously when requestOtp is called, so the
                // caller gets an exception rather than an erroring Completable.
                check(bundle.containsKey("security-answers") &&
                    bundle.getSerializable("security-answers") is HashMap<*, *>) {
                    "ARG_SECURITY_ANSWERS argument is required in bundle"
                }
                // Each key is cast to Int, so a non-Int key throws ClassCastException. Each value
                // is stringified, so {1 -> "Blue"} becomes {1="Blue"} and a null value becomes
                // "null".
                val securityAnswersMap = (bundle.getSerializable("security-answers") as? Map<*, *>)
                    ?.entries
                    ?.associate { entry -> entry.key as Int to entry.value.toString() }
                    ?: emptyMap()
                val securityAnswers = SecurityAnswers(securityAnswersMap, localeManager.currentLocaleAsString)
                // unwrapOrThrow turns an error result into a failure of this Completable.
                rxCompletable {
                    submitSecurityAnswersUseCase(
                        phoneNumber = phoneNumberFormatter.addCountryCode(phoneNumber),
                        securityAnswers = securityAnswers
                    ).unwrapOrThrow()
                }
            }

            else -> throw NotImplementedError("Invalid OtpMode ($otpMode) for auth")
        }
    }

    /**
     * If no verification has succeeded yet, loginData is null and this completes without
     * navigating.
     */
    override fun submitPhoneNumber(phoneNumber: String, otpMode: OtpMode, bundle: Bundle?): Completable {
        loginData?.let { loginData ->
            when (otpMode) {
                OtpMode.NEW_DEVICE -> {
                    // Marking the first successful auth happens only for new-device logins, and
                    // before the navigation call.
                    authDataStorage.markFirstSuccessfulAuth()
                    statesManager.handleSuccessfulLogin(loginData)

                    // A null bundle or a missing flag counts as false. onErrorComplete means any
                    // failure in the eligibility check or enrollment never fails the login.
                    if (bundle?.getBoolean("enroll-biometrics-silently", false) == true) {
                        return rxCompletable {
                            if (canEnrollBiometricsUseCase.canEnroll(isUserAlreadyEnrolledInBiometrics = false)) {
                                enrollBiometricsSilently()
                            }
                        }.onErrorComplete()
                    }
                }

                else -> statesManager.handleSuccessfulLogin(loginData)
            }
        }
        // Every path that does not start silent enrollment completes immediately.
        return Completable.complete()
    }

    /**
     * Releasing the OTP flow reports to the state manager that the user was not found.
     */
    override fun release() {
        statesManager.onUserNotFound()
    }

    private suspend fun enrollBiometricsSilently() {
        // Success and Error each send their own analytics event, and Error is also logged. Any
        // other RequestResult variant is ignored.
        enrollBiometricsUseCase.execute().let {
            when (it) {
                is RequestResult.Success<*> -> {
                    val result = it.data as BiometricRegistrationResult
                    loginAmplitudeAnalytics.logSilentBiometricsEnrollmentPassed()
                }
                is RequestResult.Error -> {
                    Logger.logException(this, it.throwable, "Silent biometrics enrollment failed")
                    loginAmplitudeAnalytics.logSilentBiometricsEnrollmentFailed(it.throwable)
                }
                else -> {}
            }
        }
    }

    /**
     * Get the third party IDs & external vendors and update the relevant parties
     */
    private suspend fun getAndConfigureThirdPartyIds(phoneNumber: String, loginData: LoginData) {
        // Each returned ID is routed by vendor. Vendors without a branch here are skipped.
        val thirdPartyIds: List<ThirdPartyExternalId> = getThirdPartyIds(loginData.userId)
        thirdPartyIds.forEach {
            when(it.externalVendor) {
                ExternalIdVendor.AMPLITUDE -> {
                    // Amplitude gets both the external ID and the country-coded phone number.
                    amplitudeUserDataChangesObserver.updateUserData(it.externalId, phoneNumberFormatter.addCountryCode(phoneNumber))
                }
                ExternalIdVendor.BRAZE -> {
                    it.externalId.let { brazeId ->
                        brazeUserTracker.changeUser(brazeInitializer, brazeExternalId = brazeId)
                    }
                }
                ExternalIdVendor.FIREBASE -> {
                    firebaseUserTracker.updateUserProperties(it.externalId, localeManager.currentLocaleAsString)
                    // The Firebase external ID also becomes the crash-reporting identifier.
                    crashInfo.setIdentifier(it.externalId)
                }
                ExternalIdVendor.ZENDESK -> {
                    // The Zendesk identity combines the internal user ID with the Zendesk external
                    // ID.
                    val configuration = zendeskIdentityFactory.create(loginData.userId, it.externalId)
                    zendeskSdkConfigurator.initialize(configuration)
                }
                else -> {}
            }
        }
    }

    /**
     * Get the third party IDs from the repo, fall back to internal user ID if the repo call fails.
     */
    private suspend fun getThirdPartyIds(userId: Long): List<ThirdPartyExternalId> =
        kotlin.runCatching {
            // Any failure except cancellation falls back to IDs derived from the internal user ID.
            // CancellationException is rethrown so coroutine cancellation is not swallowed by
            // runCatching.
            thirdPartyIdRepo.getThirdPartyId(userId)
        }.fold(
            onSuccess = { it },
            onFailure = {
                if (it is CancellationException) throw it
                ExternalIdVendor.fromUserId(userId)
            }
        )

    /**
     * Calls LPS synchronization during OTP new-device flow.
     *
     * @return the given LoginData once synchronization succeeds
     * @throws LpsSynchronizationException if synchronization fails
     */
    private suspend fun synchronizeLpsAccount(loginData: LoginData):
        LoginData {
        // Success returns the same LoginData so the Rx chain can continue. Error is turned into an
        // exception that fails verifyOtp.
        val result = syncLpsAccountUseCase.execute(userId = loginData.userId)
        return when (result) {
            is SyncLpsAccountUseCase.LpsSyncResult.Success -> {
                loginData
            }
            is SyncLpsAccountUseCase.LpsSyncResult.Error -> {
                // The exception records whether the error type demands an app upgrade, plus the
                // error type name, so callers can tell an upgrade case from other failures.
                throw LpsSynchronizationException(
                    userId = loginData.userId,
                    isUpgradeRequired = result.errorType.isUpgradeRequired(),
                    errorType = result.errorType.name,
                    message = "LPS Synchronization failed during OTP new-device verification",
                    cause = result.throwable
                )
            }
        }
    }

    private companion object {
        /**
         * This preference key holds loginData.resetRequired and is written only in the two
         * reset-PIN modes of verifyOtp.
         */
        const val SESSION_FROM_RESET_PIN_FLOW = "session_from_reset_pin_flow"
    }
}
