/*
 * Wraps one repayment-schedule request for an account as a zero-argument suspend function;
 * invoking it forwards accountId to repo.api.getRepaymentSchedule.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse
import co.fentetia.atlas.lps.core.data.network.model.response.RepaymentScheduleDto

internal class GetRepaymentScheduleResult(
    private val repo: LpsRepoImpl,
    private val accountId: Long,
) : suspend () -> BaseServerApiResponse<RepaymentScheduleDto> {
    override suspend fun invoke(): BaseServerApiResponse<RepaymentScheduleDto> {
        return repo.api.getRepaymentSchedule(accountId = accountId)
    }
}
