package co.fentetia.support.zendesk.model

/**
 * Represents a Zendesk `ZdTopicField`.
 *
 * @param ticketFieldId the `ZdTopicField`'s ticket field id.
 * @param baseTopic The base [ZendeskTopic]
 */
data class ZdTopicField(
    val ticketFieldId: Long,
    val baseTopic: ZendeskTopic
)
