/*
 * Shows a cashout confirmation screen and passes every user action to an injected presenter, which
 * fills the screen back through the ConfirmDetailsView methods. onCreate injects dependencies,
 * applies the theme, inflates the layout and wires listeners, and only then hands the intent's
 * ConfirmDetailsData to the presenter. The presenter then calls showCashoutDetails, the setters
 * and the error methods to fill and update the views. The checkbox, input text, submit, cancel and
 * back actions all go back to the presenter. Cancel also registers a fragment result listener, so
 * a later "cycDialogResult" reaches the presenter.
 */
package co.fentetia.legacy.cashout.confirmdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import co.fentetia.cashout.activity.details.model.CashoutDetailUiModel
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberDisplayFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberValidator
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.TextFormatter2
import co.fentetia.common.utilities.withIntentExtras
import co.fentetia.dagger.bindingOf
import co.fentetia.utilities.TimeFormatter
import co.fentetia.legacy.app.R
import co.fentetia.legacy.cashout.options.data.source.CashoutOptions
import co.fentetia.legacy.cyc.dagger.components.CycDaggerBinding
import co.fentetia.legacy.dagger.LegacyDagger
import co.fentetia.security.views.protection.ElementStyler
import co.fentetia.ui.text.TextWatcherAdapter
import co.fentetia.views.extensions.setContent
import kotlinx.android.synthetic.main.confirm_details_activity.*
import javax.inject.Inject

class ConfirmDetailsActivity : StatesDelegationActivity(), ConfirmDetailsView, ProgressIndicator {
    companion object Launcher {
        /**
         * The extra key must match the key onCreate reads with getSerializable, or the screen
         * never receives its data.
         */
        fun createIntent(context: Context, data: ConfirmDetailsData): Intent =
            Intent(context, ConfirmDetailsActivity::class.java).apply {
                putExtra("confirm_details_data", data)
            }
    }

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    @Inject
    lateinit var presenter: ConfirmDetailsContract

    @Inject
    lateinit var sensitiveViewProtector: ElementStyler

    @Inject
    lateinit var timeFormatter: TimeFormatter

    @Inject
    lateinit var phoneFormatter: PhoneNumberValidator

    @Inject
    lateinit var stylesConfig: StylesConfig

    @Inject
    lateinit var cashoutOptions: CashoutOptions

    /**
     * One lazily created dialog serves both showProgressIndicator and dismissProgressIndicator.
     */
    private val dialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newInstance() }

    override fun getActivityFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

    override fun setSubmitEnabled(isEnabled: Boolean) {
        button_submit.isEnabled = isEnabled
    }

    /**
     * bindUiModel runs first so the views are configured before their texts are set. Every call
     * assigns fresh amount texts before the suffixes are added, so a repeated call wraps each
     * amount once rather than nesting the suffix.
     */
    override fun showCashoutDetails(cashoutDetails: CashoutDetail, uiModel: CashoutDetailUiModel) {
        bindUiModel(uiModel)

        // When pickupTimeMillis is null, the processing time text is set to null.
        processing_time.text = cashoutDetails.pickupTimeMillis?.let {
            timeFormatter.formatTimeUntil(cashoutDetails.currentTimeMillis, it)
        }
        confirm_details_amount_text_view.text =
            cashoutDetails.amount.format(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        service_fee.text =
            cashoutDetails.serviceFee.format(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        // The suffixes wrap the amounts set above, so those amounts must be written first. A
        // non-null processing time hint is passed as the rate argument of the service fee hint.
        uiModel.serviceFeeHintRes?.let { setServiceFeeText(it, uiModel.processingTimeHintRes) }
        // Like the service fee, this wraps processing_time's text set above in
        // R.string.cashout_suffix_text.
        uiModel.processingTimeHintRes?.let { setProcessingTimeText(it) }
        uiModel.supportTextRes?.let { setContactSupportText(it) }
    }

    override fun setName(name: String) {
        full_name.text = name
    }

    override fun setLocation(location: String) {
        mobile_wallet_name_value.text = location
    }

    override fun setAddress(address: String) {
        input_field.setText(address)
    }

    override fun setPhoneNumber(phone: PhoneNumber) {
        mobile_number_value.text =
            phoneFormatter.format(phone, PhoneNumberDisplayFormat.FULL_NUMBER_WITH_PLUS_FORMAT)
    }

    override fun showProgressIndicator() = dialog.show(supportFragmentManager, null)

    override fun dismissProgressIndicator() = dialog.dismiss()

    /**
     * All error methods share input_field_error: showing an error makes it visible and replaces
     * its text, and hideError only hides it.
     */
    override fun showEmptyInputError() {
        input_field_error.setVisible(true)
        input_field_error.text = getString(R.string.cashout_edit_text_error_initial)
    }

    override fun showNameError() {
        input_field_error.setVisible(true)
        input_field_error.text = getString(R.string.cashout_edit_text_field_error)
    }

    override fun hideError() {
        input_field_error.setVisible(false)
    }

    override fun showInputError(error: String) {
        input_field_error.setVisible(true)
        input_field_error.text = error
    }

    /**
     * The submit label switches to the continue text whether isVisible is true or false.
     */
    override fun setBillPayVisible(isVisible: Boolean) {
        billPayCard.setVisible(isVisible)
        button_submit.setText(R.string.form_continue_button)
    }

    /**
     * Injection runs before super.onCreate, and stylesConfig must be injected before setTheme
     * reads it. The theme is applied before setContentView so the layout inflates with it. Views
     * and listeners are set up before the presenter gets the data, so they exist when it calls
     * back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        setTheme(stylesConfig.themeResId)
        setContentView(R.layout.confirm_details_activity)
        setupViews()
        bindListeners()
        withIntentExtras(this, arrayOf("confirm_details_data")) {
            // The cast throws if the stored value is not a ConfirmDetailsData.
            presenter.onConfirmDetailsDataReceived(it.getSerializable("confirm_details_data") as ConfirmDetailsData)
        }
    }

    /**
     * super.onBackPressed is never called, so the screen closes only if the presenter does it.
     */
    override fun onBackPressed() = presenter.onNavigateBack()

    /**
     * The listener is tied to this activity's lifecycle and is only registered once cancel is
     * clicked.
     */
    private fun registerResultListener() {
        supportFragmentManager.setFragmentResultListener("cycDialogResult", this) { _, _ ->
            presenter.onCycDialogResult()
        }
    }

    private fun bindUiModel(uiModel: CashoutDetailUiModel) {
        supportActionBar?.title = getString(uiModel.titleRes)
        separator.setVisible(uiModel.isSeparatorVisible)
        extra_info_container.setContent(uiModel.extraInfo)
        input_field_label.text = getString(uiModel.inputLabelRes)

        // Without an input type there is nothing to enter, so the field is hidden
        val inputType = uiModel.inputType
        // The else branch never makes the field visible again, so a field hidden by one model
        // stays hidden when a later model binds.
        if (inputType == null) {
            input_field.setVisible(false)
        } else {
            input_field.inputType = inputType
        }
        uiModel.maxLength?.let {
            // This replaces any existing input filters with the single length filter.
            input_field.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it))
        }
        uiModel.inputHintRes?.let {
            input_field_hint.text = getString(it)
            input_field_hint.setVisible(true)
        }
        uiModel.checkBoxHintRes?.let {
            // The link movement method set below makes links in the spanned hint clickable.
            check_box_hint.text = TextFormatter2.toSpannedText(getString(it))
            check_box_hint.setVisible(true)
            check_box_hint.movementMethod = LinkMovementMethod.getInstance()
        }
        service_fee_container.setVisible(uiModel.isServiceFeeVisible)

        condition_check_box.text = getString(uiModel.checkBoxTextRes)
        condition_check_box.isChecked = uiModel.isCheckBoxChecked
        // On the first bind no listener is attached yet when isChecked is set, so the initial
        // state is not reported to the presenter.
        condition_check_box.setOnCheckedChangeListener { _, isChecked ->
            presenter.onConditionsCheckedChanged(isChecked)
        }
        // This is only the starting state; the presenter can change it later through
        // setSubmitEnabled.
        setSubmitEnabled(uiModel.isSubmitEnabled)
    }

    private fun setProcessingTimeText(textRes: Int) {
        processing_time_hint.setVisible(true)
        processing_time_hint.text = getString(textRes)

        appendFormattedText(processing_time)
    }

    private fun setContactSupportText(textRes: Int) {
        support_hint.setVisible(true)
        // The email string handed to the click callback is passed straight to the presenter.
        val bodySpannable = TextFormatter2.buildLinkText(
            this,
            textRes,
            R.string.support_email_action,
            R.color.link_highlight,
        ) { emailString -> presenter.onSupportEmailClicked(emailString) }
        // A SPANNABLE buffer together with LinkMovementMethod keeps the link spans clickable.
        support_hint.setText(bodySpannable, TextView.BufferType.SPANNABLE)
        support_hint.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The hint is first set without arguments. When a rate resource is given, it is replaced by
     * textRes formatted with that resource's string, e.g. getString(textRes, getString(rate)).
     */
    private fun setServiceFeeText(textRes: Int, rateArgumentResource: Int?) {
        service_fee_hint.setVisible(true)
        service_fee_hint.text = getString(textRes)

        appendFormattedText(service_fee)
        rateArgumentResource?.let { service_fee_hint.text = getString(textRes, getString(it)) }
    }

    private fun appendFormattedText(view: TextView) {
        // Reads the view's current text, so it must follow the text assignment; calling it twice
        // on the same text nests the suffix.
        view.text = getString(R.string.cashout_suffix_text, view.text.toString())
    }

    private fun setupViews() {
        sensitiveViewProtector.protect(full_name, input_field)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun bindListeners() {
        // The toolbar arrow goes through onBackPressed and so ends up at the presenter.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        button_submit.setOnClickListener {
            // The presenter gets the checkbox state and the raw text as they are at click time.
            presenter.onSubmitClicked(
                condition_check_box.isChecked,
                input_field.text.toString()
            )
        }
        input_field.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // Every edit is reported, so the presenter sees the text after each change.
                presenter.onInputChanged(editable.toString())
            }
        })
        cancel_action_text_view.setOnClickListener {
            // Registering with the same key again on a later click replaces the earlier listener.
            registerResultListener()
            presenter.onCancelClicked()
        }
    }

    private fun injectDependencies() {
        // The component factory is given this activity, its fragment manager and lifecycleScope.
        // The resulting cyc component goes to LegacyDagger.create, and the object that returns
        // injects this activity's @Inject fields.
        bindingOf<CycDaggerBinding>().confirmDetailsComponentFactory()
            .create(this, supportFragmentManager, lifecycleScope)
            .cycComponent()
            .let { LegacyDagger.create(this, it) }
            .inject(this)
    }

    fun View.setVisible(isVisible: Boolean) {
        // GONE removes the view from layout, not just from sight. As a member extension,
        // setVisible is only usable inside this activity.
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
