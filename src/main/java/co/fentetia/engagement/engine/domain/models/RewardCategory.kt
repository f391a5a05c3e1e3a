/*
 * Serializable value object naming a reward grouping with an integer priority.
 */
package co.fentetia.engagement.engine.domain.models

import java.io.Serializable

data class RewardCategory(
    val id: String,
    val name: String,
    val priority: Int
) : Serializable
