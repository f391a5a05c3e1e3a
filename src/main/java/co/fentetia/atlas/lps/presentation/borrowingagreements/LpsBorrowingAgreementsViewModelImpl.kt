/*
 * Fetches one user agreement and shows it either as on-screen HTML or in a PDF viewer. onStart
 * launches a coroutine on the IO dispatcher that sets loading, calls the repository, and then
 * updates viewState or emits an effect. It also fires an analytics event straight away, without
 * waiting for the fetch. Three flows carry the output: screenState for closing, viewState for
 * rendering and effects for one-off actions.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.presentation.borrowingagreements.analytics.LpsBorrowingAgreementsAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.borrowingagreements.analytics.LpsBorrowingAgreementsAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.presentation.domain.model.DocumentContent
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.useragreement.UserAgreementRepo
import co.fentetia.useragreement.domain.models.UserConsentRecordType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LpsBorrowingAgreementsViewModelImpl(
    private val analytics: LpsBorrowingAgreementsAmplitudeAnalytics,
    private val userAgreementRepo: UserAgreementRepo,
    private val ioDispatcher: CoroutineDispatcher
) : LpsBorrowingAgreementsViewModel() {
    private val screenStateFlow = MutableStateFlow<LpsBorrowingAgreementsScreenState>(LpsBorrowingAgreementsScreenState.Idle)
    override val screenState: MutableStateFlow<LpsBorrowingAgreementsScreenState>
        get() = screenStateFlow

    /**
     * The flow has no replay or buffer, so emit suspends until every current collector takes the
     * effect, and an effect emitted while nothing collects is dropped.
     */
    private val effectsFlow = MutableSharedFlow<Effect>()
    override val effects: SharedFlow<Effect>
        get() = effectsFlow

    private val viewStateFlow = MutableStateFlow(LpsBorrowingAgreementsViewState())
    override val viewState: StateFlow<LpsBorrowingAgreementsViewState>
        get() = viewStateFlow

    override fun navigateBack() {
        screenStateFlow.update { LpsBorrowingAgreementsScreenState.Finish }
    }

    override fun onStart(event: Event.OnStart) {
        val recordType = event.recordType
        val recordId = event.recordId
        val agreementType = event.agreementType
        // Loading is set inside the coroutine, before the repository call, and each branch below
        // clears it again.
        viewModelScope.launch(ioDispatcher) {
            viewStateFlow.update { it.copyWithLoading(isLoading = true) }
            val statement =
                userAgreementRepo.getUserAgreementWithRecords(recordType, recordId)
            when (statement) {
                is RequestResult.Error -> {
                    viewStateFlow.update { it.copyWithLoading(isLoading = false) }
                    effectsFlow.emit(Effect.ShowError(statement.throwable))
                }

                is RequestResult.Success -> {
                    // A file name means the agreement opens as a PDF instead of as HTML. The let
                    // block ends in emit, which returns Unit, so the run branch runs only when
                    // fileName is null.
                    statement.data.fileName?.let { fileName ->
                        viewStateFlow.update { it.copyWithLoading(isLoading = false) }
                        effectsFlow.emit(
                            Effect.NavigateToDocumentViewer(
                                DocumentContent.PdfBrowsable.FromDss(
                                filename = fileName,
                                userConsentRecordType = UserConsentRecordType.fromRawValue(recordType)
                            )
                            )
                        )
                    } ?: kotlin.run {
                        // With no file name, the HTML body is stored for rendering, and isLoading
                        // and the content change in a single update.
                        viewStateFlow.update {
                            it.copy(
                                isLoading = false,
                                agreementsContent = statement.data.htmlContent
                            )
                        }
                    }
                }
            }
        }

        // This runs right after launch, so the viewed event is tracked on each onStart call, even
        // when the fetch later fails.
        when (agreementType) {
            LpsAgreementType.LOAN ->
                (analytics as LpsBorrowingAgreementsAmplitudeAnalyticsImpl).trackEvent("loan_agreement_viewed")
            LpsAgreementType.COVER_SHEET ->
                (analytics as LpsBorrowingAgreementsAmplitudeAnalyticsImpl).trackEvent("loan_cover_sheet_viewed")
        }
    }
}
