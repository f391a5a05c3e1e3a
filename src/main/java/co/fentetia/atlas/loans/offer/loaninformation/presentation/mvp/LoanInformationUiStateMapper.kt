/*
 * Converts a term fee item from the loan domain into a fee item for the screen. It formats the fee
 * percent and copies over the type, label, final amount and whether the fee is deducted at
 * origination.
 */
package co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp

import co.fentetia.atlas.loans.offer.loaninformation.presentation.models.FeeItem
import co.fentetia.atlas.loans.offer.presentation.config.LoanInformationUiConfig
import co.fentetia.loan.domain.acceptance.models.TermFeeItem
import co.fentetia.utils.ui.formatPercent

class LoanInformationUiStateMapper(
        val config: LoanInformationUiConfig.Implemented
) {

    /**
     * This is a member extension, so it can be called only in the scope of a mapper instance, for
     * example inside with(mapper).
     */
    fun TermFeeItem.toFeeItem(): FeeItem {
        // Throws IllegalArgumentException when finalAmount is null, which is what makes the
        // non-null assertion below hold for a plain property.
        requireNotNull(this.finalAmount)
        return FeeItem(
                feeType = this.type,
                displayName = this.label,
                percentage = this.feePercent.formatPercent(),
                amount = this.finalAmount!!,
                isSubtractive = this.deductAtOrigination)
    }
}
