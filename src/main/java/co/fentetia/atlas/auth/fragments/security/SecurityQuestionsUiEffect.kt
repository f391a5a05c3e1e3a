/*
 * Lists the one-off effects for the security questions screen: hiding the keyboard, handling an
 * error, and opening the help center.
 */
package co.fentetia.atlas.auth.fragments.security

sealed interface SecurityQuestionsUiEffect {

    object HideSoftKeyboard : SecurityQuestionsUiEffect

    /**
     * The throwable may be null, and both callbacks default to no-ops when they are not supplied.
     */
    data class HandleExceptionOrShowOops(
        val throwable: Throwable?,
        val reloadAction: () -> Unit = {} ,
        val closeAction: () -> Unit = {},
    ) : SecurityQuestionsUiEffect

    data object NavigateToHelpCenter : SecurityQuestionsUiEffect

}
