package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import standin.server.StandInServer.Companion.json

/**
 * Stand-in for the support API's reason-for-contact ticket field (zendesk/ticket/field/..., part of
 * [StandInServer]), which the reason-for-contact screen reads: the help desk's ticket field that holds
 * the reason, and the tree of topics defined for it here.
 */
class SupportEndpoints(server: StandInServer) {

    private var fieldId: Long? = null
    private val topics = JsonArray()

    /** Defines ticket field [id] as the one that holds the reason for contact. */
    fun defineReasonField(id: Long) {
        fieldId = id
    }

    /**
     * Adds a topic under [parent] (at the top when null): its [displayName], and the [value] stored in
     * the ticket's field when it is chosen (none for a topic that only groups others).
     */
    fun addTopic(displayName: String, value: String?, parent: JsonObject? = null): JsonObject {
        val topic = json("displayName" to displayName, "value" to value, "subtopics" to JsonArray())
        (parent?.getAsJsonArray("subtopics") ?: topics).add(topic)
        return topic
    }

    init {
        server.route("GET", "zendesk/ticket/field/reason-for-contact/") {
            val id = fieldId ?: return@route StandInServer.fail(404, 404, null, "no reason-for-contact field is defined")
            StandInServer.ok(json("fieldId" to id, "topics" to topics))
        }
    }
}
