/*
 * Suspending call returning a RequestResult around a nullable notice string.
 */
package co.fentetia.atlas.tiab.cashout.api.domain

import co.fentetia.common.core.data.network.RequestResult

interface GetPrecheckNoticeUseCase {
    suspend fun execute(productItemId: Long, product: String): RequestResult<String?>
}
