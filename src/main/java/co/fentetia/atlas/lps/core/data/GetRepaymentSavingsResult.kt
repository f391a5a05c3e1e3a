/*
 * Wraps one repayment-savings request as a zero-argument suspend function for repo.safeApiCall.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.dto.RepaymentSavingsDto
import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse
import co.fentetia.atlas.lps.core.domain.model.RepaymentSavingsTarget

internal class GetRepaymentSavingsResult(
    private val repo: LpsRepoImpl,
    private val accountId: Long,
    private val target: RepaymentSavingsTarget?,
) : suspend () -> BaseServerApiResponse<RepaymentSavingsDto> {
    override suspend fun invoke(): BaseServerApiResponse<RepaymentSavingsDto> {
        // target must be non-null when this is invoked, or the !! throws NullPointerException; its
        // toString value is what the API receives.
        return repo.api.getRepaymentSavings(accountId = accountId, target = target!!.toString())
    }
}
