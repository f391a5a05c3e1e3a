/*
 * Shows the home card for a rejected application. The layout is inflated and the factory injected
 * at construction. When the view is attached to a window, it gets its view model from the nearest
 * view-tree owner, subscribes to it, and pushes the rejected status's reapply flag and date into
 * it. The view model's output then drives the shared progress indicator, the card texts, the
 * reapply button's visibility, and the hand-off to the application listener.
 */
package co.fentetia.atlas.home.presentation.cards.lps.rejected

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.app.databinding.ViewLpsRejectedCardBinding
import co.fentetia.atlas.di.components.lps.cards.LpsRejectedCardInjector
import co.fentetia.cards.presentation.status.base.ActionStatusCardContentView
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.ProgressIndicatorView
import co.fentetia.common.presentation.mvp.bindProgressIndicator
import co.fentetia.lps.core.domain.model.AccountStatus
import co.fentetia.lps.core.presentation.home.cards.application.ApplicationListener
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

@SuppressLint("ViewConstructor")
internal class LpsRejectedCardContentView(
    activity: FragmentActivity,
    private val progressIndicator: ProgressIndicatorView,
    private val accountStatus: AccountStatus.Rejected,
    private val applicationListener: ApplicationListener

) : ActionStatusCardContentView(activity) {

    // region Views

    private val binding: ViewLpsRejectedCardBinding

    // endregion

    // region View model's and listeners

    private lateinit var viewModel: LpsRejectedCardViewModel

    // endregion

    // region Dependencies

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    // endregion

    init {
        binding = ViewLpsRejectedCardBinding.inflate(LayoutInflater.from(context), this, true)
        // Injection must happen here, before attach, because onAttachedToWindow reads factory to
        // build the view model.
        LpsRejectedCardInjector.get(activity).inject(this)

        initViews()
    }

    // region LiveData's observables

    private fun observeLiveData() {
        bindProgressIndicator(viewModel.loading, progressIndicator)
        observe(viewModel.uiModel, ::handleUiModel)
        observe(viewModel.navigationEvents, ::handleNavigationEvent)
    }

    private fun handleUiModel(model: LpsRejectedCardUiModel) {
        binding.titleTextView.text = model.title
        binding.subtitleTextView.text = model.description
        // GONE rather than INVISIBLE, so a card without the reapply option leaves no empty button
        // space.
        binding.reapplyButton.visibility = if (model.showReapplyButton) View.VISIBLE else View.GONE
    }

    private fun handleNavigationEvent(event: LpsRejectedCardViewModel.NavigationEvent) {
        // Only ToApplication is acted on; any other navigation event is ignored.
        if (event is LpsRejectedCardViewModel.NavigationEvent.ToApplication) {
            applicationListener.openApplication(event.accountStatus)
        }
    }

    // endregion

    // region Building

    private fun initViews() {
        with(binding) {
            // The handler reads the lateinit viewModel, which is assigned only in
            // onAttachedToWindow, so taps are expected only after the view is attached.
            reapplyButton.setDebounceClickListener {
                viewModel.onReapplyButtonClicked()
            }
        }
    }

    // endregion

    // region Overrides

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The view model is keyed by class in the owner's store, so cards under the same owner
        // share one instance; the !! throws if no owner is set on the view tree.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory).get(LpsRejectedCardViewModel::class.java)
        observeLiveData()

        // Each attach rebuilds the card from the rejected status given at construction.
        viewModel.updateCardState(accountStatus.canReapply, accountStatus.canReapplyAfter)
    }

    // endregion
}
