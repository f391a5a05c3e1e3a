/*
 * Loads an account's transactions from LpsRepo, limited to three transaction types that are sent
 * as one comma-joined string of their names.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.TransactionType
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(boundType = LpsLineDetailsGetTransactionsUseCase::class, scope = ActivityScope::class)
class LpsLineDetailsGetTransactionsUseCaseImpl @Inject constructor(
    private val repo: LpsRepo
) : LpsLineDetailsGetTransactionsUseCase {

    /**
     * The list is built once, on first use, and every later invoke reuses it.
     */
    private val requiredTransactionsTypes by lazy {
        listOf(
            TransactionType.ApplyingSAFundsToMD,
            TransactionType.Payment,
            TransactionType.Withdraw,
        )
    }

    /**
     * userId and accountId both come from the account. The type filter is the names in list order,
     * joined by commas with no spaces, so a reordered list changes the string sent.
     */
    override suspend operator fun invoke(account: LpsAccount) =
        repo.getTransactions(
            userId = account.userId,
            accountId = account.accountId,
            transactionsTypes = requiredTransactionsTypes.joinToString(separator = ",") { it.name }
        )
}
