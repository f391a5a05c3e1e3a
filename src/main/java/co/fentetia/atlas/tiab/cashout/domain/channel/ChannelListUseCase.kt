package co.fentetia.atlas.tiab.cashout.domain.channel

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cico.common.api.domain.channel.ChannelOptions
import co.fentetia.common.core.data.network.RequestResult

/**
 * ChannelListUseCaseImpl is its only implementation bound here.
 */
interface ChannelListUseCase {
    // UseCase interface for fetching channel list
    suspend fun getChannelOptions(categoryDetails: CategoryDetails): RequestResult<ChannelOptions>
}
