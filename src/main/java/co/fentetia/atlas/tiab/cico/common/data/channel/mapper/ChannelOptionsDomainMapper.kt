/*
 * Declares the contract for turning a channel list response DTO into the ChannelOptions domain
 * model, narrowing the generic data-to-domain mapper to these two types.
 */
package co.fentetia.atlas.tiab.cico.common.data.channel.mapper

import co.fentetia.atlas.tiab.cico.common.api.domain.channel.ChannelOptions
import co.fentetia.atlas.tiab.cico.common.data.channel.response.ChannelListResponseDto
import co.fentetia.common.core.data.mappers.DataToDomainMapper

interface ChannelOptionsDomainMapper : DataToDomainMapper<ChannelListResponseDto, ChannelOptions> {
  override fun mapDataToDomain(input: ChannelListResponseDto): ChannelOptions
}
