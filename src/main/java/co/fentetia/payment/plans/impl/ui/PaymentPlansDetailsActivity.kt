/*
 * An activity that shows one payment plan's details in Compose. onCreate first injects the view
 * model factory, then finishes whenever the view model's events emit. It reads two required
 * extras, binds them to the view model and sets content that switches on uiState. Back presses are
 * routed to the view model rather than closing the screen directly.
 */
package co.fentetia.payment.plans.impl.ui

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.components.loading.TalaDialog
import co.fentetia.dagger.findBindings
import co.fentetia.payment.plans.impl.dagger.PaymentPlanDetailsComponent
import co.fentetia.payment.plans.impl.domain.viewmodel.PaymentPlanDetailsViewModel
import co.fentetia.payment.plans.impl.domain.viewmodel.PaymentPlanDetailsViewModelImpl
import co.fentetia.recoveries.domain.RecoveriesStatus
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import javax.inject.Inject

class PaymentPlansDetailsActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is read only on first access, so injection in onCreate must come before any use
     * of viewModel.
     */
    private val viewModelLazy = viewModels<PaymentPlanDetailsViewModel> { viewModelFactory }
    private val viewModel get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findBindings(PaymentPlanDetailsComponent.ParentBindings::class.java).paymentPlanDetailsComponentFactory.create(
            supportFragmentManager, this, this
        ).injectActivity(this)

        (viewModel as PaymentPlanDetailsViewModelImpl).events.observe(this) {
            // Every emission finishes the activity, whatever its value; the cast above throws
            // unless the view model is PaymentPlanDetailsViewModelImpl.
            finish()
        }

        // These keys must match the ones the launching code puts in the intent.
        ExtraDataProvider.withRequiredExtras(
            this,
            arrayOf("plan_status", "payable_entity")
        ) { extras ->
            val activePaymentPlan = requireNotNull(
                BundleCompat.getParcelable(extras, "plan_status", RecoveriesStatus.ActivePaymentPlan::class.java)
            )
            // requireNotNull throws IllegalArgumentException when the value is missing.
            val payableEntity = requireNotNull(
                BundleCompat.getSerializable(extras, "payable_entity", PayableData::class.java)
            )
            // Binding before setContent gives the first composition a state for this plan.
            viewModel.bind(activePaymentPlan, payableEntity)

            setContent {
                // Replaces the default back behaviour, which would finish the activity, with an
                // event sent to the view model.
                BackHandler {
                    viewModel.onEvent(PaymentPlanDetailsViewModel.Events.OnBackPressed)
                }
                TalaTheme {
                    when (val detailsUiState = viewModel.uiState.collectAsState().value) {
                        // Any state other than Loading or Success renders nothing.
                        PaymentPlanDetailsViewModel.UiState.Loading -> TalaDialog.Loading()
                        is PaymentPlanDetailsViewModel.UiState.Success -> DetailsContent(
                            uiState = detailsUiState.uiState,
                            onAction = { viewModel.onEvent(it) }
                        )

                        else -> {}
                    }
                }
            }
        }
    }

    companion object
}
