package co.fentetia.atlas.auth.data.datasource

/**
 * Declares no members, so it works only as a binding type.
 */
interface CoroutineAuthRemoteDataSource
