/*
 * Treats every KycRequirementInfo value except KYC_NOT_REQUIRED as requiring KYC.
 */
package co.fentetia.atlas.lps.cards.lpscard

val KycRequirementInfo.isKycRequired get() = this != KycRequirementInfo.KYC_NOT_REQUIRED
