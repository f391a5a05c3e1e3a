package co.fentetia.atlas.lps.core.data

/**
 * Interface with no members, bound to LpsDismissalRepositoryImpl through Anvil.
 */
interface LpsDismissalRepository {

}
