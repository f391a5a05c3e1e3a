/*
 * Serializable record of a banner id, an optional stable key and a dismissal time in milliseconds.
 */
package app.featureflags

import kotlinx.serialization.Serializable

@Serializable
data class BannerPendingDismissal(
    val bannerId: String,
    val stableKey: String? = null,
    val dismissalTimeMs: Long,
)
