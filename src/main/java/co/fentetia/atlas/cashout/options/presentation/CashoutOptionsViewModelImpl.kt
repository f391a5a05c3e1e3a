/*
 * Builds the cashout options screen from the injected cashout data and turns user actions into
 * Amplitude events and navigation effects. The state is built once at construction and onAction
 * does not change it. For back presses and option picks, onAction hands an effect to emitEffect,
 * which emits it on a coroutine in viewModelScope.
 */
package co.fentetia.atlas.cashout.options.presentation

import androidx.lifecycle.viewModelScope

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.NewCashOutOptionsAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.NewCashOutOptionsAnalyticsImpl
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import mx.com.tala.R

class CashoutOptionsViewModelImpl @Inject constructor(
    mapper: CashoutOptionsUiStateMapper,
    private val cashOutData: CashOutData,
    private val analytics: NewCashOutOptionsAnalytics
) : CashoutOptionsViewModel() {

    /**
     * Has no replay and no buffer, so emit suspends until current collectors take the effect, and
     * an effect emitted while nothing collects is lost.
     */
    override val effects = MutableSharedFlow<CashoutOptionsUiEffect>()

    /**
     * The title resource gets the cashout amount, formatted without decimals, as its argument.
     * listOfNotNull drops the second row when otcData is null, so the list holds the bank row
     * alone or the bank row followed by the cash row.
     */
    override val uiState: MutableStateFlow<CashoutOptionsUiState> =
        MutableStateFlow(
            CashoutOptionsUiState(
                title = ResourceDisplayText(
                    R.string.cashout_options_title,
                    StringDisplayText(
                        MoneyAmountFormatter.formatMoney(
                            money = cashOutData.cashoutDetail.amount,
                            moneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
                        )
                    )
                ),
                options = listOfNotNull(
                    CashoutOptionItemUiState(
                        icon = R.drawable.ic_bank_for_payment,
                        title = ResourceDisplayText(
                            R.string.cashout_options_method_bank_transfer
                        ),
                        fee = ResourceDisplayText(
                            R.string.cashout_options_method_bank_transfer_fee
                        ),
                        isNew = false,
                        type = CashoutOptionType.BANKS
                    ),
                    cashOutData.otcData?.let {
                        // This row is built only when otcData is present. Its fee is the OTC fee
                        // formatted as raw text, whereas the bank row's fee is a fixed string
                        // resource.
                        CashoutOptionItemUiState(
                            icon = R.drawable.ic_oxxo_logo,
                            title = ResourceDisplayText(
                                R.string.cashout_options_method_oxxo_cash
                            ),
                            fee = StringDisplayText(
                                MoneyAmountFormatter.formatMoney(
                                    money = it.fee,
                                    moneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
                                )
                            ),
                            isNew = true,
                            type = CashoutOptionType.OTC
                        )
                    }
                )
            )
        )

    /**
     * OnBackClicked only emits Finish. An option pick logs an event and then emits the matching
     * effect. OnStart only logs.
     */
    override fun onAction(action: CashoutOptionsUiAction) {
        when (action) {
            CashoutOptionsUiAction.OnBackClicked -> emitEffect(CashoutOptionsUiEffect.Finish)
            is CashoutOptionsUiAction.OnOptionSelected -> {
                val selectedOption = action.optionType
                // The cast expects the injected analytics to be NewCashOutOptionsAnalyticsImpl,
                // which gives access to AmplitudeAnalytics' addEventProperty and sendEvent.
                val amplitudeAnalytics: AmplitudeAnalytics = analytics as NewCashOutOptionsAnalyticsImpl
                // Properties are added under the event name before sendEvent for that name, so
                // they go out with it. The category is the enum name, for example BANKS or OTC.
                amplitudeAnalytics.addEventProperty("cash_out_category_selected", "rails", "no traffic split")
                amplitudeAnalytics.addEventProperty(
                    "cash_out_category_selected",
                    "selected_channel_category",
                    selectedOption.name
                )
                // The channel is sent as the literal text NULL, not as a null value.
                amplitudeAnalytics.addEventProperty("cash_out_category_selected", "selected_channel", "NULL")
                amplitudeAnalytics.sendEvent("cash_out_category_selected")
                // Both effects carry the same injected cashOutData unchanged; only the destination
                // differs.
                when (selectedOption) {
                    CashoutOptionType.BANKS -> emitEffect(
                        CashoutOptionsUiEffect.NavigateToPopularBanksCashoutScreen(
                            cashOutData
                        )
                    )

                    CashoutOptionType.OTC -> emitEffect(
                        CashoutOptionsUiEffect.DisplayReviewDetailsBottomSheet(
                            cashOutData
                        )
                    )
                }
            }

            // Emits no effect, so each call logs another view event.
            CashoutOptionsUiAction.OnStart -> {
                val amplitudeAnalytics: AmplitudeAnalytics = analytics as NewCashOutOptionsAnalyticsImpl
                amplitudeAnalytics.addEventProperty("cash_out_categories_viewed", "rails", "no traffic split")
                amplitudeAnalytics.addEventProperty("cash_out_categories_viewed", "fund_source", "credit")
                amplitudeAnalytics.sendEvent("cash_out_categories_viewed")
            }
        }
    }

    /**
     * Launching keeps onAction from suspending, since emit can suspend. Pending launches are
     * cancelled along with viewModelScope.
     */
    fun emitEffect(effect: CashoutOptionsUiEffect) {
        viewModelScope.launch {
            effects.emit(effect)
        }
    }
}
