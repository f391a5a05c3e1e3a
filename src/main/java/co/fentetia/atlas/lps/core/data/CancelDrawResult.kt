/*
 * Cancels the draw for one stored account when the object is invoked as a suspend function.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.network.model.response.CancelDrawResponse

internal class CancelDrawResult(
    private val repo: LpsRepoImpl,
    private val accountId: Long
) {
    suspend operator fun invoke(): CancelDrawResponse = repo.api.cancelDraw(accountId = accountId)
}
