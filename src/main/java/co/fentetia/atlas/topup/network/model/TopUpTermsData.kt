/*
 * Holds top-up terms as Money amounts and works out three totals once, when built.
 */
package co.fentetia.atlas.topup.network.model

import co.fentetia.common.core.domain.models.Money
import java.util.Date

data class TopUpTermsData(
    val rechargeAmount: Money,
    val creditLine: Money,
    val interest: Money,
    val iva: Money,
    val paymentLimitDate: Date,
    val pastAirtimePurchase: Money,
    val rechargeInterest: Money = Money.fromMajorUnit(0.0, rechargeAmount.currency),
    val rechargeIva: Money = Money.fromMajorUnit(0.0, rechargeAmount.currency)
) {
    val totalCreditLine = creditLine + interest + iva + pastAirtimePurchase
    val totalRecharge = rechargeAmount + rechargeInterest + rechargeIva
    /**
     * Sum of both totals; e.g. a recharge total of 100 plus a credit line total of 20 gives 120.
     */
    val totalToPay = totalRecharge + totalCreditLine
}
