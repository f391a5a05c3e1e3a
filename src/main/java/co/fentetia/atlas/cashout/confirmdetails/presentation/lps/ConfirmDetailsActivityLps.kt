/*
 * Shows a cashout's details (user name, phone, merchant, amount, pickup time) and two input fields
 * that must be filled before submitting. The activity holds no screen logic: text changes, clicks
 * and back presses go to ConfirmDetailsViewModelLps, and views change only when the view model's
 * observed streams emit details, submit-button state, error states, finish or go-home events, or
 * progress calls through the MvpView contract. In onCreate, injection runs first because the view
 * model factory comes from it. Observers are registered before loadDetails is called with the data
 * from the launching intent.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.lps

import activityfeatures.SessionTrackingFeatures
import cashout.R
import commonui.R as CommonUiR
import databinding.ActivityConfirmDetailsLpsBinding
import designsystem.R as DesignSystemR
import di.CashoutComponent
import extras.readExtras
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.atlas.android.core.utilities.PhoneFormatter
import security.SensitiveViewProtector
import textwatcher.SimpleTextWatcher
import co.fentetia.utilities.TimeFormatter
import utils.exhaustive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedNavigator
import co.fentetia.atlas.cashout.confirmdetails.presentation.lps.ConfirmDetailsViewModelLps.ErrorState
import co.fentetia.atlas.cashout.confirmdetails.presentation.lps.ConfirmDetailsViewModelLps.UserAndCashoutDetails
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberDisplayFormat
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.bindContract
import co.fentetia.utilities.view.debounceClick

import javax.inject.Inject

class ConfirmDetailsActivityLps :
    StatesDelegationActivity(),
    MvpView,
    AmountDepositedNavigator.AmountDepositedListener {
    /**
     * Every lateinit field here is set by injectDependencies at the top of onCreate; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var timeFormatter: TimeFormatter

    @Inject
    lateinit var phoneFormatter: PhoneFormatter

    @Inject
    lateinit var homeNavigator: HomeNavigator

    @Inject
    lateinit var sensitiveViewProtector: SensitiveViewProtector

    private lateinit var binding: ActivityConfirmDetailsLpsBinding
    /**
     * Built lazily on first access with the injected factory, so nothing may touch viewModel
     * before injectDependencies has run.
     */
    private val viewModel by viewModels<ConfirmDetailsViewModelLps> { factory }

    /**
     * One dialog instance is reused, and the MvpView show and dismiss calls both act on it.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment()
    }

    override fun getActivityFeatures(): SessionTrackingFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    /**
     * Back does not finish the activity directly; the view model answers through finishEvent or
     * navigateHomeEvent.
     */
    override fun onBackPressed() {
        viewModel.onNavigateBack()
    }

    /**
     * A retry from the amount-deposited flow sends the user home instead of resubmitting on this
     * screen.
     */
    override fun onRetry() {
        navigateHome()
    }

    private fun navigateHome() {
        homeNavigator.goHome()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        // The theme is set before super.onCreate and before the layout is inflated, so the views
        // pick it up.
        setTheme(DesignSystemR.style.AppTheme)
        super.onCreate(savedInstanceState)
        setupBinding()
        setupCallbacks()
        protectSensitiveInputs()
        observeLiveData()
        // The value is cast to ConfirmDetailsData, so anything else stored under this key makes
        // the cast throw; createIntent is the intended way to fill it.
        readExtras(CONFIRM_DETAILS_DATA) { extras ->
            viewModel.loadDetails(extras.getSerializable(CONFIRM_DETAILS_DATA) as ConfirmDetailsData)
        }
    }

    /**
     * For an intent delivered to an instance that is already running, only the error string is
     * read. The ConfirmDetailsData in it is ignored, so the loaded details stay and only the error
     * line changes.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.getStringExtra(CONFIRM_DETAILS_ERROR_EXTRA)?.let {
            showInputError(it)
        }
    }

    private fun injectDependencies() {
        CashoutComponent.get(this).inject(this)
    }

    private fun observeLiveData() {
        observe(viewModel.userAndCashoutDetails(), ::fillUserAndCashoutDetails)
        observe(viewModel.submitEnabled(), ::setSubmitEnabled)
        observeEvent(viewModel.finishEvent()) { finish() }
        observeEvent(viewModel.navigateHomeEvent()) { navigateHome() }
        observe(viewModel.errorStateEvent(), ::handleErrorState)
        // Connects the view model's contract to this MvpView, which is how showProgressIndicator
        // and dismissProgressIndicator get called.
        bindContract(this, viewModel.mvpContract())
        observeEvent(viewModel.errorContainerEvent()) { showErrorContainer() }
    }

    private fun protectSensitiveInputs() {
        with(sensitiveViewProtector) {
            // Both fields that hold the user's entries are passed to the protector.
            protect(binding.inputField)
            protect(binding.confirmInput)
        }
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        binding.submitButton.isEnabled = enabled
    }

    private fun setupCallbacks() {
        binding.backButton.debounceClick {
            onBackPressed()
        }
        binding.submitButton.debounceClick {
            viewModel.submit()
        }
        // Each edit sends the whole current text, not the change. The view model decides
        // submit-button state from the latest values of both fields.
        binding.inputField.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    viewModel.onInputChanged(s.toString())
                }
            },
        )

        binding.confirmInput.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    viewModel.onConfirmInputChanged(s.toString())
                }
            },
        )
    }

    private fun setupBinding() {
        binding = ActivityConfirmDetailsLpsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * All the show*Error methods write to the same inputFieldError view, so the most recent error
     * replaces any earlier one.
     */
    private fun showInputError(errorMessage: String) {
        binding.inputFieldError.isVisible = true
        binding.inputFieldError.text = errorMessage
    }

    private fun showUnknownError() {
        binding.inputFieldError.isVisible = true
        binding.inputFieldError.text = getString(R.string.confirm_details_unknown_error)
    }

    private fun showInvalidCodeError() {
        binding.inputFieldError.isVisible = true
        binding.inputFieldError.text = getString(R.string.confirm_details_invalid_code_error)
    }

    /**
     * Hides the submit button when the error container is shown, and nothing in this class makes
     * the button visible again.
     */
    private fun showErrorContainer() {
        binding.errorContainer.isVisible = true
        binding.submitButton.isVisible = false
    }

    private fun showTimeoutError() {
        binding.inputFieldError.isVisible = true
        binding.inputFieldError.text = getString(R.string.confirm_details_timeout_error)
    }

    private fun showNetworkError() {
        binding.inputFieldError.isVisible = true
        binding.inputFieldError.text = getString(CommonUiR.string.network_error)
    }

    private fun hideInputError() {
        binding.inputFieldError.isVisible = false
    }

    private fun fillUserAndCashoutDetails(userAndCashoutDetails: UserAndCashoutDetails) {
        binding.userName.text = userAndCashoutDetails.userName
        binding.phoneNumber.text =
            phoneFormatter.format(
                userAndCashoutDetails.phoneNumber,
                PhoneNumberDisplayFormat.FULL_NUMBER_WITH_PLUS_FORMAT,
            )
        // A null submissionInput leaves the field unchanged. setText fires the text watcher, so
        // the restored input is sent back through onInputChanged.
        userAndCashoutDetails.submissionInput?.let { input ->
            binding.inputField.setText(input)
        }
        // The reference line shows the merchant name.
        binding.reference.text = userAndCashoutDetails.merchantName
        binding.title.text = getString(R.string.confirm_details_title)
        val cashoutDetail = userAndCashoutDetails.cashoutDetail
        binding.amount.text =
            MoneyFormatter.format(cashoutDetail.amount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        // If there is no pickup time, the whole processing-time container is hidden. This method
        // never shows it again, so a later emission with a pickup time leaves it hidden.
        cashoutDetail.pickupTimeMillis?.let {
            binding.processingTime.text =
                timeFormatter.format(
                    currentTime = cashoutDetail.currentTimeMillis,
                    pickUpTime = it,
                )
        } ?: run {
            binding.processingTimeContainer.isVisible = false
        }
    }

    /**
     * InputError shows the message it carries, and the other error cases use string resources.
     * None only hides the error line and leaves the error container alone.
     */
    private fun handleErrorState(errorState: ErrorState) {
        when (errorState) {
            is ErrorState.InputError -> {
                showInputError(errorState.message)
            }
            ErrorState.InvalidCode -> {
                showInvalidCodeError()
            }
            ErrorState.Timeout -> {
                showTimeoutError()
            }
            ErrorState.NetworkError -> {
                showNetworkError()
            }
            ErrorState.Unknown -> {
                showUnknownError()
            }
            ErrorState.None -> {
                hideInputError()
            }
        }.exhaustive
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        // No tag is passed, so the dialog cannot be looked up by tag later; dismissal goes through
        // the held progressDialog reference.
        progressDialog.show(supportFragmentManager, null)
    }

    companion object {
        /**
         * Both keys are private, so callers must build intents with the factory methods below.
         */
        private const val CONFIRM_DETAILS_DATA = "confirm_details_data"
        private const val CONFIRM_DETAILS_ERROR_EXTRA = "confirm_details_error"

        fun createIntent(context: Context, data: ConfirmDetailsData): Intent {
            val intent = Intent(context, ConfirmDetailsActivityLps::class.java)
            // This is stored as a Serializable extra, which is how onCreate reads it back.
            intent.putExtra(CONFIRM_DETAILS_DATA, data)
            return intent
        }

        /**
         * The error extra is read only by onNewIntent. onCreate reads just the details data.
         */
        fun createIntentWithError(context: Context, data: ConfirmDetailsData, error: String): Intent {
            val intent = createIntent(context, data)
            intent.putExtra(CONFIRM_DETAILS_ERROR_EXTRA, error)
            return intent
        }
    }
}
