/*
 * Shows a Compose loan card for a loan that is disbursing, with one button wired to a
 * LoanCardViewModel. The constructor inflates the layout and sets the Compose content.
 * onAttachedToWindow then injects dependencies and gets the view model from the view tree's store
 * owner. It also starts collecting the view model's effects into the injected handler and sends an
 * OnStart event carrying the loan. A button click reaches the view model's delegate, so a click
 * only works once the view has been attached.
 */
package co.fentetia.atlas.loans.card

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
import co.fentetia.atlas.loans.card.pricingtest.content.LoanSendingPricingTestLoanCardContent
import co.fentetia.common.mvvm.ext.launchWithLifecycle
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.view.extension.findViewActivity
import co.fentetia.views.mvvm.LifeCycleOwnerCardView
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LoanSendingPricingTestLoanCardView(
    context: FragmentActivity,
    val loanWithDisbursementStatus: AggregatedLoanStatusInfo.LoanWithDisbursementStatus
) : LifeCycleOwnerCardView(context) {

    private lateinit var viewModel: LoanCardViewModel

    @Inject
    lateinit var uiEffectHandler: LoanCardUiEffectHandler

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    init {
        val binding = ComposeLoanCardViewBinding.inflate(LayoutInflater.from(context), this)

        val composeView = binding.composeView
        // Compose content is disposed when the view tree's lifecycle is destroyed, not when this
        // view is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        composeView.setContent {
            TalaTheme {
                // The click lambda reads viewModel only when it runs, after onAttachedToWindow has
                // assigned it.
                LoanSendingPricingTestLoanCardContent(
                    onPrimaryButtonClick = { viewModel.delegate.onContinueFromLoanDisbursingClicked() }
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Injection needs the hosting FragmentActivity; if none is found, requireNotNull throws
        // here.
        val activity = requireNotNull(findViewActivity()) as FragmentActivity
        // Injection runs on every attach and must come before the factory is used on the next
        // line.
        LoanCardViewComponent
            .create(context, activity, activity)
            .injectLoanSendingPricingTestLoanCardView(this)

        // The view model is scoped to the view tree's ViewModelStoreOwner
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)[LoanCardViewModel::class.java]

        launchWithLifecycle {
            viewModel
                .effectFlow
                .collect { uiEffectHandler.handleUiEffect(it) }
        }

        // This is sent on every attach, so reattaching the view sends OnStart again with the same
        // loan.
        viewModel.handleEvent(LoanCardViewModel.Event.OnStart(loanWithDisbursementStatus))
    }
}
