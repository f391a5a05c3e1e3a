/*
 * Shows a rejected-application card whose background, title, description and reapply-button
 * visibility all come from the model emitted by LpsRejectedCardViewModel. On attach, the view
 * model is taken from the tree's store owner and three observers are registered: loading state to
 * the ProgressIndicator, the model to the bindings, and navigation events to the
 * ApplicationListener. Then initialize receives the reapply flags from the given
 * AccountStatus.Rejected. The reapply button calls the view model, which can answer with an
 * AccountReady event that hands an account to the listener.
 */
package co.fentetia.lps.core.presentation.home.cards.rejected

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.observeProgress
import co.fentetia.feature.lps.databinding.RejectedCardBinding
import co.fentetia.feature.lps.di.home.cards.rejected.LPSHomeCardComponent
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.lps.core.domain.model.AccountStatus
import co.fentetia.lps.core.presentation.home.cards.application.ApplicationListener
import co.fentetia.utilities.view.setDebouncedClickListener
import javax.inject.Inject

class LpsRejectedCardContentView(
    activity: FragmentActivity,
    private val progressIndicator: ProgressIndicator,
    private val accountStatus: AccountStatus.Rejected,
    private val applicationListener: ApplicationListener
) : LpsCardContentView(activity) {

    private val binding = RejectedCardBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: LpsRejectedCardViewModel

    init {
        LPSHomeCardComponent.create(activity).inject(this)
        initViews()
    }

    private fun handleNavigationEvent(event: LpsRejectedCardViewModel.NavigationEvent) {
        // This when is a statement, so any event type other than AccountReady passes through with
        // no action.
        when (event) {
            is LpsRejectedCardViewModel.NavigationEvent.AccountReady -> applicationListener.onAccountReady(event.account())
        }
    }

    private fun handleUiModel(uiModel: LpsRejectedCardUiModel) {
        binding.apply {
            rootContainer.setBackgroundResource(uiModel.backgroundResource())
            title.text = uiModel.title()
            description.text = uiModel.description()
            // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
            actionButton.visibility = if (uiModel.showReapplyButton()) View.VISIBLE else View.GONE
        }
    }

    private fun initViews() {
        // The lambda reads viewModel when clicked, so it only works once onAttachedToWindow has
        // set it.
        binding.actionButton.setDebouncedClickListener { viewModel.onReapplyClicked() }
    }

    private fun observeLiveData() {
        observeProgress(viewModel.loadingState(), progressIndicator)
        observe(viewModel.uiModel(), ::handleUiModel)
        observe(viewModel.navigationEvents(), ::handleNavigationEvent)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view model store owner can only be found once the view is attached to its parents.
        viewModel = findViewTreeViewModelStoreOwner()!!.let { ViewModelProvider(it, factory)[LpsRejectedCardViewModel::class.java] }
        // Observers go in before initialize, so loading changes, models and events raised while
        // initializing all have a handler.
        observeLiveData()
        viewModel.initialize(accountStatus.canReapply, accountStatus.canReapplyAfter)
    }
}
