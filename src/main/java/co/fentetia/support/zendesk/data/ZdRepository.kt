/*
 * Fetches the reason-for-contact data from ZdApi and returns it as a ZdTopicField whose root topic
 * carries the sub-topics the mapper builds from the response.
 */
package co.fentetia.support.zendesk.data

import co.fentetia.support.zendesk.model.ZdTopicField
import co.fentetia.support.zendesk.model.ZendeskTopic

class ZdRepository(
    private val api: ZdApi,
    private val mapper: TicketFieldMapper,
) {

    suspend fun getTicketFields(): ZdTopicField {
        val response = api.fetchReasonForContact()
        // The root is created empty and passed to the mapper together with the response topics;
        // the mapper's result then becomes the root's subTopics.
        return ZdTopicField(
            fieldId = response.data.fieldId,
            root = ZendeskTopic("", "", null).apply { subTopics = mapper(this, response.data.topics) },
        )
    }
}
