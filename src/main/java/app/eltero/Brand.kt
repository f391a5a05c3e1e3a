/*
 * Groups a channel ID with a subdomain and a host mapping as one immutable value.
 */
package app.eltero

data class Brand(
    val channelId: String,
    val subdomain: String,
    val hostMapping: String
)
