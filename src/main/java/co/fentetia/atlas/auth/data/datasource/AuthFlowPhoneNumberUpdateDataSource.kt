package co.fentetia.atlas.auth.data.datasource

/**
 * Declares no members, so nothing can be called through this type.
 */
interface AuthFlowPhoneNumberUpdateDataSource
