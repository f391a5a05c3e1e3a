package co.fentetia.atlas.tiab.cashin.data

/**
 * Declares only the result type; extraction is a member of ChannelDataExtractorImpl.
 */
interface ChannelDataExtractor {
  /**
   * Simple data class to hold channel information
   */
  data class ChannelInformation(
    val channelType: String?,
    val cashInChannelId: String?
  )
}
