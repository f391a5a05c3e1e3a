/*
 * Drives a terms-and-conditions consent screen. loadPolicy stores the ids, fetches the latest
 * terms policy and shows its first step's URL. onConsentPolicy stores the consent, then
 * handleSuccessOnPolicyConsent refreshes the session key and calls onConsentAccepted; only that
 * call's success sets Finish. Back and decline set Finish without storing anything. Every failure
 * passes through handleError, which clears loading and then either handles an expired session key
 * and retries the hand-off, or routes the error to the shared error navigator.
 */
package co.fentetia.atlas.consent.ui.request.onedraw

import androidx.lifecycle.viewModelScope
import app.session.Utils.updateSardineKey
import co.fentetia.atlas.consent.domain.ConsentRepo
import co.fentetia.atlas.consent.domain.storeTermsConsent
import co.fentetia.atlas.consent.ui.request.onedraw.analytics.ConsentRequestOneDrawAnalytics
import co.fentetia.atlas.lps.core.LpsApplicationFlow
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ConsentRequestOneDrawViewModelImpl(
    private val actionableErrorNavigator: ActionableErrorNavigator,
    private val consentRepo: ConsentRepo,
    dispatcher: CoroutineDispatcher,
    private val lpsApplicationFlow: LpsApplicationFlow,
    private val getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCase,
    private val handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCase,
    private val analytics: ConsentRequestOneDrawAnalytics,
) : ConsentRequestOneDrawViewModel() {

    /**
     * Set by loadPolicy and null until then; onConsentPolicy returns early while it is null or
     * empty.
     */
    private var referenceId: String? = null
    /**
     * Read with !! when handing off to the application flow, so that path relies on loadPolicy
     * having run first.
     */
    private var surveySubmitUrl: String? = null

    /**
     * Starts at Start; back, decline and an accepted consent each move it to Finish.
     */
    private val screenState = MutableStateFlow<ConsentRequestOneDrawScreenState>(ConsentRequestOneDrawScreenState.Start)
    /**
     * policyUrl stays empty until loadPolicy gets a policy with at least one step.
     */
    private val viewState = MutableStateFlow(
        ConsentRequestOneDrawViewState(
            isLoading = false,
            policyUrl = "",
        ),
    )

    override fun navigateBack() {
        analytics.logNavigateBack()
        screenState.update { ConsentRequestOneDrawScreenState.Finish }
    }

    override fun screenState() = screenState
    override fun viewState() = viewState

    override fun onConsentPolicy() {
        // An empty referenceId from loadPolicy is reported here, and no request is sent.
        if (referenceId.isNullOrEmpty()) {
            Logger.reportMessage("Param 'referenceId' is null or empty", null, this)
            return
        }
        viewModelScope.launch {
            // Loading is not cleared on success here; the hand-off's success branch or handleError
            // clears it later.
            viewState.update { it.copy(isLoading = true) }
            val response = consentRepo.storeTermsConsent(referenceId.orEmpty())
            when (response) {
                is RequestResult.Success -> {
                    handleSuccessOnPolicyConsent()
                }
                is RequestResult.Error -> {
                    handleError(response.throwable)
                }
            }
        }
    }

    /**
     * The decline path logs and closes without storing consent.
     */
    override fun onFinish() {
        analytics.logDeclinePolicy()
        screenState.update { ConsentRequestOneDrawScreenState.Finish }
    }

    override fun loadPolicy(referenceId: String, surveySubmitUrl: String) {
        this.referenceId = referenceId
        this.surveySubmitUrl = surveySubmitUrl
        analytics.logScreenViewed()
        viewModelScope.launch {
            viewState.update { it.copy(isLoading = true) }
            // Only the first step is used, so for steps [a, b] the URL of a is shown.
            when (val policyResult = consentRepo.getLatestPolicy(Terms)) {
                is RequestResult.Success -> {
                    viewState.update { it.copy(isLoading = false) }
                    val step = policyResult.data.steps.firstOrNull()
                    if (step == null) {
                        // An empty steps list goes through the same error path as a failed
                        // request.
                        handleError(IllegalArgumentException("Policy steps content is empty"))
                        return@launch
                    }
                    viewState.update {
                        it.copy(isLoading = false, policyUrl = step.url)
                    }
                }
                is RequestResult.Error -> {
                    handleError(policyResult.throwable)
                }
            }
        }
    }

    /**
     * throwable may be null; then the log shows a null message and the navigator receives null.
     */
    private fun handleError(throwable: Throwable?) {
        viewState.update { it.copy(isLoading = false) }
        Logger.error(this, "There was an error: ${throwable?.message}")

        when (throwable) {
            is SardineSessionKeyExpiredException -> {
                // An expired key from any caller, including loadPolicy, leads to handling the
                // expiry and then retrying the hand-off with loading shown.
                viewModelScope.launch {
                    viewState.update { it.copy(isLoading = true) }
                    handleSessionKeyExpiryUseCase.execute()
                    handleSuccessOnPolicyConsent()
                }
            }
            else -> {
                actionableErrorNavigator.handleExceptionOrShowOops(throwable)
            }
        }
    }

    private fun handleSuccessOnPolicyConsent() {
        viewModelScope.launch {
            // The key obtained here is passed to the application flow together with the survey
            // URL.
            val sardineKey = updateSardineKey(getAndUpdateSardineKeyUseCase)
            // Cancellation is rethrown; any other failure is reported through handleError
            val navigationResult = try {
                lpsApplicationFlow.onConsentAccepted(
                    surveyUrl = surveySubmitUrl!!,
                    sardineSessionKey = sardineKey,
                ).unwrapOrThrow()
                // Reached only if unwrapOrThrow returned; a thrown failure becomes Result.failure
                // below.
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // This is the only place the consent flow finishes after acceptance; loading clears
            // and the accept event is logged first.
            navigationResult.onSuccess {
                viewState.update { it.copy(isLoading = false) }
                analytics.logAcceptPolicy()
                screenState.update { ConsentRequestOneDrawScreenState.Finish }
            }
            navigationResult.onFailure {
                // This may be an expired session key again, in which case handleError calls this
                // method once more.
                handleError(it)
            }
        }
    }

    companion object {
        /**
         * The policy type that loadPolicy requests from consentRepo.getLatestPolicy.
         */
        private const val Terms = "TERMS_AND_CONDITIONS"
    }
}
