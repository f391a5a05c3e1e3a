package co.fentetia.atlas.loans.card.delegates

/**
 * Implemented by LoanCardEventHandlerImpl; declares the members that its callers use.
 */
public interface LoanCardEventHandler {
    fun handleEvent(event: LoanCardDelegate.Event)
}
