package co.fentetia.common.utils.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import co.fentetia.common.utilities.logger.Logger


/**
 * Keyboard Utils class for showing/hiding the keyboard.
 * Using this class will ensure that NullPointerExceptions are logged, but will not crash.
 */
abstract class KeyboardUtils private constructor() {
    companion object {
        /**
         * Shared by both show methods, so every caught NPE is logged with the view's class,
         * resource name and focus state.
         */
        fun logNullPointerException(view: View, e: NullPointerException, message: String) {
            val viewId = try { view.resources.getResourceName(view.id) } catch (nf: android.content.res.Resources.NotFoundException) { view.id.toString() }
            Logger.logException(
                KeyboardUtils::class.java,
                e, "NPE from $message: view class: ${view.javaClass}, view id: $viewId, hasFocus: ${view.hasFocus()}"
            )
        }

        /**
         * Directly shows the keyboard for the given view.
         *
         *
         * If the view does not have focus, will request focus
         * and post a [KeyboardRunnable] on a `View` to wait for the soft keyboard to load.
         *
         *
         *
         * If the view requested already had focus on the first try, shows the soft keyboard immediately.
         *
         *
         * @param view the desired view
         * @see KeyboardRunnable
         */
        /** Hides the soft keyboard that the activity's focused view holds, if any. */
        @JvmStatic
        fun hideKeyboard(activity: android.app.Activity) {
            val focused = activity.currentFocus ?: return
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(focused.windowToken, 0)
        }

        /** Hides the soft keyboard from [view]'s window, as the wallet's dropdown field calls it. */
        @JvmStatic
        fun hideKeyboard(view: View) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun showKeyboardFor(view: View) {
            // Only NullPointerException is caught; any other exception still reaches the caller.
            try {
                // If view doesn't currently have focus, request the focus to what view
                // we want and post a Runnable to wait for the soft Keyboard to load
                if (!view.hasFocus() || !(view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).isActive(view)) {
                    view.requestFocus()
                    // Posting queues the show on the view's message queue, so it runs after the
                    // focus request has been handled rather than in the same pass.
                    view.post { showKeyboardForFocused(view) }

                    // Otherwise, show it now
                } else {
                    showKeyboardForFocused(view)
                }
            } catch (e: NullPointerException) {
                logNullPointerException(view, e, "showKeyboardFor")
            }
        }

        /**
         * Directly shows the keyboard for the given view.  No checking is done to ensure the view has focus.
         *
         *
         * Ideally only call this method if the given `View` has already been pre-focused elsewhere.
         *
         *
         * If the view does not have focus an error message will be logged but will not crash the app.
         *
         *
         * @param view the desired view
         * @see KeyboardRunnable
         */
        fun showKeyboardForFocused(view: View) {
            try {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // showSoftInput returns false when the request is not accepted. That is only
                // logged at debug level and never retried.
                if (!imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)) {
                    Logger.debug(KeyboardUtils::class.java, "Failed to show keyboard")
                }
            } catch (e: NullPointerException) {
                logNullPointerException(view, e, "showKeyboardForFocused")
            }
        }
    }
}
