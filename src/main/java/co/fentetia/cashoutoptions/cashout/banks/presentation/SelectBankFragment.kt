/*
 * Hosts the bank selection screen: it reads the CategoryDetails argument, starts the bank load
 * through the view model and feeds the resulting list to SelectBankAdapter. Taps go back to the
 * view model, which raises events or loads outlet details. The fragment observes those events to
 * show the unavailable dialog, navigate to the bank search, or open the number and details
 * dialogs, and it routes their listener callbacks back into the view model. The view model is
 * always cast to SelectBankViewModelImpl, so the injected factory must create that class.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.fentetia.cashout.banks.CurrentlyUnavailableDialog
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.UnavailableChannelAnalyticsImpl
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsDialog
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmNumberDialog
import co.fentetia.cashoutoptions.cashout.ewallets.OnConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import co.fentetia.cashoutoptions.dagger.cashout.components.SelectBankFragmentComponent
import co.fentetia.cashoutoptions.databinding.FragmentSelectBankBinding
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.observeProgressIndicator
import co.fentetia.common.presentation.rx.withProgress
import co.fentetia.dagger.bindings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mx.com.tala.R

/**
 * Tag under which the progress dialog is added to the parent fragment manager.
 */
private val TAG: String = SelectBankFragment::class.java.simpleName

class SelectBankFragment : Fragment(), WithProgressIndicator,
    ConfirmNumberDialog.ValidateGCashNumberListener,
    ConfirmDetailsDialog.ConfirmDetailsDialogListener {

    /**
     * Injected in onAttach; the viewModels delegate reads it only on first access, which comes
     * after injection.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val viewModel by viewModels<SelectBankViewModel> { factory }

    private var adapter: SelectBankAdapter? = null
    /**
     * Valid only between onCreateView and onDestroyView; each binding!! outside that window
     * throws.
     */
    private var binding: FragmentSelectBankBinding? = null

    /**
     * One dialog instance per fragment, reused for every show and dismiss.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    override fun onAttach(context: Context) {
        val activity = requireActivity()
        val dependencies = requireActivity().supportFragmentManager
        // Injection runs before super.onAttach, so the factory is set before any later lifecycle
        // step can touch viewModel.
        bindings(activity, SelectBankFragmentComponent.ParentBindings::class.java)
            .selectBankFragmentFactory()
            .create(activity, dependencies, this)
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.fragment_select_bank, container, false)
        binding = FragmentSelectBankBinding.bind(root)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument must be present and must be a CategoryDetails; a missing key and a wrong
        // type throw different exceptions.
        val argument = arguments?.get("CATEGORY_DETAILS")
            ?: throw IllegalStateException(
                "Required argument is missing: CATEGORY_DETAILS. Check newInstance() is used to create an instance."
            )
        val categoryDetails = argument as? CategoryDetails
            ?: throw IllegalArgumentException(
                "Wrong type of argument: CATEGORY_DETAILS. Check newInstance() is used to create an instance."
            )
        (viewModel as SelectBankViewModelImpl).apply {
            // categoryDetails is set before the load starts and before any click handler can read
            // it.
            this.categoryDetails = categoryDetails
            // Feeds the toolbar title through the loanDetailsInfo observer.
            loanDetailsInfo.value = LoanDetailsInfo(categoryDetails.loanDetails, moneyFormatter)
            // Loads the banks for the category and keeps the subscription until the view model is cleared
            val disposable = selectBankUseCase.getPopularBanks(categoryDetails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withProgress(navigationEvent)
                .subscribe({ onBankDataLoaded(it) }, { onBankDataFailed(it) })
            // onViewCreated runs again whenever the view is recreated, so each recreation starts a
            // new load and adds another subscription to the view model's disposables.
            disposables.add(disposable)
        }
        setupToolBar()
        setupAdapter()
        setupOnBackPressed()
        // Observers are registered last; the result is posted to the main thread, which is busy
        // running this method, so it arrives only after the observers exist.
        setObservers()
    }

    private fun setupOnBackPressed() {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (viewModel as SelectBankViewModelImpl).cashOutErrorEvent.value = null
                }
            })
    }

    private fun setupAdapter() {
        // The lambda's parameter, named position, is the clicked item, not an index.
        adapter = SelectBankAdapter { position ->
            (viewModel as SelectBankViewModelImpl).apply {
                // Throws if the loaded data has no cashout detail; clicks can only come after the
                // list exists, so bankData is set by then.
                val cashoutDetail = requireNotNull(bankData.cashOutData.cashoutDetail)
                when (position) {
                    is SelectBankOptionsItem.BanksCardData -> {
                        val bank = position.bank
                        // A disabled popular bank only logs analytics and raises goBackEvent,
                        // which shows CurrentlyUnavailableDialog.
                        if (position.isUnavailable) {
                            val name = bank.name
                            (unavailableChannelAnalytics as UnavailableChannelAnalyticsImpl).apply {
                                setEventProperty("cash_out_unavailable_channel_viewed", "selected_channel", name)
                                logEvent("cash_out_unavailable_channel_viewed")
                            }
                            goBackEvent.value = null
                        } else {
                            // Replaces the default channel ID with that of the option whose bank
                            // name matches, or with null if none does.
                            cashOutChannelId = bankData.bankCashoutOptions
                                .firstOrNull { it.bankName == bank.name }
                                ?.cashOutChannelIdBanks
                            cashoutChannelOptionsAnalytics.trackChannelSelected(
                                "bank transfer",
                                bank.name,
                                "popular list",
                                true
                            )
                            val loanDetails = requireNotNull(loanDetailsInfo.value).loanDetails
                            val outlet = CashoutOutlet(bank)
                            // Bank data must have been loaded before an outlet can be confirmed
                            bankData
                            // Passes a null CashoutChannelId together with the bank channel ID
                            // chosen above.
                            onOutletSelected(
                                cashoutDetail,
                                loanDetails,
                                outlet,
                                null,
                                cashOutChannelId,
                                ChannelOptionId.BANKS,
                                categoryDetails
                            )
                        }
                    }
                    is SelectBankOptionsItem.AllBanksCardData -> {
                        val loanDetails = requireNotNull(loanDetailsInfo.value).loanDetails
                        // Hands the whole loaded data set to the search screen, which
                        // confirmEvent's observer opens with this as a serializable argument.
                        confirmEvent.value = SearchBankData(
                            cashoutDetail,
                            loanDetails,
                            null,
                            bankData.cashOutData,
                            bankData.bankCashoutOptions,
                            categoryDetails
                        )
                    }
                    else -> Unit
                }
            }
        }
        binding!!.popularBanksList.adapter = adapter
    }

    private fun setupToolBar() {
        val activity = this.activity as AppCompatActivity?
        activity?.setSupportActionBar(binding!!.appbar.toolbar)
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity?.supportActionBar?.setDisplayShowTitleEnabled(false)
        binding!!.appbar.apply {
            // The toolbar's up arrow finishes the activity, as back does.
            toolbar.setNavigationOnClickListener { requireActivity().finish() }
        }
    }

    private fun setObservers() {
        // adapter is null-checked here, but setupAdapter runs first, so the list lands in it.
        observe(viewModel.selectedBankData) {
            adapter?.submitList(it)
        }
        observe(viewModel.loanDetailsInfo) {
            // The title shows the loan's total amount, formatted without decimals.
            binding!!.appbar.title.text = getString(
                R.string.cash_out_outlets_toolbar_title,
                it.moneyFormatter.format(it.loanDetails.totalAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
            )
        }
        observeEvent(viewModel.cashOutErrorEvent) {
            requireActivity().finish()
        }
        observeEvent(viewModel.goBackEvent) {
            CurrentlyUnavailableDialog.show(requireActivity().supportFragmentManager)
        }
        // Opens the search screen with the SearchBankData from the all-banks entry, stored under
        // the SEARCH_BANK_DATA key.
        observe(viewModel.confirmEvent) { data ->
            findNavController().navigate(
                R.id.searchBankFragment,
                Bundle().apply {
                    putSerializable("SEARCH_BANK_DATA", data)
                }
            )
        }
        // unavailableEvent is the view model's confirmDetailsEvent; the value must be non-null or
        // data!! throws.
        observe(viewModel.unavailableEvent) { data ->
            ConfirmNumberDialog.show(
                requireActivity().supportFragmentManager,
                data!!,
                null,
                this
            )
        }
        // searchEvent is the view model's detailsScreenEvent; input and channelOptionId must be
        // set or the !! throws.
        observe(viewModel.searchEvent) { data ->
            ConfirmDetailsDialog.show(
                requireActivity().supportFragmentManager,
                data = data.confirmDetailsData,
                inputNumber = data.input!!,
                channelId = data.channelOptionId!!,
                showDialogDirectly = data.showDialogDirectly,
                cashoutChannelIdBanks = data.cashoutChannelIdBanks,
                listener = this
            )
        }
        // searchQuery is filled by onNumberConfirmed and reopens the number dialog with the built
        // screen data.
        observe(viewModel.searchQuery) { data ->
            ConfirmNumberDialog.show(
                requireActivity().supportFragmentManager,
                data.confirmDetailsData,
                data.input,
                this
            )
        }
        // navigationEvent is the same event that the load's withProgress feeds.
        observeProgressIndicator(this, viewModel.navigationEvent)
    }

    /**
     * Number dialog callback: builds bank screen data from the entered number and the current
     * channel ID, then posts it to searchQuery.
     */
    override fun onNumberConfirmed(number: String) {
        (viewModel as SelectBankViewModelImpl).apply {
            // Bank data must have been loaded before the number dialog is shown again
            bankData
            searchQuery.value = buildConfirmDetailsScreenData(
                null,
                ChannelOptionId.BANKS,
                number,
                cashOutChannelId,
                false
            )
        }
    }

    /**
     * Validation callback: logs the submission with the outlet's bank name, or with an empty name
     * if there is none. It then posts screen data for the details dialog through searchEvent.
     */
    override fun onNumberValidated(input: String) {
        (viewModel as SelectBankViewModelImpl).apply {
            val name = cashoutOutlet.bank?.name
            confirmGCashAnalytics.trackAccountNumberSubmitted("bank transfer", name ?: "", "number")
            // Bank data must have been loaded before the details dialog is shown
            bankData
            searchEvent.value = buildConfirmDetailsScreenData(
                null,
                ChannelOptionId.BANKS,
                input,
                cashOutChannelId,
                false
            )
        }
    }

    /**
     * Details dialog callback: continues to confirmation with the bank channel and the category
     * loaded at start; the chosen bank channel ID goes in the keyboardVisibility argument.
     */
    override fun onDetailsSubmitted(data: OnConfirmDetailsData) {
        (viewModel as SelectBankViewModelImpl).apply {
            this.navigateToConfirmDetails(
                onConfirmDetailsData = data,
                cashoutChannelId = CashoutChannelId.BANK,
                categoryDetails = categoryDetails,
                keyboardVisibility = cashOutChannelId,
                channelOptionId = ChannelOptionId.BANKS
            )
        }
    }

    override fun showProgressIndicator() {
        // The isAdded check stops a second show while the dialog is already up.
        if (!progressDialog.isAdded) {
            progressDialog.show(parentFragmentManager, TAG)
        }
    }

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }
}

/**
 * Fully qualified class name of this fragment, exposed at top level.
 */
val fragmentClassName = SelectBankFragment::class.java.name
