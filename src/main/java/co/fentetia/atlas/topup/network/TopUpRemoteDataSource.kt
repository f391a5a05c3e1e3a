package co.fentetia.atlas.topup.network

/**
 * Declares no members, so implementing it requires no methods.
 */
interface TopUpRemoteDataSource
