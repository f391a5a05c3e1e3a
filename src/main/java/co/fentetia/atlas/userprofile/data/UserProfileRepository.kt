package co.fentetia.atlas.userprofile.data

/**
 * Declares no members; the bindings on UserProfileRepositoryImpl let DI resolve it.
 */
interface UserProfileRepository
