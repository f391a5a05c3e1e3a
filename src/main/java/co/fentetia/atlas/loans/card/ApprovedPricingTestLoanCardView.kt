/*
 * Renders the approved-loan card with Compose and connects it to LoanCardViewModel itself, instead
 * of extending LoanCardView. Construction inflates a layout holding a ComposeView and sets content
 * that shows the formatted maximum principal. Clicking the content calls onViewLoanDetailsClick.
 * Work that needs the window happens only in onAttachedToWindow, in this order: the view injects
 * its dependencies, fetches the view model from the view tree owner, collects UI effects and then
 * sends OnStart.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardUiEffectHandler
import co.fentetia.atlas.loans.card.base.LoanCardViewModel
import co.fentetia.atlas.loans.card.dagger.LoanCardViewComponent
import co.fentetia.atlas.loans.card.databinding.ComposeLoanCardViewBinding
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.loans.card.pricingtest.content.ApprovedPricingTestLoanCardContent
import co.fentetia.atlas.loans.card.pricingtest.model.ApprovedPricingTestLoanCardUiModel
import co.fentetia.atlas.utilities.formatMoney
import co.fentetia.common.mvvm.ext.launchInLifecycle
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.view.extension.findViewActivity
import co.fentetia.views.mvvm.LifeCycleOwnerCardView
import javax.inject.Inject

/**
 * Class that provides the views for the loan card when it is in the approved pricing test state
 */
@SuppressLint("ViewConstructor")
class ApprovedPricingTestLoanCardView(
    activity: FragmentActivity,
    var loanStatus: LoanCardStatus.Approved,
    private val aggregatedStatusInfo: AggregatedStatusInfo
) : LifeCycleOwnerCardView(activity) {

    init {
        val binding = ComposeLoanCardViewBinding.inflate(
            LayoutInflater.from(activity),
            this,
        )

        binding.composeView.run {
            // The composition is disposed when the view tree's lifecycle is destroyed, rather than
            // when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TalaTheme {
                    // Inside run, context is the ComposeView's context, and it is used to format
                    // the principal.
                    ApprovedPricingTestLoanCardContent(
                        uiModel = ApprovedPricingTestLoanCardUiModel(
                            amount = context.formatMoney(
                                this@ApprovedPricingTestLoanCardView.loanStatus.maximumPrincipal
                            )
                        ),
                        onPrimaryButtonClick = {
                            viewModel.onViewLoanDetailsClick()
                        }
                    )
                }
            }
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Assigned in onAttachedToWindow. Any read before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: LoanCardViewModel

    @Inject
    lateinit var uiEffectHandler: LoanCardUiEffectHandler

    /**
     * Every attach repeats all of these steps: it builds a new component, re-injects, fetches the
     * view model again, starts another collector and sends OnStart again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // requireNotNull throws if no activity is found. The cast throws if that activity is not a
        // FragmentActivity.
        val activity = requireNotNull(findViewActivity()) as FragmentActivity
        // Injection must come before the next step, because factory is a lateinit set here.
        LoanCardViewComponent.create(context, activity, activity)
            .injectApprovedPricingTestLoanCardView(this)

        // The !! throws if no ViewModelStoreOwner is set on the view tree. For the same owner, the
        // provider returns the same cached instance on later attaches.
        viewModel = ViewModelProvider(
            findViewTreeViewModelStoreOwner()!!,
            factory
        )[LoanCardViewModel::class]

        launchInLifecycle {
            // Each effect the view model emits is handed to the injected handler.
            viewModel.effectFlow.collect { effect ->
                uiEffectHandler.handleUiEffect(effect)
            }
        }

        // OnStart carries the aggregated status info that was given at construction.
        viewModel.handleEvent(LoanCardViewModel.Event.OnStart(aggregatedStatusInfo))
    }
}
