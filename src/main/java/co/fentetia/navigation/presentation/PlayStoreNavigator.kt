package co.fentetia.navigation.presentation

/**
 * Opens the app's page in the store.
 */
interface PlayStoreNavigator {
    fun openPlayStore(): Boolean
}
