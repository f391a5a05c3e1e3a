/*
 * Serializable proactive campaign message; without a given id, a random Int is picked.
 */
package app.messages

import kotlin.random.Random
import kotlinx.serialization.Serializable

@Serializable
internal data class ProactiveMessage(
    val id: Int = Random.nextInt(),
    val title: String,
    val body: String,
    val campaignId: String,
    val campaignVersion: Int,
    val jwt: String,
)
