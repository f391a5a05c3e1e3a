package co.fentetia.crypto.data.datasource

/**
 * Declares no members; the implementation's methods are reached only through the concrete type.
 */
internal interface CryptoLocalDataSource
