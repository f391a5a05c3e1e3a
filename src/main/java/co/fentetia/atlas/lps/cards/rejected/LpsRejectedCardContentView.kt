/*
 * Renders the home card for a rejected account. At construction it inflates its layout, injects a
 * view-model factory and sets a debounced listener on the reapply button. When attached to a
 * window, it gets the view model from the view tree's store owner, subscribes to the loading,
 * UI-model and navigation streams, and then asks for a card update from the rejected status's
 * reapply fields. UI models set the background, texts and button visibility, and navigation events
 * are passed to the application listener.
 */
package co.fentetia.atlas.lps.cards.rejected

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.lps.cards.application.ApplicationListener
import co.fentetia.atlas.lps.cards.rejected.LpsRejectedCardViewModel.NavigationEvent
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.bindProgressIndicator
import co.fentetia.utilities.view.setDebouncedClickListener
import card.CardContentView
import databinding.LpsRejectedCardBinding
import javax.inject.Inject

class LpsRejectedCardContentView(
    activity: FragmentActivity,
    private val progressIndicator: MvpView,
    private val accountStatus: AccountStatus.Rejected,
    private val applicationListener: ApplicationListener,
    private val executeSideEffects: Boolean
) : CardContentView(activity) {

    /**
     * Set by the component injection in init and read only in onAttachedToWindow.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory
    /**
     * Assigned only on attach, so the click listener reads it when the click happens, not when the
     * listener is set.
     */
    private lateinit var viewModel: LpsRejectedCardViewModel
    /**
     * Inflated with attachToParent true, so the card layout becomes this view's child.
     */
    private val binding = LpsRejectedCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Injection has to run before onAttachedToWindow, because that method uses factory.
        LpsRejectedCardComponent.create(activity).inject(this)
        initViews()
    }

    // <editor-fold desc="LiveData">
    private fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is NavigationEvent.ApplicationNavigation -> applicationListener.startApplication(navigationEvent.accountStatus, navigationEvent.buttonText)
        }
    }

    private fun handleUiModel(uiModel: LpsRejectedCardUiModel) {
        with (binding) {
            cardLayout.setBackgroundResource(uiModel.backgroundRes)
            description.text = uiModel.description
            reason.text = uiModel.reason
            // GONE rather than INVISIBLE also removes the button's space from the layout.
            reapplyButton.visibility = if (uiModel.isReapplyVisible) View.VISIBLE else View.GONE
        }
    }
    // </editor-fold>

    // <editor-fold desc="Private Methods">
    private fun initViews() {
        binding.reapplyButton.setDebouncedClickListener {
            // Passes the button's current label, which travels in the navigation event to
            // startApplication.
            viewModel.onReapplyButtonClicked(binding.reapplyButton.text.toString())
        }
    }

    private fun observeLiveData() {
        bindProgressIndicator(viewModel.loadingLiveData, progressIndicator)
        observe(viewModel.uiModelLiveData, ::handleUiModel)
        observe(viewModel.navigationEvents, ::handleNavigationEvent)
    }
    // </editor-fold>

    // <editor-fold desc="Overridden Methods">
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Needs a ViewModelStoreOwner somewhere up the view tree, otherwise the !! throws; the
        // same owner returns the same view model instance.
        viewModel = ViewModelProvider(this.findViewTreeViewModelStoreOwner()!!, factory).get(LpsRejectedCardViewModel::class.java)
        // Subscribing before updateCard means the first UI model is posted after the observers
        // exist. Each re-attach subscribes and updates again, and tracks again when
        // executeSideEffects is true.
        observeLiveData()
        viewModel.updateCard(accountStatus.canReapply, accountStatus.canReapplyAfter, executeSideEffects)
    }
    // </editor-fold>
}
