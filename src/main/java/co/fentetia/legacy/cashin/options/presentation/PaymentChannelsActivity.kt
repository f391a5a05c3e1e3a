/*
 * Shows the payment channels a user can pick for a cash-in, split into an enabled list that reacts
 * to taps and a disabled list shown only when some channels are unavailable to the user. It is
 * opened with an intent built by its companion, which packs the channels, the selected amount and
 * a money format pattern as extras. onCreate injects dependencies, applies the theme, builds the
 * views, then reads those extras and hands them to the injected presenter through initialize. From
 * then on the presenter drives the screen by calling the view methods here (list updates,
 * progress, max-amount, SMS and result dialogs), while back presses, dialog buttons and channel
 * taps are forwarded to it, and it is stopped in onDestroy.
 */
package co.fentetia.legacy.cashin.options.presentation

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.UiThread
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter.formatMoney
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.options.presentation.PaymentChannelsAdapter
import co.fentetia.common.payments.options.presentation.model.PaymentChannelItem
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.common.utilities.withRequiredExtras
import dimens.DimenUtil
import co.fentetia.legacy.app.R
import co.fentetia.legacy.base.BaseActivity
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.cashin.views.ReceiveSmsDialog
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator
import co.fentetia.legacy.util.PaymentResultDialog
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.view.extension.setVisible
import java.util.ArrayList
import javax.inject.Inject

class PaymentChannelsActivity : BaseActivity(), GlobalPaymentPresenter, ReceiveSmsDialog.ReceiveSmsDialogListener {
    /**
     * Injected before super.onCreate; every user action on this screen is forwarded to it rather
     * than handled here.
     */
    @Inject
    lateinit var presenter: BaseViewModel

    @Inject
    lateinit var stylesConfig: StylesConfig

    /**
     * The adapters and the progress dialog are only assigned in initViews, so any view method that
     * touches them before initViews has run would fail on an uninitialized lateinit.
     */
    private lateinit var enabledItemsAdapter: PaymentChannelsAdapter
    private lateinit var disabledItemsAdapter: PaymentChannelsAdapter
    private lateinit var talaProgressDialog: TalaProgressDialog

    /**
     * super is not called, so the presenter alone decides what back does, including the exit
     * analytics it tracks.
     */
    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    override fun showReceiveSmsDialog() {
        ReceiveSmsDialog.show(supportFragmentManager)
    }

    override fun navigateHome() {
        ServerNavigator.navigateTo(this, "home")
    }

    override fun onHomeRequested() {
        presenter.onHomeRequested()
    }

    override fun onCloseRequested() {
        presenter.onCloseRequested()
    }

    override fun openHelpCenter() {
        presenter.openHelpCenter()
    }

    override fun showNoSmsAppDialog() {
        // Throws outside the PH country configuration, so this must only be reached on PH builds.
        if (TalaBuildConfig.getCountry() != TalaBuildConfig.Country.PH) {
            throw UnsupportedOperationException("Showing no sms app dialog is only for PH payment channels")
        }
        Toast.makeText(this, R.string.no_sms_app_dialog_message, Toast.LENGTH_LONG).show()
    }

    /**
     * Both the message and the confirm button show the maximum in the SHORT pattern; confirming
     * asks the presenter to retry the same channel with that maximum as the amount, while the back
     * button takes the presenter's back path.
     */
    override fun showMaximumAmountDialog(
        channel: PaymentChannel,
        maximumAmount: Money,
    ) {
        val message = TextViewUtils.fromHtmlCompat(
            getString(
                R.string.payment_max_amount_dialog_msg,
                channel.name,
                formatMoney(maximumAmount, MoneyAmountFormatPattern.SHORT),
            ),
        )
        val confirmButtonText = getString(
            R.string.legacy_payment_max_amount_dialog_pay_button,
            formatMoney(
                maximumAmount,
                MoneyAmountFormatPattern.SHORT,
            ),
        )
        // The dialog theme is resolved from the alertDialogTheme attribute, falling back to
        // AppTheme_Dialog_Theme when the attribute is not set.
        AlertDialog.Builder(
            this, (DimenUtil.resolveAttr(
                this,
                R.attr.alertDialogTheme,
                R.style.AppTheme_Dialog_Theme,
            )),
        )
            .setTitle(R.string.payment_max_amount_dialog_title)
            .setMessage(message)
            .setPositiveButton(confirmButtonText) { _: DialogInterface?, _: Int ->
                presenter.selectMaxAmountChannel(
                    channel,
                    maximumAmount,
                )
            }
            .setNegativeButton(R.string.payment_max_amount_dialog_back_button) { _: DialogInterface?, _: Int ->
                presenter.onBackRequested()
            }
            .create()
            .show()
    }

    @UiThread
    override fun showPaymentChannels(items: List<PaymentChannelItem>) {
        // Items are split by isAvailableForUser, e.g. three items with one unavailable give two
        // enabled rows, one disabled row and a visible disabled section; with none unavailable the
        // section is hidden and receives an empty list.
        enabledItemsAdapter.submitList(items.filter { it.isAvailableForUser })
        val disabledPaymentChannels = items.filterNot { it.isAvailableForUser }
        setDisabledListVisible(disabledPaymentChannels.isNotEmpty())
        disabledItemsAdapter.submitList(disabledPaymentChannels)
    }

    @UiThread
    override fun showProgressIndicator() {
        talaProgressDialog.show()
    }

    @UiThread
    override fun dismissProgressIndicator() = talaProgressDialog.dismiss()

    override fun showPaymentResultDialog() {
        // The whole string array is passed to the dialog, which decides how to use its entries.
        val results = resources.getStringArray(R.array.status_error_general_coins)
        val dialog = PaymentResultDialog.newInstance(results)
        dialog.show(supportFragmentManager, "result_dialog")
    }

    /**
     * Dismissing re-runs the presenter's resume check for a pending payment.
     */
    override fun onDismissClicked() {
        presenter.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so stylesConfig and presenter are ready, and the theme
        // is set before setContentView so the layout inflates with it.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setTheme(stylesConfig.themeResId)
        setContentView(R.layout.activity_payment_channels_legacy)
        initViews()
        // Must follow initViews, because initialize synchronously calls showPaymentChannels, which
        // uses the adapters.
        extractDataAndStartPresenter()
    }

    override fun onDestroy() {
        // The presenter is stopped before the activity's own teardown runs.
        presenter.onStop()
        super.onDestroy()
    }

    private fun injectDependencies() {
        DaggerWrapper.createRepaymentComponent(this)
            .inject(this)
    }

    private fun extractDataAndStartPresenter() {
        // The casts match the types createIntent stores: an ArrayList of channels, a
        // SelectedAmount and a MoneyAmountFormatPattern.
        withRequiredExtras(this, EXTRA_PAYMENT_CHANNELS, EXTRA_SELECTED_AMOUNT) { extras ->
            val paymentChannels = extras.getSerializable(EXTRA_PAYMENT_CHANNELS) as List<PaymentChannel>
            val selectedAmount = extras.getSerializable(EXTRA_SELECTED_AMOUNT) as SelectedAmount
            val moneyFormat = extras.getSerializable(EXTRA_MONEY_FORMAT_PATTERN) as MoneyAmountFormatPattern
            presenter.initialize(this, paymentChannels, selectedAmount, moneyFormat)
        }
    }

    private fun initViews() {
        setupToolbar()
        talaProgressDialog = TalaProgressDialog(this)
        // Only the enabled adapter gets a tap handler, so selecting a channel can only start from
        // an available item.
        enabledItemsAdapter = PaymentChannelsAdapter.createAdapterForEnabledItems(this, presenter::onPaymentChannelSelected)
        findViewById<RecyclerView>(R.id.payment_channels)!!.adapter = enabledItemsAdapter
        disabledItemsAdapter = PaymentChannelsAdapter.createAdapter(this)
        findViewById<RecyclerView>(R.id.payment_options_list_disabled)!!.adapter = disabledItemsAdapter
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.payment_channel_toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The toolbar's up arrow goes through the same onBackPressed path as the system back
        // button.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setDisabledListVisible(isVisible: Boolean) {
        // The disabled list and its title and description are always shown or hidden together.
        findViewById<RecyclerView>(R.id.payment_options_list_disabled)!!.setVisible(isVisible)
        findViewById<TextView>(R.id.payment_options_list_disabled_title)!!.setVisible(isVisible)
        findViewById<TextView>(R.id.payment_options_list_disabled_description)!!.setVisible(isVisible)
    }

    companion object IntentFactory {
        private const val EXTRA_PAYMENT_CHANNELS = "payment_channels"
        private const val EXTRA_SELECTED_AMOUNT = "selected_amount"
        private const val EXTRA_MONEY_FORMAT_PATTERN = "moneyFormat"

        /**
         * The channels are wrapped in an ArrayList so the list is stored through the Serializable
         * putExtra overload, matching the cast used when reading it back.
         */
        fun createIntent(
            context: Context,
            selectedAmount: SelectedAmount,
            paymentChannels: List<PaymentChannel>,
            moneyFormat: MoneyAmountFormatPattern,
        ): Intent = Intent(context, PaymentChannelsActivity::class.java).apply {
            putExtra(EXTRA_PAYMENT_CHANNELS, ArrayList(paymentChannels))
            putExtra(EXTRA_SELECTED_AMOUNT, selectedAmount)
            putExtra(EXTRA_MONEY_FORMAT_PATTERN, moneyFormat)
        }

        /**
         * With SINGLE_TOP and CLEAR_TOP, an existing instance in the task is brought to the front
         * and the activities above it are finished; this intent carries no extras.
         */
        fun createClearTopIntent(context: Context): Intent = Intent(context, PaymentChannelsActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }
}
