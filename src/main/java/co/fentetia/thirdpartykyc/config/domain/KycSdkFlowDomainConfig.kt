/*
 * Carries one flag for whether the ID scan uses a specific ID type.
 */
package co.fentetia.thirdpartykyc.config.domain

public data class KycSdkFlowDomainConfig(
  val useSpecificIdTypeInIdScan: Boolean,
)
