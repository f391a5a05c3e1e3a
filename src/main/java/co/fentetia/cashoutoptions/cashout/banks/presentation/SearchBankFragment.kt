/*
 * Shows a searchable list of banks for cashing out a loan and passes the chosen bank to a view
 * model that drives a chain of confirmation dialogs. onAttach injects the view model factory
 * first. onViewCreated then reads the SearchBankData argument, seeds the view model's fields and
 * LiveData, and wires the toolbar, list adapter, search field and observers. Typing filters the
 * banks by name and resubmits the mapped list. Tapping an available bank starts the confirm flow,
 * an unavailable one logs analytics and shows a dialog, and dialog callbacks write LiveData whose
 * observers open the next dialog.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import co.fentetia.cashoutoptions.dagger.cashout.components.SearchBankFragmentComponent
import co.fentetia.cashoutoptions.databinding.FragmentSearchBankBinding
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.bindContract
import co.fentetia.dagger.findBindings
import co.fentetia.utils.ui.SilentTextWatcher
import javax.inject.Inject
import mx.com.tala.R

/**
 * Let the user search and pick among the list of available banks.
 */
class SearchBankFragment :
    Fragment(),
    WithProgressIndicator,
    ConfirmNumberDialog.ValidateGCashNumberListener,
    ConfirmDetailsDialog.ConfirmDetailsDialogListener {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below relies on
     * running inside that window.
     */
    private var binding: FragmentSearchBankBinding? = null
    /**
     * Rebuilt on each onViewCreated; the list observer uses a safe call instead of assuming it
     * exists.
     */
    private var adapter: SearchBankAdapter? = null

    /**
     * Scoped to this fragment and created on first access from factory, so injection in onAttach
     * must happen before viewModel is first read.
     */
    private val viewModel: SearchBankViewModelImpl by viewModels { factory }

    /** Loading indicator. */
    private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }

    /**
     * Assigned by the inject call in onAttach.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {

        // Inject dependencies from the activity's bindings; this fragment is also passed
        // as the listener for the dialogs' events.
        val activity = requireActivity()
        // The activity's fragment manager is also the one every dialog in this class is shown on.
        val supportFragmentManager = requireActivity().supportFragmentManager
        // Injection runs before super.onAttach, so factory is ready long before onViewCreated
        // touches viewModel.
        activity.findBindings(SearchBankFragmentComponent.ParentBindings::class.java)
            .searchBankFragmentComponentFactory()
            .create(activity, supportFragmentManager, this)
            .inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentSearchBankBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {

        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped to release the old view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument throws IllegalStateException and a wrong type throws
        // IllegalArgumentException, so the screen fails at once rather than with partial data.
        val argument = arguments?.get("SEARCH_BANK_DATA")
            ?: throw IllegalStateException(
                "Required argument is missing: SEARCH_BANK_DATA. Check newInstance() is used to create an instance.",
            )
        if (argument !is SearchBankData) {
            throw IllegalArgumentException(
                "Wrong type of argument: SEARCH_BANK_DATA. Check newInstance() is used to create an instance.",
            )
        }
        val searchBankData: SearchBankData = argument

        with(viewModel) {

            categoryDetails = searchBankData.categoryDetails
            // Seeded before the observers are registered, so the toolbar-title observer receives
            // this value as soon as it is added.
            banksLiveData.value = LoanDetailsInfo(
                loanDetails = searchBankData.loanDetails,
                moneyFormatter = moneyFormatter,
            )
            this.searchBankData = searchBankData
            this.cashoutDetails = searchBankData.cashoutDetails
            this.cashOutData = searchBankData.cashOutData
            // Defaults to the first bank option's channel id; it is null when the options list is
            // null or empty, and a tap on a bank replaces it.
            this.selectedBankId = searchBankData.bankCashoutOptions?.firstOrNull()?.cashOutChannelIdBanks

            // The first list shown is the full, unfiltered bank list.
            selectedBankLiveData.value = searchBankMapper.mapBanks(
                cashOutData = searchBankData.cashOutData,
                moneyFormatter = moneyFormatter,
            )

            // tracking
            cashoutChannelOptionsAnalytics.trackChannelsViewed(
                channelCategory = "bank transfer",
            )
        }

        (activity as AppCompatActivity?)?.let { compatActivity ->

            compatActivity.setSupportActionBar(binding!!.appbar.toolbar)
            // The title is hidden because the custom toolbarTitle view shows the formatted amount
            // instead.
            compatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            compatActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        binding!!.appbar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        adapter = SearchBankAdapter { clickedOption ->
            with(viewModel) {
                val clickedBank = clickedOption.bank
                // An unavailable bank never starts the confirm flow; it only logs analytics and
                // shows the unavailable dialog.
                if (clickedOption.isUnavailable) {
                    (unavailableChannelAnalytics as UnavailableChannelAnalyticsImpl).run {
                        // The property is set before logEvent, so the logged event carries the
                        // selected bank's name.
                        setEventProperty("cash_out_unavailable_channel_viewed", "selected_channel", clickedBank.name)
                        logEvent("cash_out_unavailable_channel_viewed")
                    }
                    // The carried value is null; the write itself signals the
                    // currentlyUnavailableEvent observer registered below.
                    currentlyUnavailableEvent.value = null
                } else {
                    // Matches by bank name and overwrites the default, becoming null when no
                    // option has that name.
                    selectedBankId = searchBankData.bankCashoutOptions?.find { option ->
                        option.bankName == clickedBank.name
                    }?.cashOutChannelIdBanks

                    cashoutChannelOptionsAnalytics.trackChannelSelected(
                        "bank transfer",
                        clickedBank.name,
                        "search list",
                        true,
                    )
                    // requireNotNull cannot fail here because banksLiveData was given a value
                    // before the adapter was created.
                    getDataAndNavigateToConfirmDetailsWithDefaults(
                        cashoutDetail = cashoutDetails,
                        loanDetails = requireNotNull(banksLiveData.value).loanDetails,
                        cashoutOutlet = CashoutOutlet(clickedBank),
                        cashoutChannelId = searchBankData.cashoutChannelId,
                        selectedBankId = selectedBankId,
                        channelId = ChannelOptionId.BANKS,
                        categoryDetails,
                    )
                }
            }
        }
        binding!!.popularBanksList.adapter = adapter

        // Each change filters from the view model's full cashOutData, not from the previous
        // result. Deleting characters therefore widens the list again, and an empty query shows
        // every bank.
        binding!!.banksSearchView.addTextChangedListener(object : SilentTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                with(viewModel) {
                    val banks = cashOutData.popularBanksData.banks.filter {
                        // A case-insensitive substring match, so "ANK" and "ank" both keep a bank
                        // named "Example Bank".
                        it.name.contains(query, ignoreCase = true)
                    }
                    // copy builds a filtered instance for mapping only; viewModel.cashOutData
                    // itself keeps the full list.
                    selectedBankLiveData.value = searchBankMapper.mapBanks(
                        cashOutData = cashOutData.copy(
                            popularBanksData = cashOutData.popularBanksData.copy(
                                banks = banks,
                            ),
                        ),
                        moneyFormatter = moneyFormatter,
                    )
                }
            }
        })

        observe(viewModel.selectedBankLiveData) { banks ->
            adapter?.submitList(banks)
        }

        // The toolbar title shows the loan's total amount formatted without decimals.
        observe(viewModel.banksLiveData) { loanDetails ->
            binding!!.appbar.toolbarTitle.text = getString(
                R.string.cash_out_outlets_toolbar_title,
                loanDetails.moneyFormatter.format(
                    money = loanDetails.loanDetails.totalAmount,
                    pattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS,
                ),
            )
        }

        // Confirmation finishes this screen by navigating up.
        observeEvent(viewModel.confirmEvent) {
            findNavController().navigateUp()
        }

        // eDetails!! throws NullPointerException if the view model posts null here.
        observe(viewModel.loadingEvent) { eDetails ->
            ConfirmNumberDialog.show(requireActivity().supportFragmentManager, eDetails!!, null, this)
        }

        // Written by onNumberConfirmed; it reopens ConfirmNumberDialog with the entered input so
        // the number can be validated.
        observe(viewModel.amountLiveData) { screenData ->
            with(screenData) {
                ConfirmNumberDialog.show(requireActivity().supportFragmentManager, confirmDetailsData, input, this@SearchBankFragment)
            }
        }

        // Written by onNumberValidated; input and channelOptionId must be non-null or the !!
        // throws before the details dialog opens.
        observe(viewModel.resultEvent) { screenData ->
            with(screenData) {
                ConfirmDetailsDialog.show(
                    requireActivity().supportFragmentManager,
                    confirmDetailsData,
                    input!!,
                    channelOptionId!!,
                    showDialogDirectly,
                    cashoutChannelIdBanks,
                    this@SearchBankFragment,
                )
            }
        }
        observeEvent(viewModel.currentlyUnavailableEvent) {
            CurrentlyUnavailableDialog.show(requireActivity().supportFragmentManager)
        }

        // binds the progress state to this fragment's progress indicator
        bindContract(viewModel.progressState, this)
    }

    /**
     * The first dialog step. selectedBankId is passed as the keyboardVisibility argument, and the
     * result goes to amountLiveData, whose observer shows the number dialog again.
     */
    override fun onNumberConfirmed(input: String) {
        viewModel.amountLiveData.value = viewModel.buildConfirmDetailsScreenData(
            cashoutOptionId = viewModel.searchBankData.cashoutChannelId,
            optionId = ChannelOptionId.BANKS,
            input = input,
            keyboardVisibility = viewModel.selectedBankId,
            inputEditText = false,
        )
    }

    /**
     * The last dialog step hands the submitted details to the view model with the BANK channel and
     * current selectedBankId.
     */
    override fun onDetailsSubmitted(input: OnConfirmDetailsData) {
        viewModel.navigateToConfirmDetails(
            onConfirmDetailsData = input,
            cashoutChannelId = CashoutChannelId.BANK,
            categoryDetails = viewModel.categoryDetails,
            keyboardVisibility = viewModel.selectedBankId,
            channelOptionId = ChannelOptionId.BANKS,
        )
    }

    /**
     * The second dialog step fires after the number is validated.
     */
    override fun onNumberValidated(input: String) {
        // confirm account number screen event
        with(viewModel.confirmGCashAnalytics) {
            trackAccountNumberSubmitted(
                channelCategory = "bank transfer",
                selectedChannel = viewModel.outlet().bank?.name.orEmpty(),
                accountDetailType = "number",
            )
        }

        // Writing resultEvent triggers the observer that opens ConfirmDetailsDialog.
        viewModel.resultEvent.value = viewModel.buildConfirmDetailsScreenData(
            cashoutOptionId = viewModel.searchBankData.cashoutChannelId,
            optionId = ChannelOptionId.BANKS,
            input = input,
            keyboardVisibility = viewModel.selectedBankId,
            inputEditText = false,
        )
    }

    /**
     * Implementation of [WithProgressIndicator]
     */
    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        // The isAdded check keeps repeated show calls from adding the same dialog fragment twice,
        // which the fragment manager rejects.
        if (!progressDialog.isAdded) {
            progressDialog.show(parentFragmentManager, PROGRESS_DIALOG_TAG)
        }
    }
}
