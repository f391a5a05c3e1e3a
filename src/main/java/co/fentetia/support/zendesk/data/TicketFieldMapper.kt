/*
 * Converts parsed topic trees into ZendeskTopic trees whose nodes link back to their parents.
 */
package co.fentetia.support.zendesk.data

import co.fentetia.support.zendesk.data.responses.Topic
import co.fentetia.support.zendesk.model.ZendeskTopic

public class TicketFieldMapper {

    public fun mapTopics(parent: ZendeskTopic, topics: List<Topic>): ArrayList<ZendeskTopic> {
        return topics.map { topic ->
            ZendeskTopic(
                displayName = topic.displayName,
                value = topic.value.orEmpty(),
                parentTopic = parent
            ).apply {
                // Recurses after the node exists so its children can name it as parent; null
                // subtopics give an empty list.
                subTopics = mapTopics(this, topic.subtopics.orEmpty())
            }
        }.toCollection(arrayListOf())
    }
}
