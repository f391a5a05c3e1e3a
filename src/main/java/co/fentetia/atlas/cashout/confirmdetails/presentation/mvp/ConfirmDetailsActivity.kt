/*
 * Shows the cash-out confirmation screen, starting from the ConfirmDetailsData passed in the
 * launch intent and handing it to the view model. The screen then draws whatever the view model
 * publishes through its LiveData, events and flows. Each text edit goes to onInputValidated, and
 * the submit button sends the text and checkbox state to onInputChanged. When uiStateFlow emits,
 * the screen starts CashoutOtpActivity with a nested bundle of the confirmed data. Errors arrive
 * through errorStateLiveData, through errorStateFlow, or through a relaunch intent carrying
 * KEY_ERROR that onNewIntent reads.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmDetailsViewModel.ErrorState
import co.fentetia.atlas.cashout.dagger.CashoutConfirmDetailsActivityComponent
import co.fentetia.atlas.cashout.impl.databinding.ActivityCashOutConfirmDetailsBinding
import co.fentetia.atlas.cashout.otp.presentation.CashoutOtpActivity
import co.fentetia.atlas.cashout.otp.presentation.CashoutOtpNavigatorImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.cashout.activity.details.mode.InputFieldEmbeddedHintUiModel
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.presentation.CashoutDateTimeFormatter
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberDisplayFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.mvvm.ext.launchInLifecycle
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.utils.ui.SilentTextWatcher
import co.fentetia.view.extension.setInsetsListener
import co.fentetia.view.extension.setInvisible
import co.fentetia.views.util.resolveText
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mx.com.tala.R
import java.util.Locale

/**
 * Meets WithProgressIndicator with one progress dialog fragment, which the view model's
 * loadingState shows and hides.
 */
class ConfirmDetailsActivity : StatesDelegationActivity(), WithProgressIndicator {

    @Inject
    internal lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var timeFormatter: CashoutDateTimeFormatter

    @Inject
    internal lateinit var phoneFormatter: PhoneNumberFormatterImpl

    @Inject
    internal lateinit var homeNavigator: HomeNavigatorImpl

    @Inject
    internal lateinit var stylesConfig: StylesConfig

    @Inject
    internal lateinit var cashoutOtpNavigator: CashoutOtpNavigatorImpl

    /**
     * Created on first access through the injected factory, so nothing may touch it before
     * injection in onCreate; otherwise the lateinit viewModelFactory throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: ConfirmDetailsViewModel by viewModels { viewModelFactory }
    /**
     * A single dialog instance is reused for every show and dismiss pair.
     */
    private val dialog by lazy { TalaProgressDialogFragment() }
    private lateinit var binding: ActivityCashOutConfirmDetailsBinding

    override fun showProgressIndicator() {
        dialog.show(supportFragmentManager, null)
    }

    override fun hideProgressIndicator() {
        dialog.dismiss()
    }

    override fun provideActivityFeatures(): ActivityFeatures =
        sessionTrackingVisibleActivityFeatures

    /**
     * Formats the current text into the asterisk string resource, so calling it twice wraps the
     * text twice; the service fee relies on this to carry two markers.
     */
    private fun TextView.appendAsteriskPostfix() {
        text = getString(R.string.cash_out_asterisk_postfix, text.toString())
    }

    /**
     * Injection runs first because setTheme needs the injected stylesConfig, and the theme must be
     * set before super.onCreate and inflation so the views get its styles.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        (findBindings() as CashoutConfirmDetailsActivityComponent.ParentBindings)
            .cashoutConfirmDetailsActivityComponentFactory()
            .create(this, supportFragmentManager)
            .inject(this)

        setTheme(stylesConfig.themeResId)
        super.onCreate(savedInstanceState)
        binding = ActivityCashOutConfirmDetailsBinding.inflate(layoutInflater)
        // The toolbar takes the top inset and the root takes the side and bottom insets; the
        // insets are then returned unchanged.
        binding.root.setInsetsListener { insets, windowInsetsCompat ->
            binding.toolbar.updatePadding(top = insets.top)
            binding.root.updatePadding(left = insets.left, right = insets.right, bottom = insets.bottom)
            windowInsetsCompat
        }
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The navigation icon goes through onBackPressed, so it reaches the same dispatcher
        // callback as the system back button.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Sends the input text and checkbox state together on submit; typing alone only triggers
        // validation.
        binding.submitButton.setDebounceClickListener {
            viewModel.onInputChanged(binding.inputField.text.toString(), binding.checkBox.isChecked)
        }

        binding.inputField.addTextChangedListener(
            object : SilentTextWatcher() {
                // Runs on every change, including the programmatic setText from
                // validationLiveData, which calls back into onInputValidated.
                override fun afterTextChanged(value: Editable?) {
                    viewModel.onInputValidated(value.toString())
                }
            }
        )

        observe(viewModel.successLiveData) { userName ->
            binding.fullName.text = userName
        }

        // Gets a raw phone number and shows it in full international form with a plus sign.
        observe(viewModel.errorLiveData) { phoneNumber ->
            val formattedPhone = phoneFormatter.formatForDisplay(phoneNumber, PhoneNumberDisplayFormat.FULL_NUMBER_WITH_PLUS_FORMAT)
            binding.phoneNumber.text = formattedPhone
        }

        // Replacing the text fires the text watcher again.
        observe(viewModel.validationLiveData) { value ->
            binding.inputField.setText(value)
        }

        // Main render step, using a pair of domain details and UI model; any view whose optional
        // UI model field is null keeps its layout default.
        observe(viewModel.cashoutDetailLiveData) { cashoutDetailWithUiModel ->
            val (cashoutDetail, uiModel) = cashoutDetailWithUiModel

            supportActionBar?.title = getString(uiModel.cashOutTitle)
            binding.separator.setViewVisible(uiModel.showSeparatorBeforeInput)

            val processingTimeHint = uiModel.processingTimeHint

            binding.inputFieldLabel.text = getString(uiModel.inputFieldLabelText)
            // setInputType returns Unit, so the elvis branch runs only when addressInputType is
            // null, which hides the input field entirely.
            uiModel.addressInputType?.let(binding.inputField::setInputType) ?: binding.inputField.setViewVisible(false)
            // Only the Text hint variant sets a hint; other variants leave the layout's hint in
            // place.
            uiModel.inputFieldEmbeddedHintUiModel
                .takeIf { it is InputFieldEmbeddedHintUiModel.Text }
                ?.let { binding.inputField.hint = (it as InputFieldEmbeddedHintUiModel.Text).text.resolveText(baseContext) }
            // Replaces any existing input filters with a single length limit.
            uiModel.addressMaxLength?.let { binding.inputField.filters = arrayOf(InputFilter.LengthFilter(it)) }
            uiModel.addressInputFieldHint?.let {
                binding.inputFieldHint.text = getString(it)
                binding.inputFieldHint.setViewVisible(true)
            }
            uiModel.checkBoxHint?.let {
                // The hint string is parsed as HTML, and LinkMovementMethod makes its links
                // respond to taps.
                binding.checkBoxHint.text = TextViewUtils.fromHtmlCompat(getString(it))
                binding.checkBoxHint.setViewVisible(true)
                binding.checkBoxHint.movementMethod = LinkMovementMethod.getInstance()
            }
            binding.serviceFeeContainer.setViewVisible(uiModel.needToShowServiceFee)
            binding.checkBox.text = getString(uiModel.checkBoxText)
            binding.checkBox.isChecked = uiModel.checkBoxCheckedByDefault

            // set cash out timeline
            if (cashoutDetail.pickupTimeMillis != null) {
                // Formats the span from the current time to pickup and uppercases only the first
                // character in the default locale; a null pickup time hides the whole container
                // instead.
                val timePeriod = timeFormatter.formatTime(cashoutDetail.currentTimeMillis, cashoutDetail.pickupTimeMillis!!)
                    .replaceFirstChar { it.titlecase(Locale.getDefault()) }
                binding.processingTime.text = timePeriod
            } else {
                binding.processingTimeContainer.visibility = View.GONE
            }

            // Amount and fee are both shown without decimals.
            binding.receiveAmount.text = MoneyAmountFormatter.formatMoney(
                money = cashoutDetail.amount,
                moneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
            )
            binding.serviceFee.text = MoneyAmountFormatter.formatMoney(
                money = cashoutDetail.serviceFee,
                moneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
            )

            // Runs after serviceFee.text is set above, or the markers would be overwritten. The
            // fee gets one asterisk for its own hint and a second when a processing-time hint also
            // shows. So with both hints, the fee carries two markers and the processing time one,
            // which tells the two footnotes apart.
            uiModel.serviceFeeHint?.let {
                binding.serviceFeeHint.setViewVisible(true)
                binding.serviceFeeHint.text = getString(it)
                binding.serviceFee.appendAsteriskPostfix()
                if (processingTimeHint != null) {
                    binding.serviceFee.appendAsteriskPostfix()
                }
            }

            if (processingTimeHint != null) {
                binding.processingTimeHint.setViewVisible(true)
                binding.processingTimeHint.text = getString(processingTimeHint)

                // Added after processingTime.text is set; if the pickup time was null, the marker
                // still goes onto the hidden view.
                binding.processingTime.appendAsteriskPostfix()
            }
        }

        // This stream carries the location text.
        observe(viewModel.loadingLiveData) { location ->
            binding.location.text = location
        }

        // One event closes this screen; the other opens home.
        observeEvent(viewModel.cashoutDetailEvent) { finish() }
        observeEvent(viewModel.navigationEvent) { homeNavigator.openHome() }

        observe(viewModel.errorStateLiveData) { errorState ->
            when (errorState) {
                is ErrorState.BeValidationError -> showInputError(errorState.error)
                ErrorState.EmptyInputError ->
                    with(binding.inputFieldError) {
                        setViewVisible(true)
                        text = getString(R.string.error_account_field_empty)
                    }
                is ErrorState.FeValidationError ->
                    with(binding.inputFieldError) {
                        setViewVisible(true)
                        text = errorState.message
                    }
                ErrorState.OtpRequestLimitError ->
                    with(binding.inputFieldError) {
                        setViewVisible(true)
                        text = getString(R.string.otp_number_of_attempts_exceeded_message)
                    }
                ErrorState.None -> binding.inputFieldError.setInvisible(false)
            }
        }

        // The cast assumes the factory supplies ConfirmDetailsViewModelImpl; any other
        // implementation throws ClassCastException here.
        observe((viewModel as ConfirmDetailsViewModelImpl).loadingState) { isLoading ->
            if (isLoading) {
                showProgressIndicator()
            } else {
                hideProgressIndicator()
            }
        }

        lifecycleScope.launch {
            // With STARTED as the minimum state, collection pauses while the screen is stopped and
            // restarts when it is started again, until lifecycleScope is cancelled.
            viewModel.errorStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { uiModel ->
                binding.buttonProgressIndicator.setInvisible(uiModel.isLoading)
                // Writes to the same inputFieldError as errorStateLiveData, so whichever source
                // updates last decides what is shown.
                binding.inputFieldError.setInvisible(!uiModel.isValid)
                binding.inputFieldError.text = uiModel.error
            }
        }

        launchInLifecycle {
            // collectLatest would cancel an unfinished block when a new item arrives, but this
            // block never suspends, so each emission starts one OTP activity.
            viewModel.uiStateFlow.collectLatest { cashoutOtpActivityData ->
                // Open the cash-out OTP screen with the confirmed details
                val activity = cashoutOtpNavigator.activity
                val data = cashoutOtpActivityData.data
                val nationalNumber = data.recipientInfo.phoneNumber.nationalNumber
                // The confirmed data is nested under this screen's own data key, together with the
                // save flag and the input type.
                val securityAnswers = bundleOf(
                    KEY_DATA to data,
                    "need_to_save_input" to cashoutOtpActivityData.needToSaveInput,
                    "cashout_input" to cashoutOtpActivityData.inputType
                )
                val intent = Intent(activity, CashoutOtpActivity::class.java)
                // Passes the national number, not the display-formatted one, and passes the OTP
                // mode as the enum's name string.
                intent.putExtra("phone-number", nationalNumber)
                intent.putExtra("otp-mode", OtpMode.CASH_OUT.name)
                intent.putExtra("security-answers", securityAnswers)
                activity.startActivity(intent)
            }
        }

        // Runs after all observers and collectors are registered, so results from loading reach
        // views that are already wired.
        ExtraDataProvider.withRequiredExtras(this, KEY_DATA) {
            with(viewModel) { loadDetails(it.getSerializable(KEY_DATA) as ConfirmDetailsData) }
        }

        // Replaces the default back handling, which would finish the activity, with the view
        // model's navigateBack; closing is left to the view model's events.
        onBackPressedDispatcher.addCallback(owner = this) {
            (viewModel as ConfirmDetailsViewModelImpl).navigateBack()
        }
    }

    private fun showInputError(text: String) {
        binding.inputFieldError.setViewVisible(true)
        binding.inputFieldError.text = text
    }

    /**
     * Only the error extra is read from a relaunch; the data extra in the new intent is not passed
     * to loadDetails again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A null or missing error shows nothing.
        intent.getStringExtra(KEY_ERROR)?.let(::showInputError)
    }

    companion object {

        /**
         * The same key is used for the launch extra and for the nested data handed to the OTP
         * screen.
         */
        private const val KEY_DATA = "confirm_details_data"
        private const val KEY_ERROR = "confirm_details_error"

        fun createIntent(context: Context, data: ConfirmDetailsData): Intent =
            Intent(context, ConfirmDetailsActivity::class.java).putExtra(KEY_DATA, data)

        /**
         * A null error is stored as a null string extra, so onNewIntent finds nothing to show.
         */
        fun createErrorIntent(
            context: Activity,
            data: ConfirmDetailsData,
            error: String?,
        ): Intent =
            createIntent(context, data).putExtra(KEY_ERROR, error)

        /**
         * GONE, rather than INVISIBLE, removes the view from layout so it takes no space.
         */
        private fun View.setViewVisible(isVisible: Boolean) {
            visibility = when (isVisible) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }
}
