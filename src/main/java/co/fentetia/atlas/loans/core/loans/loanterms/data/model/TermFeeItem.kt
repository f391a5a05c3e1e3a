/*
 * Fee item as received in term data, mapped to the domain fee by toTermFeeItem.
 */
package co.fentetia.atlas.loans.core.loans.loanterms.data.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.loan.domain.acceptance.models.FeeType

data class TermFeeItem(
    val label: String,
    val reason: String,
    val type: String,
    val fixedAmount: MoneyAmount?,
    val dynamicAmount: Double,
    val baseTarget: String,
    val deductAtOrigination: Boolean,
    val finalAmount: MoneyAmount?
) {
    /**
     * The type string is parsed with FeeType.fromString, and dynamicAmount becomes feePercent;
     * fixedAmount and finalAmount are converted only when present, else stay null. reason and
     * baseTarget are not carried into the domain fee.
     */
    fun toTermFeeItem() : co.fentetia.loan.domain.acceptance.models.TermFeeItem {
        return co.fentetia.loan.domain.acceptance.models.TermFeeItem(
            label = this.label,
            type = FeeType.fromString(this.type),
            fixedAmount = this.fixedAmount?.toMoneyAmount(),
            feePercent = this.dynamicAmount,
            deductAtOrigination = this.deductAtOrigination,
            finalAmount = this.finalAmount?.toMoneyAmount()
        )
    }
}
