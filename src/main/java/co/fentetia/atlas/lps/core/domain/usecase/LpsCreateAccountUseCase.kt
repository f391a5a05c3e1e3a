/*
 * Declares account creation for a user, returning the new account id or an error.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.network.RequestResult

interface LpsCreateAccountUseCase {

  suspend operator fun invoke(
    userId: Long,
    nullableProductType: ProductType? = null,
  ): RequestResult<Long>

}
