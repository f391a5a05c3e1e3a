/*
 * Pairs a task id with a flag saying whether to use Play Integrity.
 */
package co.fentetia.playintegrity.data.model

data class AuthTask(
    val shouldUsePlayIntegrity: Boolean,
    val taskId: String
)
