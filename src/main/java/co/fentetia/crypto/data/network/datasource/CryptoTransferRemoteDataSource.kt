package co.fentetia.crypto.data.network.datasource

/**
 * Declares no members. It serves only as the binding key for CryptoTransferRemoteDataSourceImpl.
 */
interface CryptoTransferRemoteDataSource
