/*
 * Drives the cashback redemption bottom sheet: it reads RedeemCashbackParams from saved state,
 * builds a fixed initial UI state from the redemption experience, and turns user events into
 * one-shot effects. Screen-view analytics fire once at construction, and each click logs its
 * analytics event before the matching effect is emitted. Effects go through a shared flow rather
 * than the state flow, so each one is delivered once and not kept as state.
 */
package co.fentetia.cashback.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import co.fentetia.cashback.domain.model.CashbackRedemptionResult
import co.fentetia.cashback.domain.model.RedemptionExperience
import co.fentetia.cashback.presentation.RedeemCashbackUiState
import co.fentetia.cashback.presentation.RedeemCashbackUiStateMapper
import co.fentetia.cashback.presentation.analytics.RedeemCashbackConfirmationAmplitudeAnalytics
import co.fentetia.cashback.presentation.model.RedeemCashbackParams
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mx.com.tala.R

class RedeemCashbackViewModelImpl(
    private val analytics: RedeemCashbackConfirmationAmplitudeAnalytics,
    mapper: RedeemCashbackUiStateMapper,
    savedStateHandle: SavedStateHandle,
) : RedeemCashbackViewModel() {

    /**
     * Construction fails with IllegalStateException when the "redemption_params" entry is absent,
     * so every later use of params can rely on it being present.
     */
    private val params = checkNotNull(savedStateHandle.get<RedeemCashbackParams>("redemption_params"))
        { "RedeemCashbackParams must be provided to the ViewModel" }

    // Initial bottom sheet content depends on which balance is being redeemed
    private val _uiState = MutableStateFlow(
        run {
            val cashbackBalance = params.cashbackBalance
            val config = mapper.uiConfig
            // The when covers both experiences with no else branch. CASHBACK shows the converted
            // balance in the fiat format with a balance label. WALLET passes null for that label
            // and shows the raw balance in the crypto format.
            when (params.experience) {
                RedemptionExperience.CASHBACK -> RedeemCashbackUiState(
                    config.cashbackRedemptionImageResId,
                    ResourceDisplayText(R.string.cashback_bottom_sheet_title),
                    ResourceDisplayText(R.string.cashback_bottom_sheet_balance),
                    ResourceDisplayText(R.string.cashback_bottom_sheet_description),
                    ResourceDisplayText(R.string.cashback_bottom_sheet_redeem_button),
                    ResourceDisplayText(R.string.cashback_bottom_sheet_cancel_button),
                    StringDisplayText(
                        MoneyAmountFormatter.format(cashbackBalance.convertedBalance, config.fiatDisplayFormat)
                    ),
                )

                RedemptionExperience.WALLET -> RedeemCashbackUiState(
                    config.walletRedemptionImageResId,
                    ResourceDisplayText(R.string.wallet_bottom_sheet_title),
                    null,
                    ResourceDisplayText(R.string.wallet_bottom_sheet_description),
                    ResourceDisplayText(R.string.wallet_bottom_sheet_redeem_button),
                    ResourceDisplayText(R.string.wallet_bottom_sheet_cancel_button),
                    StringDisplayText(
                        MoneyAmountFormatter.format(cashbackBalance.balance, config.cryptoDisplayFormat)
                    ),
                )
            }
        }
    )

    /**
     * A default MutableSharedFlow has no replay and no buffer: emit suspends until current
     * collectors receive the effect, and an effect emitted while nothing collects is dropped.
     */
    private val _effects = MutableSharedFlow<UiEffect>()

    override val effects: SharedFlow<UiEffect>
        get() = _effects

    /**
     * Nothing here writes to _uiState after construction, so the sheet content stays as first
     * built.
     */
    override val uiState: StateFlow<RedeemCashbackUiState> = _uiState

    init {
        // Runs once per view model instance, so a recreated view that reuses the same view model
        // logs no second screen view.
        analytics.logScreenViewed(
            amount = params.cashbackBalance.convertedBalance
        )
    }

    override fun onEvent(event: RedeemCashbackEvent) {
        when (event) {
            RedeemCashbackEvent.OnRedeemClicked -> {
                analytics.logClick("redeem_cashback")
                // The emission is launched in viewModelScope because emit suspends; that scope is
                // cancelled when the view model is cleared.
                viewModelScope.launch {
                    _effects.emit(UiEffect.NavigateToRedemption(params))
                }
            }

            RedeemCashbackEvent.OnCloseClicked -> {
                analytics.logClick("not_now")
                val result = CashbackRedemptionResult.Cancelled
                viewModelScope.launch {
                    _effects.emit(UiEffect.Dismiss(result))
                }
            }

            is RedeemCashbackEvent.OnFragmentResult -> {
                // A null fragment result is reported as Cancelled, the same as the close button,
                // so Dismiss always carries a non-null result.
                val result = event.result ?: CashbackRedemptionResult.Cancelled
                viewModelScope.launch {
                    _effects.emit(UiEffect.Dismiss(result))
                }
            }
        }
    }
}
