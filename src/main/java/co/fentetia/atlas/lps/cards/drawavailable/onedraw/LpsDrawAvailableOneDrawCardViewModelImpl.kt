/*
 * Backs the one-draw card: bindAccountStatus stores the account status, optionally fires the shown
 * analytics and the Braze event, and maps the available amount into the UI state's model.
 * onCtaClicked tracks the click and starts a withdrawal with the stored status, so it must come
 * after a bind.
 */
package co.fentetia.atlas.lps.cards.drawavailable.onedraw

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.loans.card.analytics.HomeCardAnalytics
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.usecase.LpsWithdrawUseCase
import co.fentetia.utilities.HelpCenterViewModel
import J3.UiModelMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class LpsDrawAvailableOneDrawCardViewModelImpl
    @Inject
    constructor(
        private val homeCardAnalytics: HomeCardAnalytics,
        private val brazeUserTracker: BrazeUserTracker,
        private val amplitudeAnalytics: AmplitudeAnalytics,
        private val lpsWithdrawUseCase: LpsWithdrawUseCase,
        private val uiModelMapper: UiModelMapper,
    ) : BaseConfirmDetailsViewModel() {
        // bindAccountStatus replaces only the model via copy, so other fields of the current
        // state, such as the loading flag, are kept.
        override val uiState = MutableStateFlow(AppIsReadyViewModel())

        private val brazeEventLogger =
            HelpCenterViewModel {
                brazeUserTracker.logEvent("View Loan Offer: Approved")
            }

        private lateinit var accountStatus: AccountStatus.DrawAvailable

        override fun bindAccountStatus(
            accountStatus: AccountStatus.DrawAvailable,
            executeSideEffects: Boolean,
        ) {
            this.accountStatus = accountStatus
            // Side effects run only when the caller asks, so each bind with the flag set,
            // including a re-bind on re-attach, logs them again.
            if (executeSideEffects) {
                amplitudeAnalytics.onDrawAvailableShown()
                brazeEventLogger.log()
            }
            uiState.update { it.copy(model = uiModelMapper.map(accountStatus.availableAmount)) }
        }

        override fun onCtaClicked(
            cta: String,
            buttonText: String,
        ) {
            homeCardAnalytics.trackCtaClicked(cta, buttonText)
            lpsWithdrawUseCase.withdraw(accountStatus)
        }
    }
