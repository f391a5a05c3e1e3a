package co.fentetia.atlas.deeplink.welcomedialog

/**
 * Shows the deep link welcome dialog; innerNavigator runs when the user applies from it.
 */
interface DeepLinkWelcomeNavigator {
    fun showWelcomeDialog(innerNavigator: () -> Unit)
}
