/*
 * Maps balance, product and validation inputs to one EnterCashInAmountUiState, hiding the string
 * and format choices from callers.
 */
package co.fentetia.cashin.presentation.enteramount.view

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.cashin.domain.model.AmountValidationStatus
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern

interface EnterCashInAmountUiStateMapper {
    /**
     * In the shown implementation, a non-null reason gives InvalidAmountState, else a non-null
     * formattedAmount gives Initial, else AmountNormalState.
     */
    fun mapToUiState(
        outstandingBalance: Money,
        type: ProductType?,
        moneyAmountFormatPattern: MoneyAmountFormatPattern,
        formattedAmount: String? = null,
        reason: AmountValidationStatus.Reason? = null
    ): EnterCashInAmountUiState
}
