package co.fentetia.atlas.topup.ui.card.analytics

/**
 * Has no members. The Anvil binding on TopUpCardAmplitudeHelper provides it in ActivityScope.
 */
interface TopUpCardAmplitudeAnalytics
