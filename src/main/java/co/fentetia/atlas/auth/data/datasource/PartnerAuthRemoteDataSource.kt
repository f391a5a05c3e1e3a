package co.fentetia.atlas.auth.data.datasource

/**
 * Has no members and is used as the binding type for PartnerAuthRemoteDataSourceImpl.
 */
interface PartnerAuthRemoteDataSource
