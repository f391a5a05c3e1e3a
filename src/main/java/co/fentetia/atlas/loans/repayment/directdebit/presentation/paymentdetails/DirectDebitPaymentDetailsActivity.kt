package co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import bundle.getSerializableCompat
import co.fentetia.legacy.base.BaseActivity

import co.fentetia.atlas.loans.repayment.common.data.model.DirectDebitIntentDetails
import co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails.di.DirectDebitPaymentDetailsComponent
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.findBindings

import javax.inject.Inject

class DirectDebitPaymentDetailsActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily, so the factory is only read when the composition first touches viewModel,
     * after injection.
     */
    private val viewModel: DirectDebitPaymentDetailsViewModel by viewModels(
        factoryProducer = { factory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inject before anything reads viewModel, because its factoryProducer returns the lateinit
        // factory and would throw if it were still unset, and before the base's onCreate, which
        // applies the injected locale.
        findBindings(this, DirectDebitPaymentDetailsComponent.ParentBindings::class.java)
            .directDebitPaymentDetailsComponentFactory()
            .create(this, supportFragmentManager, this).inject(this)
        super.onCreate(savedInstanceState)
        // Extras are checked up front so a bad launch fails here, with a message naming the
        // missing extra.
        val directDebitIntentDetails = requireNotNull(
            intent.extras?.getSerializableCompat("dd_intent_details", DirectDebitIntentDetails::class.java)
        ) { getIntentExtraError("directDebitIntentDetails") }
        val outstandingBalance = requireNotNull(
            intent.extras?.getSerializableCompat("outstanding_balance", Money::class.java)
        ) { getIntentExtraError("outstandingBalance") }
        // getBoolean returns false for an absent key, so this only fails when the intent has no
        // extras at all.
        val paymentRequestDisplayed = requireNotNull(
            intent.extras?.getBoolean("payment_request_displayed")
        ) { getIntentExtraError("paymentRequestDisplayed") }
        setContentView(
            ComposeView(this).apply {
                setViewCompositionStrategy(ViewCompositionStrategy.Default)
                setContent {
                    CollectScreenState(
                        directDebitIntentDetails, outstandingBalance, paymentRequestDisplayed
                    )
                    DirectDebitPaymentDetailsScreen(
                        uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
                        uiActions = DirectDebitPaymentDetailsUiActions(
                            onCloseClick = viewModel::onCloseClick,
                            onDoneClick = viewModel::onDoneClick,
                            onDownloadReceiptClick = viewModel::generateReceiptUri,
                            onHelpClick = viewModel::onHelpClick,
                            onNavigationClick = viewModel::onNavigationClick
                        )
                    )
                }
            }
        )
    }

    /**
     * Collects the screen state and updates the UI accordingly.
     * @param directDebitIntentDetails The details of the direct debit intent.
     * @param outstandingBalance The outstanding balance to be paid.
     * @param paymentRequestDisplayed A flag indicating whether payment request is displayed.
     */
    @Composable
    private fun CollectScreenState(
        directDebitIntentDetails: DirectDebitIntentDetails,
        outstandingBalance: Money,
        paymentRequestDisplayed: Boolean
    ) {
        // Navigation state is kept apart from uiState, which only feeds the screen's content.
        val screenState = viewModel.screenStateFlow.collectAsStateWithLifecycle().value
        // Keyed on screenState, so each action runs once per state change, not on every
        // recomposition.
        LaunchedEffect(screenState) {
            when (screenState) {
                DirectDebitPaymentDetailsScreenState.Start ->
                    viewModel.updatePaymentDetails(
                        directDebitIntentDetails,
                        outstandingBalance,
                        paymentRequestDisplayed
                    )

                // Closing the activity is driven by the ViewModel, not called directly by the UI
                // actions.
                DirectDebitPaymentDetailsScreenState.Finish -> finish()
            }
        }
    }

    companion object {

        /**
         * Generates an error message indicating that the required "extra" is missing.
         *
         * @param extraName The name of the missing extra.
         * @return A formatted error message.
         */
        private fun getIntentExtraError(extraName: String): String {
            return "Missing $extraName while starting direct debit payment details"
        }
    }
}
