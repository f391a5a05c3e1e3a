/*
 * Pairs an external id string with the vendor it belongs to.
 */
package co.fentetia.thirdparty.models

public data class ThirdPartyExternalId(public val externalId: String, public val externalVendor: ExternalIdVendor)
