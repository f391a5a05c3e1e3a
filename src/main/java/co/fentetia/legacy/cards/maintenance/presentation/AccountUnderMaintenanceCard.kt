/*
 * Shows a card with either a maintenance message or an error view, driven by a view model. On
 * attach the card injects its factory, gets the view model from the nearest ViewModelStoreOwner,
 * starts the first load and observes the state LiveData, and each state then swaps the visible
 * content. After that, refresh reloads through the same view model.
 */
package co.fentetia.legacy.cards.maintenance.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.common.core.presentation.views.Refreshable
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.legacy.cards.maintenance.domain.model.MaintenanceMessage
import co.fentetia.legacy.dagger.components.cards.DependencyGraph
import co.fentetia.common.core.presentation.views.BaseCardView2
import co.fentetia.legacy.app.databinding.AccountUnderMaintenanceCardBinding
import co.fentetia.view.extension.setVisible
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class AccountUnderMaintenanceCard(private val activity: Activity) : BaseCardView2(activity), Refreshable {

    /**
     * It is inflated into this view at construction, so the child views exist before any state
     * arrives.
     */
    val binding: AccountUnderMaintenanceCardBinding =
        AccountUnderMaintenanceCardBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: AccountUnderMaintenanceCardViewModel

    /**
     * The when covers both cases of the sealed interface, so any new state must also be handled
     * here.
     */
    internal fun handleUiState(
        uiState: AccountUnderMaintenanceCardViewModel.AccountUnderMaintenanceState
    ) {
        when (uiState) {
            is AccountUnderMaintenanceCardViewModel.AccountUnderMaintenanceState.MaintenanceState ->
                showMaintenanceMessage(uiState.message)
            AccountUnderMaintenanceCardViewModel.AccountUnderMaintenanceState.ErrorState ->
                showErrorView()
        }
    }

    private fun injectDependencies() {
        DependencyGraph.instance.subcomponent(activity).inject(this)
    }

    private fun isViewModelInitialized() = ::viewModel.isInitialized

    private fun observeData() {
        observe(viewModel.accountUnderMaintenanceState, ::handleUiState)
    }

    private fun onViewModelInitialized() {
        viewModel.onStart()
        observeData()
    }

    private fun showErrorView() {
        binding.maintenanceCardContent.visibility = View.GONE
        binding.errorView.setVisible(true)
    }

    private fun showMaintenanceMessage(maintenanceState: MaintenanceMessage) {
        binding.errorView.setVisible(false)
        binding.messageText.text = maintenanceState.message
        binding.detailText.text = maintenanceState.detail
        binding.maintenanceCardContent.visibility = View.VISIBLE
    }

    override fun onAttachedToWindow() {
        // Injection must come first because viewModelFactory is lateinit and is read a few lines
        // below.
        injectDependencies()
        super.onAttachedToWindow()
        // The double-bang throws NullPointerException when the view tree has no
        // ViewModelStoreOwner; for the same owner, the provider returns the same view model on
        // later attaches.
        viewModel = findViewTreeViewModelStoreOwner()?.let { viewModelStoreOwner ->
            ViewModelProvider(viewModelStoreOwner, viewModelFactory)
                .get(AccountUnderMaintenanceCardViewModel::class.java)
        }!!
        onViewModelInitialized()
    }

    override fun refresh() {
        // Before the first attach viewModel is unset and reading it would throw, so refresh does
        // nothing until then.
        if(isViewModelInitialized()) {
            viewModel.refreshContent()
        }
    }
}
