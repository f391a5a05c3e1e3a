/*
 * One-off effects the account helper screen acts on: two navigation targets, and an error that
 * carries its Throwable.
 */
package co.fentetia.atlas.auth.fragments.help

sealed interface AccountHelperUiEffect {
    data object NavigateToUnAuthenticatedPhoneNumberUpdateFlow : AccountHelperUiEffect
    data object NavigateToHelpCenter : AccountHelperUiEffect

    data class HandleException(val throwable: Throwable) : AccountHelperUiEffect
}
