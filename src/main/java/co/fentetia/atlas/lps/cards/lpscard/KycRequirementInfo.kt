/*
 * Enumerates five KYC states, including two partner-linking states.
 */
package co.fentetia.atlas.lps.cards.lpscard

enum class KycRequirementInfo {
  KYC_NOT_REQUIRED,
  MANUAL_KYC_REQUIRED,
  AUTOMATED_KYC_REQUIRED,
  PARTNER_LINKING_REQUIRED,
  PARTNER_LINKING_IN_PROGRESS
}
