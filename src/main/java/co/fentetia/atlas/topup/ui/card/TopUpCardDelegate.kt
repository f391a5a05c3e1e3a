package co.fentetia.atlas.topup.ui.card

/**
 * Declares no members; TopUpCardViewModel casts it to TopUpCardDelegateImpl before using it.
 */
interface TopUpCardDelegate
