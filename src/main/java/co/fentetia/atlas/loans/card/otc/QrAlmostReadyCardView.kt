/*
 * Shows a loan card whose Compose content opens loan details. When the card is attached it injects
 * its dependencies, gets its view model from the view tree's store, and requires the hosting
 * fragment to show a progress indicator. The card then collects progress status into that
 * indicator and collects view model effects into the cash-out navigator, all while the lifecycle
 * is at least started. A click sends an event carrying the loan to the view model, which answers
 * with a navigation effect.
 */
package co.fentetia.atlas.loans.card.otc

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.deeplink.MainCardProgressStatusProviderImpl
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.home.presentation.navigation.CDDCashoutFlowNavigator
import co.fentetia.atlas.loans.card.dagger.LoanCardViewComponent
import co.fentetia.atlas.loans.card.databinding.ComposeLoanCardViewBinding
import co.fentetia.atlas.loans.card.otc.compose.QrAlmostReadyCardContent
import co.fentetia.common.mvvm.ext.launchWhenStarted
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.view.extension.findFragmentForLayout
import co.fentetia.view.extension.findViewActivity
import co.fentetia.views.mvvm.LifeCycleOwnerCardView
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The constructor takes an activity and a loan rather than the standard view arguments, so this
 * card can only be built in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class QrAlmostReadyCardView(
    activity: FragmentActivity,
    private val loanWithoutIdentifier: AggregatedLoanStatusInfo.LoanWithoutIdentifier
) : LifeCycleOwnerCardView(activity) {
    init {
        // Passing this view as the parent attaches the inflated layout directly to the card.
        with(ComposeLoanCardViewBinding.inflate(LayoutInflater.from(activity), this)) {
            composeView.apply {
                // The composition is disposed when the view tree's lifecycle is destroyed, not on
                // every detach, so the content survives being detached and reattached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TalaTheme {
                        // The callback uses the view model, which is only assigned once the card
                        // has been attached to a window.
                        QrAlmostReadyCardContent(
                            onViewDetailsClick = ::onViewDetailsClicked
                        )
                    }
                }
            }
        }
    }

    /**
     * These fields are filled by the injection in onAttachedToWindow and must not be read before
     * the card is attached.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var mainCardProgressStatusProvider: MainCardProgressStatusProvider

    @Inject
    lateinit var cddCashoutFlowNavigator: CDDCashoutFlowNavigator

    private lateinit var viewModel: QrAlmostReadyCardViewModel
    private lateinit var progressIndicator: WithProgressIndicator

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Throws if the view has no activity, and the cast throws unless that activity is a
        // FragmentActivity.
        val activity = requireNotNull(findViewActivity())
        LoanCardViewComponent.create(context, activity as FragmentActivity, activity)
            .injectQrAlmostReadyCardView(this)

        // The view model is scoped to the view tree's store owner, so cards sharing that owner get
        // the same instance; the call throws if no owner is set.
        viewModel = ViewModelProvider(
            findViewTreeViewModelStoreOwner()!!,
            factory
        )[QrAlmostReadyCardViewModel::class.java]

        // Both checks throw IllegalArgumentException, so the card cannot be attached outside a
        // fragment implementing WithProgressIndicator.
        val host = requireNotNull(findFragmentForLayout()) { "Not able to find hosting fragment" }
        require(host is WithProgressIndicator) { "Hosting fragment must extend WithProgressIndicator" }
        progressIndicator = host

        // Without a tree lifecycle owner, progress status is not collected at all.
        findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
            val lifecycle = lifecycleOwner.lifecycle
            // The cast throws unless the injected provider is that implementation, since
            // statusFlow is read from it. Collection pauses below STARTED and resumes on each
            // return to that state.
            lifecycleScope.launch {
                (mainCardProgressStatusProvider as MainCardProgressStatusProviderImpl).statusFlow
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect { status ->
                        when (status) {
                            MainCardProgressStatusProvider.Status.Visible -> progressIndicator.showProgressIndicator()
                            MainCardProgressStatusProvider.Status.Hidden -> progressIndicator.hideProgressIndicator()
                        }
                    }
            }
        }

        // Each navigation effect passes its destination unchanged to the cash-out navigator.
        launchWhenStarted {
            viewModel.uiEffects()
                .collect { effect ->
                    when (effect) {
                        is QrAlmostReadyCardViewModel.UiEffect.NavigateToCDDCashoutFlow ->
                            cddCashoutFlowNavigator.navigate(effect.destination)
                    }
                }
        }
    }

    private fun onViewDetailsClicked() {
        // If the stored loan is not an AggregatedLoanStatusInfo, this throws IllegalStateException
        // naming its class.
        val info = loanWithoutIdentifier as? AggregatedLoanStatusInfo
            ?: error("Expected AggregatedLoanStatusInfo but got ${loanWithoutIdentifier::class.simpleName}")
        viewModel.sendEvent(QrAlmostReadyCardViewModel.QrAlmostReadyEvents.OnViewDetailsClicked(info))
    }
}
