/*
 * Card that lists recent wallet transactions. It stays invisible until the first list state
 * arrives. Empty, Error and Loaded each set the content container, the transactions button, the
 * empty view and the error view, so exactly one of empty, error or content is shown. Loaded
 * installs a new LinearAdapterView adapter built from the transaction list. Each row is inflated
 * and bound through TransactionViewHolder with the injected DisplayFormat.
 */
package co.fentetia.wallet.cards

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import co.fentetia.common.core.presentation.views.Refreshable
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.utils.presentation.setVisible
import co.fentetia.utilities.DisplayFormat
import co.fentetia.views.widget.LinearAdapterView
import co.fentetia.wallet.databinding.CardWalletTransactionsBinding
import co.fentetia.wallet.databinding.ItemPaddedTransactionBinding
import co.fentetia.wallet.di.component.WalletTransactionsCardComponent
import co.fentetia.wallet.history.presentation.views.TransactionViewHolder
import co.fentetia.wallet.transactions.domain.model.Transaction
import co.fentetia.wallet.transactions.presentation.mvp.WalletTransactionsCardViewModel
import co.fentetia.wallet.transactions.presentation.mvp.WalletTransactionsCardViewModel.TransactionListState
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class WalletTransactionsCard(
    private val activity: Activity
) : ViewModelCard<WalletTransactionsCardViewModel>(activity), Refreshable {

    private val binding = CardWalletTransactionsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Property initializers and init blocks run in declaration order, so the binding is already
     * inflated here. The card stays hidden until handleTransactionsList first runs.
     */
    init {
        isVisible = false
    }

    /**
     * Injected in injectDependencies and only read when a Loaded state builds the adapter.
     */
    @Inject
    lateinit var displayFormat: DisplayFormat

    override fun injectDependencies() {
        WalletTransactionsCardComponent.create(activity).inject(this)
    }

    override fun onViewModelInitialized() {
        setupClickListener()
        observeLiveData()
        viewModel.onStart()
    }

    override fun refresh() {
        // Passed straight to the view model, so refresh must only be called after the view model
        // has been set.
        viewModel.onContentUpdateRequested()
    }

    private fun observeLiveData() {
        observe(viewModel.uiState, ::handleTransactionsList)
    }

    private fun setupClickListener() {
        binding.transactionsButton.setOnClickListener { viewModel.onTransactionsButtonClicked() }
    }

    /**
     * Every state ends with the card visible, including Error and Empty.
     */
    private fun handleTransactionsList(listState: TransactionListState) {
        when (listState) {
            TransactionListState.Empty -> showEmptyState()
            TransactionListState.Error -> showErrorView()
            is TransactionListState.Loaded -> showTransactions(listState.transactions)
        }
        isVisible = true
    }

    private fun showEmptyState() {
        binding.contentContainer.isVisible = false
        binding.transactionsButton.isVisible = false
        binding.emptyTransactions.setVisible(true)
        binding.errorView.setVisible(false)
    }

    private fun showErrorView() {
        binding.contentContainer.isVisible = false
        binding.transactionsButton.isVisible = false
        binding.emptyTransactions.setVisible(false)
        binding.errorView.setVisible(true)
    }

    private fun showTransactions(transactions: List<Transaction>) {
        // Each Loaded state replaces the adapter with a new one holding that state's list.
        binding.walletTransactionsListView.setListAdapter(TransactionsAdapter(displayFormat, transactions))
        binding.contentContainer.isVisible = true
        binding.transactionsButton.isVisible = true
        binding.emptyTransactions.setVisible(false)
        binding.errorView.setVisible(false)
    }

    /**
     * A nested class rather than inner, so it keeps no reference to the card and gets
     * DisplayFormat passed in.
     */
    class TransactionsAdapter(private val displayFormat: DisplayFormat, private val transactions: List<Transaction>) : LinearAdapterView.Adapter {
        override fun getItemCount(): Int {
            return transactions.size
        }

        override fun getView(parent: ViewGroup, position: Int): View {
            // A new row binding is inflated on every call; no row view is reused here.
            val itemPaddedTransactionBinding =
                ItemPaddedTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The holder is used only to bind this row and is then discarded; the row's root view
            // is what gets returned.
            TransactionViewHolder(itemPaddedTransactionBinding).bind(transactions[position], displayFormat)
            return itemPaddedTransactionBinding.root
        }
    }
}
