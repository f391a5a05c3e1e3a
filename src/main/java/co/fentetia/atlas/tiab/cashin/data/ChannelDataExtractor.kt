package co.fentetia.atlas.tiab.cashin.data

import co.fentetia.atlas.tiab.cico.common.api.RequiredData

/**
 * Reads the channel type and channel id out of a channel's required data.
 */
interface ChannelDataExtractor {
  fun extractChannelInformation(requiredData: List<RequiredData>): ChannelInformation

  /**
   * Simple data class to hold channel information
   */
  data class ChannelInformation(
    val channelType: String?,
    val cashInChannelId: String?
  )
}
