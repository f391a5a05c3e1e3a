/*
 * Drives the account-help screen: it builds the list of help items, reacts to item taps and runs
 * the PIN-reset request. Screen state lives in one state flow that holds the item list and a
 * loading flag, while one-off navigation and error effects go through a buffered channel. A
 * reset-PIN tap reads the stored phone, refreshes the Sardine key, submits Sardine data and then
 * requests the reset. Each result is passed to the auth states manager, and an expired session key
 * triggers key recovery followed by a fresh attempt.
 */
package co.fentetia.atlas.auth.fragments.help

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.collections.immutable.toImmutableList

import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.auth.exception.UserNotFoundException
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.android.core.otp.exception.RequestOtpLimitExceededException
import co.fentetia.atlas.auth.analytics.AccountHelperAmplitudeAnalytics
import co.fentetia.atlas.auth.domain.model.ResetPinData
import co.fentetia.atlas.auth.domain.model.ResetPinVerificationMode
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCase
import co.fentetia.atlas.auth.resetpin.result.ResetPinErrorType
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.sardine.domain.SardineTimeoutProperty
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.atlas.sardine.domain.usecase.SubmitSardineDataUseCase
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.common.core.domain.exceptions.UserBlockedException
import co.fentetia.dagger.scopes.ActivityScope

import app.session.Utils.updateSardineKey

import com.squareup.anvil.annotations.ContributesMultibinding

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * Account helper view model implementation
 *
 * @property authStatesManager                [AuthStatesManager]
 * @property analytics                        Analytics
 * @property isUpdateMobileNumberEnabled      Flag for update mobile number
 * @property requestResetPinUseCase           [RequestResetPinUseCase]
 * @property authDataStorage                  [AuthDataStorage]
 * @property getAndUpdateSardineKeyUseCase    [GetAndUpdateSardineKeyUseCase]
 * @property submitSardineDataUseCase         [SubmitSardineDataUseCase]
 * @property handleSessionKeyExpiryUseCase    [HandleSessionKeyExpiryUseCase]
 *
 */
@ContributesMultibinding(boundType = ViewModel::class, scope = ActivityScope::class)
class AccountHelperViewModelImpl(
    private val authStatesManager               : AuthStatesManager,
    private val analytics                       : AccountHelperAmplitudeAnalytics,
    private val isUpdateMobileNumberEnabled     : Boolean,
    private val requestResetPinUseCase          : RequestResetPinUseCase,
    private val authDataStorage                 : AuthDataStorage,
    private val getAndUpdateSardineKeyUseCase   : GetAndUpdateSardineKeyUseCase,
    private val submitSardineDataUseCase        : SubmitSardineDataUseCase,
    private val handleSessionKeyExpiryUseCase   : HandleSessionKeyExpiryUseCase
) : AccountHelperViewModel() {

    /* [Channel] used to send [AccountHelperUiEffect]s */
    private val uiEffectChannel = Channel<AccountHelperUiEffect>(Channel.BUFFERED)
    /**
     * Exposes the channel as a flow so each effect is received once, by one collector, rather than
     * replayed to late or multiple subscribers.
     */
    override val events: Flow<AccountHelperUiEffect> = uiEffectChannel.receiveAsFlow()

    /* Account helper UI state */
    private val mutableState = MutableStateFlow(AccountHelperUiState(
        items = listOf<AccountHelperItem>().toImmutableList(),
        isLoading = false
    ))
    /**
     * Read-only view of the state; only this class writes to it, through copy calls that keep the
     * fields they do not name.
     */
    override val uiState: StateFlow<AccountHelperUiState> = mutableState.asStateFlow()

    /**
     * Back handling is delegated entirely to the auth states manager, which decides the next auth
     * screen.
     */
    override fun onBackPressed() =
        authStatesManager.handleBack()


    /**
     * Each recognised item logs its own click label before acting; an item matching none of the
     * three branches does nothing.
     */
    override fun onItemClick(item: AccountHelperItem) {
        if (item == FAQItem) {
            analytics.logClickEvent("faq")
            emitEffect(AccountHelperUiEffect.NavigateToHelpCenter)

        } else if (item == ResetPinItem) {
            analytics.logClickEvent("reset_pin")
            // If no phone number is stored, the click is logged but no reset starts and no loading
            // or effect is shown.
            authDataStorage.getPhone()?.let { startResetPin(it) }

        } else if (item == UpdateMobileNumberItem) {
            analytics.logClickEvent("update_phone_number")
            emitEffect(AccountHelperUiEffect.NavigateToUnAuthenticatedPhoneNumberUpdateFlow)
        }
    }

    /**
     * Rebuilds the item list from the flag passed in and the injected update-number flag; despite
     * its name, this does not change the loading field in the state. It also logs a screen-loaded
     * event on every call.
     */
    override fun setLoading(
        isLoading: Boolean
    ) {
        analytics.logScreenLoaded()
        val data = mutableState.value
        // Order is fixed: reset PIN, then update number, then FAQ. For example, passing false with
        // the update flag on gives [UpdateMobileNumberItem, FAQItem], and FAQ is always present.
        val itemsList = buildList<AccountHelperItem> {
            if (isLoading) add(ResetPinItem)
            if (isUpdateMobileNumberEnabled) add(UpdateMobileNumberItem)

            add(FAQItem)
        }
        mutableState.value      = data.copy(
            items        = itemsList.toImmutableList()
        )
    }

    private fun emitEffect(
        effect  : AccountHelperUiEffect
    ) {
        // Sending happens in a coroutine so non-suspending callers can emit; with a buffered
        // channel the send normally returns at once unless the buffer is full.
        viewModelScope.launch {
            uiEffectChannel.send(effect)
        }
    }

    // Refreshes the Sardine session key and submits Sardine data before requesting the PIN reset
    private fun startResetPin(phoneNumber: String) {
        // Loading is set before the work and cleared in also, so it is cleared on both success and
        // failure before the result is handled.
        viewModelScope.launch {
            mutableState.value = mutableState.value.copy(
                isLoading = true
            )
            // The three calls must run in this order: the refreshed key is passed into the reset
            // request, and Sardine data is submitted first. Any exception from the three steps
            // stops the chain and lands in onFailure.
            runCatching {
                val sardineSessionKey = updateSardineKey(getAndUpdateSardineKeyUseCase)
                submitSardineDataUseCase.execute(SardineTimeoutProperty.SardineSubmitTimeoutMillis)
                requestResetPinUseCase.execute(sardineSessionKey, phoneNumber).await()
            }.also {
                mutableState.value = mutableState.value.copy(
                    isLoading = false
                )
            }.onSuccess {
                // OtpSent resumes the reset flow directly, while security questions and selfie
                // results open a verification screen carrying the data that result returned.
                when (it) {
                    is ResetPinData.OtpSent           -> authStatesManager.resumePinReset()
                    is ResetPinData.SecurityQuestions -> authStatesManager.showResetPinVerification(
                        ResetPinVerificationMode.SecurityQuestions(
                            securityQuestions = it.securityQuestions,
                            phoneNumber       = phoneNumber
                        )
                    )
                    is ResetPinData.SelfieAuth        -> authStatesManager.showResetPinVerification(
                        ResetPinVerificationMode.Selfie(
                            selfieToken             = it.selfieToken,
                            faceAuthenticationHint  = it.faceAuthenticationHint,
                            sdkUrl                  = it.sdkUrl,
                            verificationId          = it.verificationId
                        )
                    )
                }
            }.onFailure {
                // runCatching also catches coroutine cancellation, so that case is rethrown to let
                // the coroutine cancel instead of showing an error. Locked, OTP timeout and
                // OTP-limit errors all map to the same TemporarilyLocked screen, and anything
                // unmatched goes to the UI as a HandleException effect.
                when (it) {
                    is SardineSessionKeyExpiredException -> handleResetPinFailure()
                    is CancellationException             -> throw it
                    is UserBlockedException -> authStatesManager.showResetPinFailure(
                        variant = ResetPinErrorType.Blocked
                    )
                    is UserLockedException -> authStatesManager.showResetPinFailure(
                        variant = ResetPinErrorType.TemporarilyLocked
                    )
                    is OtpTimeoutException -> authStatesManager.showResetPinFailure(
                        variant = ResetPinErrorType.TemporarilyLocked
                    )
                    is RequestOtpLimitExceededException -> authStatesManager.showResetPinFailure(
                        variant = ResetPinErrorType.TemporarilyLocked
                    )
                    is UserNotFoundException -> {
                        authStatesManager.onUserNotFound()
                    }
                    else -> emitEffect(AccountHelperUiEffect.HandleException(it))
                }
            }
        }
    }

    // Handles the expired Sardine session key and retries the PIN reset
    private fun handleResetPinFailure() {
        // Runs in its own coroutine, launched from inside the failing attempt, so that attempt
        // finishes after loading is set here.
        viewModelScope.launch {
            mutableState.value = mutableState.value.copy(
                isLoading = true
            )
            runCatching {
                // After this succeeds, the reset restarts from the stored phone. startResetPin
                // sets loading again, and a missing phone leaves loading on.
                handleSessionKeyExpiryUseCase.execute()
            }.onSuccess {
                authDataStorage.getPhone()?.let { startResetPin(it) }

            }.onFailure {
                // On failure only the loading flag is cleared; no effect is emitted.
                mutableState.value = mutableState.value.copy(
                    isLoading = false
                )
            }
        }
    }



}
