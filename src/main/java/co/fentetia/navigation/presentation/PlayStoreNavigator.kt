package co.fentetia.navigation.presentation

/**
 * Has no members, so nothing is callable through this type alone.
 */
interface PlayStoreNavigator {

}
