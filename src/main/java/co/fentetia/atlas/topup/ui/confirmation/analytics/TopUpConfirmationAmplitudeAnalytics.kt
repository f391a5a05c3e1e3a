package co.fentetia.atlas.topup.ui.confirmation.analytics

/**
 * Analytics bound for the top up confirmation screen.
 */
interface TopUpConfirmationAmplitudeAnalytics {
}
