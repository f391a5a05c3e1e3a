/*
 * Waits on a Faye client for the outcome of one upload and completes a single CallContinuation
 * with it. Each callback that ends the wait first removes this listener, then either resumes with
 * the created message or passes an exception to n0. The channel value is matched against message
 * ids, not channel names.
 */
package lorlavex.faye.dto

import continuations.CallContinuation
import fayeclient.FayeListener
import io.sentry.config.n0
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import logging.ComposerLogger
import results.toResumeValue
import zendesk.conversationkit.android.internal.faye.FayeComponents
import zendesk.faye.FayeClientError

/**
 * Waits for the outcome of a file upload: resumes with the created message,
 * or fails when the upload failed or the Faye connection broke.
 */
internal class FayeUploadListener(
    private val client: FayeComponents,
    private val continuation: CallContinuation<Any?>,
    private val channel: String
) : FayeListener {

    /**
     * Disconnect, unsubscribe and error all end the wait the same way, and detaching first keeps
     * later callbacks away from the same continuation.
     */
    override fun onDisconnected() {
        client.fayeClient.removeListener(this)
        continuation.n0(IllegalStateException("Faye disconnected from server"))
    }

    override fun onSubscribed(channelName: String) {}

    override fun onUnsubscribed(channelName: String) {
        client.fayeClient.removeListener(this)
        continuation.n0(IllegalStateException("Faye client unsubscribed from channel"))
    }

    override fun onConnected() {}

    override fun onError(error: FayeClientError, throwable: Throwable) {
        ComposerLogger.error("SunCoFayeClient", error.name, throwable)
        client.fayeClient.removeListener(this)
        continuation.n0(IllegalStateException("Faye client listener error"))
    }

    override fun onMessage(channelName: String, message: String) {
        try {
            // A message without an events array, or with an empty one, is ignored and the listener
            // keeps waiting, and only the first event is examined.
            val event = client.json.parseToJsonElement(message).jsonObject
                .get("events")?.jsonArray
                ?.firstOrNull()?.jsonObject
                ?: return
            val dto = client.json.decodeFromString<WsFayeMessageDto>(WsFayeMessageDto.serializer(), event.toString())

            // A message event for another upload, such as id "b" while channel is "a", matches
            // neither branch, so waiting continues.
            val isMessageCreated =
                dto.type == "message" && dto.message?.id == this.channel

            // The failed message id is read from the raw event data
            val uploadFailed =
                dto.type == "upload:failed" && try {
                    // toString on a JSON string keeps its quotes, so they are trimmed before the
                    // comparison.
                    event["data"]?.jsonObject?.get("messageId")?.toString()?.trim('\"') == this.channel
                } catch (ignored: SerializationException) {
                    false
                }
            when {
                isMessageCreated -> {
                    client.fayeClient.removeListener(this)
                    continuation.resumeWith(Result.success(toResumeValue(dto.message)))
                }

                uploadFailed -> {
                    client.fayeClient.removeListener(this)
                    continuation.n0(UnsupportedOperationException("Failed to upload file"))
                }
            }
        } catch (e: Exception) {
            // A parse or decode failure ends the wait rather than being skipped, and the raw
            // payload is logged.
            ComposerLogger.error("SunCoFayeClient", "Unable to processed events for file upload: $message", e)
            client.fayeClient.removeListener(this)
            continuation.n0(e)
        }
    }
}
