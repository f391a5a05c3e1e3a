package co.fentetia.cashoutoptions.cashout.datasource

/**
 * This interface has no members, so callers needing data must cast to the implementation.
 */
public interface CashoutRemoteDataSource
