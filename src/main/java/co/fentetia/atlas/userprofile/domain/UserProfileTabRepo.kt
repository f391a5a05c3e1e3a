/*
 * Declares an empty interface with no members, which any class can implement.
 */
package co.fentetia.atlas.userprofile.domain

interface UserProfileTabRepo
