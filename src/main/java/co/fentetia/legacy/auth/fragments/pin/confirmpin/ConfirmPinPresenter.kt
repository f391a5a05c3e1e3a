/*
 * Checks the re-entered PIN against the PIN stored earlier in sign-up and, if they match,
 * registers the stored phone number with that PIN. Registration runs on the io scheduler and shows
 * progress. The returned auth data is stored, then third-party ids for the person are fetched and
 * each is passed to its matching analytics or support tracker before success is reported. Failures
 * branch by exception type: a switchover prompt, an inline server message, a retryable
 * no-connection error, or a general error whose action leads back. The lateinit view must be
 * assigned before any submission uses it.
 */
package co.fentetia.legacy.auth.fragments.pin.confirmpin

import androidx.annotation.CallSuper

import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.core.rx.extensions.showProgressUntilCompletion
import co.fentetia.analytics.firebase.FirebaseUserTracker
import co.fentetia.atlas.auth.data.dto.UserAuthData
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.legacy.auth.fragments.pin.analytics.PinAnalytics
import co.fentetia.legacy.auth.fragments.pin.base.BasePinPresenter
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.legacy.auth.storage.PhoneNumberMapper
import co.fentetia.legacy.crash.CrashInfo
import co.fentetia.legacy.datasource.exception.SwitchToAtlasIsRequiredException
import co.fentetia.atlas.auth.data.datasource.AuthDataSource
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactory
import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import co.fentetia.switchover.common.domain.models.SignInCredentials
import co.fentetia.switchover.common.prompt.presentation.SwitchoverPromptNavigator
import co.fentetia.thirdparty.models.ExternalIdVendor
import co.fentetia.thirdparty.models.ThirdPartyExternalId
import co.fentetia.thirdpartyid.domain.ThirdPartyIdInteractor

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

internal class ConfirmPinPresenter @Inject constructor(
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
) : BasePinPresenter(pinAnalytics), ConfirmPinContract {

    override val analytics: PinAnalytics get() = pinAnalytics

    override lateinit var view: ConfirmPinView

    @CallSuper
    override fun onStart(view: ConfirmPinView) {
        // The qualifier selects ConfirmPinContract's implementation of onStart for this call.
        super<ConfirmPinContract>.onStart(view)
    }

    override fun onBackClicked() = goBack()

    override fun onPinSubmitted(pinCode: String?) {
        // Example: null, "" or "  " only clears the error. With "1234" stored, "1235" shows a
        // mismatch and "1234" starts registration. isNullOrBlank smart-casts pinCode to String in
        // the last branch.
        when {
            pinCode.isNullOrBlank() -> {
                view.dismissError()
            }
            pinCode != authDataStorage.createdPin -> {
                view.showPinMismatchError()
            }
            else -> {
                registerUser(pinCode)
            }
        }
    }

    private fun goBack() {
        // The exit is tracked before navigation, so the event is recorded while this screen is
        // still current.
        trackPinExit(PinAnalytics.PinExit.BACK, "Sign-Up: Confirm PIN")
        authStatesManager.navigateBack()
    }

    private fun registerUser(pinCode: String) {
        // The network call runs on io, and results come back on the main thread, where the view
        // and storage calls below are made.
        val registerRequest = authDataSource.registerUser(
            authDataStorage.phoneNumber.fullPhoneNumber,
            pinCode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Auth data is stored as soon as registration succeeds, before the third-party ids are
        // fetched.
        val disposable = registerRequest.showProgressUntilCompletion(view).doOnSuccess {
                authStatesManager.storeUserAuthData(it)
            }
            .flatMap {
                // fetchThirdPartyIds emits the same loginData it receives, so the success handler
                // gets the registration result.
                fetchThirdPartyIds(it)
            }
            .subscribe({
                onRegistrationSuccess(it)
            }, {
                // Any error in the chain lands here with the typed PIN, which the retry and
                // switchover paths reuse.
                handleFailedAuthorization(pinCode, it)
            })
        // The subscription is handed to trackDisposable rather than kept locally.
        trackDisposable(disposable)
    }

    private fun onRegistrationSuccess(loginData: UserAuthData) {
        analytics.trackSignUp(loginData)
        authStatesManager.onSignUpCompleted(loginData)
        authDataStorage.setRegistered(true)
        brazeUserTracker.logCustomEvent("View Sign Up: Submit")
    }

    private fun handleFailedAuthorization(
        pinCode: String,
        error: Throwable
    ) {
        when (error) {
            is SwitchToAtlasIsRequiredException -> navigateToSwitchoverPrompt(pinCode)
            is BadResponseException -> view.showErrorMessage(error.message.toString())
            is NetworkErrorException -> view.showError(NoInternetConnectionError) {
                // The error view is hidden before the retry, which runs the whole chain again from
                // registration with the same PIN.
                view.hideError()
                retryAuthorization(pinCode)
            }
            else -> view.showError(GeneralError) {
                navigateBack()
            }
        }
    }

    private fun navigateToSwitchoverPrompt(pinCode: String) {
        // The stored phone number is mapped to the domain format with the injected phoneFormat,
        // then paired with the PIN the user just confirmed.
        val signInCredentials = SignInCredentials(
            PhoneNumberMapper.toDomainPhoneNumber(authDataStorage.phoneNumber, phoneFormat),
            pinCode
        )
        switchoverPromptNavigator.navigateToPrompt(signInCredentials)
    }

    private fun retryAuthorization(pinCode: String) = registerUser(pinCode)

    private fun navigateBack() = goBack()

    private fun fetchThirdPartyIds(loginData: UserAuthData): Single<UserAuthData> {
        // If the lookup fails, onErrorReturnItem substitutes the list from
        // ExternalIdVendor.fromUserId(personId). A failed lookup therefore never fails
        // registration, and ids are still linked.
        return thirdPartyIdInteractor.getThirdPartyIds(loginData.personId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturnItem(ExternalIdVendor.fromUserId(loginData.personId))
            .doOnSuccess {
                linkThirdPartyIdsForLogin(loginData, it)
            }
            .map {
                loginData
            }
    }

    private fun linkThirdPartyIdsForLogin(loginData: UserAuthData, it: List<ThirdPartyExternalId>) {
        val personId = loginData.personId
        linkThirdPartyIds(personId, it)
    }

    private fun linkThirdPartyIds(
        personId: Long,
        it: List<ThirdPartyExternalId>
    ) = it.forEach { externalId ->
        when (externalId.externalVendor) {
            ExternalIdVendor.AMPLITUDE -> analytics.setUserId(externalId.externalId)
            ExternalIdVendor.BRAZE -> brazeUserTracker.changeUser(brazeInitializer, externalId.externalId)
            ExternalIdVendor.FIREBASE -> {
                // The same id is also set as the crash info message, together with the current
                // locale string sent to the tracker.
                firebaseUserTracker.setUser(externalId.externalId, localeManager.currentLocaleAsString)
                crashInfo.setMessage(externalId.externalId)
            }
            ExternalIdVendor.ZENDESK -> {
                // The identity is built from both the person id and the vendor id before it is
                // passed to the support SDK configurator.
                val identity = zendeskIdentityFactory.create(personId, externalId.externalId)
                zendeskSdkConfigurator.setIdentity(identity)
            }
            else -> Unit
        }
    }
}
