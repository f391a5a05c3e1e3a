/*
 * Carries a received server config as a single event payload.
 */
package app.core2

data class ServerConfigReceivedEvent(val serverConfig: ServerConfig)
