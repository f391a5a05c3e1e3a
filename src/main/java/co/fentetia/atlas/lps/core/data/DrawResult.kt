/*
 * Performs a draw when the object is invoked, sending the stored request for the account named in
 * the draw data through the repository's api.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.network.model.request.DrawRequest
import co.fentetia.atlas.lps.core.data.network.model.response.PerformDrawResponse
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData

internal class DrawResult(
    private val repo: LpsRepoImpl,
    private val draw: PerformDrawData,
    private val request: DrawRequest
) {
    suspend operator fun invoke(): PerformDrawResponse = repo.api.performDraw(
        accountId = draw.accountId,
        request = request
    )
}
