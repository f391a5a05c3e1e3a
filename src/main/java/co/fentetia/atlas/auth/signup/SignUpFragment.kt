/*
 * Shows a phone-number sign-up screen that forwards user input to a view model and renders what
 * the view model sends back. onAttach injects dependencies from the host activity and then builds
 * the view model. onCreateView inflates the layout, and onActivityCreated wires the input,
 * buttons, links and keyboard handling, then observes the view model's LiveData values and
 * one-shot UI effects. Typed text goes to the view model, comes back as a formatted number and is
 * written into the field again. Listeners added in onActivityCreated that hold the fragment or
 * root are detached in onDestroyView.
 */
package co.fentetia.atlas.auth.signup

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.fragments.BackPressFragment
import co.fentetia.atlas.android.core.markup.MarkupParserContract
import co.fentetia.atlas.android.core.utilities.SilentTextWatcher
import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity
import co.fentetia.atlas.android.core.webview.presentation.views.TalaWebViewConfiguration
import co.fentetia.atlas.auth.activities.AuthComponentOwner
import co.fentetia.atlas.auth.domain.model.SignInCredentials
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModelImpl
import co.fentetia.atlas.auth.utils.PhoneNumberUtils
import co.fentetia.auth.databinding.FragmentNewSignUpBinding
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.ext.collectInScope
import co.fentetia.common.mvvm.ext.observeLiveData
import co.fentetia.common.utils.ui.KeyboardUtils
import co.fentetia.utilities.view.onDebounceClick
import co.fentetia.view.extension.setVisible
import co.fentetia.views.util.setupProgressiveToolbar
import javax.inject.Inject
import keyboard.KeyboardVisibilityListener
import mx.com.tala.R

/**
 * Needs a host activity implementing AuthComponentOwner, and a view model factory that yields
 * SignUpViewModelImpl, because back handling casts to that type.
 */
internal class SignUpFragment : BackPressFragment() {

    /**
     * Supplies the country-code text and hint, and the ISO code used when formatting numbers.
     */
    @Inject
    lateinit var authConfig: AuthConfig

    /**
     * Set in onAttach before any view exists, so every later callback can use it.
     */
    lateinit var viewModel: SignUpViewModel

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var actionableErrorNavigator: ActionableErrorNavigatorImpl

    /**
     * Kept in a field so onDestroyView can remove the same instance it added.
     */
    private lateinit var phoneNumberChangesWatcher: SilentTextWatcher

    private lateinit var binding: FragmentNewSignUpBinding

    /**
     * Nullable so onDestroyView can detach it and drop the reference.
     */
    private var keyboardVisibilityListener: KeyboardVisibilityListener? = null

    companion object {
        /**
         * Argument key under which callers pass SignInCredentials; it is read once, at the end of
         * onActivityCreated.
         */
        private const val SIGN_IN_CREDENTIALS_ARG_KEY = "sign_in_credentials"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalArgumentException when the host does not implement AuthComponentOwner,
        // before anything is injected.
        require(context is AuthComponentOwner) { "Activity must implement AuthComponentOwner" }
        // Injection must come before the next statement, which reads the lateinit factory.
        context.authComponent.inject(this)
        // The provider is scoped to this fragment, so re-attaching with the same store returns the
        // existing view model rather than a new one.
        viewModel =
            ViewModelProvider(this, factory)[SignUpViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(
            R.layout.fragment_new_sign_up, container,
            false
        )
        binding = FragmentNewSignUpBinding.bind(root).apply {
            // The toolbar's back action calls the same view-model handler as the system back
            // press.
            progressBar.setupProgressiveToolbar(
                20,
                bigTitleVisible = true,
                isStepProgress = true,
            ) {
                (viewModel as SignUpViewModelImpl).onBackPressed()
            }
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(binding) {
            // The field shows the code with its plus sign, while the hint holds the bare code.
            countryCodeInput.setText(authConfig.countryCodeWithPlus)
            countryCodeInput.hint = authConfig.countryCode
            contentTitle.setText(R.string.auth_sign_up_enter_phone_label)
            contentSubTitle.setText(R.string.auth_sign_up_enter_phone_description)
            submitButton.setText(R.string.auth_sign_up_cta_text)
            privacyPolicyLink.visibility = View.VISIBLE
            phoneNumberInput.hint =
                    getString(R.string.auth_sign_up_enter_phone_label_hint)

            // Both callbacks forward the whole current text: onTextChanged runs first for each
            // edit, then afterTextChanged.
            phoneNumberChangesWatcher = object : SilentTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.afterPhoneNumberChanged(editable.toString())
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.onPhoneNumberChanged(s.toString())
                }
            }
            phoneNumberInput.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    viewModel.onPhoneNumberFocusChanged(hasFocus)
                }
            phoneNumberInput.addTextChangedListener(phoneNumberChangesWatcher)
            // The number is read from the field at click time, not taken from view-model state.
            submitButton.onDebounceClick {
                viewModel.onSubmitClicked(binding.phoneNumberInput.text.toString())
            }
            phoneNumberInput.setOnEditorActionListener(SignUpEditorActionListener(this@SignUpFragment))
            phoneNumberInput.onItemClickListener = SignUpItemClickListener(this@SignUpFragment)

            privacyPolicyLink.setKnownLinkClickListener(object :
                    MarkupParserContract.KnownSpanClicksListener {
                    override fun onKnownSpanClicked(target: MarkupParserContract.SpanType) {
                        viewModel.onPrivacyPolicyClicked()
                    }
                })

            // Scrolls the phone number input into view once the keyboard is shown
            val rect = Rect()
            // When the listener reports the keyboard as visible, the scroll view scrolls to the
            // phone input's bottom edge so the field stays on screen.
            keyboardVisibilityListener = KeyboardVisibilityListener(root, rect) { visible ->
                if (visible) {
                    binding.signUpLayout.smoothScrollTo(
                        0,
                        binding.phoneNumberInput.bottom
                    )
                }
            }
            // Registered on the root's tree observer, so it has to be removed in onDestroyView or
            // it stays attached to that observer.
            root.viewTreeObserver.addOnGlobalLayoutListener(keyboardVisibilityListener)

            needHelpTextview.onDebounceClick {
                viewModel.onNeedHelpClicked()
            }

            // The adapter always holds exactly one item, the latest suggestion. showDropDown is
            // posted so it runs after the new adapter is in place.
            observeLiveData(viewModel.phoneNumberSuggestion()) { suggestion ->
                val adapterItems = listOf(suggestion)
                phoneNumberInput.setAdapter(
                    ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_list_item_1,
                        adapterItems
                    )
                )
                phoneNumberInput.post {
                    phoneNumberInput.showDropDown()
                }
            }

            // Calling setText here fires the attached watcher, so the view model also receives the
            // formatted text. The cursor then moves to the end; for example, formatted text of
            // length 12 gives selection 12.
            observeLiveData(viewModel.formattedPhoneNumber()) { sanitizedPhoneNumber ->
                phoneNumberInput.setText(
                    PhoneNumberUtils.format(
                        sanitizedPhoneNumber, authConfig.countryIsoCode
                    )
                )
                phoneNumberInput.setSelection(phoneNumberInput.text.length)
            }

            // The keyboard is hidden while the verifying overlay is shown; when verification ends,
            // only the overlay is hidden.
            observeLiveData(viewModel.isVerifying()) {
                if (it) {
                    hideKeyboard()
                    verifyingProgressLayout.setVisible(true)
                } else {
                    verifyingProgressLayout.setVisible(false)
                }
            }

            observeLiveData(viewModel.isSubmitEnabled()) { isEnabled ->
                submitButton.isEnabled = isEnabled
            }

            // Effects are one-shot events, each handled once as it is collected, unlike the
            // LiveData values above.
            collectInScope {
                viewModel.uiEffect().collect { event ->
                    when (event) {
                        SignUpViewModel.UiEffect.DisplayStateEnterPhone ->
                            KeyboardUtils.showKeyboard(phoneNumberInput)

                        // Same result as showError, but with the generic message set inline.
                        SignUpViewModel.UiEffect.Error.GenericError -> {
                            errorTextView.setText(getString(R.string.generic_error_something_wrong))
                            errorTextView.show()
                        }

                        SignUpViewModel.UiEffect.Error.InvalidPhoneNumberError -> {
                            showError(getString(R.string.auth_sign_up_error_invalid_phone))
                        }

                        SignUpViewModel.UiEffect.Error.UserInCoolOffError -> {
                            showError(getString(R.string.auth_sign_up_user_in_cool_off))
                        }

                        SignUpViewModel.UiEffect.Error.UserLockedError -> {
                            showError(getString(R.string.auth_enter_pin_blocked))
                        }

                        SignUpViewModel.UiEffect.HideSoftKeyboard -> hideKeyboard()

                        SignUpViewModel.UiEffect.DismissValidationError -> {
                            // INVISIBLE keeps the error view's space in the layout, so nearby
                            // views do not shift when the error is dismissed.
                            errorTextView.visibility = View.INVISIBLE
                        }

                        SignUpViewModel.UiEffect.NavigateToPrivacyPolicy -> {
                            // The URL is read from the view model when the event arrives and
                            // opened in a separate WebViewActivity.
                            val url = viewModel.privacyPolicyUrl()
                            val builder = TalaWebViewConfiguration.Builder()
                            builder.url(url)
                            val configuration = builder.build()
                            startActivity(WebViewActivity.newIntent(requireContext(), configuration))
                        }

                        is SignUpViewModel.UiEffect.Error.UnsupportedPhoneNumberError -> {
                            // A null message falls back to the invalid-phone text.
                            event.message?.let { showError(it) }
                                ?: showError(getString(R.string.auth_sign_up_error_invalid_phone))
                        }

                        is SignUpViewModel.UiEffect.Error.OtpTimeoutError -> {
                            // The wait time carried by the event is inserted into the formatted
                            // string resource.
                            showError(
                                getString(
                                    R.string.auth_sign_up_otp_already_sent_timeout,
                                    event.waitTime
                                )
                            )
                        }

                        is SignUpViewModel.UiEffect.Error.HandleExceptionOrShowOops ->
                            actionableErrorNavigator.navigateToActionableErrorMessage(
                                event.exception,
                                event.fallbackErrorMessage
                            )

                        // Reuses the cool-off message shown for UserInCoolOffError.
                        SignUpViewModel.UiEffect.Error.ShowOtpSendLimitExceededError -> {
                            showError(getString(R.string.auth_sign_up_user_in_cool_off))
                        }
                    }
                }
            }

            // If arguments are missing or lack the key, null is cast to the nullable type and
            // passed on, so the view model must accept null credentials.
            viewModel.setCredentials(
                arguments?.getSerializable(
                    SIGN_IN_CREDENTIALS_ARG_KEY
                ) as SignInCredentials?
            )
        }
    }

    override fun onDestroyView() {
        // Removes the listeners that were added in onActivityCreated and reference the view model
        // or this fragment, before the view is released.
        binding.phoneNumberInput.removeTextChangedListener(phoneNumberChangesWatcher)
        binding.phoneNumberInput.setOnEditorActionListener(null)
        keyboardVisibilityListener?.let {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        keyboardVisibilityListener = null
        super.onDestroyView()
    }

    /**
     * The view model is notified before super.onResume runs.
     */
    override fun onResume() {
        viewModel.onResume()
        super.onResume()
    }

    /**
     * System back is delegated to the view model, which needs the concrete implementation type.
     */
    override fun onBackPressed() {
        (viewModel as SignUpViewModelImpl).onBackPressed()
    }

    private fun hideKeyboard() {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
            as InputMethodManager
        // The window token is taken from the activity's decor root view and is null if the
        // fragment has no activity.
        val windowToken = activity?.window?.decorView?.rootView?.windowToken
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Shared path for the error messages: it sets the text and then shows the error view.
     */
    private fun showError(error: String) {
        binding.errorTextView.setText(error)
        binding.errorTextView.show()
    }
}
