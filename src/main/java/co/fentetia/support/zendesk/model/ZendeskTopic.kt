/*
 * Topic tree node with a parent link; subTopics must be assigned before it is read.
 */
package co.fentetia.support.zendesk.model

data class ZendeskTopic(
    val displayName: String,
    val value: String,
    val parentTopic: ZendeskTopic?
) {
    lateinit var subTopics: List<ZendeskTopic>

    override fun toString(): String = displayName
}
