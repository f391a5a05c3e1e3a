package co.fentetia.atlas.userprofile.data

/**
 * Declares no members, so the suspend calls are reachable only through the implementation type.
 */
interface UserProfileRemoteDataSource {
}
