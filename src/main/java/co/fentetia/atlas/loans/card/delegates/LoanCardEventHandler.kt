package co.fentetia.atlas.loans.card.delegates

/**
 * Declares no members, so any class can implement it without adding code.
 */
public interface LoanCardEventHandler
