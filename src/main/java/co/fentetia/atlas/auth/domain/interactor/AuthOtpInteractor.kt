/*
 * Drives the OTP steps of authentication: asking the backend for a code in one of four modes,
 * checking the code the user typed, and then moving the user on. requestOtp sends each mode to its
 * own AuthFlow call and, on failure, may open the switchover prompt or the not-ready screen.
 * verifyOtp checks the code and keeps the returned LoginData in a field. For a new device it then
 * sets up third-party ids and syncs the LPS account. Last, it calls finishOtpFlow, which logs
 * analytics and navigates only when that field has been set, so verifyOtp must succeed before
 * finishOtpFlow does anything.
 */
package co.fentetia.atlas.auth.domain.interactor

import locale.LocaleManager
import co.fentetia.atlas.android.core.utilities.PhoneFormatter
import thirdparty.ThirdPartyIdInteractor
import launcher.AtlasNotReadyFeatureLauncher
import otp.OtpInteractor
import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import amplitude.AmplitudeExits
import scope.LpsScope
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.analytics.firebase.FirebaseUserTracker
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactory
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.auth.exception.AtlasPlatformNotYetReadyException
import co.fentetia.atlas.android.core.auth.exception.SwitchToLegacyIsRequiredException
import co.fentetia.atlas.android.core.crash.CrashInfo
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserver
import co.fentetia.atlas.auth.analytics.AuthOtpAnalytics
import co.fentetia.atlas.auth.domain.model.ResetPinData
import co.fentetia.atlas.auth.domain.model.SecurityAnswers
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.common.core.domain.exceptions.LpsSynchronizationException
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.referrals.data.GetReferralLinkInfoUseCase
import co.fentetia.switchover.common.domain.models.SignInCredentials
import co.fentetia.switchover.common.prompt.presentation.SwitchoverPromptNavigator
import co.fentetia.thirdparty.models.ExternalIdVendor
import co.fentetia.thirdparty.models.ThirdPartyExternalId
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.rx2.rxSingle
import android.os.Bundle

/**
 * Bound as the OtpInteractor in LpsScope, so the loginData field lives as long as that scope's
 * instance.
 */
@ContributesBinding(LpsScope::class)
class AuthOtpInteractor @Inject constructor(
    private val authFlow: AuthFlow,
    private val authStatesManager: AuthStatesManager,
    private val localeManager: LocaleManager,
    private val phoneFormatter: PhoneFormatter,
    private val switchoverPromptNavigator: SwitchoverPromptNavigator,
    private val atlasNotReadyFeatureLauncher: Provider<AtlasNotReadyFeatureLauncher>,
    private val thirdPartyIdInteractor: ThirdPartyIdInteractor,
    private val amplitudeUserDataChangesObserver: AmplitudeUserDataChangesObserver,
    private val brazeInitializer: BrazeInitializer,
    private val brazeUserTracker: BrazeUserTracker,
    private val crashInfo: CrashInfo,
    private val firebaseUserTracker: FirebaseUserTracker,
    private val zendeskIdentityFactory: ZendeskIdentityFactory,
    private val zendeskSdkConfigurator: ZendeskSdkConfigurator,
    private val syncLpsAccountUseCase: SyncLpsAccountUseCase,
    private val otpAnalytics: AuthOtpAnalytics,
    private val getReferralLinkInfoUseCase: GetReferralLinkInfoUseCase,
    private val authDataStorage: AuthDataStorage
) : OtpInteractor {

    /**
     * Written only by verifyOtp and read by finishOtpFlow; while it is null, finishOtpFlow just
     * completes without side effects.
     */
    private var loginData: LoginData? = null

    override fun startAuthFlow() {
        authStatesManager.start()
    }

    override fun stopAuthFlow() {
        authStatesManager.stop()
    }

    /**
     * A missing extraArgs bundle, or a mode outside the four handled, throws from this call itself
     * before doOnError is attached, so handleSignInError never sees those errors.
     */
    override fun requestOtp(phoneNumber: String, otpMode: OtpMode, extraArgs: Bundle?): Completable {
        return when (otpMode) {
            OtpMode.SIGN_UP -> requestSignUpOtp(phoneNumber)
            OtpMode.NEW_DEVICE -> requestNewDeviceOtp(phoneNumber)
            OtpMode.RESET_PIN -> requestResetPinOtp(phoneNumber)
            OtpMode.RESET_PIN_WITH_SECURITY_ANSWERS -> requestSecurityAnswersOtp(
                phoneNumber,
                parseSecurityAnswers(extraArgs ?: throw IllegalArgumentException("extraArgs params is required for security OTP_USING_SECURITY_ANSWERS mode"))
            )
            else -> throw NotImplementedError("Invalid OtpMode ($otpMode) for auth")
        }.doOnError {
            // doOnError only adds side effects: the error still reaches the subscriber after any
            // navigation starts.
            handleSignInError(it, phoneNumber)
        }
    }

    /**
     * Only the two switchover-related exceptions lead anywhere; any other error is ignored here.
     */
    private fun handleSignInError(throwable: Throwable, phoneNumberWithoutCode: String) {
        // The number is built before the type is checked, so PhoneNumber.create runs for every
        // error, including errors that need no navigation.
        val number = PhoneNumber.create(phoneFormatter.format, phoneNumberWithoutCode)
        val credentials = SignInCredentials(number)
        when (throwable) {
            is SwitchToLegacyIsRequiredException ->
                navigateToSwitchoverPrompt(credentials)
            is AtlasPlatformNotYetReadyException ->
                atlasNotReadyFeatureLauncher.get().launch(credentials)
        }
    }

    private fun requestSignUpOtp(
        phoneNumber: String
    ) = authFlow.signUp(
        phoneNumber = phoneFormatter.toPhoneNumber(phoneNumber)
    )

    private fun requestNewDeviceOtp(
        phoneNumber: String
    ) = authFlow.newDevice(
        phoneNumber = phoneFormatter.toPhoneNumber(phoneNumber)
    )

    /**
     * The current locale string goes along with the answers so they can be checked in the user's
     * language.
     */
    private fun requestSecurityAnswersOtp(
        phoneNumber: String,
        securityAnswers: Map<Int, String>
    ) = authFlow.securityAnswers(
        phoneNumber = phoneFormatter.toPhoneNumber(phoneNumber),
        securityAnswers = SecurityAnswers(
            security = securityAnswers,
            locale = localeManager.currentLocaleAsString
        )
    )

    /**
     * Completes whatever kind of ResetPinData comes back; only the SecurityQuestions case changes
     * the UI state.
     */
    private fun requestResetPinOtp(phoneNumber: String): Completable = authFlow.resetPin(
        phoneNumber = phoneFormatter.toPhoneNumber(phoneNumber)
    ).doOnSuccess { resetPinData ->
        if (resetPinData is ResetPinData.SecurityQuestions) {
            // Passes the phone number exactly as entered, not the formatted one used for the
            // request.
            authStatesManager.showSecurityQuestions(resetPinData, phoneNumber)
        }
    }.ignoreElement()

    /**
     * The referral link info is fetched at navigation time, once per prompt.
     */
    private fun navigateToSwitchoverPrompt(signInCredentials: SignInCredentials) {
        switchoverPromptNavigator.navigateToPrompt(signInCredentials, getReferralLinkInfoUseCase())
    }

    /**
     * The side effects run when this method is called, not when the returned Completable is
     * subscribed to, and that Completable always completes.
     */
    override fun finishOtpFlow(phoneNumber: String, otpMode: OtpMode): Completable {
        // Shadows the field with a non-null local, so a later change to the field cannot affect
        // this block.
        loginData?.let { loginData ->
            getAnalytics().trackOtpAction(
                action = getOtpScreenTitle(otpMode),
                exit = AmplitudeExits.NEXT,
                phoneNumber = phoneFormatter.toPhoneNumber(phoneNumber)
            )

            getAnalytics().onVerificationPassed()

            // The flag is set before navigating, so the next screen can already read it.
            if (otpMode == OtpMode.NEW_DEVICE) {
                authDataStorage.setNewDeviceFlag(true)
            }

            authStatesManager.navigateAfterLogin(loginData)
        }

        return Completable.complete()
    }

    /**
     * These strings serve as the analytics action label in finishOtpFlow, so changing them changes
     * the tracked event names.
     */
    override fun getOtpScreenTitle(otpMode: OtpMode): String = when (otpMode) {
        OtpMode.SIGN_UP -> "Sign-Up: Confirm Code"
        OtpMode.NEW_DEVICE -> "New Device Detected: Confirm Code"
        OtpMode.RESET_PIN,
        OtpMode.RESET_PIN_WITH_SECURITY_ANSWERS -> "Forgot PIN: Confirm Code"
        else -> throw IllegalStateException("Unexpected $otpMode given for AuthOtpInteractor")
    }

    override fun verifyOtp(
        phoneNumber: String,
        otpMode: OtpMode,
        otpCode: String,
        extraArgs: Bundle?
    ): Completable {
        // Everything downstream runs only after the code has been accepted; a rejected code ends
        // the chain with the error.
        return authFlow.verify(
            phoneNumber = phoneFormatter.toPhoneNumber(phoneNumber),
            otpCode = otpCode
        ).flatMap {
            // Saved before any new-device work, so a later third-party or LPS failure still leaves
            // loginData and the state manager's copy set.
            loginData = it
            authStatesManager.setLoginData(phoneFormatter.toPhoneNumber(phoneNumber), it)

            // For NEW_DEVICE the third-party ids are applied first and the LPS sync runs only
            // after that completes; a sync error fails the whole verify and finishOtpFlow is not
            // reached.
            if (otpMode == OtpMode.NEW_DEVICE) {
                getAndConfigureThirdPartyIds(phoneNumber, it)
                    .andThen(synchronizeLpsAccount(it))
            } else {
                Single.just(it)
            }
        }.flatMapCompletable {
            // Runs after the steps above, so loginData is already non-null when finishOtpFlow
            // reads it.
            finishOtpFlow(phoneNumber, otpMode)
        }
    }

    /**
     * extraArgs is unused; clearing only resets the state manager, and the loginData field is left
     * as it was.
     */
    override fun clearAuthFlow(extraArgs: Bundle?) {
        authStatesManager.reset()
    }

    override fun getAnalytics(): AuthOtpAnalytics = otpAnalytics

    /**
     * rxSingle runs the suspending sync in a coroutine and turns its result or a thrown exception
     * into the Single's value or error.
     */
    private fun synchronizeLpsAccount(loginData: LoginData): Single<LoginData> = rxSingle {
        when (val syncResult = syncLpsAccountUseCase.execute(loginData.userId)) {
            is SyncLpsAccountUseCase.LpsSyncResult.Success -> loginData
            is SyncLpsAccountUseCase.LpsSyncResult.Error -> {
                // Carries the user id and the use case's cause, so the error seen in verifyOtp
                // says which account failed.
                throw LpsSynchronizationException(
                    loginData.userId,
                    syncResult.cause,
                    "LPS Synchronization error"
                )
            }
        }
    }

    /**
     * Because of the fallback, a failed lookup never fails this Completable; the ids are applied
     * in doOnSuccess before it completes.
     */
    private fun getAndConfigureThirdPartyIds(
        phoneNumber: String,
        loginData: LoginData
    ): Completable = thirdPartyIdInteractor.externalIdsFor(loginData.userId)
        // Falls back to the ids derived from the user id when the lookup fails
        .onErrorReturnItem(ExternalIdVendor.fromUserId(loginData.userId))
        .doOnSuccess { applyThirdPartyExternalIds(loginData.userId, phoneNumber, it) }
        .ignoreElement()

    /**
     * Each id is sent to the matching SDK; vendors not listed are skipped.
     */
    private fun applyThirdPartyExternalIds(
        userId: Long,
        phoneNumber: String,
        thirdPartyExternalIds: List<ThirdPartyExternalId>
    ) {

        thirdPartyExternalIds
            .forEach { externalId ->
                when (externalId.externalVendor) {
                    // Amplitude receives the formatted number together with its external id.
                    ExternalIdVendor.AMPLITUDE ->
                        amplitudeUserDataChangesObserver.onPhoneNumber(
                            externalId = externalId.externalId,
                            number = phoneFormatter.toPhoneNumber(phoneNumber)
                        )
                    ExternalIdVendor.BRAZE ->
                        brazeUserTracker.trackUser(brazeInitializer, externalId.externalId)
                    // The same external id is set as the Firebase user id and then as the crash
                    // reports' external id.
                    ExternalIdVendor.FIREBASE ->
                        firebaseUserTracker.setUserId(externalId.externalId, localeManager.currentLocaleAsString).also {
                            crashInfo.setExternalId(externalId.externalId)
                        }
                    // The Zendesk identity needs both the internal user id and the vendor id.
                    ExternalIdVendor.ZENDESK -> {
                        zendeskIdentityFactory.create(userId, externalId.externalId)
                            .let { identity -> zendeskSdkConfigurator.configure(identity) }
                    }
                    else -> Unit
                }
            }
    }

    /**
     * Expects a HashMap under the "security-answers" key with Int keys, for example {1 -> "Paris",
     * 2 -> 7}, which becomes {1 -> "Paris", 2 -> "7"}.
     */
    private fun parseSecurityAnswers(args: Bundle): Map<Int, String> {
        // A missing key and a value of another type both fail with the same IllegalStateException.
        if (!args.containsKey("security-answers") ||
            args.getSerializable("security-answers") !is HashMap<*, *>
        ) {

            throw IllegalStateException("ARG_SECURITY_ANSWERS argument is required in bundle")

        } else {
            // After the HashMap check this nullable cast always succeeds, so the null branch below
            // is never taken.
            val raw = args.getSerializable("security-answers") as? Map<*, *>
            val result = mutableMapOf<Int, String>()
            // A non-Int key throws ClassCastException here; values go through toString, so a null
            // value becomes the string "null".
            raw?.mapKeys { it.key as Int }?.mapValues { it.value.toString() }?.let {
                result.putAll(it)
            }
            // Returns a new mutable map, so later changes to the bundle do not affect it.
            return result
        }
    }
}
