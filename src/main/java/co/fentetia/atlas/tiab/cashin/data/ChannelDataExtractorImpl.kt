package co.fentetia.atlas.tiab.cashin.data

import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Implementation of [ChannelDataExtractor] that extracts channel information
 * from the required data list.
 */
@ContributesBinding(scope = ActivityScope::class)
class ChannelDataExtractorImpl @Inject constructor() : ChannelDataExtractor {

  companion object {
    /**
     * Matched exactly and case-sensitively against RequiredData.fieldName.
     */
    private const val CHANNEL_TYPE_FIELD = "channelType"
    private const val CHANNEL_ID_FIELD = "cashInChannelId"
  }

  /**
   * Extracts channel type and channel ID from the required data list.
   *
   * @param requiredData List of required data fields
   * @return ChannelInformation containing the extracted channel type and channel ID
   */
  override fun extractChannelInformation(
    requiredData: List<RequiredData>
  ): ChannelDataExtractor.ChannelInformation {
    // First matching entry wins if a name repeats; a missing field, a null default or an empty
    // list yields null.
    val channelType = requiredData.firstOrNull { it.fieldName == CHANNEL_TYPE_FIELD }
        ?.defaultValue

    val cashInChannelId = requiredData.firstOrNull { it.fieldName == CHANNEL_ID_FIELD }
        ?.defaultValue

    // Both lookups are independent, so one value may be null while the other is set.
    return ChannelDataExtractor.ChannelInformation(channelType, cashInChannelId)
  }
}
