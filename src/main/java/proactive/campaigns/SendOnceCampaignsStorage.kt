package proactive.campaigns

import app.solsavel.serializer.Campaign
import kotlinx.serialization.Serializable

/**
 * Holds the campaigns that are sent only once.
 */
@Serializable
data class SendOnceCampaignsStorage(
  val campaignIds: List<Campaign>
)
