package co.fentetia.navigation.presentation

/**
 * Opens a web page in the app's web view screen.
 */
interface WebViewNavigator {
    fun open(url: String)

    /** Opens [url], or tells the user when no screen can show it. */
    fun openOrShowError(url: String)

    /** [open] under the names that other screens call. */
    fun openUrl(url: String) = open(url)
    fun navigate(url: String) = open(url)
    fun navigateToUrl(url: String) = open(url)
}
