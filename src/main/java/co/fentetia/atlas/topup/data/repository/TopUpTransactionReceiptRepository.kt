package co.fentetia.atlas.topup.data.repository

/**
 * Declares no members, so it serves only as a type.
 */
internal interface TopUpTransactionReceiptRepository
