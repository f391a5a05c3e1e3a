package co.fentetia.atlas.loans.card.delegates

/**
 * Carries out the loan card delegate's events (navigation and dialogs) on the screen.
 */
public interface LoanCardEventHandler {
    fun handleEvent(event: LoanCardDelegate.Event)
}
