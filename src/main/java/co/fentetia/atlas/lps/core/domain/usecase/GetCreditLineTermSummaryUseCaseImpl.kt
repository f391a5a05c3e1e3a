/*
 * Fetches all credit line term summaries from the LPS repository on the IO dispatcher and returns
 * the entry for the requested product type as a Kotlin Result. A repository error becomes a
 * failure that carries its throwable. A missing product type becomes an IllegalStateException
 * failure, so callers never handle RequestResult directly.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.CreditLineTermSummary
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A use case implementation for fetching credit line term summary information.
 */
@ContributesBinding(
  boundType = GetCreditLineTermSummaryUseCase::class,
  scope = AppScope::class
)
class GetCreditLineTermSummaryUseCaseImpl @Inject constructor(
  private val repo: LpsRepo,
  private val ioDispatcher: CoroutineDispatcher,
) : GetCreditLineTermSummaryUseCase {
  override suspend fun execute(productType: ProductType): Result<CreditLineTermSummary> =
    withContext(ioDispatcher) {
      val result = repo.getCreditLineTermSummary()
      return@withContext when (result) {
        is RequestResult.Success -> {
          // find returns the first match, so duplicates resolve to the earliest entry: for entries
          // [A, B1, B2] with B requested, B1 is returned.
          val data = result.data.find { it.productType == productType }
          data?.let {
            Result.success(it)
          } ?: Result.failure(
            IllegalStateException(
              "Product type $productType not found in credit line term summary response"
            )
          )
        }

        is RequestResult.Error -> {
          // A null throwable is replaced, so the failure always carries an exception.
          val error = result.throwable
            ?: IllegalStateException(
              "Unknown error while fetching CreditLineTermSummary"
            )
          Result.failure(error)
        }
      }
    }
}
