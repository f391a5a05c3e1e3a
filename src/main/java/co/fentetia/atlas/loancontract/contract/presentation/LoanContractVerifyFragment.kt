package co.fentetia.atlas.loancontract.contract.presentation

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.utilities.errorview.ErrorView
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.dagger.findComponent
import co.fentetia.utilities.TimeFormatter
import co.fentetia.utilities.view.ClickListener
import co.fentetia.views.widget.EnterCodeView
import common.R as CommonR
import di.LoanContractComponent
import javax.inject.Inject
import keyboard.hideSoftKeyboard
import loancontract.R
import views.setFormattedText
import views.setVisible

class LoanContractVerifyFragment : LoanContractFragment(), View.OnClickListener,
    TextView.OnEditorActionListener, EnterCodeView.PinEnteredListener, MvpView,
    PopupMenu.OnMenuItemClickListener {

    private lateinit var headerTextView: TextView

    private lateinit var enterCodeView: EnterCodeView

    private lateinit var errorView: ErrorView

    private lateinit var attemptView: ErrorView

    private lateinit var invalidOtpMessageTv: ErrorView

    private lateinit var resendCodeButton: TextView

    private lateinit var resendCodeCountdownTextView: TextView

    private lateinit var contactSupportTextView: TextView

    private lateinit var nextButton: View

    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: LoanContractVerifyViewModel

    @Inject
    internal lateinit var timeFormatter: TimeFormatter

    private fun setRemainingAttemps(remainingAttempts: Int) {
        errorView.visibility = View.VISIBLE
        // The count is passed twice: once to pick the plural form, once to fill the format
        // argument, so 1 gives the singular text and 3 the plural.
        attemptView.text = resources.getQuantityString(
            R.plurals.remainingAttempts, remainingAttempts, remainingAttempts
        )
        errorView.text = getString(R.string.wrongOtpError)
    }

    private fun showAttemptView(isEnabled: Boolean) {
        attemptView.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    private fun showContactSupport(isEnabled: Boolean) {
        contactSupportTextView.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    private fun showMenu(view: View) {
        PopupMenu(view.context, view).also {
            it.setOnMenuItemClickListener(this)
            val menuInflater = it.menuInflater
            menuInflater.inflate(R.menu.loan_contract_menu, it.menu)
            it.show()
        }
    }

    /**
     * getText keeps styling, but toString drops it, so only the plain message reaches errorView.
     */
    private fun showErrorResource(@StringRes message: Int) = showError(getText(message).toString())

    private fun showEnterCodeError() {
        showErrorResource(R.string.enterCodeError)
        // Focus goes back to the input so the user can correct the code right away.
        enterCodeView.requestFocus()
    }

    private fun showGenericError() {
        showError(getString(R.string.genericError))
    }

    private fun showError(message: String) {
        errorView.showMessage(message)
    }

    private fun showDefaultError() {
        errorView.showMessage(getString(CommonR.string.defaultError))
    }

    /**
     * The text is set even when hiding. invalidOtpMessageTv is also written by
     * showInvalidOtpMessage and isMaxAttemptsExhausted, so whichever update arrives last decides
     * its text and visibility.
     */
    private fun showLastOtpError(isEnabled: Boolean) {
        invalidOtpMessageTv.visibility = if (isEnabled) View.VISIBLE else View.GONE
        invalidOtpMessageTv.text = getString(R.string.lastOtpError)
    }

    private fun showPhoneNumber(phone: String) {
        headerTextView.setFormattedText(getString(R.string.phoneNumberHeader, phone))
    }

    private fun showTimeLeftToResendOtp(millisUntilResendAvailable: Long) {
        // getString needs an attached fragment and throws otherwise, so a countdown tick that
        // arrives after detach is dropped.
        if (!isAdded) {
            return
        }
        resendCodeCountdownTextView.text = getString(
            R.string.resendCountdown, timeFormatter.formatDuration(millisUntilResendAvailable)
        )
    }

    /**
     * Exactly one of the resend button and the countdown is visible at a time.
     */
    private fun enableOtpResend(isEnabled: Boolean) {
        if (isEnabled) {
            resendCodeButton.visibility = View.VISIBLE
            resendCodeCountdownTextView.visibility = View.GONE
        } else {
            resendCodeButton.visibility = View.GONE
            resendCodeCountdownTextView.visibility = View.VISIBLE
        }
    }

    private fun hideKeyboard() {
        enterCodeView.hideSoftKeyboard()
    }

    private fun bindViews(rootView: View) {
        errorView = rootView.findViewById(R.id.errorView)
        attemptView = rootView.findViewById(R.id.attemptView)
        invalidOtpMessageTv = rootView.findViewById(R.id.invalidOtpMessageView)
        headerTextView = rootView.findViewById(R.id.headerTextView)
        contactSupportTextView = rootView.findViewById(R.id.contactSupportTextView)
        val menuButton = rootView.findViewById<View>(R.id.menuButton)
        menuButton.setOnClickListener(this)
        val hiddenView = rootView.findViewById<View>(R.id.hiddenView)
        hiddenView.visibility = View.GONE
        nextButton = rootView.findViewById(R.id.nextButton)
        nextButton.setOnClickListener(ClickListener(this))
        enterCodeView = rootView.findViewById(R.id.enterCodeView)
        enterCodeView.setOnEditorActionListener(this)
        enterCodeView.setPinEnteredListener(this)
        resendCodeButton = rootView.findViewById(R.id.resendCodeButton)
        resendCodeButton.setOnClickListener(ClickListener(this))
        // Start with the countdown shown and resend hidden until otpResendEnabled delivers its
        // first value.
        resendCodeButton.visibility = View.GONE
        resendCodeButton.setText(R.string.resendCodeLabel)
        resendCodeCountdownTextView = rootView.findViewById(R.id.resendCodeCountdownTextView)
        resendCodeCountdownTextView.visibility = View.VISIBLE
    }

    /**
     * contactSupportTextView is also toggled by showContactSupport; the later of the two observers
     * wins.
     */
    private fun isMaxAttemptsExhausted(isEnabled: Boolean) {
        invalidOtpMessageTv.setVisible(isEnabled)
        contactSupportTextView.setVisible(isEnabled)
    }

    private fun observeLiveData() {
        observe(viewModel.loadingState()) {
            if (it) showProgressIndicator() else dismissProgressIndicator()
        }
        observe(viewModel.otpCode(), ::setOtpCode)
        observe(viewModel.phoneNumber(), ::showPhoneNumber)
        observe(viewModel.otpResendEnabled(), ::enableOtpResend)
        observe(viewModel.maxAttemptsExhausted(), ::isMaxAttemptsExhausted)
        observeEvent(viewModel.invalidOtp()) { showInvalidOtpMessage() }
        observe(viewModel.remainingAttempts(), ::setRemainingAttemps)
        observe(viewModel.contactSupportVisible(), ::showContactSupport)
        observe(viewModel.lastOtpErrorVisible(), ::showLastOtpError)
        observe(viewModel.attemptViewVisible(), ::showAttemptView)
        observe(viewModel.nextButtonEnabled(), ::setNextButtonEnabled)
        observe(viewModel.timeLeftToResendOtp(), ::showTimeLeftToResendOtp)
        observe(viewModel.events()) { event ->
            when (event) {
                is LoanContractVerifyViewModel.Event.ShowError -> showError(event.message)
                LoanContractVerifyViewModel.Event.ShowEnterCodeError -> showEnterCodeError()
                LoanContractVerifyViewModel.Event.ShowGenericError -> showGenericError()
                LoanContractVerifyViewModel.Event.ShowDefaultError -> showDefaultError()
                LoanContractVerifyViewModel.Event.HideKeyboard -> hideKeyboard()
            }
        }
    }

    private fun showInvalidOtpMessage() {
        invalidOtpMessageTv.text = getString(R.string.invalidOtpMessage)
    }

    private fun setNextButtonEnabled(isEnabled: Boolean) {
        nextButton.isEnabled = isEnabled
    }

    private fun setOtpCode(otpCode: String) {
        enterCodeView.setCode(otpCode)
    }

    override fun onBackRequested() {
        viewModel.onBackRequested()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Observers are attached here, after onCreateView has run bindViews, so every callback can
        // touch the lateinit views.
        super.onActivityCreated(savedInstanceState)
        observeLiveData()
        viewModel.setStateListener(loanContractStateListener)
    }

    override fun onAttach(context: Context) {
        // The host check runs before injection so a wrong host fails fast. The view model is
        // created here, before any view exists, so it is ready for onActivityCreated; the listener
        // field is assigned only after super.onAttach.
        if (context !is LoanContractStateListener) throw IllegalArgumentException(
            "LoanContractVerifyFragment cannot he attached to context that doesn'timplement LoanContractStateListener."
        )
        findComponent(LoanContractComponent::class.java).inject(this)
        viewModel = ViewModelProvider(this, factory).get(LoanContractVerifyViewModel::class.java)
        super.onAttach(context)
        loanContractStateListener = context
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.nextButton -> viewModel.onNextClicked(enterCodeView.code)
            R.id.resendCodeButton -> viewModel.onResendCodeClicked()
            R.id.menuButton -> showMenu(view)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.loan_contract_verify, container, false
        ).also(::bindViews)
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The keyboard's DONE key and the next button both submit the code currently in
        // enterCodeView.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            viewModel.onNextClicked(enterCodeView.code)
        }
        // Always returns true, so every editor action is consumed, not just DONE; the IME's
        // default handling never runs.
        return true
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menuItemCode) {
            viewModel.onMenuItemSelected()
            return true
        } else {
            // Unknown items return false so the menu can pass them on to other handlers.
            return false
        }
    }

    override fun onResume() {
        super.onResume()
        // Input focus is requested on every resume, not only on first display.
        enterCodeView.requestCodeFocus()
    }

    override fun onPinEntered(code: String) {
        viewModel.onPinEntered(code)
    }
}
