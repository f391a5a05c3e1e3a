/*
 * Drives the sign-in screen. It validates typed numbers to enable submit, and reacts to the phone
 * check in BaseSignInUpPresenter through the onPhoneCheck callbacks. Those callbacks toggle
 * progress and map each failure type to an error message, a retry, a reset or a switchover prompt.
 * Navigation callbacks report exits to SignInAmplitudeAnalytics.
 */
package co.fentetia.legacy.auth.signin

import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.legacy.auth.exception.UnhandledPhoneCheckResponse
import co.fentetia.legacy.auth.fragments.signinup.BaseSignInUpPresenter
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.legacy.auth.storage.PhoneNumber
import co.fentetia.legacy.auth.storage.PhoneNumberMapper
import co.fentetia.atlas.android.core.utilities.PhoneFormatter
import co.fentetia.atlas.auth.data.datasource.AuthDataSource
import co.fentetia.legacy.datasource.exception.SwitchToAtlasIsRequiredException
import co.fentetia.switchover.common.domain.models.SignInCredentials
import co.fentetia.switchover.common.prompt.presentation.SwitchoverPromptNavigator
import javax.inject.Inject

class SignInPresenter @Inject constructor(
    authDataStorage: AuthDataStorage,
    private val authStatesManager: AuthStatesManager,
    private val phoneFormatter: PhoneFormatter,
    private val analytics: SignInAmplitudeAnalytics,
    private val phoneNumberFormat: PhoneNumberFormat,
    private val switchoverPromptNavigator: SwitchoverPromptNavigator,
    authDataSource: AuthDataSource,
) : BaseSignInUpPresenter(
    authDataSource = authDataSource,
    authStatesManager = authStatesManager,
    authDataStorage = authDataStorage
), SignInPresenterContract {
    /**
     * Read by every view callback here. Accessing it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var view: SignInView

    private fun isPhoneNumberValid(shortPhoneNumber: String): Boolean {
        return phoneFormatter.isValid(shortPhoneNumber)
    }

    override fun onPhoneCheckStarted() {
        view.showProgressIndicator()
    }

    override fun onPhoneCheckFinished() {
        view.dismissProgressIndicator()
        view.hideKeyboard()
    }

    override fun onPhoneCheckFailed(throwable: Throwable, phoneNumber: PhoneNumber) {
        // Submit is disabled on every failure until validatePhoneNumber enables it again for a
        // valid number.
        view.setSubmitEnabled(false)
        when (throwable) {
            is BadResponseException -> {
                view.showErrorMessage(throwable.message.toString())
                // Only a bad response counts as an invalid attempt in the exit analytics; network
                // and other failures do not.
                analytics.incrementInvalidAttempts()
            }
            is SwitchToAtlasIsRequiredException -> {
                navigateToSwitchover()
            }
            is NetworkErrorException -> {
                showNetworkErrorAndRetry(phoneNumber)
            }
            is InvalidResponseException -> {
                showGeneralErrorAndGoBack()
            }
            else -> {
                // Any throwable outside the four handled types is wrapped and thrown to the
                // caller.
                throw UnhandledPhoneCheckResponse(throwable)
            }
        }
    }

    override fun onNavigateNext() {
        analytics.trackNext()
    }

    override fun onNavigateVerify() {
        analytics.trackVerify()
    }

    override fun validatePhoneNumber(phoneNumber: PhoneNumber) {
        view.hideErrorMessage()
        // The error message is cleared on each edit, and submit follows the formatter's verdict on
        // shortPhoneNumber alone.
        val isValid = isPhoneNumberValid(phoneNumber.shortPhoneNumber)
        view.setSubmitEnabled(isValid)
    }

    override fun onNavigateBack() {
        // Auth state is reset before the BACK exit is logged. The general-error dialog also ends
        // up here.
        authStatesManager.reset()
        analytics.trackBack()
    }

    override fun attachView(view: SignInView, phoneNumber: PhoneNumber?) {
        onStart(view)
        // When the fragment arguments carry a number, the full number is formatted into the field,
        // submit is enabled, and the check starts without waiting for the user.
        phoneNumber?.let {
            view.setPhoneNumber(phoneFormatter.format(it.fullPhoneNumber));
            view.setSubmitEnabled(true)
            checkPhoneNumber(phoneNumber)
        }
    }

    private fun showGeneralErrorAndGoBack() {
        view.showError(GeneralError) {
            view.hideError()
            onNavigateBack()
        }
    }

    private fun showNetworkErrorAndRetry(phoneNumber: PhoneNumber) {
        view.showError(NoInternetConnectionError) {
            view.hideError()
            // Retrying reuses the same number, so this dialog shows again each time the check
            // fails with NetworkErrorException.
            checkPhoneNumber(phoneNumber)
        }
    }

    private fun navigateToSwitchover() {
        // Reads the number from authDataStorage, not the one passed to the failed check, and maps
        // it with the injected format for the switchover prompt.
        val phoneNumber = authDataStorage.phoneNumber
        val mappedPhoneNuber =
            PhoneNumberMapper.map(phoneNumber = phoneNumber, phoneNumberFormat = phoneNumberFormat)
        switchoverPromptNavigator.navigateToPrompt(
            SignInCredentials(
                phoneNumber = mappedPhoneNuber,
            )
        )
    }
}
