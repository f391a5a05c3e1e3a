package co.fentetia.cashout.activity.details.data

import co.fentetia.cashout.domain.ChannelOptionId

/**
 * The icon of each cash-out option; ChannelOptionIdIconMapperImpl implements it.
 */
interface ChannelOptionIdIconMapper {
    fun getIcon(channelOptionId: ChannelOptionId): Int
}
