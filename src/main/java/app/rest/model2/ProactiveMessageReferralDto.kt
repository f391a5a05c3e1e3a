/*
 * Serializable proactive-message referral carrying an author, with intent defaulting to
 * Intent.PROACTIVE.
 */
package app.rest.model2

import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.internal.rest.model.Intent

@Serializable
internal data class ProactiveMessageReferralDto(
    val signedCampaignData: String? = null,
    val messages: List<String>? = null,
    val postback: PostbackDto? = null,
    val author: AuthorDto,
    val intent: Intent = Intent.PROACTIVE,
) {
    /**
     * Shorthand taking only campaign data and author; messages and postback stay null.
     */
    constructor(
        signedCampaignData: String?,
        author: AuthorDto,
    ) : this(signedCampaignData, null, null, author, Intent.PROACTIVE)
}
