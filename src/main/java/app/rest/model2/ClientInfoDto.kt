/*
 * Carries ten nullable strings describing a client app and device, serialized under the property
 * names of the primary constructor.
 */
package app.rest.model2

import kotlinx.serialization.Serializable

/**
 * Only the primary constructor's properties are serialized; the eight-argument secondary
 * constructor just fills the two omitted properties for Kotlin callers.
 */
@Serializable
data class ClientInfoDto(
    val appId: String?,
    val appName: String?,
    val vendor: String?,
    val sdkVersion: String?,
    val devicePlatform: String?,
    val os: String?,
    val osVersion: String?,
    val installer: String?,
    val carrier: String?,
    val locale: String?
) {
    // vendor is always "zendesk" and os is always "Android"
    constructor(
        appId: String?,
        appName: String?,
        sdkVersion: String?,
        devicePlatform: String?,
        osVersion: String?,
        installer: String?,
        carrier: String?,
        locale: String?
    ) : this(appId, appName, "zendesk", sdkVersion, devicePlatform, "Android", osVersion, installer, carrier, locale)
}
