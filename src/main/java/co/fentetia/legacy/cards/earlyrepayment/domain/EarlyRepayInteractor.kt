package co.fentetia.legacy.cards.earlyrepayment.domain

import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.legacy.cards.earlyrepayment.domain.model.EarlyRepayBonus
import co.fentetia.legacy.util.MoneyConverter
import io.reactivex.Maybe

/**
 * Gives early repay bonus for a user.
 */
interface EarlyRepayInteractor {

    /**
     * Get configured bonus amount for the user.
     */
    fun getBonusInfo(): Maybe<EarlyRepayBonus>

    /**
     * Redirect to the repayment flow to pay for configured bonus.
     */
    fun repayForBonus(bonusToApply: EarlyRepayBonus)
}

/**
 * Fixed Paybill channel for Kenyan early repayment. It is passed both as the selected channel and
 * as the only option offered.
 */
val PAYBILL_PAYMENT_OPTION = PaymentChannel(
    type = PaymentChannelType.Ke.Paybill(),
    name = "",
    channelDescription = "",
    minimumPayableMoneyAmount = MoneyConverter.toMoney(0.0),
    workingHours = "",
    amountInputRequired = false,
    isAvailableForUser = true,
    feeRules = emptyList()
)
