package co.fentetia.atlas.topup.data.repository

/**
 * Declares no members; the braces enclose nothing.
 */
interface TopUpProvidersRepository {

}
