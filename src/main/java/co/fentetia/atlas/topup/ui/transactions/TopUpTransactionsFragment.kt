/*
 * Shows a top-up balance screen with the available and used amounts, a progress bar and a list of
 * transactions, all driven by a view model's UI state flow. Dagger injection in onAttach supplies
 * the view model factory and error navigator before the view model is first read. onViewCreated
 * starts collecting state, and each state toggles the progress dialog and the success group. A
 * Transactions state also fills the list, reusing its adapter across emissions. Tapping a row
 * opens the details screen with the transaction in a bundle.
 */
package co.fentetia.atlas.topup.ui.transactions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.compose.ui.newProgressDialog
import co.fentetia.atlas.topup.data.model.Transaction
import co.fentetia.atlas.topup.di.TopUpComponent
import co.fentetia.atlas.topup.impl.databinding.FragmentTopUpTransactionsBinding
import co.fentetia.atlas.topup.ui.TopUpScreens
import co.fentetia.atlas.topup.ui.main.TopUpFragmentWithBackPress
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchInViewLifecycle
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.view.extension.ListSpacingDecorator
import co.fentetia.view.extension.setVisible
import javax.inject.Inject
import mx.com.tala.R

class TopUpTransactionsFragment @Suppress("unused") constructor() :
    TopUpFragmentWithBackPress(), WithProgressIndicator, TopUpTransactionsAdapter.OnClickListener {

    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    @Inject
    internal lateinit var errorNavigator: ActionableErrorNavigator

    /**
     * Holds a value only between onCreateView and onDestroyView, so every binding!! below depends
     * on being called inside that window.
     */
    private var binding: FragmentTopUpTransactionsBinding? = null

    private val progressDialog by lazy { TalaProgressDialogFragment.newProgressDialog() }

    /**
     * The viewModels delegate is lazy, so factory is read on first access, which comes after
     * injection in onAttach.
     */
    private val viewModel: TopUpTransactionsViewModel by viewModels { factory }

    override val isCollapsible get() = false

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, building a component from the parent bindings with
        // the activity, the child fragment manager and this fragment.
        findBindingsInFragment(this, TopUpComponent.ParentBindings::class.java)
            .topUpComponentFactory()
            .create(
                requireActivity(),
                childFragmentManager,
                this
            )
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTopUpTransactionsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field after the view is destroyed stops the fragment from keeping the old
        // view tree.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.rechargeButton.setOnClickListener { gotoRecharge() }
        // Each emitted state is rendered in order by processUiState, inside the coroutine started
        // by launchInViewLifecycle.
        launchInViewLifecycle { viewModel.uiState.collect { uiState -> processUiState(uiState) } }
    }

    private fun processUiState(uiState: TopUpTransactionsUiState) {
        when (uiState) {
            is TopUpTransactionsUiState.Error -> {
                hideProgressIndicator()
                binding!!.successGroup.setVisible(false)
                // Content stays hidden while the throwable and the reload action go to the error
                // navigator.
                errorNavigator.handleExceptionOrShowOops(uiState.throwable, uiState.reloadAction)
            }

            TopUpTransactionsUiState.Loading -> {
                showProgressIndicator()
                binding!!.successGroup.setVisible(false)
            }

            is TopUpTransactionsUiState.Transactions -> {
                val usedAmount = uiState.usedAmount

                binding!!.amountAvailableTextView.text = MoneyAmountFormatter.formatMoney(
                    uiState.availableAmount,
                    MoneyAmountFormatPattern.FULL
                )
                binding!!.amountUsedTextView.text = MoneyAmountFormatter.formatMoney(
                    usedAmount,
                    MoneyAmountFormatPattern.FULL
                )

                binding!!.amountProgress.apply {
                    // Both values keep only whole major units through toInt, so a total of 500.75
                    // with 120.40 used gives max 500 and progress 120.
                    max = uiState.totalAmount.majorUnitAmount.toInt()
                    setProgressCompat(usedAmount.majorUnitAmount.toInt(), true)
                }

                // The adapter is created only on the first Transactions state and reused for later
                // ones.
                val adapter = binding!!.transactionsList.adapter as? TopUpTransactionsAdapter
                    ?: TopUpTransactionsAdapter(this)

                binding!!.transactionsList.apply {
                    // This identity check makes sure the spacing decoration is added once; without
                    // it, every emission would add another gap.
                    if (getAdapter() !== adapter) {
                        setAdapter(adapter)
                        addItemDecoration(
                            ListSpacingDecorator(
                                this@TopUpTransactionsFragment.resources.getDimensionPixelOffset(R.dimen.padding_one_and_half)
                            )
                        )
                    }
                }
                // Replaces the rows shown with this state's transactions.
                adapter.submitList(uiState.transactions)
                binding!!.successGroup.setVisible(true)
                // The recharge button is shown only when the state marks the user eligible for a
                // new top-up.
                binding!!.rechargeButton.isVisible = uiState.isEligibleForNewTopUp

                hideProgressIndicator()
            }
        }
    }

    private fun gotoRecharge() {
    }

    override fun onTransactionClicked(transaction: Transaction) {
        // The bundle key must match the key the details screen reads the transaction from.
        findNavController().navigate(
            TopUpScreens.TRANSACTION_DETAILS.screenId,
            bundleOf("TopUpTransactionPendingDialog.transaction" to transaction),
        )
    }

    override fun setupToolbar(toolbar: Toolbar) {
        toolbar.apply {
            // Clearing first keeps the menu from gaining duplicate items if setupToolbar runs
            // again.
            menu.clear()
            inflateMenu(R.menu.top_up_main_menu)
            setNavigationIcon(R.drawable.ic_arrow_back_dark_green)
            setBackgroundColor(
                resources.getColor(
                    R.color.white,
                    null
                ),
            )
            title = context.getString(R.string.top_up_transactions_screen_title)
            setTitleTextAppearance(requireContext(), R.style.Common_Subheader1_Rebrand)
        }
    }

    // region WithProgressIndicator setup
    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        // The dialog is shown on the parent fragment manager, tagged with this class's simple
        // name.
        progressDialog.show(parentFragmentManager, TopUpTransactionsFragment::class.java.simpleName)
    }
    // endregion

    companion object
}
