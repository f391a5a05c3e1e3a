package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.data.network.RequestResult

/**
 * Per-product schedule use cases extend this interface, so the dispatcher and its handlers share
 * one signature.
 */
interface GetDrawnAccountWithRepaymentScheduleUseCase {
  /**
   * Returns the [AccountStatus.Drawn] status of the given account, which must have been drawn.
   */
  suspend fun execute(accountWithoutRepayment: LpsAccount): RequestResult<AccountStatus.Drawn>
}
