/*
 * Atlas identity made of an optional session id, a version name and an external id.
 */
package co.fentetia.support.presentation.sdkconfigurator

data class ZendeskIdentityAtlas(
    val sessionId: String?,
    val versionName: String,
    val zendeskExternalId: String,
) : ZendeskIdentity()
