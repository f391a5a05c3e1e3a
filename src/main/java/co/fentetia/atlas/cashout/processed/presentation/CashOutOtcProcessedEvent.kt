/*
 * Events the processed screen sends to its view model.
 */
package co.fentetia.atlas.cashout.processed.presentation

sealed class CashOutOtcProcessedEvent {
    /**
     * Sent once per onCreate with the launch outlet name.
     */
    data class OnStartWithData(val outletName: String) : CashOutOtcProcessedEvent()
}
