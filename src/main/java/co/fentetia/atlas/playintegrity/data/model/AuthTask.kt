package co.fentetia.atlas.playintegrity.data.model

/**
 * Non-null pair of a Play Integrity flag and a task id.
 */
data class AuthTask(val shouldUsePlayIntegrity: Boolean, val taskId: String)
