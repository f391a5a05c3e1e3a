/*
 * Collects up to five address lines for a payment-center cash-out, checks the required ones, and
 * passes the joined address to a confirmation dialog before navigating on. onCreate injects
 * dependencies and loads the serialized PaymentCenterData extra into the view model. It then links
 * view-model LiveData to the UI: the status value sets the toolbar title, invalid-entry lists set
 * field errors, the state value opens ConfirmDetailsDialog, and the dismiss event finishes the
 * activity. Text watchers copy each field into the view model as the user types, so validation
 * reads view-model fields rather than the views. When the dialog reports submitted details,
 * onDetailsSubmitted forwards them, with the stored outlet and category, to the view model's
 * navigation.
 */
package co.fentetia.cashoutoptions.cashout.paymentcenter

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsDialog
import co.fentetia.cashoutoptions.cashout.ewallets.OnConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.model.ConfirmDetailsScreenData
import co.fentetia.cashoutoptions.cashout.paymentcenter.PaymentCenterEnterDetailsViewModel.InvalidEntry
import co.fentetia.cashoutoptions.dagger.cashout.components.PaymentCenterEnterDetailsActivityComponent
import co.fentetia.cashoutoptions.databinding.ActivityPaymentCenterDetailsBinding
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe as observeChanges
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.observeProgress as bindLoading
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.common.utils.ui.AfterTextChangedWatcher
import co.fentetia.common.utils.ui.clearErrorOnChange
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.view.setDebouncedClickListener as setDebouncedClick
import co.fentetia.view.extension.applyInsets as setUpRootView
import javax.inject.Inject
import mx.com.tala.R

/**
 * The activity serves as its own ConfirmDetailsDialog listener and is handed to the injected
 * component factory as dialogListener, so submitted details come back through onDetailsSubmitted.
 */
class PaymentCenterEnterDetailActivity : StatesDelegationActivity(),
    WithProgressIndicator,
    ConfirmDetailsDialog.ConfirmDetailsDialogListener {
    private lateinit var binding: ActivityPaymentCenterDetailsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    private val viewModel: PaymentCenterEnterDetailsViewModelImpl by viewModels { viewModelFactory }

    /**
     * The dialog fragment is created lazily, once, and the same instance is reused for every show
     * and dismiss.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment.newProgressDialog() }

    public override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    public override fun showProgressIndicator() {
        // The isAdded check stops the same fragment instance from being added to the fragment
        // manager a second time while it is already showing.
        if (!progressDialog.isAdded) {
            progressDialog.show(
                supportFragmentManager,
                PaymentCenterEnterDetailActivity::class.java.name
            )
        }
    }

    override fun getActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory and the activity features
        // are set before the base class or the viewModels delegate first reads them.
        findBindings(this, PaymentCenterEnterDetailsActivityComponent.ParentBindings::class.java)
            .paymentCenterEnterDetailsActivityFactory()
            .create(
                activity = this,
                fragmentManager = supportFragmentManager,
                dialogListener = this
            )
            .inject(this)
        super.onCreate(savedInstanceState)
        // The theme is applied before inflation so that the inflated views use its styles.
        setTheme(R.style.Common_RebrandTheme_CashOutCashInOptions)
        binding = ActivityPaymentCenterDetailsBinding.inflate(layoutInflater)
        binding.root.setUpRootView()
        setContentView(binding.root)
        setSupportActionBar(binding.appbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.appbar.toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        // The block reads the extra as PaymentCenterData with an unchecked cast, so a value of any
        // other type throws ClassCastException here.
        ExtraDataProvider.requireExtras(this, arrayOf("payment_center_data")) { extra ->
            /*
            ASSIGN VALUES
             */
            val data = extra.getSerializable("payment_center_data") as PaymentCenterData
            viewModel.cashOutOptionsBrazeAnalytics.logEvent("View: Cashout Options")
            viewModel.categoryDetails = data.categoryDetails
            viewModel.confirmDetails = data.confirmDetailsData
            // cashoutOutlet is taken from the confirm details and later supplies the channel id
            // for analytics, the title fallback and navigation.
            viewModel.cashoutOutlet = data.confirmDetailsData.cashoutOutlet
            viewModel.confirmGCashAnalytics.trackEnterAccountNumberViewed(
                channelCategory = "payment center",
                selectedChannel = viewModel.cashoutOutlet.cashoutChannelId.toString()
            )
            /*
            SET PAGE TITLE
             */
            val pageTitle = viewModel.cashoutOutlet.bank?.name ?: viewModel.stringResolver.getString(
                viewModel.cashoutChannelIdMapper.getChannelTitleRes(
                    viewModel.cashoutOutlet.cashoutChannelId
                )
            )
            // The title is the bank name when the outlet has a bank; otherwise it is the channel's
            // title resource, resolved through the mapper. Writing it to mutableStatus lets the
            // observer registered below set the toolbar text, because LiveData delivers its latest
            // value once the observer is active.
            viewModel.mutableStatus.value = pageTitle
        }
        observeFinishEvent(viewModel)
        bindLoading(viewModel.liveEvent)
        // input and channelOptionId are force-unwrapped. The only state built in this code, at the
        // continue click, always sets both.
        observeChanges(viewModel.mutableState) { content ->
            ConfirmDetailsDialog
                .show(
                    fragmentManager = supportFragmentManager,
                    data = content.confirmDetailsData,
                    inputNumber = content.input!!,
                    channelId = content.channelOptionId!!,
                    showDialogDirectly = content.showDialogDirectly,
                    cashoutChannelIdBanks = content.cashoutChannelIdBanks,
                    listener = null
                )
        }
        observeEvent(viewModel.dismissEvent) { finish() }
        observeChanges(viewModel.invalidEntryEvent, ::handleInvalidEntries)
        observeChanges(viewModel.mutableStatus, ::setToolbarTitle)
        binding.continueButton.setDebouncedClick {
            viewModel.invalidEntryEvent.value = buildList {
                if (viewModel.addressLine1.isEmpty()) add(InvalidEntry.ADDRESS_LINE_1)
                if (viewModel.addressLine2.isEmpty()) add(InvalidEntry.ADDRESS_LINE_2)
                if (viewModel.addressLine3.isEmpty()) add(InvalidEntry.ADDRESS_LINE_3)
                if (viewModel.addressLine5.isEmpty()) add(InvalidEntry.ADDRESS_LINE_5)
            }
            // The comparison with true also treats a null value as invalid, so the click continues
            // only when the list exists and is empty.
            if (viewModel.invalidEntryEvent.value?.isEmpty() != true) {
                // all details have not been completed
                return@setDebouncedClick
            }
            // Navigate to ConfirmDetailsDialog
            viewModel.confirmGCashAnalytics.trackAccountNumberSubmitted(
                channelCategory = "payment center",
                selectedChannel = viewModel.cashoutOutlet.cashoutChannelId.toString(),
                accountDetailType = "address"
            )
            // list of multiple inputs to pass to confirm details popup
            val stringList = listOf(
                viewModel.addressLine1,
                viewModel.addressLine2,
                viewModel.addressLine3,
                viewModel.addressLine4,
                viewModel.addressLine5
            )
                .filter { it.isNotEmpty() }
                .joinToString(", ")

            // The address is joined with empty lines left out. For example, "A", "B", "C", "" and
            // "E" become "A, B, C, E". Setting the state then opens the dialog through the
            // observer above.
            viewModel.mutableState.value = ConfirmDetailsScreenData(
                confirmDetailsData = viewModel.confirmDetails,
                input = stringList,
                channelOptionId = ChannelOptionId.PAYMENT_CENTERS,
                showDialogDirectly = false
            )
        }
        /**
        get values for each addressLine separately
         */

        binding.addressLine1.addTextChangedListener(AfterTextChangedWatcher {
            // Each watcher keeps its view-model field equal to the current text, and the continue
            // click validates and joins those fields, not the EditTexts.
            viewModel.addressLine1 = it
        })
        binding.addressLine2.addTextChangedListener(AfterTextChangedWatcher {
            viewModel.addressLine2 = it
        })
        binding.addressLine3.addTextChangedListener(AfterTextChangedWatcher {
            viewModel.addressLine3 = it
        })
        binding.addressLine4.addTextChangedListener(AfterTextChangedWatcher {
            viewModel.addressLine4 = it
        })
        binding.addressLine5.addTextChangedListener(AfterTextChangedWatcher {
            viewModel.addressLine5 = it
        })
        // clear errors on type
        binding.addressLine1Layout.clearErrorOnChange()
        binding.addressLine2Layout.clearErrorOnChange()
        binding.addressLine3Layout.clearErrorOnChange()
        binding.addressLine4Layout.clearErrorOnChange()
        binding.addressLine5Layout.clearErrorOnChange()
        // System back and the toolbar up button both call onBackClicked, so the view model decides
        // what happens, and dismissEvent ends the activity.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackClicked()
        }
    }

    /**
     * Errors are only set for the entries in the list; a field that is not listed keeps whatever
     * error it already shows. Every required field gets the same error string.
     */
    private fun handleInvalidEntries(invalidEntries: List<InvalidEntry>) {
        invalidEntries.forEach {
            // set error text
            when (it) {
                InvalidEntry.ADDRESS_LINE_1 -> {
                    binding.addressLine1.error =
                        getString(R.string.cash_out_payment_center_details_error)
                }
                InvalidEntry.ADDRESS_LINE_2 -> {
                    binding.addressLine2.error =
                        getString(R.string.cash_out_payment_center_details_error)
                }
                InvalidEntry.ADDRESS_LINE_3 -> {
                    binding.addressLine3.error =
                        getString(R.string.cash_out_payment_center_details_error)
                }
                InvalidEntry.ADDRESS_LINE_5 -> {
                    binding.addressLine5.error =
                        getString(R.string.cash_out_payment_center_details_error)
                }
            }
        }
    }

    private fun setToolbarTitle(title: String) {
        binding.appbar.title.text = title
    }

    override fun onNumberConfirmed(number: String) {
    }

    /**
     * The dialog's result is combined with the outlet's channel id, the category details and the
     * original confirm details, and sent on with PAYMENT_CENTERS as the channel option.
     */
    override fun onDetailsSubmitted(data: OnConfirmDetailsData) {
        viewModel.navigateToConfirmDetails(
            onConfirmDetailsData = data,
            cashoutChannelId = viewModel.cashoutOutlet.cashoutChannelId,
            categoryDetails = viewModel.categoryDetails,
            channelOptionId = ChannelOptionId.PAYMENT_CENTERS,
            confirmDetailsData = viewModel.confirmDetails
        )
    }

    companion object
}
