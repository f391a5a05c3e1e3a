/*
 * Base class for PIN entry screens that inflates the confirm-PIN layout and builds a
 * PinLayoutBinding by looking up each child view by hand. onCreateView assigns the binding, and
 * onViewCreated and onResume then read it, so that order must hold. Subclasses supply the toolbar
 * settings and the title, and they handle entered PINs, because this fragment registers itself as
 * the EnterCodeView listener. A progress dialog is created only on first use and is dismissed in
 * onDestroy if it is still showing.
 */
package co.fentetia.atlas.auth.fragments.pin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.android.core.fragments.BackPressFragment
import co.fentetia.atlas.utilities.errorview.ErrorView
import co.fentetia.auth.databinding.PinLayoutBinding
import co.fentetia.auth.databinding.ViewPinRequirementCheckBinding
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.utils.ui.KeyboardUtils
import co.fentetia.views.util.updateToolbar
import co.fentetia.views.widget.EnterCodeView
import co.fentetia.views.widget.toolbar.ProgressiveToolbar
import mx.com.tala.R
import androidx.viewbinding.ViewBindings

/**
 * The pin-entered callback of OnPinCodeEnteredListener is not implemented here, so concrete
 * subclasses must provide it.
 */
abstract class BasePinFragment : BackPressFragment(), EnterCodeView.OnPinCodeEnteredListener, WithProgressIndicator {

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PinLayoutBinding

    /**
     * The Lazy is kept in its own field so onDestroy can call isInitialized() without creating a
     * dialog only to dismiss it.
     */
    private val progressDialogLazy = lazy {
        TalaProgressDialog(activity)
    }
    private val progressDialog by progressDialogLazy

    override fun onDestroy() {
        // Both checks are needed: reading progressDialog on its own would build a new
        // TalaProgressDialog from activity during teardown.
        if (progressDialogLazy.isInitialized() && progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        super.onDestroy()
    }

    /**
     * Dismisses without checking isShowing, so calling this before any show creates the dialog
     * first.
     */
    final override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    final override fun showProgressIndicator() {
        // The guard stops a second show() call on a dialog that is already visible.
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    // Inflates the confirm-PIN screen and binds the pin layout it includes.
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_confirm_set_pin, container, false)
        // If pin_layout is absent, the resource name of the missing ID is put in the exception
        // message.
        val pinLayout = ViewBindings.findChildViewById<View>(view, R.id.pin_layout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pin_layout))

        // Returning Nothing lets each lookup below end in ?: missing(...), so every value is typed
        // as non-null.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + pinLayout.resources.getResourceName(id))

        // Each view is checked, so a layout missing one fails here rather than later.
        val biometricsToggle = ViewBindings.findChildViewById<ComposeView>(pinLayout, R.id.biometrics_toggle_compose_view)
            ?: missing(R.id.biometrics_toggle_compose_view)
        val enterCodeView = ViewBindings.findChildViewById<EnterCodeView>(pinLayout, R.id.enter_code_view)
            ?: missing(R.id.enter_code_view)
        val errorTextView = ViewBindings.findChildViewById<ErrorView>(pinLayout, R.id.error_text_view)
            ?: missing(R.id.error_text_view)
        val needHelpTextView = ViewBindings.findChildViewById<TextView>(pinLayout, R.id.need_help_textview)
            ?: missing(R.id.need_help_textview)
        val notYourPhoneNumber = ViewBindings.findChildViewById<TextView>(pinLayout, R.id.not_your_phone_number_text_view)
            ?: missing(R.id.not_your_phone_number_text_view)
        val pinContent = ViewBindings.findChildViewById<LinearLayout>(pinLayout, R.id.pin_content)
            ?: missing(R.id.pin_content)
        val ascendingCheckView = ViewBindings.findChildViewById<View>(pinLayout, R.id.pin_requirement_ascending_check)
            ?: missing(R.id.pin_requirement_ascending_check)
        // The requirement rows are included layouts, so they are wrapped in their own generated
        // binding instead of being used as plain views.
        val ascendingCheck = ViewPinRequirementCheckBinding.bind(ascendingCheckView)
        val descendingCheckView = ViewBindings.findChildViewById<View>(pinLayout, R.id.pin_requirement_descending_check)
            ?: missing(R.id.pin_requirement_descending_check)
        val descendingCheck = ViewPinRequirementCheckBinding.bind(descendingCheckView)
        val sameNumberCheckView = ViewBindings.findChildViewById<View>(pinLayout, R.id.pin_requirement_same_number_check)
            ?: missing(R.id.pin_requirement_same_number_check)
        val sameNumberCheck = ViewPinRequirementCheckBinding.bind(sameNumberCheckView)
        val progressBar = ViewBindings.findChildViewById<ProgressiveToolbar>(pinLayout, R.id.progress_bar)
            ?: missing(R.id.progress_bar)
        val showHideTextView = ViewBindings.findChildViewById<AppCompatTextView>(pinLayout, R.id.show_hide_text_view)
            ?: missing(R.id.show_hide_text_view)
        val space = ViewBindings.findChildViewById<View>(pinLayout, R.id.space)
            ?: missing(R.id.space)
        val submitButton = ViewBindings.findChildViewById<Button>(pinLayout, R.id.submit_button)
            ?: missing(R.id.submit_button)
        val subtitleTextView = ViewBindings.findChildViewById<TextView>(pinLayout, R.id.subtitle_text_view)
            ?: missing(R.id.subtitle_text_view)
        val titleTextView = ViewBindings.findChildViewById<TextView>(pinLayout, R.id.title_text_view)
            ?: missing(R.id.title_text_view)

        // Arguments are positional and follow the PinLayoutBinding constructor order, not the
        // order of the lookups above; the cast throws ClassCastException if pin_layout is not a
        // LinearLayout.
        val pinLayoutBinding = PinLayoutBinding(
            pinLayout as LinearLayout,
            enterCodeView,
            errorTextView,
            needHelpTextView,
            ascendingCheck,
            descendingCheck,
            sameNumberCheck,
            progressBar,
            showHideTextView,
            submitButton,
            subtitleTextView,
            titleTextView,
            biometricsToggle,
            notYourPhoneNumber,
            pinContent,
            space
        )
        // The root of fragment_confirm_set_pin must be a ScrollView, otherwise this cast throws.
        val root = view as ScrollView
        // Assigned only after every lookup has succeeded, so binding is never left partly built.
        binding = pinLayoutBinding
        return root
    }

    final override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard is shown, the title is reset and the listener is
        // attached again each time the screen returns to the foreground.
        KeyboardUtils.showKeyboardFor(binding.enterCodeView.focusedDigit)
        binding.titleTextView.text = getString(titleResId)
        binding.enterCodeView.setPinEnteredListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is configured from the subclass properties, and its back action is routed to
        // onToolbarBack.
        binding.progressBar.updateToolbar(progressStep, showBackButton, showProgress) { onToolbarBack() }
        binding.showHideTextView.isVisible = false
    }

    /**
     * Step passed to updateToolbar for the progress display.
     */
    abstract val progressStep: Int

    abstract val showProgress: Boolean

    abstract val showBackButton: Boolean

    /**
     * String resource read in onResume and set as the title.
     */
    @get:StringRes
    abstract val titleResId: Int

    /**
     * Called when the toolbar's back action is triggered.
     */
    abstract fun onToolbarBack()

}
