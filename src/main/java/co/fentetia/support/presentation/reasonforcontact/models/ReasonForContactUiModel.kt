/*
 * Defines the three kinds of row in the topic list: back, topic and empty. Each kind fixes which
 * side icons it shows. Equality, hashing and text depend only on the wrapped topic, or on the kind
 * for Empty.
 */
package co.fentetia.support.presentation.reasonforcontact.models

import co.fentetia.support.domain.model.ZendeskTopic

sealed class ReasonForContactUiModel private constructor(
    val withIconLeft: Boolean = false,
    val withIconRight: Boolean = false,
) {
    /**
     * Shows only the left icon. Its nullable parent lets a Back row lead to the root.
     */
    data class Back(val parentTopic: ZendeskTopic?) : ReasonForContactUiModel(
        withIconLeft = true,
        withIconRight = false,
    ) {
        override fun equals(other: Any?): Boolean {
            return other is Back && parentTopic == other.parentTopic
        }

        override fun hashCode(): Int {
            return parentTopic?.hashCode() ?: 0
        }

        override fun toString(): String {
            return parentTopic?.toString() ?: ""
        }
    }

    data class Topic(val topic: ZendeskTopic, val hasSubTopics: Boolean) :
        ReasonForContactUiModel(withIconLeft = false, withIconRight = hasSubTopics) {
        override fun equals(other: Any?): Boolean {
            // hasSubTopics is left out of the comparison, so two rows with the same topic are
            // equal.
            return other is Topic && topic == other.topic
        }

        override fun hashCode(): Int {
            return topic.hashCode()
        }

        override fun toString(): String {
            return topic.toString()
        }
    }

    /**
     * Has no icons and renders as an empty string. It is the first row at the root level.
     */
    object Empty : ReasonForContactUiModel(withIconLeft = false, withIconRight = false) {
        override fun equals(other: Any?): Boolean {
            return other is Empty
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }

        override fun toString(): String {
            return ""
        }
    }
}
