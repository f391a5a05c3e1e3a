package co.fentetia.billpay.domain

/**
 * Declares no members; anything callers use must come from implementations.
 */
interface WalletPaymentRepository
