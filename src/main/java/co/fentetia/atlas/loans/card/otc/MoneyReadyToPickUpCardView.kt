/*
 * Shows the Compose content for money that is ready to pick up inside a classic card view, and
 * connects it to the shared LoanCardViewModel. The constructor inflates the layout and sets the
 * content. onAttachedToWindow then injects dependencies, gets the view model from the view tree's
 * store owner, forwards its UI effects to the handler and sends OnStart with this card's loan.
 */
package co.fentetia.atlas.loans.card.otc

import android.annotation.SuppressLint
import android.view.LayoutInflater

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardUiEffectHandler
import co.fentetia.atlas.loans.card.base.LoanCardViewModel
import co.fentetia.atlas.loans.card.dagger.LoanCardViewComponent
import co.fentetia.atlas.loans.card.databinding.ComposeLoanCardViewBinding
import co.fentetia.atlas.loans.card.otc.compose.MoneyReadyToPickUpLoanCardContent
import co.fentetia.common.mvvm.ext.launchWithLifecycle
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.view.extension.findViewActivity
import co.fentetia.views.mvvm.LifeCycleOwnerCardView

import javax.inject.Inject

@SuppressLint("ViewConstructor")
class MoneyReadyToPickUpCardView(
    fragmentActivity: FragmentActivity,
    private val loanWithIdentifier: AggregatedLoanStatusInfo.LoanWithIdentifier,
) : LifeCycleOwnerCardView(fragmentActivity) {

    @Inject lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var uiEffectHandler: LoanCardUiEffectHandler

    private lateinit var viewModel: LoanCardViewModel

    init {
        val view = LayoutInflater.from(fragmentActivity)
        ComposeLoanCardViewBinding.inflate(view, this).composeView.apply {
            // This strategy keeps the composition across detach and reattach, and disposes of it
            // only when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TalaTheme {
                    // viewModel is read only when the action fires, after onAttachedToWindow has
                    // set it.
                    MoneyReadyToPickUpLoanCardContent(onViewDetailsClick = { viewModel.delegate.onContinueFromLoanDisbursingClicked() })
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Injection must happen before the view model is built, because factory is a lateinit
        // field that the component fills. This line throws if no activity is found or if it is not
        // a FragmentActivity.
        val activity = requireNotNull(findViewActivity()) as FragmentActivity
        LoanCardViewComponent
            .create(context, activity, activity)
            .injectMoneyReadyToPickUpCardView(this)

        // The !! throws when no ViewModelStoreOwner is set on the view tree. The view model is
        // scoped to that owner, so cards sharing it share one LoanCardViewModel.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)[LoanCardViewModel::class.java]

        // Collection starts before OnStart is sent, so a collector is already running while the
        // event is handled.
        launchWithLifecycle {
            viewModel.effectFlow.collect {
                uiEffectHandler.handleUiEffect(it)
            }
        }

        viewModel.handleEvent(LoanCardViewModel.Event.OnStart(loanWithIdentifier))
    }
}
