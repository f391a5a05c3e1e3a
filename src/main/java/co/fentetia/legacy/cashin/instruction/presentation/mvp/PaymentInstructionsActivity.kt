/*
 * Shows the cash-in payment instructions screen as the passive view of
 * PaymentInstructionsPresenter. createIntent packs the amount, the chosen channel, the channel
 * list and the money format into extras. onCreate injects dependencies, reads those extras back
 * and hands them to presenter.setup while the main layout stays hidden. The presenter then calls
 * back through the PaymentInstructionsView methods, such as showPaymentInstructions and
 * showInstructionsDetails, which reveal the layout and fill it from ResourcesFactory and
 * DisplayAmountFactory. User actions (back, edit amount, change channel, mark as sent, copy
 * reference, primary action, link clicks) are forwarded to the presenter rather than handled here.
 */
package co.fentetia.legacy.cashin.instruction.presentation.mvp

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.presentation.view.details.PaymentDetailsCardView
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.common.utilities.TextFormatter2
import co.fentetia.extensions.collections.isSingle
import co.fentetia.legacy.app.R
import co.fentetia.legacy.base.BaseActivity
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.dagger.feature.cashin.instruction.PaymentInstructionsComponent
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.cashin.instruction.presentation.factory.amount.DisplayAmountFactory
import co.fentetia.cashin.instruction.presentation.factory.resources.ResourcesFactory
import co.fentetia.ui.extensions.applyBackgroundTint
import co.fentetia.view.extension.setVisible
import co.fentetia.ui.extensions.visibleState
import co.fentetia.utilities.view.setDebouncedClickListener
import co.fentetia.views.instructions.InstructionsCardView

import com.google.android.material.snackbar.Snackbar

import java.util.ArrayList

import javax.inject.Inject

class PaymentInstructionsActivity : BaseActivity(), PaymentInstructionsView {

    /**
     * Injected fields are set by injectDependencies at the very start of onCreate, so none of them
     * may be touched before that call.
     */
    @Inject lateinit var presenter: PaymentInstructionsPresenter
    @Inject lateinit var resourcesFactory: ResourcesFactory
    @Inject lateinit var displayAmountFactory: DisplayAmountFactory
    @Inject lateinit var stylesConfig: StylesConfig

    /**
     * Lazy, so one dialog instance is created on first use and shared by showProgressIndicator and
     * dismissProgressIndicator.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newInstance() }
    /**
     * Set in loadArguments and read in initViews to choose the mark-as-sent card visibility, so
     * loadArguments must run first.
     */
    lateinit var selectedPaymentChannelType: PaymentChannelType

    companion object {
        private const val KEY_SELECTED_AMOUNT = "selected_amount"
        private const val KEY_PAYMENT_CHANNEL = "selected_payment_channel"
        private const val KEY_PAYMENT_CHANNELS = "payment_channels"
        private const val KEY_MONEY_FORMAT = "moneyFormat"

        /**
         * Builds the launch intent; the keys here must match the ones loadArguments reads back.
         */
        fun createIntent(
            context: Context,
            selectedAmount: SelectedAmount,
            selectedPaymentChannel: PaymentChannel,
            paymentChannels: List<PaymentChannel>,
            moneyFormat: MoneyAmountFormatPattern
        ): Intent {
            return Intent(context, PaymentInstructionsActivity::class.java).apply {
                putExtra(KEY_SELECTED_AMOUNT, selectedAmount)
                putExtra(KEY_PAYMENT_CHANNEL, selectedPaymentChannel)
                // Copies the list into an ArrayList, which is Serializable, so putExtra can store
                // it and loadArguments can read it back with getSerializable.
                putExtra(KEY_PAYMENT_CHANNELS, ArrayList(paymentChannels))
                putExtra(KEY_MONEY_FORMAT, moneyFormat)
            }
        }
    }

    private fun injectDependencies() {
        PaymentInstructionsComponent.create(this).inject(this)
    }

    /**
     * Order matters: dependencies are injected before super.onCreate, and loadArguments sets
     * selectedPaymentChannelType before initViews reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        setTheme(stylesConfig.themeResId)
        setContentView(R.layout.activity_payment_instructions_legacy)
        loadArguments()
        setupToolbar()
        initViews()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The toolbar's up arrow goes through onBackPressed, so both back routes end in the
        // presenter.
        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Back is fully delegated; the presenter decides where to go, for example navigateHome.
     */
    override fun onBackPressed() = presenter.onNavigateBack()

    private fun loadArguments() {
        // The money format is read but not part of the required keys
        ActivityExtras.requireExtras(this, arrayOf(KEY_SELECTED_AMOUNT, KEY_PAYMENT_CHANNEL, KEY_PAYMENT_CHANNELS)) {
            val selectedAmount = it.getSerializable(KEY_SELECTED_AMOUNT) as SelectedAmount
            val paymentChannel = it.getSerializable(KEY_PAYMENT_CHANNEL) as PaymentChannel
            @Suppress("UNCHECKED_CAST")
            val paymentChannels = it.getSerializable(KEY_PAYMENT_CHANNELS) as List<PaymentChannel>
            val moneyFormat = it.getSerializable(KEY_MONEY_FORMAT) as MoneyAmountFormatPattern
            // Keeps the instructions layout hidden until the presenter delivers content through
            // showPaymentInstructions.
            findViewById<LinearLayout>(R.id.payment_instructions_screen)!!.setVisible(false)

            // Hands the presenter all launch data at once; its later callbacks into this view
            // depend on this setup.
            presenter.setup(selectedAmount, paymentChannel, paymentChannels, moneyFormat)
            selectedPaymentChannelType = paymentChannel.type
        }
    }

    private fun initViews() {
        // Each control only forwards to the presenter; the presenter decides what the click does.
        findViewById<PaymentDetailsCardView>(R.id.payment_details_card)!!.setEditAmountClickListener(presenter::onChangeAmount)
        findViewById<TextView>(R.id.payment_option_edit_text_button)!!.setOnClickListener { presenter.onBackToPaymentChannels() }
        // Whether the mark-as-sent card shows depends only on the channel type chosen at launch.
        findViewById<CardView>(R.id.mark_as_sent_card)!!.setVisibility(resourcesFactory.getMarkAsSentVisibility(selectedPaymentChannelType))
        // Debounced, so rapid taps are less likely to send repeated mark-as-sent calls to the
        // presenter.
        findViewById<Button>(R.id.mark_as_sent_button)!!.setDebouncedClickListener { presenter.markPaymentAsSent() }
    }

    private fun getRootView(): View = findViewById<View>(android.R.id.content)!!

    override fun navigateHome() {
        // Leaves this flow by asking ServerNavigator for the "home" destination.
        ServerNavigator.navigateTo(this, "home")
    }

    /**
     * Reveals the hidden layout, then fills the instruction text, the details card and the
     * optional extra note. Finally it passes barcode data from ResourcesFactory to the presenter;
     * the barcode reaches the screen through showBarcode.
     */
    override fun showPaymentInstructions(paymentChannelType: PaymentChannelType, paymentDetails: PaymentDetails, moneyFormat: MoneyAmountFormatPattern) {
        findViewById<LinearLayout>(R.id.payment_instructions_screen)!!.setVisible(true)
        showInstructionsText(paymentChannelType, paymentDetails)
        updatePaymentDetailsCard(paymentDetails, paymentChannelType, moneyFormat)
        showExtraNote(paymentChannelType, paymentDetails)
        presenter.onBarcodeData(resourcesFactory.getBarcodeData(paymentDetails))
    }

    private fun showExtraNote(paymentChannelType: PaymentChannelType, paymentDetails: PaymentDetails) {
        val extraNotesContainer = findViewById<LinearLayout>(R.id.payment_details_extra_note)!!

        createExtraNoteView(paymentChannelType, paymentDetails)
            .let { maybeExtraNotes -> setExtraNoteContent(extraNotesContainer, maybeExtraNotes) }
    }

    override fun showBarcode(barcodeText: String, barcodeImage: Bitmap) {
        findViewById<PaymentDetailsCardView>(R.id.payment_details_card)!!.showBarcode(barcodeText, barcodeImage)
    }

    private fun updatePaymentDetailsCard(paymentDetails: PaymentDetails, paymentChannelType: PaymentChannelType, moneyAmountFormatPattern: MoneyAmountFormatPattern) {
        findViewById<PaymentDetailsCardView>(R.id.payment_details_card)!!.apply {
            // The shown amount comes from DisplayAmountFactory for this channel type, not from the
            // amount passed at launch, and is formatted with the pattern the presenter passed in.
            setAmount(buildDisplayedAmount(paymentDetails, paymentChannelType), moneyAmountFormatPattern)
            setAmountHint(formatAmountHint(paymentDetails, paymentChannelType))
            // The details view gets copy-reference wiring from buildPaymentDetailsView, and the
            // card's primary action goes to presenter::onPrimaryAction.
            setDetailsView(buildPaymentDetailsView(paymentChannelType, paymentDetails), presenter::onPrimaryAction)
        }
    }

    private fun showInstructionsText(paymentChannelType: PaymentChannelType, paymentDetails: PaymentDetails) {
        findViewById<TextView>(R.id.instructions_text)!!.text = buildInstructionsText(paymentChannelType, paymentDetails)
    }

    /**
     * The instruction steps are set inside post, so they apply after the card's pending layout
     * work, while errors and edit controls below update at once.
     */
    override fun showInstructionsDetails(paymentChannelType: PaymentChannelType, paymentDetails: PaymentDetails, shouldMofeaAllowEdit: Boolean, shouldAirtelAllowEdit: Boolean) {
        findViewById<InstructionsCardView>(R.id.instructions_card)!!.post {
            findViewById<InstructionsCardView>(R.id.instructions_card)!!.setTitleIfNeeds(resourcesFactory.getInstructionsTitle(paymentDetails))

            findViewById<InstructionsCardView>(R.id.instructions_card)!!
                .setInstructions(resourcesFactory.getInstructions(paymentChannelType, paymentDetails)) { linkTarget ->
                    findViewById<LinearLayout>(R.id.payment_instructions_screen)!!.setVisible(true)
                    presenter.onMarkdownLinkClick(linkTarget)
                }
        }

        resourcesFactory.getErrorMessages(paymentChannelType, paymentDetails).also { showErrors(it) }
        updateEditControls(shouldMofeaAllowEdit, shouldAirtelAllowEdit)
    }

    /**
     * The two flags drive separate controls: the first toggles the amount edit control on the
     * details card, the second the change-payment-option text button.
     */
    private fun updateEditControls(shouldMofeaAllowEdit: Boolean, shouldAirtelAllowEdit: Boolean) {
        findViewById<PaymentDetailsCardView>(R.id.payment_details_card)!!.setEditAmountVisibility(shouldMofeaAllowEdit)
        findViewById<TextView>(R.id.payment_option_edit_text_button)!!.visibleState = shouldAirtelAllowEdit
    }

    /**
     * Picks the error layout by count: an empty list hides the card, a list for which isSingle
     * holds shows that one message without padding, and any other list, for example two messages,
     * becomes a padded bulleted list.
     */
    private fun showErrors(errors: List<Int>) {
        if (errors.isEmpty()) hideErrorCard()
        else {
            if (errors.isSingle()) showSingleError(errors.first())
            else showMultiLineError(errors)
        }
    }

    override fun showPaybillNumberCopied(paybillNumber: String) {
        // The copied paybill number is inserted into the confirmation text, and the snackbar is
        // tinted with the app's snackbar colour.
        Snackbar.make(getRootView(), getString(R.string.legacy_paybill_number_copied_text, paybillNumber), Snackbar.LENGTH_LONG)
            .apply { applyBackgroundTint(R.color.snackbar_background) }
            .show()
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, "progress-dialog")
    }

    override fun dismissProgressIndicator() = progressDialog.dismiss()

    override fun clearBarcode() = findViewById<PaymentDetailsCardView>(R.id.payment_details_card)!!.clearBarcode()

    private fun buildInstructionsText(paymentChannelType: PaymentChannelType, paymentDetails: PaymentDetails): String =
        resourcesFactory.getInstructionsText(paymentChannelType, paymentDetails)

    private fun formatAmountHint(paymentDetails: PaymentDetails, paymentChannelType: PaymentChannelType): String =
        displayAmountFactory.getAmountHint(paymentDetails, paymentChannelType)

    private fun buildDisplayedAmount(paymentDetails: PaymentDetails, paymentChannelType: PaymentChannelType): Money =
        displayAmountFactory.getDisplayAmount(paymentDetails, paymentChannelType)

    private fun buildPaymentDetailsView(paymentChannelType: PaymentChannelType, paymentDetails: PaymentDetails):
        View = resourcesFactory.getPaymentDetailsView(paymentChannelType, paymentDetails, presenter::onCopyReference)

    private fun createExtraNoteView(paymentChannelType: PaymentChannelType, paymentDetails: PaymentDetails): View? =
        resourcesFactory.getExtraNoteView(paymentChannelType, paymentDetails)

    /**
     * A null note hides the container; otherwise older children are removed first so repeated
     * calls never stack notes.
     */
    private fun setExtraNoteContent(extraNotesContainer: LinearLayout, maybeExtraNotes: View?) {
        if (maybeExtraNotes == null) {
            extraNotesContainer.visibility = View.GONE
        } else {
            extraNotesContainer.removeAllViews()
            extraNotesContainer.visibility = View.VISIBLE
            extraNotesContainer.addView(maybeExtraNotes)
        }
    }

    private fun hideErrorCard() {
        findViewById<CardView>(R.id.error_card)!!.visibility = View.GONE
    }

    private fun showSingleError(errorRequest: Int) {
        findViewById<CardView>(R.id.error_card)!!.visibility = View.VISIBLE

        findViewById<TextView>(R.id.error_text)!!.apply {
            // Resets padding that showMultiLineError may have set, since both share the same
            // TextView.
            setPadding(0, 0, 0, 0)
            setText(errorRequest)
        }
    }

    private fun showMultiLineError(errorRequests: List<Int>) {
        findViewById<CardView>(R.id.error_card)!!.visibility = View.VISIBLE

        findViewById<TextView>(R.id.error_text)!!.apply {
            // Start padding leaves room for the bullets that TextFormatter2 adds in front of each
            // message.
            setPadding(this@PaymentInstructionsActivity.resources.getDimensionPixelSize(R.dimen.error_text_padding_start), 0, 0, 0)
            text = TextFormatter2.formatBulletedList(this@PaymentInstructionsActivity, errorRequests)
        }
    }

    override fun showNoSmsAppDialog() {
        // Supported only for the PH build; any other country throws UnsupportedOperationException
        // instead of showing a message.
        if (TalaBuildConfig.getCountry() == TalaBuildConfig.Country.PH) {
            Toast.makeText(this, R.string.no_sms_app_message, Toast.LENGTH_LONG).show()
        } else {
            throw UnsupportedOperationException("Showing no sms app dialog is only for PH payment channels")
        }
    }

}
