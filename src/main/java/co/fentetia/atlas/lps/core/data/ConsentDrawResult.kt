/*
 * Gives consent to the draw for one stored account when the object is invoked.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.network.model.response.ConsentDrawResponse

internal class ConsentDrawResult(
    private val repo: LpsRepoImpl,
    private val accountId: Long
) {
    suspend operator fun invoke(): ConsentDrawResponse = repo.api.consentDraw(accountId = accountId)
}
