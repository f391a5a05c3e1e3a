/*
 * Fetches reason-for-contact data and wraps its topics under a blank root in a ZdTopicField.
 */
package co.fentetia.support.zendesk.data

import co.fentetia.support.zendesk.model.ZdTopicField
import co.fentetia.support.zendesk.model.ZendeskTopic

import javax.inject.Inject

class ZdRepo @Inject constructor(
  private val api: ZdApi,
  private val mapper: TicketFieldMapper
) {

    suspend fun getTicketFields(): ZdTopicField {
        val rfcResponse = api.fetchReasonForContact()
        // The root gives each top-level topic a non-null parent; only the root's parent is null.
        val zdTopic = ZendeskTopic(displayName = "", value = "", parentTopic = null).apply {
            subTopics = mapper.mapTopics(parent = this, topics = rfcResponse.data.topics)
        }

        return ZdTopicField(ticketFieldId = rfcResponse.data.fieldId, baseTopic = zdTopic)
    }
}
