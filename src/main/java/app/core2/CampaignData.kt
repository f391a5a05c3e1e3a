package app.core2

/**
 * Data class for campaign data
 */
data class CampaignData(
    val id: String,
    val timestamp: Long,
)
