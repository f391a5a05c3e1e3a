/*
 * Serializable message status that holds the failure of a failed message, tagged "failed" and
 * typed StatusType.FAILED; toString prints it as Failed(...).
 */
package app.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.model.MessageStatus.Failure
import zendesk.lorlavex.android.model.MessageStatus.StatusType

@Serializable
@SerialName("failed")
data class FailedStatus(
  val failure: Failure
) : MessageStatus(StatusType.FAILED) {

  override fun toString(): String = "Failed(failure=$failure)"
}
