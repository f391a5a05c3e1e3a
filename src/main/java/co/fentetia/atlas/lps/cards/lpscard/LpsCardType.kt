/*
 * Lists four card focus types, one for each card variant defined alongside it.
 */
package co.fentetia.atlas.lps.cards.lpscard

enum class LpsCardType {
  PRE_DISBURSEMENT_FOCUSED,
  DISBURSEMENT_FOCUSED,
  AUTOMATED_KYC_FOCUSED,
  MANUAL_KYC_FOCUSED
}
