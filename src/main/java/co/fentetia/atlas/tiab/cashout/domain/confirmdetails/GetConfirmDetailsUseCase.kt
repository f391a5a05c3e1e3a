/*
 * Contract for loading the combined data on the Confirm Details screen, keyed by channel type and
 * id.
 */
package co.fentetia.atlas.tiab.cashout.domain.confirmdetails

import co.fentetia.common.core.data.network.RequestResult

interface GetConfirmDetailsUseCase {
    suspend fun execute(channelType: String, channelId: String): RequestResult<ConfirmDetailsData>
}
