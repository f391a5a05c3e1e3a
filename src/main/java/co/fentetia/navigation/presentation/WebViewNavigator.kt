package co.fentetia.navigation.presentation

/**
 * Declares no members, so implementing it requires nothing further.
 */
interface WebViewNavigator {
}
