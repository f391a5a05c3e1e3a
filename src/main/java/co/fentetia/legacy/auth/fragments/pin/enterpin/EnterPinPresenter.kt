/*
 * Runs PIN sign-in for the phone number held in auth storage, with requests on the IO scheduler,
 * results on the main thread and progress shown on the view. A successful login stores auth data,
 * fetches the person's third-party IDs and hands each one to its matching service, and only then
 * completes the login. A failed login increments a counter, then shows tries left or the locked
 * state. Forgot PIN fetches security questions and routes by challenge status. All errors go
 * through one mapper, and every subscription is registered with trackDisposable. Every handler
 * reads the lateinit view, so it must be assigned before any event arrives.
 */
package co.fentetia.legacy.auth.fragments.pin.enterpin

import androidx.annotation.CallSuper

import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.atlas.auth.data.dto.UserAuthData
import co.fentetia.legacy.auth.data.responses.AuthenticationResponse
import co.fentetia.legacy.auth.data.responses.SecurityQuestionResponse
import co.fentetia.atlas.auth.exception.AuthModuleException
import co.fentetia.legacy.auth.fragments.pin.analytics.PinAnalytics
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.legacy.auth.model.SecurityChallengeStatus
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.legacy.auth.storage.PhoneNumberMapper
import co.fentetia.atlas.auth.data.datasource.AuthDataSource
import co.fentetia.legacy.crash.CrashInfo
import co.fentetia.legacy.datasource.exception.SwitchToAtlasIsRequiredException
import co.fentetia.legacy.base.BasePresenter
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.core.rx.progress.withProgress
import co.fentetia.analytics.firebase.FirebaseUserTracker
import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactory
import co.fentetia.externalids.domain.ThirdPartyIdInteractor
import co.fentetia.switchover.common.domain.models.SignInCredentials
import co.fentetia.switchover.common.prompt.presentation.SwitchoverPromptNavigator
import co.fentetia.thirdparty.models.ExternalIdVendor
import co.fentetia.thirdparty.models.ThirdPartyExternalId

import javax.inject.Inject

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * This class is responsible for all of the logic around the log
 * in screen specifically including logging in with pin
 */
class EnterPinPresenter @Inject constructor(
    private val authDataStorage: AuthDataStorage,
    private val authStatesManager: AuthStatesManager,
    private val authDataSource: AuthDataSource,
    private val pinAnalytics: PinAnalytics,
    private val brazeUserTracker: BrazeUserTracker,
    private val crashInfo: CrashInfo,
    private val firebaseUserTracker: FirebaseUserTracker,
    private val localeManager: LocaleManager,
    private val switchoverPromptNavigator: SwitchoverPromptNavigator,
    private val phoneFormat: PhoneNumberFormat,
    private val thirdPartyIdInteractor: ThirdPartyIdInteractor,
    private val zendeskIdentityFactory: ZendeskIdentityFactory,
    private val zendeskSdkConfigurator: ZendeskSdkConfigurator,
    private val brazeInitializer: BrazeInitializer
) : BasePresenter(), PinPresenterContract {

    override lateinit var view: EnterPinView

    /**
     * Counts failed PIN attempts for this presenter instance; nothing shown resets it. It is
     * reported with both login success and forgot-PIN analytics.
     */
    private var failedAttempts: Int = 0

    @CallSuper
    override fun onStart(view: EnterPinView) {
        super.onStart(view)
    }

    override fun onForgotPinPressed() {
        val disposable = authDataSource.fetchSecurityQuestions(authDataStorage.phoneNumber.fullPhoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgress(view)
            .subscribe({ response ->
                run {
                    handleSecurityQuestions(response)
                }
            }, { error ->
                run {
                    // Passes a null PIN because no PIN exists in this flow; a retry reruns the
                    // whole security-question fetch.
                    handleError(error, null) { onForgotPinPressed() }
                }
            })
        trackDisposable(disposable)
    }

    override fun onBackPressed() {
        pinAnalytics.trackPinExit(
            PinAnalytics.PinExit.BACK,
            "Sign-Up: Confirm PIN"
        )
        authStatesManager.goBack()
    }

    override fun onPinCodeEntered(pinCode: String?) {
        // A null or blank PIN sends no request and only clears any visible error.
        if (pinCode.isNullOrBlank()) {
            view.dismissError()
            return
        }

        val disposable = authDataSource.login(authDataStorage.phoneNumber.fullPhoneNumber, pinCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgress(view)
            .flatMap {
                // The returned Single passes the same response through, so the handler below still
                // receives the login result.
                linkExternalIdsAfterLogin(it)
            }
            .subscribe({ response ->
                run {
                    handleAuthenticationResponse(response)
                }
            }, { error ->
                run {
                    // The retry captures this exact PIN and resubmits it.
                    handleError(error, pinCode) { onPinCodeEntered(pinCode) }
                }
            })
        trackDisposable(disposable)
    }

    private fun handleAuthenticationResponse(response: AuthenticationResponse) {
        val authenticationResponseData = response.data

        // completeLogin is reached only here, after the ID-linking step has finished or fallen
        // back.
        if (authenticationResponseData.isLoginSuccess) {
            val userAuthData =
                authenticationResponseData.toPinEnteredAuthData(authDataStorage.phoneNumber.fullPhoneNumber)
            onLoginSucceeded(userAuthData)
        } else {
            handleFailedAttempt(authenticationResponseData)
        }
    }

    private fun linkExternalIdsAfterLogin(response: AuthenticationResponse): Single<AuthenticationResponse> =
        if (response.data.isLoginSuccess) {
            val userData = response.data.toPinEnteredAuthData(authDataStorage.phoneNumber.fullPhoneNumber)
            // Auth data is stored before the ID lookup starts, so it is already set while the
            // third-party services are configured.
            authStatesManager.setAuthData(userData)

            thirdPartyIdInteractor.getThirdPartyIds(response.data.personId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(ExternalIdVendor.fromUserId(response.data.personId))
                .doOnSuccess { thirdPartyIds -> linkThirdPartyIds(response.data.personId, thirdPartyIds) }
                .map { response }
        } else {
            Single.just(response)
        }

    private fun linkThirdPartyIds(
        personId: Long,
        externalIds: List<ThirdPartyExternalId>
    ) {
        // Each ID is routed by vendor, and vendors without a branch are ignored. A Firebase ID
        // also becomes the crash-info message.
        externalIds.forEach { externalId ->
            when (externalId.externalVendor) {
                ExternalIdVendor.ZENDESK -> {
                    val zendeskIdentity =
                        zendeskIdentityFactory.create(personId, externalId.externalId)
                    zendeskSdkConfigurator.setIdentity(zendeskIdentity)
                }
                ExternalIdVendor.AMPLITUDE -> pinAnalytics.setUserId(externalId.externalId)
                ExternalIdVendor.BRAZE -> brazeUserTracker.changeUser(
                    brazeInitializer,
                    externalId.externalId
                )
                ExternalIdVendor.FIREBASE -> {
                    firebaseUserTracker.setUser(
                        externalId.externalId,
                        localeManager.currentLocaleAsString
                    )
                    crashInfo.setMessage(externalId.externalId)
                }
                else -> {
                }
            }
        }
    }

    private fun onLoginSucceeded(responseData: UserAuthData) {
        authStatesManager.completeLogin(responseData)
        authDataStorage.setLoggedIn(true)

        // Reports how many failures came before success. For example, two wrong PINs then a
        // correct one report 2.
        pinAnalytics.trackLoginSuccess(responseData, failedAttempts)
    }

    private fun handleSecurityQuestions(response: SecurityQuestionResponse) {
        // Only the active-challenge path records forgot-PIN analytics.
        if (response.data.challengeStatus == SecurityChallengeStatus.CHALLENGE_INACTIVE) {
            authStatesManager.onSecurityChallengeInactive()
        } else {
            authStatesManager.onSecurityChallengeActive()

            pinAnalytics.trackForgotPin(failedAttempts)
        }
    }

    private fun handleFailedAttempt(authenticationResponseData: AuthenticationResponse.AuthenticationResponseData) {
        // The counter is incremented whether or not tries remain. With numTriesRemaining 2, entry
        // resets and "2" is shown. With 0, the account-locked state is shown instead.
        ++failedAttempts

        if (authenticationResponseData.numTriesRemaining > 0) {
            view.resetPinEntry()
            view.showTriesRemaining(authenticationResponseData.numTriesRemaining)
        } else {
            view.showAccountLocked()
        }
    }

    private fun handleError(
        throwable: Throwable,
        pin: String?,
        retryAction: () -> Unit
    ) {
        // The PIN is used only by the switchover branch; retryAction is used only for network
        // errors.
        when (throwable) {
            is SwitchToAtlasIsRequiredException -> navigateToSwitchoverPrompt(pin)

            // Consume any other bad response as some endpoint user-facing messaging
            is BadResponseException -> handleBadResponse(throwable.message)

            is NetworkErrorException -> showNetworkError(retryAction)

            else -> showGeneralError()
        }
    }

    private fun navigateToSwitchoverPrompt(pin: String?) {
        // Hides the keyboard, then hands the stored phone number, converted to the common format,
        // and the entered PIN to the switchover prompt.
        view.clearPinInput()

        val phone = authDataStorage.phoneNumber
        val switchoverPhoneNumber =
            PhoneNumberMapper.toCommonPhoneNumber(
                phone,
                phoneFormat
            )

        switchoverPromptNavigator.navigateToPrompt(
            SignInCredentials(switchoverPhoneNumber, pin)
        )
    }

    private fun handleBadResponse(message: String?) {
        // The toast appears only for a non-null message, but the error is logged either way, with
        // a null message included in the text as is.
        message?.let {
            view.showToast(message)
        }
        Logger.error(
            this,
            AuthModuleException("Description: Error validating PIN PinFragment Message: $message")
        )
    }

    private fun showNetworkError(retryAction: () -> Unit) {
        // The retry button hides the error before rerunning the original request.
        view.showError(NoInternetConnectionError) {
            view.hideError()
            retryAction()
        }
    }

    private fun showGeneralError() {
        // Instead of retrying, the general error leaves the screen through onBackPressed, which
        // also records the PIN-exit analytics event.
        view.showError(GeneralError) {
            view.hideError()
            onBackPressed()
        }
    }
}
