/*
 * Runs the screen where the user types a one-time PIN sent to a target. It reads an OtpInfo from
 * the launch intent, passes it to EnterOtpViewModel, and from then on only renders what the view
 * model's LiveData emits. PIN edits, resend and submit clicks, back navigation and dialog retries
 * are all forwarded to the view model, which decides every state change. When the view model emits
 * a channel selection, the activity returns the multifactor id and channel as a RESULT_OK result
 * and finishes. Injection must come before super.onCreate, and the binding must exist before
 * observers start, because every handler writes to it.
 */
package co.fentetia.otp.presentation.mvp

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observeNullable
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.mvvm.ext.observeValue
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.observeProgress
import co.fentetia.common.rebrand.style.StylesConfig
import extras.withExtras
import co.fentetia.extensions.exhaustive
import co.fentetia.otp.domain.model.ChannelCode
import co.fentetia.otp.domain.model.OtpInfo
import co.fentetia.otp.presentation.mvp.EnterOtpViewModel.EnterOtpErrorState
import co.fentetia.otp.presentation.views.BaseOtpErrorDialog
import co.fentetia.otp.presentation.views.BaseRetryOtpErrorDialog
import co.fentetia.otp.presentation.views.OtpExpiredErrorDialog
import co.fentetia.otp.presentation.views.OtpFailedErrorDialog
import co.fentetia.otp.presentation.views.OtpResendErrorDialog
import co.fentetia.otp.presentation.views.OtpVerificationErrorDialog
import co.fentetia.otpfeature.R
import co.fentetia.otpfeature.databinding.ActivityEnterOtpBinding
import co.fentetia.otpfeature.di.OtpComponent
import co.fentetia.utilities.TimeFormatter
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.view.extension.setVisible
import javax.inject.Inject

/**
 * Also acts as the listener for the OTP error dialogs, which call back into onRetry and
 * onAcknowledged.
 */
class EnterOtpActivity :
    StatesDelegationActivity(),
    ProgressIndicator,
    BaseOtpErrorDialog.OtpErrorDialogListener,
    BaseRetryOtpErrorDialog.RetryOtpErrorDialogListener {
    private fun showVerificationErrorDialog() {
        OtpVerificationErrorDialog.show(supportFragmentManager)
    }

    private fun showResendErrorDialog() {
        OtpResendErrorDialog.show(supportFragmentManager)
    }

    /**
     * Unlike most errors, this one is shown inline in the same errorTextView as the incorrect-PIN
     * message, and the NO_ERROR state hides it again.
     */
    private fun showTooManyResendAttemptsError() {
        binding.errorTextView.setVisible(true)
        binding.errorTextView.setText(R.string.too_many_resend_attempts_error)
    }

    private fun showTooManyVerificationError() {
        OtpFailedErrorDialog.show(
            supportFragmentManager,
        )
    }

    /**
     * The target string is inserted into the header format resource, so whatever the view model
     * emits appears inside that sentence.
     */
    private fun displayTarget(target: String) {
        val headerString =
            getString(R.string.otp_header_text, target)
        TextViewUtils.setText(binding.headerTextView, headerString)
    }

    private fun setSubmitButtonEnabled(validPin: Boolean) {
        binding.submitButton.isEnabled = validPin
    }

    /**
     * The launching screen reads these extra keys. "otp_resend_channel" is also the key that
     * onActivityResult reads from a returned result.
     */
    private fun setResultAndFinish(
        multiFactorAuthId: String,
        channelCode: ChannelCode?,
    ) {
        val resultedIntent =
            Intent().apply {
                putExtra("otp_multifactor_auth_id", multiFactorAuthId)
                putExtra("otp_resend_channel", channelCode)
            }
        setResult(RESULT_OK, resultedIntent)
        finish()
    }

    private lateinit var binding: ActivityEnterOtpBinding

    private fun injectDependencies() {
        OtpComponent.create(this).inject(this)
    }

    @Inject
    lateinit var stylesConfig: StylesConfig

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var timeFormatter: TimeFormatter

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    /**
     * Lazy, so one dialog instance is shared by every showProgressIndicator and
     * dismissProgressIndicator call.
     */
    private val progressDialog by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    /**
     * Maps each error state to its display. Incorrect PIN and too many resends use the inline
     * text, NO_ERROR clears it, and every other state opens a dialog fragment.
     */
    private fun handleError(state: EnterOtpErrorState) {
        when (state) {
            EnterOtpErrorState.INCORRECT_PIN_ERROR -> showIncorrectPinError()
            EnterOtpErrorState.TOO_MANY_VERIFICATION_PIN_ERROR -> showTooManyVerificationError()
            EnterOtpErrorState.TOO_MANY_RESEND_ATTEMPT_ERROR -> showTooManyResendAttemptsError()
            EnterOtpErrorState.OTP_EXPIRED_ERROR -> showOtpExpiredError()
            EnterOtpErrorState.OTP_GENERIC_VERIFICATION_ERROR -> showVerificationErrorDialog()
            EnterOtpErrorState.OTP_RESEND_ERROR -> showResendErrorDialog()
            EnterOtpErrorState.NO_ERROR -> hideErrorText()
        }.exhaustive
    }

    private fun hideErrorText() {
        binding.errorTextView.setVisible(false)
    }

    /**
     * Must run after setupViews, because each observer touches binding. Both resendEvents and
     * countdownSeconds write the resend button text, so the most recent emission decides what it
     * shows.
     */
    private fun observeLiveData() {
        observeFinishEvent(viewModel)
        observeProgress(viewModel.loadingState)
        observeValue(viewModel.codeLength, ::setNumPinFields)
        observeValue(viewModel.targetText, ::displayTarget)
        observeValue(viewModel.pinValid, ::setSubmitButtonEnabled)
        observeValue(viewModel.resendEnabled, ::setResendButtonEnabled)
        // The emitted value is ignored. Any emission, including null, restores the plain resend
        // label and replaces the countdown text.
        observeNullable(viewModel.resendEvents) { setResendButtonText() }
        observeValue(viewModel.errorState, ::handleError)
        observeValue(
            viewModel.channelSelection,
        ) { (multifactorId, channel) ->
            setResultAndFinish(multifactorId, channel)
        }
        observeValue(viewModel.countdownSeconds, ::setRemainingTimeInResendButton)
    }

    /**
     * The factory is read only when viewModel is first accessed, which happens after injection in
     * onCreate.
     */
    private val viewModel: EnterOtpViewModel by viewModels { factory }

    private fun setResendButtonText() {
        binding.resendButton.text = getString(R.string.resend_button_text)
    }

    private fun setNumPinFields(codeLength: Int) {
        binding.pinView.setNumberOfPinDigits(codeLength)
    }

    /**
     * The Long is narrowed to Int before formatting. For example, 45 becomes 45, and the formatted
     * duration fills the countdown format string.
     */
    private fun setRemainingTimeInResendButton(secondsLeft: Long) {
        binding.resendButton.text =
            getString(
                R.string.resend_countdown_text,
                timeFormatter.formatDuration(secondsLeft.toInt()),
            )
    }

    private fun setResendButtonEnabled(enabled: Boolean) {
        binding.resendButton.isEnabled = enabled
    }

    private fun setupViews() {
        binding = ActivityEnterOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // A null PIN is passed as an empty string, so the view model always receives a String.
        binding.pinView.setPinEnteredListener {
            viewModel.onPinChanged(it ?: "")
        }
        binding.resendButton.setDebounceClickListener {
            viewModel.onResendClicked()
        }
        // The bitwise OR adds underlining and keeps any flags already set on the button's paint.
        binding.resendButton.paintFlags =
            binding.resendButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.submitButton.setDebounceClickListener {
            viewModel.onSubmitPin()
        }
    }

    private fun showIncorrectPinError() {
        binding.errorTextView.setVisible(true)
        binding.errorTextView.setText(R.string.incorrect_pin_error)
    }

    private fun showOtpExpiredError() {
        OtpExpiredErrorDialog.show(
            supportFragmentManager,
        )
    }

    override fun getVisibleActivityFeatures(): SessionTrackingFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    /**
     * Only a RESULT_OK result is acted on. It passes the channel stored under "otp_resend_channel"
     * to the view model, and any other result code is ignored.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val results = data?.extras?.getSerializable("otp_resend_channel") as ChannelCode
            viewModel.selectChannel(results)
        }
    }

    /**
     * super is not called, so pressing back does not close the screen here. Closing depends on
     * what the view model emits through the finish event.
     */
    override fun onBackPressed() {
        viewModel.onNavigateBack()
    }

    /**
     * Order matters: inject, then super, then theme from the injected config, then views, then
     * observers. Only after that does initialize send data through the observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        setTheme(stylesConfig.themeResId)
        setupViews()
        observeLiveData()
        // Reads the OtpInfo that createIntent stores under the same "otp_info" key.
        withExtras("otp_info") {
            val otpInfo = it.getSerializable("otp_info") as OtpInfo
            viewModel.initialize(otpInfo)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            viewModel.onNavigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    /**
     * A retry from a dialog cancels the pending channel selection in the view model.
     */
    override fun onRetry() {
        viewModel.cancelChannelSelection()
    }

    override fun onAcknowledged() {
        // no-op
    }

    companion object {
        /**
         * Builds the launch intent. The "otp_info" key must match the one read in onCreate.
         */
        fun createIntent(
            context: Context,
            otpInfo: OtpInfo,
        ) = Intent(context, EnterOtpActivity::class.java).apply {
            putExtra("otp_info", otpInfo)
        }
    }
}
