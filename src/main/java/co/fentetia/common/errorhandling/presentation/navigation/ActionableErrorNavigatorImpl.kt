/*
 * Turns a failure into a full-screen error inside R.id.actionable_error_view_container, logs out
 * on session errors, or hands unmatched throwables to a caller-supplied delegate. Each shown
 * screen also sets a fragment result listener under one request key. Because the manager keeps one
 * listener per key, the latest screen's retry and close actions replace any earlier ones.
 * TransportCallbacks reads the screen's boolean answer, clears the listener, then runs the
 * matching action.
 */
package co.fentetia.common.errorhandling.presentation.navigation

import co.fentetia.common.errorhandling.presentation.CustomError
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import co.fentetia.ServerUnavailableException
import co.fentetia.common.core.domain.exceptions.AirplaneModeOnException
import co.fentetia.common.core.domain.exceptions.ChainValidationException
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.AirplaneModeError
import co.fentetia.common.errorhandling.presentation.AppVersionError
import co.fentetia.common.errorhandling.presentation.ChainValidationError
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.errorhandling.presentation.ServiceUnavailableError
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorFragment
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorFragmentV2
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.sdui.serializer.SDUISerializationException
import co.fentetia.utils.isNetworkError
import co.fentetia.utils.isSessionError
import mx.com.tala.R

class ActionableErrorNavigatorImpl(
  private val fragmentManager: FragmentManager,
  private val lifecycleOwner: LifecycleOwner,
  private val logoutPerformer: LogoutPerformer
) : ActionableErrorNavigator {

  /**
   * Set at construction so that a restored error screen still has a listener for its result; the
   * first real show replaces this one.
   */
  init {
    fragmentManager.setFragmentResultListener(
        "result key of error display",
        lifecycleOwner,
        TransportCallbacks(
          onReload = {},
          // After a restore the original callbacks are gone, so only report it
          onClose = {
            Logger.reportMessage(
                "App was restored and error screen lost its callback",
                "Owner:  ${lifecycleOwner::class.simpleName}",
                this
            )
          },
          navigator = this
        )
    )
  }

  override fun handleExceptionOrShowOops(
    t: Throwable?,
    reloadAction: () -> Unit,
    closeAction: () -> Unit
  ) {
    // Throwables that no specific branch handles fall through to the older GeneralError screen,
    // with reloadAction used as its restart action.
    handleExceptionOrDelegate(
        t,
        reloadAction,
        closeAction
    ) { throwable ->
      showError(
          error = GeneralError(throwable),
          onAppRestartAction = reloadAction,
          closeAction = closeAction
      )
    }
  }

  override fun handleExceptionOrDelegate(
    t: Throwable?,
    reloadAction: () -> Unit,
    closeAction: () -> Unit,
    delegateAction: (Throwable) -> Unit
  ) {
    // A null t becomes a placeholder only for the log entry; the branches below still test the
    // original t.
    val throwable = t ?: Throwable("Unknown error")

    Logger.logException(this, throwable, "Owner: ${lifecycleOwner::class.simpleName}")

    // Branches are tried in order, so a throwable that matches several checks gets the first one:
    // a SDUISerializationException always shows AppVersionError, and a session error leads to
    // logout before any network check. Only a non-null t reaches delegateAction.
    when {
      t is SDUISerializationException -> showErrorV2(
          error = AppVersionError,
          reloadAction = reloadAction,
          closeAction = closeAction
      )
      // Logout takes the place of an error screen, so reloadAction and closeAction are not run on
      // this path.
      t.isSessionError() -> logoutPerformer.performLogout()
      t.isNetworkError() -> showErrorV2(
          error = NoInternetConnectionError,
          reloadAction = reloadAction,
          closeAction = closeAction
      )
      t is AirplaneModeOnException -> showErrorV2(
          error = AirplaneModeError,
          reloadAction = reloadAction,
          closeAction = closeAction
      )
      t is ServerUnavailableException -> showErrorV2(
          error = ServiceUnavailableError,
          reloadAction = reloadAction,
          closeAction = closeAction
      )
      t is ChainValidationException -> showErrorV2(
          error = ChainValidationError,
          reloadAction = reloadAction,
          closeAction = closeAction
      )
      else -> t?.run(delegateAction)
    }
  }

  /**
   * Overrides the interface default, which shows only the general screen, so the caller's title,
   * subtitle and button text are shown; either answer, retry or close, runs buttonAction.
   */
  override fun showActionableError(title: String, subtitle: String, buttonText: String, buttonAction: () -> Unit) =
    showErrorV2(CustomError(title, subtitle, buttonText), reloadAction = buttonAction, closeAction = buttonAction)

  private fun showError(
    error: GeneralError,
    onAppRestartAction: () -> Unit = {},
    closeAction: () -> Unit = {}
  ) {
    // When the manager has already saved its state, nothing is added and no listener is set, so
    // reloadAction and closeAction are dropped for this failure.
    if (fragmentManager.isStateSaved) return

    // The result key stored here is the same string that the listener below is registered under.
    val args = Bundle().apply {
      putBoolean("bundle logout", false)
      putSerializable("bundle key request type", error)
      putString("bundle result key", "result key of error display")
      putString("component name", lifecycleOwner.javaClass.simpleName)
    }

    // Both show methods add under the same "error fragment tag".
    fragmentManager.beginTransaction()
        .add(
            R.id.actionable_error_view_container,
            ActionableErrorFragment::class.java,
            args,
            "error fragment tag"
        )
        .commitAllowingStateLoss()

    // Set after the add and replaces whichever listener held this key, so only the newest screen's
    // actions run.
    fragmentManager.setFragmentResultListener(
        "result key of error display",
        lifecycleOwner,
        TransportCallbacks(
            onReload = onAppRestartAction,
            onClose = closeAction,
            navigator = this
        )
    )
  }

  private fun showErrorV2(
    error: ActionableError,
    reloadAction: () -> Unit = {},
    closeAction: () -> Unit = {}
  ) {
    if (fragmentManager.isStateSaved) return

    // The arguments come from newInstance2 instead of a hand-built Bundle; the rest mirrors
    // showError.
    val args = ActionableErrorFragmentV2.newInstance2(error, "")

    fragmentManager.beginTransaction()
        .add(
            R.id.actionable_error_view_container,
            ActionableErrorFragmentV2::class.java,
            args,
            "error fragment tag"
        )
        .commitAllowingStateLoss()

    fragmentManager.setFragmentResultListener(
        "result key of error display",
        lifecycleOwner,
        TransportCallbacks(
            onReload = reloadAction,
            onClose = closeAction,
            navigator = this
        )
    )
  }

  /**
   * Links one result bundle to one pair of actions; it keeps the navigator so it can clear the
   * listener and name the owner in reports.
   */
  private class TransportCallbacks(
    private val onReload: () -> Unit,
    private val onClose: () -> Unit,
    private val navigator: ActionableErrorNavigatorImpl
  ) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
      // The error fragments answer under "invoke callback": true to retry, false to close. A
      // missing status is only reported and leaves the listener registered.
      when (val status = result.get("invoke callback")) {
        true -> {
          // Cleared before onReload runs, because a reload that fails again may call back into
          // this navigator and set a new listener under the same key; clearing afterwards would
          // remove that new listener.
          navigator.clearErrorFragmentResultListener()
          onReload()
        }
        false -> {
          navigator.clearErrorFragmentResultListener()
          onClose()
        }
        else -> {
          // Unexpected status: report it together with the owner for debugging
          val metadataMsg = "status: $status, " +
                  "component id: ${navigator.lifecycleOwner::class.simpleName}"
          Logger.reportMessage(
              "Unexpected error screen result",
              metadataMsg,
              navigator
          )
        }
      }
    }
  }

  /**
   * Each screen's answer therefore runs its action at most once.
   */
  private fun clearErrorFragmentResultListener() {
    fragmentManager.clearFragmentResultListener("result key of error display")
  }
}
