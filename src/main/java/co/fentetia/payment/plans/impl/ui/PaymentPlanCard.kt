/*
 * A CardView that shows one active payment plan through Compose content backed by a
 * PaymentPlanCardViewModel. The init block inflates a container whose root must be a ComposeView,
 * injects the factory through the hosting activity's Dagger component, and sets content that reads
 * viewModel and uiActions. Both are lateinit and are assigned only in onAttachedToWindow, so the
 * card must be attached before its content composes. The view model comes from the view tree's
 * ViewModelStore, keyed by class, so cards under the same owner get the same instance.
 */
package co.fentetia.payment.plans.impl.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.payment.plans.impl.dagger.PaymentPlanDetailsComponent
import co.fentetia.payment.plans.impl.domain.models.PaymentPlanCardUiActions
import co.fentetia.payment.plans.impl.domain.viewmodel.PaymentPlanCardViewModel
import co.fentetia.recoveries.domain.RecoveriesStatus
import javax.inject.Inject
import mx.com.tala.R

/**
 * Only the constructor that takes a plan and payable data exists, so this view cannot be inflated
 * from XML.
 */
@SuppressLint("ViewConstructor")
class PaymentPlanCard(
    context: FragmentActivity,
    private val plan: RecoveriesStatus.ActivePaymentPlan,
    private val payableData: PayableData,
) : CardView(context) {

    /**
     * Reading this before onAttachedToWindow throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PaymentPlanCardViewModel
    private lateinit var uiActions: PaymentPlanCardUiActions

    /**
     * Filled by injectCard during init and first used when the card is attached.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    init {
        // attachToRoot is false, so the inflated view is added by the next line.
        val view = LayoutInflater.from(context).inflate(R.layout.payment_plan_cardview_container, this, false)
        addView(view)
        // A layout root that is not a ComposeView throws ClassCastException here.
        val composeView = (view ?: throw NullPointerException("rootView")) as ComposeView
        (this.context as AppCompatActivity).also {
            // The constructor accepts any FragmentActivity, but this cast throws
            // ClassCastException unless the activity is an AppCompatActivity.
            it.findBindings(PaymentPlanDetailsComponent.ParentBindings::class.java).paymentPlanDetailsComponentFactory.create(
                it.supportFragmentManager, it, it
            ).injectCard(this)
        }
        composeView.apply {
            // The composition is disposed only when the view tree's lifecycle is destroyed, so it
            // survives a detach and reattach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TalaTheme {
                    // Each uiState emission triggers a recomposition of the card.
                    val state = viewModel.uiState.collectAsState()
                    CardContent(uiState = state.value, onAction = uiActions)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The !! throws if no ViewModelStoreOwner is set on the view tree.
        viewModel = this.findViewTreeViewModelStoreOwner()!!.let {
            val creationExtras = if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }

            ViewModelProvider(it.viewModelStore, factory, creationExtras)[PaymentPlanCardViewModel::class]
        }
        uiActions =
            PaymentPlanCardUiActions(viewModel::onUiAction)
        // This runs on every attach, so a reattached card binds the same plan again.
        viewModel.bind(plan, payableData)
    }
}
