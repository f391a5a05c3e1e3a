/*
 * Runs the screen where the user enters a one-time code to confirm a loan contract. User input
 * goes to LoanContractVerifyViewModel: code changes, the next button, the keyboard Done action,
 * resend, back and the help menu item. The screen then redraws from the view model's LiveData
 * streams, which set the text and visibility of the error, attempts, countdown and resend views.
 * The calls must run in order: onAttach injects and creates the view model, onCreateView binds the
 * lateinit views, and onActivityCreated registers observers and then starts the view model with
 * the state listener.
 */
package co.fentetia.atlas.loancontract.contract.presentation

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.TimeUnit
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.utilities.errorview.ErrorView
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.TimeFormatter
import co.fentetia.utilities.view.DebounceClickListener
import co.fentetia.views.widget.EnterCodeView
import di.LoanContractComponent
import javax.inject.Inject
import loancontract.R
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.view.extension.setVisible

class LoanContractVerifyFragment : LoanContractFragment(), View.OnClickListener,
    TextView.OnEditorActionListener, EnterCodeView.OnPinCodeEnteredListener, MvpView,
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

    /**
     * Shows errorView with the wrong-code text and fills attemptView with a plural string, for
     * example 1 picks the singular form. It does not change attemptView's own visibility, which
     * showAttemptView controls from lowAttemptsWarning.
     */
    private fun setRemainingAttemps(remainingAttempts: Int) {
        errorView.visibility = View.VISIBLE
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
     * getText returns styled text, and toString drops any styling before it reaches showError.
     */
    private fun showErrorResource(@StringRes message: Int) = showError(getText(message).toString())

    /**
     * Focus goes back to the code field so the user can type at once after the empty-code message.
     */
    private fun showEnterCodeError() {
        showErrorResource(R.string.enterCodeError)
        enterCodeView.requestFocus()
    }

    private fun showGenericError() {
        showError(getString(R.string.genericError))
    }

    private fun showError(message: String) {
        errorView.text = message
        errorView.show()
    }

    /**
     * The text is set even when hiding. invalidOtpMessageTv is also written by
     * isMaxAttemptsExhausted (visibility) and showInvalidOtpMessage (text), so whichever observer
     * fires last decides what it shows.
     */
    private fun showLastOtpError(isEnabled: Boolean) {
        invalidOtpMessageTv.visibility = if (isEnabled) View.VISIBLE else View.GONE
        invalidOtpMessageTv.text = getString(R.string.lastOtpError)
    }

    private fun showPhoneNumber(phone: String) {
        headerTextView.text = TextViewUtils.fromHtmlCompat(getString(R.string.phoneNumberHeader, phone))
    }

    /**
     * Countdown ticks can arrive after the fragment is detached, and getString would then throw.
     * The milliseconds are cut down to whole seconds, so 90500 ms is formatted as 90 seconds.
     */
    private fun showTimeLeftToResendOtp(millisUntilResendAvailable: Long) {
        if (!isAdded) {
            return
        }
        resendCodeCountdownTextView.text = getString(
            R.string.resendCountdown, timeFormatter.formatDuration(TimeUnit.MILLISECONDS.toSeconds(millisUntilResendAvailable).toInt())
        )
    }

    /**
     * Exactly one of the resend button and the countdown text is visible at a time.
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

    /**
     * Uses enterCodeView's window token, so the view must be attached to a window, and passes no
     * flags.
     */
    private fun hideKeyboard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(enterCodeView.windowToken, 0)
    }

    /**
     * Sets the starting state: resend button hidden and countdown shown until otpRequestAllowed
     * reports true, and hiddenView always gone. The next and resend buttons are wrapped in
     * DebounceClickListener, while the menu button gets this fragment directly.
     */
    private fun bindViews(rootView: View) {
        errorView = rootView.requireViewById(R.id.errorView)
        attemptView = rootView.requireViewById(R.id.attemptView)
        invalidOtpMessageTv = rootView.requireViewById(R.id.invalidOtpMessageView)
        headerTextView = rootView.requireViewById(R.id.headerTextView)
        contactSupportTextView = rootView.requireViewById(R.id.contactSupportTextView)
        val menuButton = rootView.requireViewById<View>(R.id.menuButton)
        menuButton.setOnClickListener(this)
        val hiddenView = rootView.requireViewById<View>(R.id.hiddenView)
        hiddenView.visibility = View.GONE
        nextButton = rootView.requireViewById(R.id.nextButton)
        nextButton.setOnClickListener(DebounceClickListener(this))
        enterCodeView = rootView.requireViewById(R.id.enterCodeView)
        enterCodeView.setOnEditorActionListener(this)
        enterCodeView.setPinEnteredListener(this)
        resendCodeButton = rootView.requireViewById(R.id.resendCodeButton)
        resendCodeButton.setOnClickListener(DebounceClickListener(this))
        resendCodeButton.visibility = View.GONE
        resendCodeButton.setText(R.string.resendCodeLabel)
        resendCodeCountdownTextView = rootView.requireViewById(R.id.resendCodeCountdownTextView)
        resendCodeCountdownTextView.visibility = View.VISIBLE
    }

    private fun isMaxAttemptsExhausted(isEnabled: Boolean) {
        invalidOtpMessageTv.setVisible(isEnabled)
        contactSupportTextView.setVisible(isEnabled)
    }

    /**
     * Every view-model stream is mapped onto one UI helper here. Several streams write the same
     * views, so the final UI depends on the order in which they emit.
     */
    private fun observeLiveData() {
        observe(viewModel.isLoading) {
            if (it) showProgressIndicator() else dismissProgressIndicator()
        }
        observe(viewModel.autoOtpCode, ::setOtpCode)
        observe(viewModel.maskedPhoneNumber, ::showPhoneNumber)
        observe(viewModel.otpRequestAllowed, ::enableOtpResend)
        observe(viewModel.maxAttemptsExhausted, ::isMaxAttemptsExhausted)
        observeEvent(viewModel.maxAttemptsEvent) { showInvalidOtpMessage() }
        observe(viewModel.remainingAttempts, ::setRemainingAttemps)
        // Support is offered once no attempts are left.
        observe(viewModel.hasAttemptsLeft) { showContactSupport(!it) }
        observe(viewModel.lastAttemptWarning, ::showLastOtpError)
        observe(viewModel.lowAttemptsWarning, ::showAttemptView)
        observe(viewModel.otpCodeValid, ::setNextButtonEnabled)
        observe(viewModel.resendCountdown, ::showTimeLeftToResendOtp)
        observe(viewModel.viewState) { state ->
            when (state) {
                // Verifying only hides the keyboard. The three error states all write into
                // errorView, replacing whatever message it showed before.
                LoanContractVerifyViewModel.ViewState.Verifying -> hideKeyboard()
                LoanContractVerifyViewModel.ViewState.EmptyCode -> showEnterCodeError()
                LoanContractVerifyViewModel.ViewState.InvalidOtp -> showErrorResource(R.string.wrongOtpError)
                LoanContractVerifyViewModel.ViewState.GenericError -> showGenericError()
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

    /**
     * Back navigation is left entirely to the view model.
     */
    override fun onBackRequested() {
        viewModel.onBackPressed()
    }

    /**
     * Observers are registered before start, so the state set up by start reaches views that are
     * already bound.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeLiveData()
        viewModel.start(loanContractStateListener)
    }

    /**
     * Fails fast with IllegalArgumentException if the host is not a LoanContractStateListener.
     * Injection has to come before the view model lookup because it supplies factory. The listener
     * is stored only after super.onAttach.
     */
    override fun onAttach(context: Context) {
        if (context !is LoanContractStateListener) throw IllegalArgumentException(
            "LoanContractVerifyFragment cannot he attached to context that doesn'timplement LoanContractStateListener."
        )
        findBindings(LoanContractComponent::class.java).inject(this)
        viewModel = ViewModelProvider(this, factory).get(LoanContractVerifyViewModel::class.java)
        super.onAttach(context)
        loanContractStateListener = context
    }

    /**
     * One handler serves three views, chosen by view id. Clicks from any other id are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.nextButton -> viewModel.onOtpCodeEntered(enterCodeView.code)
            R.id.resendCodeButton -> viewModel.onResendClicked()
            R.id.menuButton -> showMenu(view)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.loan_contract_verify, container, false
        ).also(::bindViews)
    }

    /**
     * Only IME_ACTION_DONE submits the code, but true is returned for every action, so the editor
     * never runs its default handling.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            viewModel.onOtpCodeEntered(enterCodeView.code)
        }
        return true
    }

    /**
     * Returning false for other items lets the popup menu pass them on to other handling.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menuItemCode) {
            viewModel.onHelpClicked()
            return true
        } else {
            return false
        }
    }

    /**
     * Focus returns to the code field each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        enterCodeView.requestFocus()
    }

    /**
     * The code may be null and is passed on unchanged. Whether it is valid comes back through
     * otpCodeValid, which enables or disables the next button.
     */
    override fun onPinCodeEntered(code: String?) {
        viewModel.onOtpCodeChanged(code)
    }
}
