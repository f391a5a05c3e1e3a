/*
 * A PIN entry screen that reads a code from a code-entry view, passes each user action to
 * PinViewModel and redraws itself from the view model's uiState. Dependencies are injected in
 * onAttach. onViewCreated then gets the view model, configures the views once from the
 * PinFragmentConfig held in viewModel.config, and collects uiState for the view's lifetime. Each
 * emission updates the phone header, progress, loading dialog, support button, error text, PIN
 * masking and the not-your-phone link, and can clear the code. An LpsSynchronizationException
 * leaves the screen through navigation or an activity-result launch, and an OK result from that
 * launch is reported back to the view model.
 */
package co.fentetia.atlas.auth.fragments.pin

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.auth.exception.InvalidCredentialsException
import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.android.core.fragments.BackPressFragment
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.auth.exception.AuthModuleException
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigator
import co.fentetia.common.core.domain.exceptions.LpsSynchronizationException
import co.fentetia.common.mvvm.ext.launchInViewScope
import co.fentetia.common.utilities.logger.logError
import co.fentetia.dagger.findBindings
import co.fentetia.switchover.common.domain.models.SignInCredentials
import databinding.FragmentPinBinding
import databinding.LayoutLoginBinding
import injection.AuthInjector
import javax.inject.Inject
import co.fentetia.atlas.lps.core.presentation.syncretry.LpsSyncRetryIntentFactory
import text.TextFormatter
import time.toDisplayTime
import auth.R as AuthR
import common.R as CommonR
import design.R as DesignR
import otp.R as OtpR

class PinFragment : BackPressFragment() {

    companion object

    @Inject
    lateinit var lpsSyncRetryIntentFactory: LpsSyncRetryIntentFactory

    @Inject
    lateinit var lpsUpgradeRequiredNavigator: LpsUpgradeRequiredNavigator

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Assigned in onViewCreated; config and every handler read it, so nothing that touches config
     * may run before that.
     */
    private lateinit var viewModel: PinViewModel
    private lateinit var binding: FragmentPinBinding
    /**
     * Lazy, so the dialog is built with the attached activity on the first loading state, and that
     * one instance is then shown and dismissed.
     */
    private val progressDialog by lazy {
        TalaProgressDialog(activity)
    }

    /**
     * Registered at construction because the Activity Result API requires registration before the
     * fragment is started; it receives the result of the sync-retry screen launched in showError.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(result)
        }

    /**
     * Casts the view model's current config value; every setup and render step below reads its
     * settings through this.
     */
    private val config get() = (viewModel.config.value as PinFragmentConfig)

    private val loginLayout get() = binding.loginLayout

    private fun onHelpClick(v: View) = requestHelp()

    private fun onShowHideClick(view: View) = togglePinVisibility()

    private fun onActivityResult(result: ActivityResult) {
        // Only an OK result counts as a successful retry; any other code leaves the state
        // unchanged.
        if (result.resultCode != Activity.RESULT_OK) return
        viewModel.onLpsSyncRetrySucceeded()
    }

    private fun maybeSubmitPin() {
        // When the config manages submit button visibility, a complete PIN only reveals the button
        // and the user taps it; otherwise a complete PIN is submitted at once.
        if (!config.handleSubmitButtonVisibility) submitPin()
    }

    private fun showError(t: Throwable) {
        // Sync failures produce no error text: upgrade-required navigates away, any other case
        // opens the retry screen for that user, and the return skips both the message and the
        // logging.
        if (t is LpsSynchronizationException) { //NOSONAR
            if (t.isUpgradeRequired) {
                lpsUpgradeRequiredNavigator.navigate()
            } else {
                val retryLpsActionIntent =
                    lpsSyncRetryIntentFactory.create(t.userId)
                resultLauncher.launch(retryLpsActionIntent)
            }
            return
        }
        // Picks config-specific strings for credential and lock errors; an OtpTimeoutException
        // puts its remaining time, formatted for display, into the message, and any other
        // throwable gets the generic error.
        val message =
            when (t) {
                is InvalidCredentialsException ->
                    getString(config.incorrectPinId)
                is UserLockedException ->
                    getString(config.pinBlockedErrorID)
                is OtpTimeoutException ->
                    getString(OtpR.string.otp_timeout_error, t.remainingTime.toDisplayTime())
                else -> getString(CommonR.string.generic_error)
            }
        loginLayout.errorTextView.showError(message)
        // Runs on every state emission that carries an error, so a re-emitted error is logged
        // again.
        logError(AuthModuleException("Descr: Error validating PIN PinFragment Message: $t"))
    }

    private fun onSupportRequested() {
        viewModel.onForgotPinClicked()
    }

    private fun requestHelp() {
        viewModel.onSupportClicked()
    }

    private fun submitPin() {
        val pinCode = loginLayout.enterCodeView.getCode()
        // A null code is never sent to the view model.
        pinCode?.let { viewModel.onPinSubmitted(it) }
    }

    private fun setPinVisibility(loginLayout: LayoutLoginBinding, state: Boolean) {
        // state true means visible and the view tracks masking, so masked == !state means the view
        // already matches; for example state true with masked false returns here.
        if (loginLayout.enterCodeView.isPinMasked() == !state) return
        loginLayout.enterCodeView.setPinVisibility(!state)
        val res: Drawable?
        val message: String
        // Reads the masking after the change, so the icon and label describe the current state.
        if (loginLayout.enterCodeView.isPinMasked()) {
            res = ContextCompat.getDrawable(requireContext(), DesignR.drawable.ic_pin_masked)
            message = getString(AuthR.string.pin_toggle_masked)
        } else {
            res = ContextCompat.getDrawable(requireContext(), DesignR.drawable.ic_pin_unmasked)
            message = getString(AuthR.string.pin_toggle_unmasked)
        }
        loginLayout.showHideTextView.setCompoundDrawablesWithIntrinsicBounds(res, null, null, null)
        loginLayout.showHideTextView.text = message
    }

    private fun togglePinVisibility() {
        // Passes the current masked flag only; the view model sets isPinVisible and the change
        // comes back through uiState into setPinVisibility.
        viewModel.onPinVisibilityToggled(loginLayout.enterCodeView.isPinMasked())
    }

    private fun showNotYourPhoneNumber() {
        // Called on every state emission, so when shown the link text is rebuilt each time.
        if (!config.shouldShowNotYourPhoneNumberView) {
            loginLayout.notYourPhoneNumberTextView.visibility = View.GONE
            return
        }
        loginLayout.notYourPhoneNumberTextView.visibility = View.VISIBLE
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        loginLayout.notYourPhoneNumberTextView.movementMethod = LinkMovementMethod.getInstance()
        val clickableNotYourPhoneNumberSpan =
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    viewModel.onNotYourPhoneNumberClicked()
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    // super is not called, so neither the default underline nor the default link
                    // color is applied.
                    textPaint.isUnderlineText = false
                }
            }
        loginLayout.notYourPhoneNumberTextView.text = buildSpannedString {
            append(getString(AuthR.string.not_your_phone_number))
            inSpans(clickableNotYourPhoneNumberSpan, StyleSpan(Typeface.BOLD)) {
                append(TextFormatter.format(requireContext(), getString(AuthR.string.not_your_phone_number_action)))
            }
        }
    }

    private fun showPhoneNumber(phoneNumber: String) {
        // The config's header string gets the phone number as its format argument.
        val headerText = getString(config.headerId, phoneNumber)
        val headerWithPhoneText = TextFormatter.format(requireContext(), headerText)
        val clickableCancelPinSpan =
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    viewModel.onClearPhoneNumberClicked()
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.isUnderlineText = false
                }
            }
        loginLayout.titleTextView.movementMethod = LinkMovementMethod.getInstance()
        loginLayout.titleTextView.text = buildSpannedString {
            append(headerWithPhoneText)
            append(" ")
            // The clear icon follows a space, and the image span and the click span cover the same
            // placeholder text, so tapping the icon clears the number.
            if (config.shouldShowClearPhoneNumberButton) {
                // The placeholder text is drawn as the clickable clear icon
                inSpans(
                    ImageSpan(
                        requireContext(),
                        DesignR.drawable.ic_clear_phone_number,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) DynamicDrawableSpan.ALIGN_CENTER
                        else DynamicDrawableSpan.ALIGN_BOTTOM
                    ),
                    clickableCancelPinSpan
                ) {
                    append(getString(DesignR.string.clear_phone_number))
                }
            }
        }
    }

    private fun setProgress(progress: Int) {
        loginLayout.progressBar.setProgress(progress)
    }

    private fun updateSubmitButton(isValidPinCode: Boolean) {
        // Visible only when the config manages the button and the code is valid; in every other
        // case it is hidden.
        val visibility = if (config.handleSubmitButtonVisibility && isValidPinCode) View.VISIBLE else View.GONE
        getSubmitButton().visibility = visibility
    }

    private fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    private fun showProgressIndicator() {
        // The guard stops the dialog from being shown twice across repeated loading emissions.
        if (!progressDialog.isShowing) progressDialog.show()
    }

    private fun collectState() = launchInViewScope {
        viewModel.uiState.collect {
            // A null phone number leaves the previous header text in place.
            it.phoneNumber?.let { phoneNumber -> showPhoneNumber(phoneNumber) }

            setProgress(it.progress)

            if (it.isLoading) showProgressIndicator() else dismissProgressIndicator()
            binding.supportButton.visibility = if (it.isSupportButtonVisible) View.VISIBLE else View.GONE
            val error = it.error

            if (error != null) {
                showError(error)
            } else {
                loginLayout.errorTextView.hideError()
            }
            // Applied on every emission; setPinVisibility does nothing when the view already
            // matches.
            setPinVisibility(loginLayout, it.isPinVisible)
            showNotYourPhoneNumber()

            if (it.shouldClearPin) loginLayout.enterCodeView.clearCode()
        }
    }

    private fun getSubmitButton(): Button =
        if (config.shouldUseAlternateButton) binding.alternateButton else loginLayout.submitButton

    private fun onPinEntered(pinCode: String?) {
        // The listener passes null for an incomplete or cleared code, which hides the button and
        // notifies the view model; a non-null code may be submitted at once.
        updateSubmitButton(pinCode != null)
        if (pinCode != null) {
            maybeSubmitPin()
        } else {
            viewModel.onPinCleared()
        }
    }

    private val signInCredentials
        get() = arguments?.getSerializable("sign_in_credentials") as? SignInCredentials

    private fun setupToolbar(loginLayout: LayoutLoginBinding) {
        val backstackCount = parentFragmentManager.backStackEntryCount
        val showProgressView = config.shouldShowProgressView
        val showToolbarView = config.shouldShowToolbarView

        // With both flags off the whole bar is hidden. Otherwise progress follows its flag and the
        // toolbar also needs a back stack count above one, so with a count of 1 the toolbar stays
        // invisible.
        if (!showProgressView && !showToolbarView) {
            loginLayout.progressBar.visibility = View.GONE
        } else {
            loginLayout.progressBar.setProgressVisibleOrGone(showProgressView)

            val toolbarViewVisible = showToolbarView && backstackCount > 1
            loginLayout.progressBar.setToolBarVisibleOrInvisible(toolbarViewVisible)
        }
        // The listener is attached even when the bar is hidden.
        loginLayout.progressBar.setNavigationOnClickListener { onNavigationClick(it) }
    }

    private fun onNavigationClick(view: View) {
        viewModel.onBackClicked()
    }

    private fun setupViews() {
        getSubmitButton().setOnClickListener { onSubmitClick(it) }
        binding.forgotTextView.setOnClickListener { onForgotClick(it) }
        binding.forgotTextView.gravity = config.textGravity
        TextFormatter.setFormattedText(binding.forgotTextView, getString(config.forgotPinId))

        binding.supportButton.setOnClickListener { onHelpClick(it) }
        loginLayout.apply {
            setupToolbar(this)
            space.visibility = View.GONE

            val dimen = resources.getDimensionPixelSize(config.contentPaddingId)
            pinContent.setPadding(dimen, pinContent.paddingTop, dimen, pinContent.paddingBottom)

            // The login layout's own button starts hidden; with the alternate button in use it
            // stays hidden, and otherwise updateSubmitButton below may show it.
            submitButton.visibility = View.GONE

            showHideTextView.setOnClickListener { onShowHideClick(it) }
            val toggleParams = showHideTextView.layoutParams as LinearLayout.LayoutParams
            toggleParams.gravity = config.textGravity
            showHideTextView.layoutParams = toggleParams

            showHideTextView.visibility = if (config.shouldShowPinToggle) View.VISIBLE else View.GONE

            val forgotPinParams = enterCodeView.layoutParams as LinearLayout.LayoutParams
            forgotPinParams.gravity = config.textGravity
            enterCodeView.layoutParams = forgotPinParams

            enterCodeView.setPinEnteredListener { onPinEntered(it) }

            // The button state first follows whether the arguments carry a PIN, and then that PIN
            // is put into the code view.
            updateSubmitButton(signInCredentials?.pin != null)

            signInCredentials?.pin?.let { enterCodeView.setCode(it) }

            authHeaderView.apply {
                visibility = if (config.shouldShowAuthHeaderView) View.VISIBLE else View.GONE
            }

            titleTextView.gravity = config.textGravity
            subtitleTextView.gravity = config.textGravity
            subtitleTextView.visibility = if (config.isSubHeaderVisible) View.VISIBLE else View.GONE
            subtitleTextView.setText(config.subHeaderId)

            errorTextView.gravity = config.textGravity
        }
    }

    private fun onSubmitClick(v: View) {
        submitPin()
    }

    private fun onForgotClick(v: View) = onSupportRequested()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so that factory and the navigators are set before onViewCreated
        // and showError use them.
        findBindings(AuthInjector::class.java).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Asked on every resume, so the code view has input focus again when the user returns to
        // the screen.
        loginLayout.enterCodeView.requestInputFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model and its state outlive configuration changes.
        viewModel = ViewModelProvider(this, factory)[PinViewModel::class.java]

        // Views are configured before collection starts, so the first emission renders onto a
        // fully set-up layout.
        setupViews()
        collectState()
    }

    /**
     * The system back press goes to the same view model call as the toolbar navigation button.
     */
    override fun onBackPressed() = viewModel.onBackClicked()
}
