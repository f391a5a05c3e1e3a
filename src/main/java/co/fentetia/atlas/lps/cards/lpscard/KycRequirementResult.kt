/*
 * Pairs a KYC state with a partner verification id, which may be null.
 */
package co.fentetia.atlas.lps.cards.lpscard

data class KycRequirementResult(val info: KycRequirementInfo, val partnerVerificationId: String?)
