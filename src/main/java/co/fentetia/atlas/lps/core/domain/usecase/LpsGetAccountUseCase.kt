/*
 * Declares loading an LpsAccount by account id, returning it or an error.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.network.RequestResult

interface LpsGetAccountUseCase {

  /**
   * By default there is no product type, user info is updated and the account is not synced.
   */
  suspend operator fun invoke(
    accountId: Long,
    nullableProductType: ProductType? = null,
    updateUserInfo: Boolean = true,
    shouldSyncAccount: Boolean = false,
  ): RequestResult<LpsAccount>

}
