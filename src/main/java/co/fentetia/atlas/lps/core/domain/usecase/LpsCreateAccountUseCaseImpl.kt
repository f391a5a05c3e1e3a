/*
 * Creates an account for a user and stores its id locally. invoke settles the product type, either
 * as given or from a product sync, then createLpsAccountForProduct checks that the type is
 * supported, calls the repository and saves the returned id before reporting success.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class LpsCreateAccountUseCaseImpl @Inject constructor(
  private val lpsStorage: LpsStorage,
  private val lpsRepo: LpsRepo,
  private val syncLpsProductUseCase: SyncLpsProductUseCase
) : LpsCreateAccountUseCase {

  /**
   * With no product type, a sync Error whose throwable is null is reported as
   * IllegalArgumentException("ProductType not found").
   */
  override suspend fun invoke(
    userId: Long,
    nullableProductType: ProductType?,
  ): RequestResult<Long> {
    if (nullableProductType != null) {
      return createLpsAccountForProduct(userId, nullableProductType)
    }
    // Without a known product type, it is resolved by syncing the product first
    return when (val syncResult = syncLpsProductUseCase.sync(userId)) {
      is SyncLpsProductUseCase.Result.Success -> createLpsAccountForProduct(userId, syncResult.productType)
      is SyncLpsProductUseCase.Result.Error -> RequestResult.Error(
        syncResult.throwable ?: IllegalArgumentException("ProductType not found"),
      )
    }
  }

  private suspend fun createLpsAccountForProduct(
    userId: Long,
    productType: ProductType,
  ): RequestResult<Long> {
    // Only ONE_DRAW and INSTALLMENTS reach the repository; any other type returns an error at
    // once, so neither repo nor storage is touched.
    val result = when (productType) {
      ProductType.ONE_DRAW, ProductType.INSTALLMENTS -> lpsRepo.createAccountV2(userId, productType)
      else -> return RequestResult.Error(IllegalArgumentException("ProductType $productType not supported"))
    }
    return when (result) {
      is RequestResult.Success -> {
        val accountId = result.data
        // Storage is written only on success. For example, a repo Success(42) saves 42 and yields
        // Success(42), while an Error passes through unchanged.
        lpsStorage.saveAccountId(accountId)
        RequestResult.Success(accountId)
      }
      is RequestResult.Error -> result
    }
  }
}
