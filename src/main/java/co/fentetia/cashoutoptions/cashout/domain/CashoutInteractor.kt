package co.fentetia.cashoutoptions.cashout.domain

/**
 * No members; this is the type CashoutInteractorImpl is bound to.
 */
public interface CashoutInteractor
