/*
 * Wraps a single nullable Firebase app instance id, so callers may pass null.
 */
package co.fentetia.atlas.auth.data.requests

data class AttributionAppInstanceIdRequest(
    val firebaseAppInstanceId: String?,
)
