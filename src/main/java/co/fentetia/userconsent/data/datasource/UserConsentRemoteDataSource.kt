package co.fentetia.userconsent.data.datasource

/**
 * Has no members. The Anvil binding on the implementation makes this the type injected in
 * AppScope.
 */
interface UserConsentRemoteDataSource
