/*
 * Declares the profile tab repository as an interface with no members.
 */
package co.fentetia.atlas.userprofile.domain

interface UserProfileTabRepository
