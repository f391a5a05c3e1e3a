package co.fentetia.atlas.home.wallettab.data.network.datasource

/**
 * No members; WalletEligibilityRemoteDataSourceImpl is bound to this type.
 */
interface WalletEligibilityRemoteDataSource
