/*
 * Shows the cash-out options for a loan and turns view-model output into screens, dialogs and
 * navigation. Injection runs first, then the layout is set up, then the loan details from the
 * launching intent are handed to the view model. From there the activity only reacts to the view
 * model's streams. The options state rebuilds the list. A loan-details stream shows a confirmation
 * overlay. Other streams toggle the progress dialog, close the screen, open the confirm-details
 * dialog, start bank selection or show the unavailable sheet.
 */
package co.fentetia.cashoutoptions.cashout.options

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import co.fentetia.cashout.banks.CurrentlyUnavailableDialog
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.cashout.options.CiCoOptionsAdapter
import co.fentetia.cashout.presentation.config.CiCoUiConfig
import co.fentetia.cashoutoptions.cashout.banks.SelectBankActivity
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsDialog
import co.fentetia.cashoutoptions.cashout.ewallets.OnConfirmDetailsData
import co.fentetia.cashoutoptions.dagger.cashout.components.NewCashOutOptionsActivityComponent
import co.fentetia.cashoutoptions.databinding.ActivityCashOutOptionsNewBinding
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.view.debounceClick
import co.fentetia.common.utilities.toFormattedText
import co.fentetia.view.extension.applyWindowInsets
import javax.inject.Inject
import mx.com.tala.R

class NewCashOutOptionsActivity :
    StatesDelegationActivity(),
    WithProgressIndicator,
    ConfirmDetailsDialog.ConfirmDetailsDialogListener {

    companion object

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var ciCoUiConfig: CiCoUiConfig

    /**
     * Resolved lazily through the injected factory, so it must not be touched before inject() runs
     * at the start of onCreate.
     */
    val viewModel by viewModels<NewCashOutOptionsViewModelImpl> { factory }

    private lateinit var binding: ActivityCashOutOptionsNewBinding

    /**
     * A single dialog instance is created on first use and reused for every show and hide.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        // Guards against adding the same fragment twice when several "show" signals arrive in a
        // row.
        if (!progressDialog.isAdded) {
            progressDialog.show(supportFragmentManager, "")
        }
    }

    override fun getActivityFeatures(): ActivityFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    override fun onNumberConfirmed(number: String) {
    }

    /**
     * Reuses the channel id and category details already held by the view model and always sends
     * the TALA_CARD option.
     */
    override fun onDetailsSubmitted(data: OnConfirmDetailsData) {
        viewModel.navigateToConfirmDetails(
            data,
            viewModel.cashoutChannelId,
            viewModel.categoryDetails,
            channelOptionId = ChannelOptionId.TALA_CARD
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields exist before base-class code or the
        // viewModel delegate can read them; getActivityFeatures, for example, returns one of them.
        findBindings<NewCashOutOptionsActivityComponent.ParentBindings>().newCashOutOptionsActivityFactory()
            .create(this, this, this)
            .inject(this)

        super.onCreate(savedInstanceState)

        // Applied before inflation so the layout picks up this theme's attributes.
        setTheme(R.style.Common_RebrandTheme_CashOutCashInOptions)

        binding = ActivityCashOutOptionsNewBinding.inflate(layoutInflater)
        binding.root.applyWindowInsets()

        setContentView(binding.root)
        setSupportActionBar(binding.appbar.toolbarMain)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            show()
        }

        // Sends toolbar "up" through onBackPressed, so it reaches the dispatcher callback
        // registered at the end of onCreate.
        binding.appbar.toolbarMain.setNavigationOnClickListener {
            onBackPressed()
        }

        // Reads the extras only under the "loan_details" key; a missing "product" becomes an empty
        // string before both values go to the view model.
        ExtraDataProvider.extractData(this, "loan_details") { extras ->
            val product = extras.getString("product", "")
            val loanDetails = extras.getSerializable("loan_details") as LoanDetails
            viewModel.onStartWithData(loanDetails, product)
        }

        // Each emitted state builds a new adapter, and its click listener captures that state's
        // loanDetails and disbursementData. Clicks therefore use values from the state that
        // produced the list.
        observe(viewModel.cashoutOptionsState) { newCashoutOptionsState ->
            binding.layoutNotesContainer.isVisible = true
            binding.tvEWalletTitle.text =
                getString(R.string.new_cash_out_title).format(newCashoutOptionsState.eWalletTitle)
            binding.appbar.toolbarTitle.text =
                getString(R.string.cash_out_outlets_toolbar_title, newCashoutOptionsState.toolbarTitle)
            val adapter = CiCoOptionsAdapter(
                listener = {
                    viewModel.navigateToChannel((it as CiCoOutletsItem.CiCoOutlets).channelOptionId, newCashoutOptionsState.loanDetails,
                        newCashoutOptionsState.disbursementData, it.enabled)
                },
                uiConfig = ciCoUiConfig
            )
            binding.cashOutOptionsList.adapter = adapter
            // Keeps only CiCoOutletsItem entries; with three cards, one of another type, two rows
            // are shown.
            adapter.submitList(newCashoutOptionsState.cards.filterIsInstance<CiCoOutletsItem>())
        }

        // Each emission rewires both buttons, replacing the listeners set by any earlier emission.
        observe(viewModel.talaCardLoanDetails) { loanDetails ->

            binding.confirmationScreen.root.isVisible = true
            val message =
                getString(
                    R.string.cash_out_confirmation_loan_description,
                    MoneyAmountFormatter.format(loanDetails.totalAmount, MoneyAmountFormatPattern.FULL)
                )
            binding.confirmationScreen.disburseLoanMessage.text = message.toFormattedText()
            binding.confirmationScreen.seeAllMyOptionButton.debounceClick {
                // Any value set here reaches the observer below, which hides the overlay whatever
                // the value is.
                viewModel.talaCardLiveData.value = true
            }

            binding.confirmationScreen.sentToMyTalaAccountButton.debounceClick {
                viewModel.goToTalaCard(loanDetails)
            }
        }

        observe(viewModel.talaCardLiveData) {
            binding.confirmationScreen.root.isVisible = false
        }

        // The screen closes only when the view model raises this one-shot event.
        observeEvent(viewModel.loadingEvent) {
            finish()
        }

        observe(viewModel.liveEvent) {
            // The boolean drives the shared progress dialog; true shows it and false dismisses it.
            if (it) showProgressIndicator() else hideProgressIndicator()
        }

        observe(viewModel.paymentCenterEvent2) {
            // The dialog's submission returns to this activity through onDetailsSubmitted.
            ConfirmDetailsDialog.show(
                supportFragmentManager,
                it.confirmDetailsData,
                it.input!!,
                it.channelOptionId!!,
                it.showDialogDirectly,
                it.cashoutChannelIdBanks,
                null
            )
        }

        observe(viewModel.bankTransferEvent) {
            startActivity(
                Intent(this, SelectBankActivity::class.java).apply {
                    // The emitted value is sent to SelectBankActivity under the "CATEGORY_DETAILS"
                    // key.
                    putExtra("CATEGORY_DETAILS", it)
                }
            )
        }

        observeEvent(viewModel.unavailableBottomSheetEvent) {
            CurrentlyUnavailableDialog.show(supportFragmentManager)
        }

        // While this enabled callback is registered, back presses only ask the view model to hide
        // loading and do not finish the activity themselves. Closing is left to the loadingEvent
        // observer.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.hideLoading()
        }
    }
}
