/*
 * Shows the cashout channel cards for one category, which arrives as a CategoryDetails extra, and
 * routes the user from a card to the next confirmation step. onCreate injects dependencies, hands
 * the extra to the view model, then observes its state and event streams. State emissions rebuild
 * the list and titles. Event streams open ConfirmNumberDialog, ConfirmDetailsDialog or
 * PaymentCenterEnterDetailActivity, or finish the screen. Those dialogs call back into the
 * listener methods here, which build screen data through the view model and feed the same event
 * streams. The selected channel id lives on the view model and is shared by the card click handler
 * and the dialog callbacks.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import android.content.Intent
import android.os.Bundle

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.options.presentation.formatter.AmountsFormatter
import co.fentetia.cashoutoptions.cashout.model.ConfirmDetailsScreenData
import co.fentetia.cashoutoptions.cashout.model.domain.CashOutOptionsItem
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import co.fentetia.cashoutoptions.cashout.paymentcenter.PaymentCenterData
import co.fentetia.cashoutoptions.cashout.paymentcenter.PaymentCenterEnterDetailActivity
import co.fentetia.cashoutoptions.dagger.cashout.components.EWalletOptionsActivityComponent
import co.fentetia.cashoutoptions.databinding.ActivityEWalletOptionsBinding
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.observeProgress
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.bindings
import co.fentetia.view.extension.applyWindowInsets

import javax.inject.Inject

import mx.com.tala.R

/**
 * Every use of viewModel outside the paymentCenterEvent observer is cast to
 * CashoutChannelOptionsViewModelImpl, so the injected factory must produce that class or each cast
 * throws ClassCastException.
 */
class CashoutChannelsOptionsActivity :
    StatesDelegationActivity(),
    WithProgressIndicator,
    ConfirmNumberDialog.ValidateGCashNumberListener,
    ConfirmDetailsDialog.ConfirmDetailsDialogListener {
    /**
     * Returns an injected field, so it relies on injection having run.
     */
    override fun getActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    /**
     * Callback from ConfirmNumberDialog. The category type, mapped to a ChannelOptionId, picks the
     * next step, and any category other than e-wallets or payment centers throws
     * UnsupportedOperationException.
     */
    override fun onNumberConfirmed(number: String) {
        val viewModelImpl = viewModel as CashoutChannelOptionsViewModelImpl
        when (viewModelImpl.channelOptionIdMapper.map(viewModelImpl.getCategoryType())) {
            // Screen data built from the confirmed number goes to navigationEvent, whose observer
            // in onCreate reopens ConfirmNumberDialog.
            ChannelOptionId.E_WALLETS -> viewModelImpl.navigationEvent.l(
                viewModelImpl.buildConfirmDetailsScreenData(
                    viewModelImpl.selectedChannelId,
                    ChannelOptionId.E_WALLETS,
                    number,
                    null,
                    false
                )
            )
            ChannelOptionId.PAYMENT_CENTERS -> {
                val categoryDetails = viewModelImpl.categoryDetails
                // Payment centers skip the details dialog: the observer of paymentCenterEvent
                // starts PaymentCenterEnterDetailActivity with the view model's confirmDetails and
                // category details.
                viewModelImpl.paymentCenterEvent.l(
                    PaymentCenterData(viewModelImpl.confirmDetails, categoryDetails)
                )
            }
            else -> throw UnsupportedOperationException(
                " ${viewModelImpl.getCategoryType()} is not supported"
            )
        }
    }

    /**
     * Callback from ConfirmDetailsDialog. Here the channel option id is derived from the selected
     * channel, not from the category type as in onNumberConfirmed.
     */
    override fun onDetailsSubmitted(data: OnConfirmDetailsData) {
        val viewModelImpl = viewModel as CashoutChannelOptionsViewModelImpl
        // With no channel selected, the submission is dropped without any feedback.
        val cashoutChannelId = viewModelImpl.selectedChannelId ?: return
        viewModelImpl.navigateToConfirmDetails(
            data,
            cashoutChannelId,
            viewModelImpl.categoryDetails,
            channelOptionId = viewModelImpl.toChannelOptionId(cashoutChannelId)
        )
    }

    /**
     * Records an analytics event, then passes the number onward as e-wallet screen data to
     * continueEvent, whose observer opens ConfirmDetailsDialog.
     */
    override fun onNumberValidated(input: String) {
        val viewModelImpl = viewModel as CashoutChannelOptionsViewModelImpl
        viewModelImpl.confirmGCashAnalytics.trackAccountNumberSubmitted(
            "ewallet",
            viewModelImpl.selectedChannelId.toString(),
            "number"
        )
        viewModelImpl.continueEvent.l(
            viewModelImpl.buildConfirmDetailsScreenData(
                viewModelImpl.selectedChannelId,
                ChannelOptionId.E_WALLETS,
                input,
                null,
                false
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and any viewModel access, because viewModels
        // reads viewModelFactory on first access and getActivityFeatures returns an injected
        // field.
        bindings(EWalletOptionsActivityComponent.ParentBindings::class.java)
            .eWalletOptionsActivityComponentFactory()
            .create(this, supportFragmentManager, this)
            .inject(this)
        super.onCreate(savedInstanceState)
        // The theme is set before the binding is inflated, so the inflated views pick it up.
        setTheme(R.style.Common_RebrandTheme_CashOutCashInOptions)
        binding = ActivityEWalletOptionsBinding.inflate(layoutInflater)
        binding.root.applyWindowInsets()
        setContentView(binding.root)
        setSupportActionBar(binding.appbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The up arrow calls onNavigateUp directly, which is separate from the back callback
        // registered at the end of onCreate.
        binding.appbar.toolbar.setNavigationOnClickListener {
            onNavigateUp()
        }

        // The extra is cast to CategoryDetails, so a value of any other type throws
        // ClassCastException.
        ExtraDataProvider.requireExtras(this, arrayOf(EXTRA_DATA_KEY)) { extras ->
            val categoryDetails = extras.getSerializable(EXTRA_DATA_KEY) as CategoryDetails
            (viewModel as CashoutChannelOptionsViewModelImpl).onStartWithData(categoryDetails)
        }
        observeFinishEvent(viewModel)
        val viewModelImpl = viewModel as CashoutChannelOptionsViewModelImpl
        observeProgress(viewModelImpl.liveEvent)
        // Each state emission creates a new adapter, resubmits the cards, and recomputes the
        // titles from the state's string resource ids and the loan total.
        observe(viewModelImpl.stateLiveData) { state: CashoutChannelOptionsViewModel.CashoutChannelsState ->
            val options = state.cards
            val loanDetails = state.loanDetails
            binding.tvEWalletTitle.text = getString(state.title)
            binding.tvEWalletBody.text = getString(state.body)

            // Stores the card's channel id on the view model even when it is null, so later dialog
            // callbacks see the latest click. A null id does nothing else.
            val onCardClick =
                { cardItem: CashOutOptionsItem.CashOutOptionForEWalletAndPaymentCenter ->
                    val cashOutChannelId = cardItem.cashOutChannelId
                    viewModelImpl.selectedChannelId = cashOutChannelId
                    if (cashOutChannelId != null) {
                        // Finds the clicked card again by channel id in the current state value,
                        // so the detail is built from the latest state rather than from the item
                        // the adapter bound.
                        val userSelectedOption =
                            viewModelImpl.stateLiveData.value?.cards?.find { option ->
                                option is CashOutOptionsItem.CashOutOptionForEWalletAndPaymentCenter &&
                                    option.cashOutChannelId == cashOutChannelId
                            }
                                as CashOutOptionsItem.CashOutOptionForEWalletAndPaymentCenter
                        // Splits the card amount into a fee and the remainder. With amount 5000
                        // and biggestFee 50, extraFeeAmount is 50 and totalAmount is 4950.
                        // currentTimeMills fills the first slot and pickUpTimeMills the second.
                        val cashOutDetail = userSelectedOption.run {
                            val market = pickUpTimeMills
                            val deadline = currentTimeMills
                            val totalAmount = ciCoAmount.amount.minus(ciCoAmount.biggestFee)
                            val extraFeeAmount = ciCoAmount.biggestFee
                            CashoutDetail(deadline, market, extraFeeAmount, totalAmount)
                        }
                        // Only the listed channels are handled. Any other non-null id throws
                        // UnsupportedOperationException, and its message names the category type
                        // rather than the channel.
                        when (cardItem.cashOutChannelId) {
                            CashoutChannelId.PALAWAN,
                            CashoutChannelId.CEBUANA,
                            CashoutChannelId.LBC,
                            CashoutChannelId.MLHUILLIER,
                            CashoutChannelId.DRAGON_PAY_MLHUILLIER,
                            CashoutChannelId.TALA_CARD,
                            CashoutChannelId.GCASH,
                            CashoutChannelId.COINS,
                            CashoutChannelId.DRAGON_PAY_GCASH,
                            CashoutChannelId.DRAGON_PAY_GRAB_PAY,
                            CashoutChannelId.DRAGON_PAY_MAYA,
                            CashoutChannelId.DRAGON_PAY_PALWAN_PAY,
                            CashoutChannelId.DRAGON_PAY_PERAHUB,
                            CashoutChannelId.DRAGON_PAY_PALAWAN_PAWNSHOP -> {
                                // Every click on a listed channel is tracked together with its
                                // enabled flag, before the enabled check runs.
                                viewModelImpl.analytics.trackChannelSelected(
                                    viewModelImpl.getCategoryType(),
                                    cardItem.cashOutChannelId.toString(),
                                    "default view all",
                                    cardItem.enabled
                                )
                                // Disabled options are only tracked, not opened
                                if (cardItem.enabled) {
                                    // The outlet is built from the clicked card's id, and the
                                    // channel option id comes from toChannelOptionId, the same
                                    // mapping onDetailsSubmitted uses.
                                    viewModelImpl.getDataAndNavigateToConfirmDetails(
                                        cashOutDetail,
                                        loanDetails,
                                        CashoutOutlet(cardItem.cashOutChannelId),
                                        viewModelImpl.selectedChannelId,
                                        null,
                                        viewModelImpl.phoneNumberFormatter,
                                        viewModelImpl.toChannelOptionId(cardItem.cashOutChannelId),
                                        viewModelImpl.categoryDetails
                                    )
                                }
                            }
                            else -> throw UnsupportedOperationException(
                                " ${viewModelImpl.getCategoryType()} is not supported"
                            )
                        }
                    }
                }
            val adapter = CashoutChannelsOptionsAdapter(
                onCardClick,
                loanDetails.totalAmount,
                amountsFormatter
            )
            binding.cashOutOptionsList.adapter = adapter
            adapter.submitList(options)
            // The loan total is formatted with the WITHOUT_DECIMALS pattern and placed into the
            // toolbar title string.
            binding.appbar.toolbarTitle.text = getString(
                R.string.cash_out_outlets_toolbar_title,
                moneyFormatter.format(
                    loanDetails.totalAmount,
                    MoneyAmountFormatPattern.WITHOUT_DECIMALS
                )
            )
        }
        // Opens ConfirmNumberDialog with no preset input. The event value must be non-null or the
        // !! throws.
        observe(viewModelImpl.confirmDetailsEvent) { confirmDetailsData ->
            ConfirmNumberDialog.show(supportFragmentManager, confirmDetailsData!!, null, null)
        }
        // The e-wallet branch of onNumberConfirmed lands here and reopens ConfirmNumberDialog,
        // this time with the screen data's input.
        observe(viewModelImpl.navigationEvent) { confirmDetailsScreenData: ConfirmDetailsScreenData ->
            ConfirmNumberDialog.show(
                supportFragmentManager,
                confirmDetailsScreenData.confirmDetailsData,
                confirmDetailsScreenData.input,
                null
            )
        }
        // input and channelOptionId are force-unwrapped, so any producer of continueEvent must set
        // both.
        observe(viewModelImpl.continueEvent) { confirmDetailsScreenData ->
            ConfirmDetailsDialog.show(
                supportFragmentManager,
                confirmDetailsScreenData.confirmDetailsData,
                confirmDetailsScreenData.input!!,
                confirmDetailsScreenData.channelOptionId!!,
                confirmDetailsScreenData.showDialogDirectly,
                confirmDetailsScreenData.cashoutChannelIdBanks,
                null
            )
        }
        observeEvent(viewModelImpl.dismissEvent) { finish() }

        // Observed through the interface type. The data is put into the intent under
        // "payment_center_data" for PaymentCenterEnterDetailActivity.
        observe(viewModel.paymentCenterEvent) { paymentCenterData ->
            val data = paymentCenterData!!
            Intent(this, PaymentCenterEnterDetailActivity::class.java).apply {
                putExtra("payment_center_data", data)
                startActivity(this)
            }
        }
        // Replaces the default back handling: a back press calls the view model's dismiss and does
        // not finish the activity itself.
        onBackPressedDispatcher.addCallback(this) {
            (viewModel as CashoutChannelOptionsViewModelImpl).dismiss()
        }
    }

    /**
     * Resolved lazily through the injected factory, so the first access must come after injection.
     */
    private val viewModel: CashoutChannelOptionsViewModel by viewModels { viewModelFactory }

    /**
     * A single progress dialog instance is reused for every show and hide.
     */
    private val dialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newInstance() }

    override fun hideProgressIndicator() {
        dialog.dismiss()
    }

    override fun showProgressIndicator() {
        // Showing a dialog fragment that is already added throws IllegalStateException, so
        // repeated show requests are ignored while it is attached.
        if (dialog.isAdded.not()) {
            dialog.show(supportFragmentManager, CashoutChannelsOptionsActivity::class.java.name)
        }
    }

    /**
     * Assigned in onCreate before any state observer writes to it.
     */
    private lateinit var binding: ActivityEWalletOptionsBinding

    companion object {
        /**
         * Intent extra key under which the serialized CategoryDetails arrives.
         */
        private const val EXTRA_DATA_KEY = "category_details"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var amountsFormatter: AmountsFormatter

    /**
     * Formats the toolbar total, while amountsFormatter is handed to the adapter instead.
     */
    @Inject
    lateinit var moneyFormatter: AtlasMoneyFormatter
    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures
}
