package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule
import co.fentetia.common.core.data.network.RequestResult

/**
 * The repayment schedule of the line [accountId].
 */
interface LpsGetRepaymentScheduleUseCase {
    suspend operator fun invoke(accountId: Long): RequestResult<RepaymentSchedule>
}
