/*
 * Defines how a domain Channel is turned into the ChannelUiModel used by the presentation layer.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.channel

import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel

interface ChannelUiModelMapper {
    fun map(channel: Channel) : ChannelUiModel
}
