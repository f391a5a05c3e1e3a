/*
 * Holds one androidId string as the body of a session key request.
 */
package co.fentetia.atlas.sardine.data.network.model

data class SessionKeyRequest(val androidId: String)
