/*
 * Backs the draw-available home card. initialize stores the account status, sends analytics on the
 * initial render, and publishes a UI model to uiState; that model is built from a mapper config
 * and the formatted available amount. A CTA click tracks analytics, then, inside viewModelScope,
 * resolves a withdraw navigation event from the stored status and emits it on effects. initialize
 * must run before onCtaClicked, because the click path reads the lateinit status.
 */
package co.fentetia.atlas.lps.cards.drawavailable.v2

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.lps.cards.drawavailable.analytics.LpsDrawAvailableAmplitudeAnalytics
import co.fentetia.atlas.lps.cards.drawavailable.analytics.LpsDrawAvailableAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.cards.drawavailable.v2.mapper.LpsDrawAvailableV2UiModelMapper
import co.fentetia.atlas.lps.cards.drawavailable.v2.mapper.LpsDrawAvailableV2UiModelMapperImpl
import co.fentetia.atlas.lps.cards.drawavailable.v2.model.LpsDrawAvailableV2UiModel
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.toDrawAvailableData
import co.fentetia.atlas.lps.core.presentation.GetWithdrawNavigationEventUseCase
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.DoOnce
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class LpsDrawAvailableV2CardViewModelImpl(
    private val brazeUserTracker: BrazeUserTracker,
    private val amplitudeAnalytics: LpsDrawAvailableAmplitudeAnalytics,
    private val uiModelMapper: LpsDrawAvailableV2UiModelMapper,
    private val withdrawNavigationEventUseCase: GetWithdrawNavigationEventUseCase,
) : LpsDrawAvailableV2CardViewModel() {

    /**
     * Set by initialize and read later by the onCtaClicked coroutine; reading it before any
     * initialize call throws UninitializedPropertyAccessException.
     */
    private lateinit var accountStatus: AccountStatus.DrawAvailable

    private val viewState = MutableStateFlow(LpsDrawAvailableV2ViewState(isLoading = false, uiModel = null))
    /**
     * Has no replay and no buffer, so emit suspends until every current collector takes the
     * effect, and an effect emitted while nothing collects is lost.
     */
    private val uiEffects = MutableSharedFlow<UiEffect>()
    /**
     * Built once per view model; initialize invokes it only when isInitialRender is true.
     */
    private val logBrazeEvent = DoOnce { brazeUserTracker.logEvent("View Loan Offer: Approved") }

    override val uiState: StateFlow<LpsDrawAvailableV2ViewState>
        get() = viewState

    override val effects: SharedFlow<UiEffect>
        get() = uiEffects

    override fun initialize(status: AccountStatus.DrawAvailable, isInitialRender: Boolean) {
        accountStatus = status
        // Analytics fire only on the initial render, so a later initialize with a new status
        // refreshes the card without logging again.
        if (isInitialRender) {
            (amplitudeAnalytics as LpsDrawAvailableAmplitudeAnalyticsImpl).trackEvent("Home Card: DrawAvailable State")
            logBrazeEvent.invokeOnce()
        }
        // update applies the lambda atomically and may rerun it under contention, which is why the
        // lambda only computes values.
        viewState.update {
            val availableAmount = status.availableAmount
            val productType = status.productType
            val mapper = uiModelMapper as LpsDrawAvailableV2UiModelMapperImpl
            // Installment products have their own card config; everything else uses the default one.
            val config = if (productType == ProductType.INSTALLMENTS) mapper.installmentsConfig else mapper.oneDrawConfig
            val uiModel = LpsDrawAvailableV2UiModel(
                config.coverImageResId,
                ResourceDisplayText(config.titleResId),
                StringDisplayText((mapper.moneyFormatter as LpsMoneyFormatterImpl).formatAmount(availableAmount, productType)),
                ResourceDisplayText(config.buttonResId),
            )
            // copy replaces only uiModel, so isLoading keeps its previous value.
            it.copy(uiModel = uiModel)
        }
    }

    override fun onCtaClicked(buttonText: String) {
        (amplitudeAnalytics as LpsDrawAvailableAmplitudeAnalyticsImpl).trackEvent("Sticky Button: Withdraw")
        viewModelScope.launch {
            // Reads accountStatus when the coroutine runs, so it reflects the latest initialize
            // before that moment.
            val navigationEvent = withdrawNavigationEventUseCase.resolveWithdrawNavigationEvent(
                accountStatus.toDrawAvailableData(),
            )

            uiEffects.emit(
                UiEffect.NavigateToWithdraw(
                    ctaType = "primary",
                    buttonText = buttonText,
                    lpsWithdrawNavigationEvent = navigationEvent,
                ),
            )
        }
    }
}
