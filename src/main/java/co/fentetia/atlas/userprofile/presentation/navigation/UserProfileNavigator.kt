/*
 * Declares the user profile navigation contract, which has no members.
 */
package co.fentetia.atlas.userprofile.presentation.navigation

interface UserProfileNavigator
