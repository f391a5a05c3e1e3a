/*
 * Shows a rejected application card whose background, title, message and reapply button come from
 * a view model. The constructor injects the factory and binds the reapply tap. Attaching resolves
 * the view model, subscribes to progress, UI model and navigation events, and then calls setup
 * with the status's reapply flag and reapply-after value. Application navigation goes to the
 * listener given by the parent.
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.rejected

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import cardcontent.CardContentView
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.presentation.home.cards.application.ApplicationListener
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.observeProgress
import co.fentetia.utilities.view.setOnDebounceClickListener
import databinding.RejectedCardBinding
import javax.inject.Inject
import rejecteddi.RejectedComponent

class LpsRejectedCardContentView(
    activity: FragmentActivity,
    private val progressIndicator: ProgressIndicator,
    private val accountStatus: AccountStatus.Rejected,
    private val applicationListener : ApplicationListener
) : CardContentView(activity) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: LpsRejectedCardViewModel
    private val binding = RejectedCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Injects the view model factory
        RejectedComponent.create(activity).inject(this)
        initViews()
    }

    private fun initViews() {
        binding.reapplyButton.setOnDebounceClickListener {
            viewModel.onReapplyClicked()
        }
    }

    private fun observeLiveData() {
        // Progress updates from the view model drive the shared progress indicator passed in by
        // the parent.
        observeProgress(viewModel.progressLiveData(), progressIndicator)
        observe(viewModel.uiModelLiveData()) {
            handleUiModel(it)
        }

        observe(viewModel.navigationEvents()) {
            handleNavigationEvent(it)
        }
    }

    /**
     * Only application events open anything; all other navigation events are ignored here.
     */
    private fun handleNavigationEvent(navigationEvent: LpsRejectedCardViewModel.NavigationEvent) {
        if (navigationEvent is LpsRejectedCardViewModel.NavigationEvent.ApplicationEvent) {
            // The listener receives the application id that the event carries.
            applicationListener.open(navigationEvent.applicationId())
        }
    }

    private fun handleUiModel(uiModel: LpsRejectedCardUiModel) {
        binding.container.setBackgroundResource(uiModel.backgroundRes())
        binding.title.text = uiModel.title()
        binding.message.text = uiModel.message()
        // GONE rather than INVISIBLE, so the button takes no space when reapplying is not allowed.
        binding.reapplyButton.visibility = if (uiModel.canReapply()) VISIBLE else GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws if the view tree has no ViewModelStoreOwner above this card.
        val viewModelStoreOwner = findViewTreeViewModelStoreOwner()!!
        viewModel = ViewModelProvider(viewModelStoreOwner, factory)[LpsRejectedCardViewModel::class.java]
        // All three subscriptions are made before setup, so their handlers are already registered
        // when the view model is configured.
        observeLiveData()
        viewModel.setup(accountStatus.canReapply, accountStatus.canReapplyAfter)
    }
}
