package co.fentetia.common.errorhandling.presentation.navigation

/**
 * Shows error screens for throwables and runs the caller's reload or close action afterwards.
 */
interface ActionableErrorNavigator {

  /**
   * Like handleExceptionOrDelegate, but throwables left unhandled fall back to a general error
   * screen.
   */
  fun handleExceptionOrShowOops(
    t: Throwable?,
    reloadAction: () -> Unit = {},
    closeAction: () -> Unit = {}
  )

  fun handleExceptionOrDelegate(
    t: Throwable?,
    reloadAction: () -> Unit = {},
    closeAction: () -> Unit = {},
    delegateAction: (Throwable) -> Unit
  )

  /**
   * Shows an error with the caller's own title, subtitle and button text; the button runs
   * buttonAction. A navigator that cannot show custom text shows its general error instead.
   */
  fun showActionableError(title: String, subtitle: String, buttonText: String, buttonAction: () -> Unit) =
    handleExceptionOrShowOops(null, buttonAction, buttonAction)

  /** [handleExceptionOrShowOops] with a reload action, under the name that the line-of-credit date screen calls. */
  fun showError(t: Throwable, reloadAction: () -> Unit) = handleExceptionOrShowOops(t, reloadAction)
}
