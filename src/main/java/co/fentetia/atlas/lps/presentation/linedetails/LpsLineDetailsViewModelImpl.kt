/*
 * Drives the credit line details screen with one UI state flow, which starts as loading, and a
 * shared flow of one-off effects such as navigation and errors. onReload fetches the line details,
 * stores the account from either result and maps it to an empty or a content state.
 * onDueStatusChanged stores the due status that this mapping reads, then triggers the reload. The
 * payment and history actions read the stored account, so they only proceed after a successful
 * fetch. Agreement clicks pick a document source from whichever of URL, filename or record id is
 * set first, and launched work that fails goes to one handler that clears loading and offers a
 * retry.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.domain.usecase.FetchLineDetailsUseCase
import co.fentetia.atlas.lps.domain.usecase.ResolveAgreementContentUseCase
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsAgreementType
import co.fentetia.atlas.lps.presentation.domain.model.DocumentContent
import co.fentetia.atlas.lps.presentation.linedetails.analytics.LpsLineDetailsAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsLineDetailsEmptyStateUiModelMapper
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsLineDetailsUiStateMapper
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsLineDetailsUiStateMapper.LpsLineDetailsUiStateInput
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.useragreement.domain.models.UserConsentRecordType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import java.util.UUID

class LpsLineDetailsViewModelImpl(
    private val analytics: LpsLineDetailsAmplitudeAnalytics,
    private val uiStateMapper: LpsLineDetailsUiStateMapper,
    internal val paymentHooks: LpsPaymentHooks,
    private val fetchLineDetailsUseCase: FetchLineDetailsUseCase,
    private val resolveAgreementContentUseCase: ResolveAgreementContentUseCase,
    private val emptyStateUiModelMapper: LpsLineDetailsEmptyStateUiModelMapper
) : LpsLineDetailsViewModel() {

    /**
     * Internal rather than private, so code in the same module can read or set it directly;
     * uiState exposes this same object as read-only.
     */
    internal val mutableUiState = MutableStateFlow<LpsLineDetailsUiState>(
        LpsLineDetailsUiState.Loading(true)
    )

    override val uiState: StateFlow<LpsLineDetailsUiState> = mutableUiState

    /**
     * With no replay or buffer, each emit suspends until all current collectors take the effect,
     * and an effect emitted while nothing collects is lost.
     */
    override val effects: MutableSharedFlow<Effect> = MutableSharedFlow()

    // Stops loading and offers a retry that reloads the line details
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch {
            // The handler is not a suspending context, so a new coroutine is needed to emit.
            // withLoading keeps whatever state was shown and only flips its flag.
            mutableUiState.update {
                withLoading(it, false)
            }
            // The retry always reruns the full fetch, even when the failure came from the payment
            // flow.
            effects.emit(Effect.ShowActionableError(throwable, ::onReload))
        }
    }

    /**
     * Stays null until the first status arrives; onReload then maps with DueStatus.UNKNOWN.
     */
    private var dueStatus: DueStatus? = null
    /**
     * Set by every successful fetch, empty or active, and never cleared, so a failed reload leaves
     * the previous account in place.
     */
    internal var account: LpsAccount? = null

    /**
     * Every call reloads and tracks the view event, so repeating the same status repeats both.
     */
    override fun onDueStatusChanged(status: DueStatus) {
        dueStatus = status
        onReload()
        analytics.trackEvent("loan_credit_line_details_viewed")
    }

    override fun onMakePaymentClicked() {
        mutableUiState.update {
            withLoading(it, true)
        }
        // The payment starts with the account the last successful fetch stored; before any details
        // have loaded, or without a due date, it fails to the error handler, which clears loading.
        // Loading clears once the cash-in destination is resolved, and the screen navigates there.
        viewModelScope.launch(exceptionHandler) {
            val current = requireNotNull(account) { "line details not loaded" }
            // await suspends on the Rx source the hook returns. An error from it reaches the
            // exception handler, the same way the two null checks do.
            val destination = paymentHooks.launchCashInFlow(
                LpsPaymentHooks.Params(
                    maxPayoffAmount = current.maxPayoffAmount,
                    payoffAmount = current.payoffAmount,
                    accountId = current.accountId,
                    dueDate = requireNotNull(current.targetDueDate) { "targetDueDate should not be null" },
                    productType = current.productType,
                )
            ).await()
            mutableUiState.update {
                withLoading(it, false)
            }
            effects.emit(Effect.NavigationEvent(destination))
        }
    }

    override fun onViewFullBorrowingHistoryClicked() {
        viewModelScope.launch {
            // Does nothing while account is null, that is, before any fetch has succeeded.
            account?.let { effects.emit(Effect.NavigateToHistory(it)) }
        }
    }

    override fun onNavigateBack() {
        viewModelScope.launch {
            effects.emit(Effect.NavigateBack)
        }
    }

    override fun onReload() {
        // Replaces any shown content with a plain loading state before the fetch starts.
        mutableUiState.update {
            LpsLineDetailsUiState.Loading(true)
        }
        viewModelScope.launch(exceptionHandler) {
            // A failed fetch goes to the exception handler, which stops loading and offers a retry.
            when (val result = fetchLineDetailsUseCase.execute()) {
                is RequestResult.Error -> throw result.throwable
                is RequestResult.Success -> when (val lineDetails = result.data) {
                    is FetchLineDetailsUseCase.ResultType.NoActiveLoan -> {
                        // The empty state still stores the account, so history navigation works
                        // from it too.
                        account = lineDetails.data.account
                        // Direct assignment replaces the whole state, and the false argument is
                        // what ends the loading started above.
                        mutableUiState.value = LpsLineDetailsUiState.Empty(
                            emptyStateUiModelMapper.map(lineDetails.data),
                            false
                        )
                    }
                    is FetchLineDetailsUseCase.ResultType.ActiveLoan -> {
                        account = lineDetails.data.account
                        // For example, if no status has arrived yet, the mapper receives
                        // DueStatus.UNKNOWN along with the fetched data.
                        mutableUiState.value = uiStateMapper.map(
                            LpsLineDetailsUiStateInput(dueStatus ?: DueStatus.UNKNOWN, lineDetails.data)
                        )
                    }
                }
            }
        }
    }

    /**
     * Keeps the kind of state currently shown and changes only its loading flag: Loading is
     * rebuilt with the new flag, and the other two are copied.
     */
    private fun withLoading(state: LpsLineDetailsUiState, loading: Boolean): LpsLineDetailsUiState =
        when (state) {
            is LpsLineDetailsUiState.Loading -> LpsLineDetailsUiState.Loading(loading)
            is LpsLineDetailsUiState.Content -> state.copy(isLoading = loading)
            is LpsLineDetailsUiState.Empty -> state.copy(isLoading = loading)
        }

    /**
     * Alias, so both entry points behave like onMakePaymentClicked.
     */
    override fun onMakePaymentButtonClicked() = onMakePaymentClicked()

    /**
     * Alias, so both entry points behave like onAgreementClicked.
     */
    override fun onAgreementsClicked(agreementInfo: AgreementInfo) = onAgreementClicked(agreementInfo)

    override fun onAgreementClicked(agreementInfo: AgreementInfo) {
        // Only the PDF cases use this parsed value; the HTML case below keeps the raw string.
        val recordType = UserConsentRecordType.fromRawValue(agreementInfo.recordType)
        val documentUrl = agreementInfo.url
        val dssDocumentId = agreementInfo.filename
        val recordId = agreementInfo.recordId
        // The order sets priority: a URL wins over a filename, which wins over a record id. For
        // example, an item with both url and recordId opens as a PDF from the URL, not as HTML.
        val documentContent: DocumentContent = when {
            // A URL document gets a short random id
            documentUrl != null -> DocumentContent.PdfBrowsable.FromUrl(
                UUID.randomUUID().toString().take(8),
                recordType,
                documentUrl
            )

            dssDocumentId != null -> DocumentContent.PdfBrowsable.FromDss(dssDocumentId, recordType)
            recordId != null -> DocumentContent.HtmlFromUas(agreementInfo.recordType, recordId)
            else -> DocumentContent.Undefined
        }

        when (documentContent) {
            is DocumentContent.HtmlFromUas -> {
                navigateToBorrowingTerms(
                    documentContent.recordType,
                    documentContent.recordId,
                    agreementInfo.agreementType
                )
            }

            is DocumentContent.HtmlFromUrl -> {
                viewModelScope.launch {
                    effects.emit(Effect.NavigateToWebPage(documentContent.url))
                }
            }

            is DocumentContent.PdfBrowsable -> {
                navigateToDocumentViewer(documentContent)
            }

            // Reached only when url, filename and recordId are all null. Only the exception is
            // passed, unlike the handler above, which also passes onReload.
            DocumentContent.Undefined -> {
                viewModelScope.launch {
                    effects.emit(
                        Effect.ShowActionableError(
                            IllegalArgumentException("Could not resolve agreement content for $agreementInfo")
                        )
                    )
                }
            }
        }
    }

    private fun navigateToBorrowingTerms(
        recordType: String,
        recordId: String,
        agreementType: LpsAgreementType
    ) {
        // Launches because callers do not suspend; the emit waits for collectors as described on
        // effects.
        viewModelScope.launch {
            effects.emit(
                Effect.NavigateToBorrowingAgreements(
                    recordType,
                    recordId,
                    agreementType
                )
            )
        }
    }

    private fun navigateToDocumentViewer(destination: DocumentContent.PdfBrowsable) {
        // The whole PdfBrowsable value is passed on, so the viewer receives either the URL or the
        // DSS variant.
        viewModelScope.launch {
            effects.emit(Effect.NavigateToDocumentViewer(destination))
        }
    }
}
