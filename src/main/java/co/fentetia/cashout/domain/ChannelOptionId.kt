/*
 * Enumerates six channel option identifiers; their ordinals and values() order follow declaration
 * order.
 */
package co.fentetia.cashout.domain

enum class ChannelOptionId {
  E_WALLETS,
  PAYMENT_CENTERS,
  BANKS,
  TALA_CARD,
  DRAGONPAY_BANKS,
  QR_CODE
}
