/*
 * Runs a screen where the user reviews pending consent documents one at a time and accepts each
 * one before a disbursement flow starts. On start it fetches the consents that need signing. While
 * any remain, the first is mapped into the UI model and its HTML is loaded. Accepting submits that
 * consent and fetches again, which loops until all are submitted. The draw is then consented and
 * the cashout flow started. Screen state lives in one MutableStateFlow changed through copy, and
 * one-off effects (close, or an error with a retry lambda) go through a SharedFlow.
 */
package co.fentetia.atlas.lps.presentation.consentreview.presentation

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.lps.core.LpsCashoutFlow
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.consentreview.domain.model.DrawConsentInformation
import co.fentetia.atlas.lps.presentation.consentreview.domain.usecase.ConsentDrawAndGetDrawConsentInfoUseCase
import co.fentetia.atlas.lps.presentation.consentreview.domain.usecase.GetDocumentContentUseCase
import co.fentetia.atlas.lps.presentation.consentreview.presentation.mapper.DocumentConsentReviewUiModelMapper
import co.fentetia.atlas.lps.presentation.consentreview.presentation.navigation.DocumentConsentReviewRoute
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCase
import co.fentetia.useragreement.domain.usecase.UpdateUserConsentUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Navigation arguments are read from savedStateHandle, and route.accountId serves both as the loan
 * id for fetching consents and as the draw id for consenting the draw.
 */
class DocumentConsentReviewViewModelImpl(
    private val cashoutFlow: LpsCashoutFlow,
    private val consentDrawUseCase: ConsentDrawAndGetDrawConsentInfoUseCase,
    private val getDocumentContentUseCase: GetDocumentContentUseCase,
    private val getUserConsentsUseCase: GetUserConsentsUseCase,
    private val updateUserConsentUseCase: UpdateUserConsentUseCase,
    private val uiModelMapper: DocumentConsentReviewUiModelMapper,
    private val offerAnalytics: OfferAmplitudeAnalytics,
    savedStateHandle: SavedStateHandle
) : DocumentConsentReviewViewModel() {

    /**
     * Holds the keys that the accept call sends for the document currently on screen.
     */
    private data class CurrentDocumentInfo(val product: String, val productItemId: Long, val recordType: String)

    /**
     * It is set only after a successful fetch that still has pending consents, so OnAccept must
     * come after that; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var currentDocumentInfo: CurrentDocumentInfo

    /**
     * The screen starts with nothing loaded: no model, empty HTML, the bottom not reached and no
     * scroll hint.
     */
    private val mutableUiState = MutableStateFlow(
        DocumentConsentReviewUiState(
            isLoading = false,
            uiModel = null,
            documentHtmlContent = "",
            hasReachedBottom = false,
            showScrollHint = false
        )
    )
    /**
     * This has no replay or buffer, so an effect emitted while nothing is collecting is dropped
     * rather than queued.
     */
    private val _effects = MutableSharedFlow<Effect>()
    private val route: DocumentConsentReviewRoute = savedStateHandle.toRoute<DocumentConsentReviewRoute>()
    override val uiState: StateFlow<DocumentConsentReviewUiState> = mutableUiState
    override val effects: SharedFlow<Effect> = _effects

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnStart -> {
                fetchPendingConsents()
            }

            // The hint appears only if scrolling starts before the bottom has been reached and no
            // hint is already showing, so repeated starts do not update the state again.
            Event.OnStartScrolling -> {
                val state = uiState.value
                if (!state.hasReachedBottom && !state.showScrollHint) {
                    mutableUiState.update { it.copy(showScrollHint = true) }
                }
            }

            Event.OnFinishScrolling -> {
                val state = uiState.value
                // Once the bottom has been reached it stays reached; afterwards only the hint is cleared
                when {
                    !state.hasReachedBottom -> {
                        mutableUiState.update { it.copy(showScrollHint = false, hasReachedBottom = true) }
                    }

                    state.showScrollHint -> mutableUiState.update { it.copy(showScrollHint = false) }
                }
            }

            // Back and decline both close with RESULT_CANCELED and differ only in the analytics
            // key logged.
            Event.OnNavigateBack -> {
                offerAnalytics.logCtaClicked(
                    ctaKey = AmplitudeEvents.Click.Value.Back,
                    section = "documents_review"
                )
                emitEffect(Effect.CloseScreen(Activity.RESULT_CANCELED))
            }

            Event.OnDecline -> {
                offerAnalytics.logCtaClicked(
                    ctaKey = AmplitudeEvents.Click.Value.Decline,
                    section = "documents_review"
                )
                emitEffect(Effect.CloseScreen(Activity.RESULT_CANCELED))
            }

            Event.OnAccept -> {
                offerAnalytics.logCtaClicked(
                    ctaKey = AmplitudeEvents.Click.Value.Accept,
                    section = "documents_review"
                )
                onAcceptDocument()
            }
        }
    }

    /**
     * On success the screen closes with RESULT_OK. On failure the retry reruns only the
     * disbursement with the same draw info and does not consent the draw again.
     */
    private fun startCashoutFlow(drawConsentInformation: DrawConsentInformation) {
        disposables.add(
            cashoutFlow.startLpsDisbursementFlowForAccount(
                drawConsentInformation.account,
                drawConsentInformation.drawId,
                drawConsentInformation.amount
            )
                .observeOnUi()
                .subscribeOnIo()
                .subscribe(
                    {
                        emitEffect(Effect.CloseScreen(Activity.RESULT_OK))
                    },
                    {
                        offerAnalytics.logFailedValidation(it, "documents_review")
                        setLoading(false)
                        emitEffect(Effect.ShowError(it) { startCashoutFlow(drawConsentInformation) })
                    }
                )
        )
    }

    /**
     * A coroutine is launched for each effect so that callers which cannot suspend, such as the Rx
     * callbacks and onEvent, can still emit.
     */
    private fun emitEffect(effect: Effect) {
        viewModelScope.launch { _effects.emit(effect) }
    }

    /**
     * Each call logs a screen view, including the fetches that follow an accept and any retries.
     */
    private fun fetchPendingConsents() {
        offerAnalytics.logScreenViewed(section = "documents_review")
        viewModelScope.launch {
            // Clearing uiModel here means the previous document's model is not shown while the
            // next one is loading.
            mutableUiState.update { it.copy(isLoading = true, uiModel = null) }
            when (
                val response = getUserConsentsUseCase.execute(
                    loanId = route.accountId,
                    idPublic = route.productType.productName,
                    onlySignRequired = true
                )
            ) {
                is RequestResult.Success -> {
                    val userConsents = response.data
                    // If every consent is already submitted, no document is shown and the flow
                    // goes straight to consenting the draw.
                    if (userConsents.areAllConsentsSubmitted) {
                        consentDrawAndMoveForward()
                    } else {
                        // Only the first pending consent is shown. If consents is empty while
                        // areAllConsentsSubmitted is false, first() throws NoSuchElementException.
                        val currentConsent = userConsents.consents.first()
                        mutableUiState.update { current ->
                            current.copy(
                                isLoading = false,
                                uiModel = uiModelMapper.invoke(currentConsent)
                            )
                        }
                        // This records the consent that was just put in the UI model, so a later
                        // accept submits exactly the document shown.
                        currentDocumentInfo = CurrentDocumentInfo(
                            userConsents.product,
                            userConsents.productItemId,
                            currentConsent.rawRecordType
                        )
                        // A null recordId makes requireNotNull throw IllegalArgumentException
                        // before any content request is made.
                        loadDocumentContent(
                            recordType = currentConsent.rawRecordType,
                            recordId = requireNotNull(currentConsent.recordId)
                        )
                    }
                }

                is RequestResult.Error -> {
                    offerAnalytics.logFailedValidation(
                        response.throwable ?: IllegalStateException("Unknown error"),
                        "documents_review"
                    )
                    setLoading(false)
                    // The retry reruns the whole fetch from the start, not only the failed
                    // request.
                    emitEffect(Effect.ShowError(response.throwable, ::fetchPendingConsents))
                }
            }
        }
    }

    /**
     * This runs inside the caller's coroutine. On success, the scroll flags are reset so that each
     * new document starts again with the bottom not reached.
     */
    private suspend fun loadDocumentContent(recordType: String, recordId: String) {
        setLoading(true)
        when (
            val response = getDocumentContentUseCase.execute(recordType, recordId)
        ) {
            is RequestResult.Success -> {
                setLoading(false)
                mutableUiState.update {
                    it.copy(
                        documentHtmlContent = response.data.htmlContent,
                        hasReachedBottom = false,
                        showScrollHint = false
                    )
                }
                emitEffect(Effect.None)
            }

            is RequestResult.Error -> {
                offerAnalytics.logFailedValidation(
                    response.throwable ?: IllegalStateException("Unknown error"),
                    "documents_review"
                )
                setLoading(false)
                // The retry lambda cannot suspend, so it launches a new coroutine that reloads the
                // same record.
                emitEffect(Effect.ShowError(response.throwable) {
                    viewModelScope.launch { loadDocumentContent(recordType, recordId) }
                })
            }
        }
    }

    /**
     * Loading is cleared before the cashout starts, so no spinner shows while the disbursement
     * runs. A failure retries this step through its method reference.
     */
    private fun consentDrawAndMoveForward() {
        viewModelScope.launch {
            setLoading(true)
            when (
                val response = consentDrawUseCase.execute(
                    drawId = route.accountId
                )
            ) {
                is RequestResult.Success -> {
                    setLoading(false)
                    startCashoutFlow(response.data)
                }

                is RequestResult.Error -> {
                    offerAnalytics.logFailedValidation(
                        response.throwable ?: IllegalStateException("Unknown error"),
                        "documents_review"
                    )
                    setLoading(false)
                    emitEffect(Effect.ShowError(response.throwable, ::consentDrawAndMoveForward))
                }
            }
        }
    }

    /**
     * A successful submit fetches again, which shows the next pending document or moves on. For
     * example, with three pending documents, the third accept leads to a fetch where
     * areAllConsentsSubmitted is true, and that calls consentDrawAndMoveForward.
     */
    private fun onAcceptDocument() {
        viewModelScope.launch {
            setLoading(true)
            when (
                val response = updateUserConsentUseCase.updateUserConsent(
                    product = currentDocumentInfo.product,
                    productItemId = currentDocumentInfo.productItemId,
                    recordType = currentDocumentInfo.recordType,
                    isSubmitted = true
                )
            ) {
                is RequestResult.Success -> fetchPendingConsents()

                is RequestResult.Error -> {
                    offerAnalytics.logFailedValidation(
                        response.throwable ?: IllegalStateException("Unknown error when accepting document"),
                        "documents_review"
                    )
                    setLoading(false)
                    // The retry logs the accept click again, just as a fresh tap would, before
                    // resubmitting the same document.
                    emitEffect(Effect.ShowError(response.throwable) {
                        offerAnalytics.logCtaClicked(
                            ctaKey = AmplitudeEvents.Click.Value.Accept,
                            section = "documents_review"
                        )
                        onAcceptDocument()
                    })
                }
            }
        }
    }

    /**
     * This changes only isLoading and leaves the model, the content and the scroll flags as they
     * are.
     */
    private fun setLoading(isLoading: Boolean) {
        mutableUiState.update { it.copy(isLoading = isLoading) }
    }
}
