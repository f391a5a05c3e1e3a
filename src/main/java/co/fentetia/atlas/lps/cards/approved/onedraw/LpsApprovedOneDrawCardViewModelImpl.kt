/*
 * Holds the one-draw card state and runs the borrow request for the approved amount. initialize
 * must be called first. It stores the amount, maps it together with the repayment flag into the UI
 * model, and, when asked, logs a Braze event and the Amplitude card view. onBorrowNow tracks the
 * CTA click, then shows loading while the borrow use case runs in viewModelScope. It clears
 * loading on every result and sends errors to the error navigator.
 */
package co.fentetia.atlas.lps.cards.approved.onedraw

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.loans.card.analytics.HomeCardAnalytics
import co.fentetia.atlas.lps.cards.approved.onedraw.usecase.LpsApprovedOneDrawBorrowUseCase
import co.fentetia.atlas.lps.cards.approved.onedraw.usecase.LpsApprovedOneDrawBorrowUseCase.LpsApprovedOneDrawBorrowResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.utilities.ActionRunner
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.LpsApprovedOneDrawUiModelMapper

class LpsApprovedOneDrawCardViewModelImpl @Inject constructor(
    private val homeCardAnalytics: HomeCardAnalytics,
    private val amplitudeAnalytics: LpsApprovedOneDrawCardAmplitudeAnalytics,
    private val brazeUserTracker: BrazeUserTracker,
    private val errorNavigator: ActionableErrorNavigator,
    private val uiModelMapper: LpsApprovedOneDrawUiModelMapper,
    private val lpsApprovedOneDrawBorrowUseCase: LpsApprovedOneDrawBorrowUseCase,
) : LpsApprovedOneDrawCardViewModel() {

    /**
     * The content view collects this same flow, and each change goes through update with copy so
     * the other fields are kept.
     */
    private val viewState = MutableStateFlow(LpsApprovedOneDrawCardViewState())
    private val logBrazeEvent = ActionRunner {
        brazeUserTracker.logEvent("View Loan Offer: Approved")
    }

    private lateinit var amountApproved: Money

    override fun onBorrowNow(cta: String, buttonText: String) {
        // Nothing to borrow until initialize has provided the approved amount.
        if (!::amountApproved.isInitialized) return
        // The click is tracked before the borrow starts, so it is recorded even when the borrow
        // fails.
        homeCardAnalytics.trackCtaClicked(cta = cta, buttonText = buttonText)
        viewModelScope.launch {
            viewState.update { it.copy(isLoading = true) }
            // Only an Error result gets special handling, and any other result simply ends the
            // loading state.
            when (val result = lpsApprovedOneDrawBorrowUseCase.borrow(amountApproved)) {
                is LpsApprovedOneDrawBorrowResult.Error -> {
                    // Loading is cleared before navigating, so the progress indicator is dismissed
                    // when the error screen opens.
                    viewState.update { it.copy(isLoading = false) }
                    Logger.d(
                        this,
                        "There was an error borrowing from OneDraw: ${result.throwable?.message}"
                    )
                    errorNavigator.navigateToError(result.throwable)
                }

                else -> {
                    viewState.update { it.copy(isLoading = false) }
                }
            }
        }
    }

    override fun initialize(
        amount: Money,
        hasRepaidBeforeDpd: Boolean,
        executeSiteEffects: Boolean
    ) {
        // The amount is stored for later borrow calls, and a repeated call replaces it.
        amountApproved = amount
        viewState.update {
            it.copy(
                uiModel = uiModelMapper.map(amount, hasRepaidBeforeDpd)
            )
        }

        // When the flag is false, only the state is updated and no Braze or Amplitude event is
        // sent.
        if (executeSiteEffects) {
            logBrazeEvent.run()
            amplitudeAnalytics.trackCardViewed()
        }
    }

    /**
     * Returns the flow instance this view model updates, not a copy.
     */
    override fun getViewState(): MutableStateFlow<LpsApprovedOneDrawCardViewState> = viewState
}
