/*
 * Models the rows of the reason-for-contact list: a Back row tied to an optional parent topic, an
 * Empty placeholder, and Topic rows. Back always sets the left-icon flag, and Topic sets the
 * right-icon flag only when it has sub-topics. Equality ignores that flag, so two Topic rows with
 * the same topic but different hasSubTopics values are equal.
 */
package co.fentetia.support.zendesk.presentation.reasonforcontact.models

import co.fentetia.support.zendesk.model.ZendeskTopic

sealed class ReasonForContactUiModel(
    val withIconLeft: Boolean = false,
    val withIconRight: Boolean = false
) {

    data class Back(
        val parentTopic: ZendeskTopic?
    ) : ReasonForContactUiModel(withIconLeft = true) {

        override fun equals(other: Any?): Boolean {
            return other is Back && parentTopic == other.parentTopic
        }

        override fun hashCode(): Int {
            // A null parent topic hashes to 0 and prints as an empty string.
            return parentTopic?.hashCode() ?: 0
        }

        override fun toString() = parentTopic?.toString() ?: ""
    }

    object Empty : ReasonForContactUiModel() {
        override fun equals(other: Any?): Boolean {
            return other is Empty
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }

        override fun toString() = ""
    }

    data class Topic(
        val topic: ZendeskTopic,
        val hasSubTopics: Boolean
    ) : ReasonForContactUiModel(withIconRight = hasSubTopics) {

        override fun equals(other: Any?): Boolean {
            return other is Topic && topic == other.topic
        }

        override fun hashCode(): Int {
            return topic.hashCode()
        }

        override fun toString() = topic.toString()
    }
}
