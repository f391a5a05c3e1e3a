/*
 * Carries one flag, requiredForRB, with no default, so every caller must set it.
 */
package co.fentetia.thirdpartykyc.config.domain

public data class KycSdkOverviewCheckerDomainConfig(
  val requiredForRB: Boolean,
)
