/*
 * Shows a list of payment options for a loan and forwards every user choice to
 * WhereToPayViewModel. Injection happens in onAttach, the view binding is created in onCreateView,
 * and the screen is wired in onViewCreated. Wiring covers the toolbar, the back handling, the list
 * adapter, the disclaimer note and the view model observers. Only after that does the view model
 * receive the amount and loan id. The binding field is non-null only between onCreateView and
 * onDestroyView. Clicks from the list adapter and buttons in the low balance dialog come back
 * through the listener and interactor methods, each of which calls the view model.
 */
package co.fentetia.cashin.presentation.wheretopay.view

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
import co.fentetia.cashin.dagger.component.WhereToPayFragmentComponent
import co.fentetia.cashin.databinding.FragmentWhereToPayBinding
import co.fentetia.cashin.presentation.lowbalance.view.LowBalanceDialog
import co.fentetia.cashin.presentation.lowbalance.view.LowBalanceDialogParameters
import co.fentetia.cashout.banks.CurrentlyUnavailableDialog
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.cashout.options.CiCoOptionsAdapter
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveDataInFragment
import co.fentetia.common.utils.presentation.setVisible
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.utilities.showIfNotShown
import co.fentetia.view.extension.applyInsets
import javax.inject.Inject
import mx.com.tala.R

class WhereToPayFragment : Fragment(), WithProgressIndicator, CiCoOptionsAdapter.CiCoItemClickListener, LowBalanceDialog.LowBalanceDialogInteractor {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var adapter: CiCoOptionsAdapter

    private val viewModel: WhereToPayViewModel by viewModels { factory }

    private var binding: FragmentWhereToPayBinding? = null

    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newProgressDialog()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory that the viewModels delegate reads
        // is set before any lifecycle code can create the view model; the fragment itself is
        // passed for two of the create parameters.
        findBindingsInFragment(WhereToPayFragmentComponent.ParentBindings::class.java)
            .whereToPayFactory
            .create(requireActivity(), parentFragmentManager, this, this)
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The inflated binding is kept in a field for the helpers below and released in
        // onDestroyView, so the fragment holds no views after they are destroyed.
        with(FragmentWhereToPayBinding.inflate(inflater, container, false)) {
            binding = this
            return this.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument throws IllegalStateException and one of the wrong type throws
        // IllegalArgumentException, so the screen cannot start without WhereToPayScreenParameters.
        val screenParameters = when (val argument = arguments?.get("extra_where_to_pay_screen_parameters")) {
            null -> throw IllegalStateException("Required argument is missing: extra_where_to_pay_screen_parameters. Check newInstance() is used to create an instance.")
            !is WhereToPayScreenParameters -> throw IllegalArgumentException("Wrong type of argument: extra_where_to_pay_screen_parameters. Check newInstance() is used to create an instance.")
            else -> argument
        }
        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(binding!!.appbar.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.show()
        }

        // The toolbar's up arrow takes the same path as the system back key, so it also ends in
        // the view model's dismiss.
        binding!!.appbar.toolbar.setNavigationOnClickListener {
            @Suppress("DEPRECATION")
            requireActivity().onBackPressed()
        }

        // Back presses are handed to the view model while the view is alive
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback is created enabled, so while it is registered back presses go to
                // the view model instead of the default handling.
                override fun handleOnBackPressed() {
                    viewModel.dismiss()
                }
            }
        )

        with(binding!!.paymentOptionList) {
            // Without an item animator, list updates from submitList change rows without
            // animation.
            itemAnimator = null
            // The qualified this is required because inside with the name adapter would refer to
            // the RecyclerView's own property.
            adapter = this@WhereToPayFragment.adapter
        }

        with(binding!!.layoutNotesContainer) {
            noteContent.text = getString(R.string.where_to_pay_disclaimer)
            setVisible(true)
        }

        // All observers are attached before startWithData is called at the end of this method.
        with(viewModel) {
            observe(uiState, ::loadUiState)
            observe(lowBalanceDialogEvent, ::showLowBalanceDialog)
            subscribeProgressLiveDataInFragment(loadingState)
            observeEvent(optionDisabledEvent) {
                // This dialog uses the activity's fragment manager, not the parent fragment
                // manager used by the other dialogs here.
                CurrentlyUnavailableDialog.show(requireActivity().supportFragmentManager)
            }
            observeEvent(finishEvent) {
                // Leave the host activity when there is nothing left to pop
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        }

        with(binding!!.root) {
            applyInsets()
        }

        viewModel.startWithData(screenParameters.amountToPay, screenParameters.loanId)
    }

    private fun loadUiState(uiState: WhereToPayUiState) {
        // The title and the option list both come from the same state object, so they are updated
        // together.
        binding!!.appbar.toolbarTitle.text = uiState.screenTile
        adapter.submitList(uiState.paymentOptions)
    }

    override fun onItemClick(optionData: CiCoOutletsItem.BaseCiCoData) {
        viewModel.onPaymentOptionSelected(optionData)
    }

    /**
     * Close and select another option both end in trackExit and differ only in the flag.
     */
    override fun onCloseButtonClicked() = viewModel.trackExit(selectAnotherOption = false)

    override fun onCashInButtonClicked() = viewModel.rejectUnsupportedWallet()

    override fun onChooseAmountToPayButtonClicked(newAmount: Money) = viewModel.updateAmountToPay(newAmount)

    override fun onSelectAnotherOptionButtonClicked() = viewModel.trackExit(selectAnotherOption = true)

    private fun showLowBalanceDialog(parameters: LowBalanceDialogParameters) {
        LowBalanceDialog().apply {
            arguments = Bundle().apply {
                putParcelable("low_balance_dialog_arg", parameters)
            }
            // Because the dialog cannot be cancelled, the user leaves it only through its buttons,
            // which call the four interactor methods above.
            isCancelable = false
        }.also {
            it.showIfNotShown(parentFragmentManager, "LowBalanceDialog")
            it.interactor = this
        }
    }

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        // The lazily created dialog is a single instance, so this check stops it from being added
        // to the fragment manager a second time.
        if (!progressDialog.isAdded) {
            progressDialog.show(parentFragmentManager, "WhereToPayFragmentTag")
        }
    }

    companion object
}
