/*
 * Fetches transactions for the account whose id is kept in LpsStorage, limited to the three types
 * listed below, and hands back the repository's network result as is.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.Transaction
import co.fentetia.atlas.lps.core.domain.model.TransactionType
import co.fentetia.common.core.data.network.NetworkResult
import com.squareup.anvil.annotations.ContributesBinding
import di.ActivityScope
import javax.inject.Inject
import co.fentetia.atlas.lps.core.data.local.LpsStorage

@ContributesBinding(boundType = LpsLineDetailsGetTransactionsUseCase::class, scope = ActivityScope::class)
class LpsLineDetailsGetTransactionsUseCaseImpl @Inject constructor(
  private val lpsRepository: LpsRepository,
  private val lpsStorage: LpsStorage,
) : LpsLineDetailsGetTransactionsUseCase {

  override suspend fun invoke(): NetworkResult<List<Transaction>> {
    // The repository takes the types as one string of each type's name joined with commas, so the
    // three types become one value with two separators.
    return lpsRepository.getTransactions(
      accountId = lpsStorage.getLpsId(),
      transactionTypes = requiredTransactionsTypes.joinToString(separator = ",") { it.name }
    )
  }

  private val requiredTransactionsTypes by lazy {
    listOf(
      TransactionType.ApplyingSAFundsToMD,
      TransactionType.Payment,
      TransactionType.Withdraw
    )
  }
}
