package co.fentetia.atlas.auth.data.datasource

/**
 * The interface declares no members, so anything bound to it exposes no behavior.
 */
interface BiometricRegistrationRemoteDataSource {}
