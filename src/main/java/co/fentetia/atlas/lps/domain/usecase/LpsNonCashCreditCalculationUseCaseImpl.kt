/*
 * Sums the amounts of transactions whose type is one of three listed types, and is bound to
 * LpsNonCashCreditCalculationUseCase in activity scope.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.Transaction
import co.fentetia.atlas.lps.core.domain.model.TransactionType
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = LpsNonCashCreditCalculationUseCase::class, scope = ActivityScope::class)
class LpsNonCashCreditCalculationUseCaseImpl : LpsNonCashCreditCalculationUseCase {

    private val requiredTypes: List<TransactionType> by lazy {
        listOf(
            TransactionType.ApplyingSAFundsToMD,
            TransactionType.ReferralCredit,
            TransactionType.OneTimeCareAdjustments,
        )
    }

    /**
     * Non-matching transactions are dropped. reduceOrNull gives null rather than a zero Money for
     * an empty or fully filtered list, and returns a single match unchanged. For example, two
     * listed-type amounts of 10 and 5 give 10 plus 5.
     */
    override fun calculateTotalNonCashCreditAmount(transactions: List<Transaction>): Money? =
        transactions.filter { it.type in requiredTypes }.map { it.amount }.reduceOrNull(Money::plus)
}
