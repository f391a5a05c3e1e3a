/*
 * Reads the bonus from the repository and turns a chosen bonus into a paybill payment through the
 * payment flow.
 */
package co.fentetia.legacy.cards.earlyrepayment.domain

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.legacy.analytics.AnalyticsEvents
import co.fentetia.legacy.cards.earlyrepayment.domain.model.EarlyRepayBonus
import co.fentetia.legacy.cashin.PaymentFlow
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.utilities.TalaBuildConfig
import io.reactivex.Maybe
import javax.inject.Inject

class EarlyRepayInteractorImpl @Inject constructor(
    private val repository: EarlyRepayRepository,
    private val paymentFlow: PaymentFlow,
    private val analytics: EarlyRepayAnalytics
) : EarlyRepayInteractor {

    /**
     * Repository errors are dropped and become an empty Maybe, so callers get either a bonus or
     * plain completion, never an error.
     */
    override fun getBonusInfo(): Maybe<EarlyRepayBonus> =
        repository.getEarlyRepayBonus().toMaybe().onErrorResumeNext { _: Throwable -> Maybe.empty() }

    override fun repayForBonus(bonusToApply: EarlyRepayBonus) {
        analytics.logExit(AnalyticsEvents.PAY_EARLY)

        // Only Kenya starts a payment. The paybill channel is both the selected and the only
        // offered option, and a paymentAmount of 1500.0 is passed as SelectedAmount(1500.0),
        // formatted without decimals. PH and MX throw after the exit event has already been
        // logged.
        when (TalaBuildConfig.getCountry()) {
            TalaBuildConfig.Country.KE -> paymentFlow.onPaymentAmountAndChannelSelected(
                MoneyAmountFormatPattern.WITHOUT_DECIMALS,
                SelectedAmount(bonusToApply.paymentAmount),
                PAYBILL_PAYMENT_OPTION,
                listOf(PAYBILL_PAYMENT_OPTION)
            )
            TalaBuildConfig.Country.PH, TalaBuildConfig.Country.MX -> throw IllegalStateException("Early repay isn't working in other countries yet")
        }
    }
}
