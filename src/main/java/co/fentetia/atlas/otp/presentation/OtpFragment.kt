/*
 * Drives a one-time-code entry screen by wiring the buttons and code field of LayoutOtpBinding to
 * OtpViewModel and rendering what the view model publishes. Data flows one way: the uiState flow,
 * several LiveData streams and a one-off event stream feed private render methods, while taps and
 * entered codes go back as view model calls. Calls must run in order: dependencies are injected in
 * onAttach before the view model is built, arguments are applied in onCreateView, and the view
 * model is initialized in onViewCreated once observers exist. Navigation events go through
 * injected navigators, and a Compose view layered into the XML layout draws the exit confirmation
 * dialog.
 */
package co.fentetia.atlas.otp.presentation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.fragments.BackPressFragment
import co.fentetia.atlas.android.core.presentation.activities.ProgressIndicatorController
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmDetailsActivity
import co.fentetia.atlas.cashout.confirmdetails.presentation.navigation.CashoutConfirmDetailsNavigatorImpl
import co.fentetia.atlas.dagger.support.OtpToSupportNavigatorImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryActivity
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryIntentFactoryImpl
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigatorImpl
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.atlas.otp.core.databinding.LayoutOtpBinding
import co.fentetia.atlas.otp.presentation.OtpViewModel.Event
import co.fentetia.atlas.otp.presentation.model.HelpButtonUiState
import co.fentetia.atlas.otp.presentation.nosimpopup.NoSimPopUp
import co.fentetia.atlas.otp.presentation.nosimpopup.NoSimPopupDisplayerImpl
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchOnViewLifecycle
import co.fentetia.common.mvvm.ext.observeLiveData
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utils.ui.KeyboardUtils
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.dialogs.TalaDialog
import co.fentetia.m3.theme.dialogs.errordialog.ErrorDialogActions
import co.fentetia.m3.theme.dialogs.errordialog.ErrorDialogModel
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl
import co.fentetia.support.zendesk.reasonforcontact.ReasonForContactActivity
import co.fentetia.utilities.TimeFormatter
import co.fentetia.utilities.view.DebounceClickListener
import co.fentetia.view.extension.setVisible
import co.fentetia.views.util.updateToolbar
import co.fentetia.views.widget.EnterCodeView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mx.com.tala.R

/**
 * Subclasses supply only injectDependencies, and every lifecycle and listener override is final,
 * so the flow below is fixed. The fragment acts as its own editor-action and pin-entered listener
 * for enterCodeView.
 */
abstract class OtpFragment :
    BackPressFragment(),
    OtpScreen,
    TextView.OnEditorActionListener,
    EnterCodeView.OnPinCodeEnteredListener {

    /**
     * Back presses go to the view model instead of popping directly; the toolbar back action and
     * the LPS retry result make the same call.
     */
    final override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    /**
     * Used for terminal states (attempts exceeded, user locked or blocked), where neither
     * resending nor a countdown applies.
     */
    private fun hideResendControls() {
        binding.resendCodeButton.isVisible = false
        binding.resendCodeCountdownTextView.isVisible = false
    }

    /**
     * Hides the soft keyboard using the window token of enterCodeView's root view; any exception
     * is logged and not rethrown.
     */
    private fun hideKeyboard() {
        val view = binding.enterCodeView
        try {
            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.rootView.windowToken, 0)
        } catch (e: Exception) {
            Logger.error(KeyboardUtils::class.java, "UtilCommon Error Hiding keyboard")
        }
    }

    /**
     * Shared by most error events; ErrorInputRequired sets its text from a resource directly
     * instead.
     */
    private fun showErrorMessage(message: String) {
        binding.errorTextView.setText(message)
        binding.errorTextView.show()
    }

    /**
     * Assigned in onCreateView; reading it before then throws, so render methods are reached only
     * through observers registered there.
     */
    lateinit var binding: LayoutOtpBinding

    /**
     * Must be injected before onAttach builds viewModel from it.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created in onAttach and scoped to this fragment's own viewModelStore, not the activity's.
     */
    lateinit var viewModel: OtpViewModel

    @Inject
    lateinit var timeFormatter: TimeFormatter

    @Inject
    lateinit var lpsSyncRetryIntentFactory: LpsSyncRetryIntentFactoryImpl

    @Inject
    lateinit var confirmDetailsNavigator: CashoutConfirmDetailsNavigatorImpl

    @Inject
    lateinit var homeNavigator: HomeNavigatorImpl

    @Inject
    lateinit var actionableErrorNavigator: ActionableErrorNavigator

    @Inject
    lateinit var noSimPopupDisplayer: NoSimPopupDisplayerImpl

    @Inject
    lateinit var otpToSupportNavigator: OtpToSupportNavigatorImpl

    @Inject
    lateinit var lpsUpgradeRequiredNavigator: LpsUpgradeRequiredNavigatorImpl

    /**
     * These defaults apply when no arguments set them; whatever values they hold when
     * onViewCreated runs are passed to viewModel.initialize.
     */
    final override var phoneNumber: String = ""
    final override var otpMode: OtpMode = OtpMode.SIGN_UP
    final override var securityAnswers: Bundle? = null

    /** State for the exit confirmation dialog. Flipped by [Event.ShowExitConfirmationDialog]. */
    private val shOffexitConfirmation: MutableState<Boolean> = mutableStateOf(false)


    abstract fun injectDependencies()

    /**
     * Pressing Done submits the current code the same way the continue button does, with a null
     * code sent as an empty string. Returning true consumes every editor action, not only Done.
     */
    final override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            viewModel.onPhoneNumberChanged(binding.enterCodeView.code.orEmpty())
        }
        return true
    }

    /**
     * Called by enterCodeView once a code is entered; null becomes an empty string before reaching
     * the view model.
     */
    final override fun onPinCodeEntered(code: String?) {
        viewModel.onErrorDismissed(code.orEmpty())
    }

    /**
     * Injection runs first so factory is set when the view model is looked up.
     */
    final override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[OtpViewModel::class]
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Arguments are applied before any view setup, so fields set there are in place when
        // otpMode is read below.
        arguments?.let {
            applyArguments(it)
        }

        binding = LayoutOtpBinding.inflate(inflater, container, false)

        // UiState listening
        launchOnViewLifecycle {
            // Collected for the view's lifetime; each emission re-applies the progress bar, help
            // link and channel message.
            viewModel.uiState.collect { state ->
                binding.progressBar.isVisible = state.isProgressBarVisible
                binding.progressBar.updateToolbar(40, state.isProgressBarVisible, false) {
                    viewModel.onBackPressed()
                }

                // A Link state replaces the click listener on every emission, so a tap always
                // opens the latest url.
                when (val helpButtonUiState = state.helpButtonUiState) {
                    is HelpButtonUiState.Link -> {
                        binding.needHelpTextView.isVisible = true
                        binding.needHelpTextView.setOnClickListener {
                            viewModel.onHelpClicked(helpButtonUiState.url)
                        }
                    }
                    HelpButtonUiState.NotVisible -> binding.needHelpTextView.isVisible = false
                }

                // A null resource leaves the message as it was; nothing here hides it again.
                state.otpChannelMessageRes?.let {
                    binding.otpChannelMessage.setVisible(true)
                    binding.otpChannelMessage.setText(it)
                }
            }
        }

        with(binding) {
            headerTextView.setText(R.string.otp_manual_title)

            // Only shown in SIGN_UP mode.
            with(wrongPhoneNumberButton) {
                setOnClickListener(OnClickListener { viewModel.onWrongPhoneNumberClicked() })
                setText(R.string.otp_manual_change_phone_number)
                isVisible = otpMode == OtpMode.SIGN_UP
            }

            resendCodeButton.setOnClickListener(DebounceClickListener {
                viewModel.onResendClicked()
            })

            // Resend starts hidden and the countdown visible; enableOtpResend later swaps them.
            resendCodeButton.isVisible = false
            resendCodeButton.setText(R.string.otp_resend_code)
            continueButton.setOnClickListener(DebounceClickListener {
                viewModel.onPhoneNumberChanged(enterCodeView.code.orEmpty())
            })
            continueButton.setText(R.string.continue_small)
            resendCodeCountdownTextView.isVisible = true
            enterCodeView.setOnEditorActionListener(this@OtpFragment)
            enterCodeView.setPinEnteredListener(this@OtpFragment)
        }

        // Observe view model
        viewModel.loadingState.observe(viewLifecycleOwner, ::enableNextButton)
        // True shows the resend button and hides the countdown, false does the reverse, so only
        // one of the two is visible after each value.
        viewModel.errorState.observe(viewLifecycleOwner, ::enableOtpResend)
        // Empty values are ignored so an existing entry is not wiped.
        viewModel.otpFieldState.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.enterCodeView.code = it
            }
        }
        viewModel.timerState.observe(viewLifecycleOwner, ::showPhoneNumber)
        // The progress indicator lives on the host activity and is toggled only if that activity
        // implements ProgressIndicatorController; otherwise nothing happens.
        viewModel.attemptsState.observe(viewLifecycleOwner) {
            if (it) {
                (activity as? ProgressIndicatorController)?.showProgressIndicator()
            } else {
                (activity as? ProgressIndicatorController)?.hideProgressIndicator()
            }
        }
        // Each value is a remaining time in milliseconds that refreshes the countdown text.
        viewModel.confirmState.observe(viewLifecycleOwner, ::showTimeLeftToResendOtp)

        viewModel.singleEvent.observe(viewLifecycleOwner, ::handleEvent)

        // Each value is a timeout in milliseconds passed on to the LPS sync retry screen.
        observeLiveData(viewModel.uiEvents, ::handleLpsSyncFailed)

        // Each value is a timeout in seconds shown as whole minutes.
        observeLiveData(viewModel.resendState, ::showErrorOtpTimeout)

        // Compose-rendered exit confirmation dialog, added to the first child of the root view.
        // Shown while shOffexitConfirmation.value is true; user actions propagate via viewModel.onUiEvent.
        ((binding.root as ViewGroup).getChildAt(0) as ViewGroup).addView(
            ComposeView(requireContext()).apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, so it ends
                // with the view it was added to.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TalaTheme {
                        // Reading the MutableState here makes the content recompose whenever
                        // handleEvent sets it or a button clears it.
                        if (shOffexitConfirmation.value) {
                            // Both buttons clear the flag before notifying the view model, so the
                            // dialog leaves composition whichever is chosen; the dismiss action
                            // leaves the flag set.
                            TalaDialog.showDialog(
                                ErrorDialogModel(
                                    title = StringDisplayText(stringResource(R.string.otp_exit_confirmation_title)),
                                    subtitle = StringDisplayText(stringResource(R.string.otp_exit_confirmation_body)),
                                    primaryButtonText = StringDisplayText(
                                        stringResource(R.string.otp_exit_confirmation_stay)
                                    ),
                                    secondaryButtonText = StringDisplayText(
                                        stringResource(R.string.otp_exit_confirmation_leave)
                                    )
                                ),
                                ErrorDialogActions(
                                    onDismissAction = {},
                                    onPrimaryAction = {
                                        shOffexitConfirmation.value = false
                                        viewModel.onUiEvent(OtpViewModel.UiEvent.ExitConfirmationStay)
                                    },
                                    onSecondaryAction = {
                                        shOffexitConfirmation.value = false
                                        viewModel.onUiEvent(OtpViewModel.UiEvent.ExitConfirmationLeave)
                                    }
                                )
                            )
                        }
                    }
                }
            }
        )

        return binding.root
    }

    /**
     * Reopens the keyboard on the focused digit each time the screen returns to the foreground.
     */
    final override fun onResume() {
        super.onResume()
        KeyboardUtils.showKeyboardFor(binding.enterCodeView.focusedDigit)
    }

    final override fun onStop() {
        super.onStop()
        viewModel.onResume()
    }

    /**
     * Runs after onCreateView, so every observer above is already attached when the view model
     * starts publishing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initialize(phoneNumber = phoneNumber, mode = otpMode, securityAnswers = securityAnswers)
    }

    /**
     * Driven by loadingState.
     */
    private fun enableNextButton(enabled: Boolean) {
        binding.continueButton.isEnabled = enabled
    }

    private fun enableOtpResend(enabled: Boolean) {
        binding.resendCodeButton.isVisible = enabled
        binding.resendCodeCountdownTextView.isVisible = !enabled
    }

    /**
     * Bound to timerState; the value is shown as the sub-header text.
     */
    private fun showPhoneNumber(phoneNumber: String) {
        binding.subHeaderTextView.text = phoneNumber
    }

    /**
     * Returns early once the fragment is no longer added, where getString would throw. The
     * formatted duration goes into a resource template and the whole result is underlined.
     */
    private fun showTimeLeftToResendOtp(timeInMillis: Long) {
        if (!isAdded) return

        val time = getString(R.string.otp_resend_code_in, timeFormatter.formatDuration(timeInMillis.toInt()))
        val text = SpannableString(time)
        text.setSpan(UnderlineSpan(), 0, time.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.resendCodeCountdownTextView.text = text
    }

    /**
     * Launches through lpsSyncRetryLauncher so its result callback runs when the retry screen
     * returns.
     */
    private fun handleLpsSyncFailed(timeoutInMillis: Long) {
        val intent = LpsSyncRetryActivity.createIntent(lpsSyncRetryIntentFactory.activity, timeoutInMillis)
        lpsSyncRetryLauncher.launch(intent)
    }

    /**
     * The conversion truncates: 150 seconds becomes 2 minutes, and anything under 60 seconds
     * becomes 0.
     */
    private fun showErrorOtpTimeout(timeoutInSeconds: Long) {
        showErrorMessage(getString(R.string.otp_timeout, TimeUnit.SECONDS.toMinutes(timeoutInSeconds)))
    }

    /**
     * Maps each one-off event to a view change or navigation; the listed CIMB and consent events
     * and anything reaching else are ignored.
     */
    private fun handleEvent(event: Event) {
        when (event) {
            Event.HideKeyboard -> hideKeyboard()
            Event.OtpAttemptsLimitExceeded -> {
                showErrorMessage(getString(R.string.otp_number_of_attempts_exceeded_message))
                hideResendControls()
            }
            Event.ErrorInvalidCode -> {
                showErrorMessage(getString(R.string.otp_invalid))
            }
            // Unlike the other errors, this also moves focus back into the code field.
            Event.ErrorInputRequired -> {
                binding.errorTextView.setText(R.string.otp_error_field_required)
                binding.errorTextView.show()
                binding.enterCodeView.requestFocus()
            }
            Event.ErrorUserLocked -> {
                showErrorMessage(getString(R.string.otp_blocked))
                hideResendControls()
            }
            Event.HideError -> {
                binding.errorTextView.isVisible = false
            }
            is Event.ErrorUserBlocked -> {
                // A null message skips the text, but the resend controls are still hidden.
                event.error?.let { error -> showErrorMessage(error) }
                hideResendControls()
            }
            is Event.ClearAndLaunchCashoutConfirmDetailsScreen -> {
                // setFlags(0) clears every flag on the intent before it starts, then the
                // navigator's activity is finished so it leaves the back stack.
                with(confirmDetailsNavigator.activity) {
                    startActivity(ConfirmDetailsActivity.createErrorIntent(context = this, data = event.data, error = event.error).setFlags(0))
                    finish()
                }
            }
            is Event.ClearAndLaunchCashoutConfirmDetailsScreenWithoutError -> {
                with(confirmDetailsNavigator.activity) {
                    startActivity(ConfirmDetailsActivity.createIntent(context = this, data = event.data).setFlags(0))
                    finish()
                }
            }
            Event.NavigateToHome -> {
                homeNavigator.openHome()
            }

            is Event.HideKeyboardShowError -> {
                // Hides the keyboard before handing the throwable to the error navigator, a step
                // ShowError does not take.
                hideKeyboard()
                actionableErrorNavigator.handleExceptionOrShowOops(event.throwable, event.reloadAction, event.closeAction)
            }

            is Event.ShowError -> {
                actionableErrorNavigator.handleExceptionOrShowOops(t = event.throwable, reloadAction = event.reloadAction, closeAction = event.closeAction)
            }
            Event.DisplayNoSimPopup -> {
                // Shown on the fragment manager supplied by the injected displayer, not on this
                // fragment's child manager.
                NoSimPopUp.show(noSimPopupDisplayer.fragmentManager)
            }
            is Event.NavigateToOtpHelpPage -> {
                // Opens the help center at the url carried by the event, with no search criteria.
                with(otpToSupportNavigator.helpCenterNavigator as HelpCenterNavigatorImpl) {
                    val config = buildRequestConfiguration(criteria = null, url = event.url)
                    supportCenterLauncher.launch(config)
                }
            }
            Event.NavigateToReasonForContact -> {
                (otpToSupportNavigator.helpCenterNavigator as HelpCenterNavigatorImpl).apply {
                    // Builds a configuration with neither criteria nor url and starts the
                    // reason-for-contact screen from the launcher's activity.
                    val config = buildRequestConfiguration(criteria = null, url = null)
                    val fragmentActivity = (supportCenterLauncher as SupportCenterLauncherImpl).activity
                    fragmentActivity.startActivity(ReasonForContactActivity.createIntent(fragmentActivity, config))
                }
            }
            Event.LaunchLpsUpgradeRequiredScreen -> {
                lpsUpgradeRequiredNavigator.launchActivity()
            }
            Event.NavigateToCashoutProcessedScreen -> {
                // Reports success to whatever started the host activity, then closes it.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
            Event.ClearOtpField -> {
                // Clears the entered digits and any visible error together.
                binding.enterCodeView.clearCode()
                binding.errorTextView.isVisible = false
            }
            // Not handled by this fragment
            Event.NavigateToCimbPolling,
            Event.NavigateBackToConsentScreen,
            Event.ErrorCimbOtpExpired,
            Event.ErrorCimbTooManyAttempts -> Unit

            // Only sets the flag; the Compose dialog built in onCreateView reacts to it.
            Event.ShowExitConfirmationDialog -> shOffexitConfirmation.value = true
            else -> Unit
        }
    }

    companion object {
        // Arguments
        private const val PARAM_OTP_PHONE_NUMBER = "phone-number"
        /**
         * Keys for the arguments Bundle written by putArguments.
         */
        private const val PARAM_OTP_MODE = "otp-mode"
        private const val PARAM_SECURITY_ANSWERS = "security-answers"

        /**
         * Replaces any existing arguments. The mode is stored by enum name, and a null
         * securityAnswers is stored as null under its key.
         */
        fun putArguments(
            fragment: OtpFragment,
            phoneNumber: String,
            mode: OtpMode,
            securityAnswers: Bundle?
        ) {
            fragment.arguments = Bundle().apply {
                putString(PARAM_OTP_PHONE_NUMBER, phoneNumber)
                putString(PARAM_OTP_MODE, mode.name)
                putBundle(PARAM_SECURITY_ANSWERS, securityAnswers)
            }
        }
    }

    /**
     * Registered as a property initializer so it exists during construction, before the fragment
     * is created, as registerForActivityResult requires. Any result, whatever its code, is handled
     * as a back press.
     */
    private val lpsSyncRetryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.onBackPressed()
    }
}
