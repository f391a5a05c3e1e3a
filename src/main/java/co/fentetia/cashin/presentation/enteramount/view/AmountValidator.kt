/*
 * Declares one check that turns an amount, its limit and its typed text into a status.
 */
package co.fentetia.cashin.presentation.enteramount.view

import co.fentetia.cashin.domain.model.AmountValidationStatus
import co.fentetia.common.core.domain.models.Money

/**
 * Declares validate; AmountValidatorImpl implements it.
 */
interface AmountValidator {
    /**
     * AmountValidatorImpl returns the first failing reason: minimum amount, then formatted length,
     * then maxPaymentAmount.
     */
    fun validate(
        amount: Money,
        maxPaymentAmount: Money,
        inputText: String,
    ): AmountValidationStatus
}
