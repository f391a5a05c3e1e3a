package co.fentetia.atlas.auth.data.datasource

/**
 * Declares no members; BiometricAuthRemoteDataSourceImpl is bound to this type.
 */
interface BiometricAuthRemoteDataSource
