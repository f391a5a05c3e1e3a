package co.fentetia.atlas.consent.domain

/**
 * Declares no members; ConsentRepoImpl is bound to it in ActivityScope.
 */
interface ConsentRepo
