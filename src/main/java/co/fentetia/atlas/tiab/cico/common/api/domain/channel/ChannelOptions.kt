/*
 * Groups the list of channels that are offered for one cash type.
 */
package co.fentetia.atlas.tiab.cico.common.api.domain.channel

import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel

data class ChannelOptions(
    val cashType: String,
    val channels: List<Channel>
)
