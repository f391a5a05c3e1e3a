package co.fentetia.crypto.data.network.datasource

/**
 * Declares no members. It serves only as the key the implementation is bound under, so callers
 * reach its functions through BlockchainRemoteDataSourceImpl.
 */
interface BlockchainRemoteDataSource
