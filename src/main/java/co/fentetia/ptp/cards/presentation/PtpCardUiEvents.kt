/*
 * Wraps one callback that receives each card event. The sealed Event set lets handlers match every
 * case.
 */
package co.fentetia.ptp.cards.presentation

/**
 *  Events emitted by the PTP card
 */
public class PtpCardUiEvents(public val onEvent: (Event) -> Unit) {
  public sealed interface Event {
    public data object DetailsClicked: Event

    public data object OnHelpWithPaymentClicked : Event

    public data object OnMakePaymentClicked : Event
  }
}
