/*
 * Base screen for phone-number entry that inflates a shared layout and leaves the title, hint and
 * submit behaviour to subclasses. After the activity is created, it fills the title, hint and
 * default country code, shows the keyboard, wires the listeners and may switch to pan input mode.
 * Every edit of the phone input builds a PhoneNumber and passes it to onPhoneNumberSubmit, while
 * the submit button and the keyboard Done action both call onSubmit. Inline errors toggle one text
 * view, and actionable errors swap the whole content for an error view. Listeners are removed in
 * onDestroyView before the base class runs.
 */
package co.fentetia.legacy.auth.fragments.signinup

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.common.errorhandling.presentation.view.ActionableErrorView
import co.fentetia.common.utils.ui.KeyboardUtils
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.auth.fragments.base.AuthFragment
import co.fentetia.legacy.auth.storage.PhoneNumber
import co.fentetia.legacy.auth.utils.CountryCodeUtils
import co.fentetia.legacy.connectivity.presentation.mvp.NetworkErrorMessageActivity
import co.fentetia.legacy.dialogs.TalaProgressDialog2
import co.fentetia.legacy.utilities.ActivityUtils
import co.fentetia.ui.text.TextWatcherAdapter
import co.fentetia.utilities.view.setDebounceClickListener

/**
 * Base fragment for the SignInUp flow. Is responsible for basic actions like showing
 * a phone number suggestion, displaying progress indicators and handling keyboard visibility.
 */
abstract class SignInUpFragment : AuthFragment(), SignInUpView, ErrorDisplayer {

    /**
     * Kept as a field because removeTextChangedListener needs the same instance that was added.
     */
    private lateinit var phoneNumberChangesWatcher: TextWatcherAdapter

    /**
     * Assigned in setupViews, so calling showProgressIndicator or dismissProgressIndicator before
     * onActivityCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var talaProgressDialog: TalaProgressDialog2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.fragment_sign_up, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
        initBaseViewCallbacks()
        adjustSoftInputMode()
    }

    private fun initBaseViewCallbacks() {
        phoneNumberChangesWatcher = object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every change, including the programmatic setText in setPhoneNumber,
                // and reads the whole current input through the phoneNumber getter.
                onPhoneNumberSubmit(phoneNumber)
            }
        }

        val phoneEntry = requireView().findViewById<AutoCompleteTextView>(ViewIds.phone_number_input)
        phoneEntry.addTextChangedListener(phoneNumberChangesWatcher)

        val button = requireView().findViewById<Button>(ViewIds.submit_button)
        button.setDebounceClickListener { onSubmit() }

        // Returns true only for IME_ACTION_DONE to mark the event as consumed, and other actions
        // return false so their default handling continues.
        phoneEntry.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmit()
                true
            } else {
                false
            }
        }
    }

    override fun onDestroyView() {
        // Runs before the base call, while requireView still returns this fragment's view.
        unbindViewListeners()
        super.onDestroyView()
    }

    private fun unbindViewListeners() {
        val phoneEdit = requireView().findViewById<AutoCompleteTextView>(ViewIds.phone_number_input)
        phoneEdit.removeTextChangedListener(phoneNumberChangesWatcher)
        phoneEdit.setOnEditorActionListener(null)

        val submitButton = requireView().findViewById<Button>(ViewIds.submit_button)
        submitButton.setOnClickListener(null)
    }

    private fun focusPhoneInput() {
        val phoneEdit = requireView().findViewById<AutoCompleteTextView>(ViewIds.phone_number_input)
        KeyboardUtils.showKeyboard(phoneEdit)
    }

    private fun setupViews() {
        talaProgressDialog = TalaProgressDialog2(activity)

        requireView().findViewById<TextView>(ViewIds.title_text).setText(getTitleResId())
        requireView().findViewById<TextView>(ViewIds.hint_text).visibility = if (shouldShowHint()) View.VISIBLE else View.GONE
        requireView().findViewById<EditText>(ViewIds.country_code_input)
                .setText(CountryCodeUtils.getDefaultCountryCode(requireContext()))
        focusPhoneInput()
    }

    override fun showPhoneSuggestions(phoneNumber: String) {
        // Returns without effect when the fragment is detached, since the adapter needs a Context.
        val context = context ?: return
        val phoneSuggestions = listOf(phoneNumber)
        val suggestionsAdapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, phoneSuggestions)
        val editText = requireView().findViewById<AutoCompleteTextView>(ViewIds.phone_number_input)
        editText.setAdapter(suggestionsAdapter)
        // Posted so the drop-down opens after the adapter is set, and skipped if the fragment has
        // no activity or that activity is finishing.
        editText.post {
            val activity = this.activity
            if (activity != null && !ActivityUtils.isFinishing(activity)) {
                editText.showDropDown()
            }
        }
    }

    override fun setPhoneNumber(phoneNumber: String) {
        val phoneEdit = requireView().findViewById<AutoCompleteTextView>(ViewIds.phone_number_input)
        phoneEdit.setText(CountryCodeUtils.formatPhoneNumber(phoneNumber))
        // Moves the cursor to the end of the formatted text, so typing continues after it; the
        // setText above also fires the watcher.
        phoneEdit.setSelection(phoneEdit.text.length)
    }

    @StringRes
    protected abstract fun getTitleResId(): Int

    protected abstract fun shouldShowHint(): Boolean

    override fun onPhoneInputRequested() {
        focusPhoneInput()
    }

    protected val phoneNumber: PhoneNumber
        get() = PhoneNumber.PhoneNumberFactory(requireContext()).create(requireView().findViewById<AutoCompleteTextView>(ViewIds.phone_number_input).text.toString())

    protected abstract fun onSubmit()

    protected abstract fun onPhoneNumberSubmit(phoneNumber: PhoneNumber)

    override fun hideKeyboard() {
        val phoneEdit = requireView().findViewById<AutoCompleteTextView>(ViewIds.phone_number_input)

        val imm = phoneEdit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the input's window token with no flags, so the view must still be attached for this
        // to hide anything.
        imm.hideSoftInputFromWindow(phoneEdit.windowToken, 0)
    }

    /**
     * If the screen height (in dp) is low, we use the ADJUST_PAN input mode.
     */
    private fun adjustSoftInputMode() {
        val metrics = resources.displayMetrics
        val minPixelHeight = 600
        // Dividing pixels by density gives height in dp, so 1280 px at density 2.0 is 640 dp and
        // leaves the mode unchanged, while 960 px at 2.0 is 480 dp and switches to pan.
        if (metrics.heightPixels / metrics.density <= minPixelHeight) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    fun showProgressIndicator() {
        talaProgressDialog.show()
    }

    fun dismissProgressIndicator() {
        talaProgressDialog.dismiss()
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
        requireView().findViewById<Button>(ViewIds.submit_button).isEnabled = isEnabled
    }

    // Implementations for inline phone entry errors

    override fun showErrorMessage(error: String) {
        // The view is made visible before its text is set, and clearErrorMessage only hides it, so
        // the old text stays until the next error.
        requireView().findViewById<TextView>(ViewIds.error_text).visibility = View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.error_text).text = error
    }

    override fun showNetworkError() {
        // Network failures open a separate activity instead of using the inline error text.
        startActivity(NetworkErrorMessageActivity.createIntent(context))
    }

    override fun clearErrorMessage() {
        requireView().findViewById<TextView>(ViewIds.error_text).visibility = View.GONE
    }

    // End inline phone entry error
    override fun showError(error: ActionableError, listener: () -> Unit) {
        // Shows the error view and hides the content container so only one is visible, and
        // hideError reverses both.
        requireView().findViewById<ActionableErrorView>(ViewIds.actionable_error_view).let {
            it.showError(error, listener)
            it.visibility = View.VISIBLE
        }
        requireView().findViewById<LinearLayout>(ViewIds.content_container).visibility = View.GONE
    }

    override fun hideError() {
        requireView().findViewById<ActionableErrorView>(ViewIds.actionable_error_view).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.content_container).visibility = View.VISIBLE
    }
}
