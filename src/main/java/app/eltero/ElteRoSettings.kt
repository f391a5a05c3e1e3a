/*
 * Pairs a base URL with a channel ID as immutable settings values.
 */
package app.eltero

data class ElteRoSettings(
    val baseUrl: String,
    val channelId: String
)
