package co.fentetia.cashback.presentation.analytics

interface RedeemCashbackConfirmationAmplitudeAnalytics {
    /**
     * The empty companion gives extension functions a place to hang off the interface name.
     */
    companion object
}
