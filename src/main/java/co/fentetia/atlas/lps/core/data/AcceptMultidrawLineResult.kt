/*
 * Accepts the line for one stored account when the object is invoked, forwarding to the
 * repository's api.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.network.model.response.AcceptLpsLineResponse

internal class AcceptMultidrawLineResult(
    private val repo: LpsRepoImpl,
    private val accountId: Long
) {
    suspend operator fun invoke(): AcceptLpsLineResponse = repo.api.acceptLpsLine(accountId = accountId)
}
