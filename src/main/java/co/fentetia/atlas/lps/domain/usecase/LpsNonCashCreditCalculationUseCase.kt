package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.Transaction
import co.fentetia.common.core.domain.models.Money

/**
 * USE CASE for Domain layer calculations.
 */
interface LpsNonCashCreditCalculationUseCase {
    /** The sum of the credits among [transactions] that paid the line without cash; null when there are none. */
    fun calculateTotalNonCashCreditAmount(transactions: List<Transaction>): Money?
}
