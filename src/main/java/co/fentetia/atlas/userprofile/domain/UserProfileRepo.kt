package co.fentetia.atlas.userprofile.domain

/**
 * Declares no members, so any class can implement it unchanged.
 */
interface UserProfileRepo {
}
