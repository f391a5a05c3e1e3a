package co.fentetia.cashout.domain

/**
 * Marker interface for cashout channel types.
 */
sealed interface CashoutType
