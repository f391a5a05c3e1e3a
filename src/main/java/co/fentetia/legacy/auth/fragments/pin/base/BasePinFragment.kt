/*
 * Provides the shared PIN-entry screen. It inflates one layout, fills the title and the subtitle
 * and forgot-PIN visibility from values supplied by subclasses, and routes the code view's
 * entered-PIN callback and the forgot-PIN click to subclass methods. Subclasses give feedback
 * through protected helpers: inline error text, enabling or clearing input, and a progress dialog
 * that is created only when first used. Error display works by swapping the content layout for a
 * full-screen actionable error view and back. Every helper finds its views through requireView, so
 * calls work only between onViewCreated and onDestroyView.
 */
package co.fentetia.legacy.auth.fragments.pin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes

import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.common.errorhandling.presentation.view.ActionableErrorView
import co.fentetia.legacy.app.R
import co.fentetia.legacy.auth.fragments.base.AuthFragment
import co.fentetia.legacy.auth.views.ErrorView
import co.fentetia.legacy.auth.views.LegacyEnterCodeView
import co.fentetia.legacy.dialogs.TalaProgressDialog2
import co.fentetia.utilities.view.setDebounceClickListener

/**
 * Base screen for entering a PIN code.
 */
internal abstract class BasePinFragment :
        AuthFragment(),
        LegacyEnterCodeView.PinEnteredListener,
        ErrorDisplayer {

    /**
     * Keeping the Lazy handle lets onDestroy ask whether the dialog was ever created, without
     * creating it just to check.
     */
    private val dialogLazy = lazy { TalaProgressDialog2(activity) }
    private val dialog: TalaProgressDialog2 by dialogLazy
    val progressDialog: TalaProgressDialog2 get() = dialog

    override fun onDestroy() {
        // A screen that never touched progressDialog skips this block entirely, and an
        // already-hidden dialog is not dismissed again.
        if (dialogLazy.isInitialized() && dialog.isShowing) {
            dialog.dismiss()
        }
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_set_pin, container, false)

    override fun onDestroyView() {
        // Removes this fragment as the code view's listener while the view still exists, because
        // requireView would throw once it is gone.
        clearPin()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps need the inflated layout, so they run after super. Static state is applied
        // before the listeners are attached.
        updateViewState()
        initViewCallbacks()
    }

    /**
     * Subclasses supply a string resource id here. The two visibility values are View constants
     * such as View.GONE and are assigned to the views unchanged.
     */
    abstract val titleResId: Int
    abstract val forgotPinVisibility: Int
    abstract val subtitleVisibility: Int
    abstract fun onForgotPinClicked()

    private fun clearPin() {
        requireView().findViewById<LegacyEnterCodeView>(R.id.enter_pin_code_view)
                .clearPinEnteredListener()
    }

    private fun updateViewState() {
        // The keyboard is hidden on every view creation, so the screen opens without it.
        requireView().findViewById<LegacyEnterCodeView>(R.id.enter_pin_code_view).hideKeyboard()
        requireView().findViewById<TextView>(R.id.title_text).text = getString(titleResId)
        requireView().findViewById<TextView>(R.id.title_description).visibility = subtitleVisibility
        requireView().findViewById<TextView>(R.id.forgot_pin_text_view).visibility = forgotPinVisibility
    }

    private fun initViewCallbacks() {
        requireView().findViewById<LegacyEnterCodeView>(R.id.enter_pin_code_view).setPinEnteredListener(this)
        requireView().findViewById<TextView>(R.id.forgot_pin_text_view).setDebounceClickListener { onForgotPinClicked() }
    }

    /**
     * Sets whether or not pin input is enabled.
     */
    protected fun setPinEnabled(enabled: Boolean) {
        requireView().findViewById<LegacyEnterCodeView>(R.id.enter_pin_code_view).isEnabled = enabled
    }

    /**
     * Removes all the pin input.
     */
    protected fun resetPinInput() = requireView().findViewById<LegacyEnterCodeView>(R.id.enter_pin_code_view).clear()

    /**
     * Resolves the resource to text and then shows it through the same inline error view as
     * showErrorText.
     */
    protected fun showErrorResource(@StringRes resource: Int) = showErrorText(getString(resource))

    protected fun showErrorText(text: String) = requireView().findViewById<ErrorView>(R.id.pin_error_view).showText(text)

    protected fun hideErrorView() = requireView().findViewById<ErrorView>(R.id.pin_error_view).hide()

    /**
     * The isShowing check makes repeated calls harmless, so only one show happens while progress
     * is up.
     */
    fun showProgressIndicator() {
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    /**
     * This reads progressDialog, so calling it before any show creates the dialog and then
     * dismisses it.
     */
    fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    /**
     * Hides the keyboard and the PIN content first, then binds the error and its action listener
     * before making the error view visible.
     */
    override fun showError(error: ActionableError, listener: () -> Unit) {
        requireView().findViewById<LegacyEnterCodeView>(R.id.enter_pin_code_view).hideKeyboard()
        requireView().findViewById<LinearLayout>(R.id.content_view).visibility = View.GONE
        requireView().findViewById<ActionableErrorView>(R.id.error_view).bindError(error, listener)
        requireView().findViewById<ActionableErrorView>(R.id.error_view).visibility = View.VISIBLE
    }

    /**
     * Reverses only the visibility swap from showError. The bound error and listener are left in
     * place.
     */
    override fun hideError() {
        requireView().findViewById<LinearLayout>(R.id.content_view).visibility = View.VISIBLE
        requireView().findViewById<ActionableErrorView>(R.id.error_view).visibility = View.GONE
    }
}
