/*
 * A contract that only defines the result type for additional services fees: NotFound, or Success
 * carrying the Money amount.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.common.core.domain.models.Money

interface LpsCalculateAdditionalServicesFeesUseCase {

  sealed class AdditionalServiceFeesResult {
    data object NotFound : AdditionalServiceFeesResult()
    data class Success(val money: Money) : AdditionalServiceFeesResult()
  }
}
