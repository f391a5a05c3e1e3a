/*
 * Shows the pricing-test "how it works" screen in Compose and forwards its three button callbacks
 * and each resume to the view model. Dagger fills the factory and session-tracking fields first,
 * and the view model is then created lazily from that factory. Only the continue path carries
 * data: it reads the loan terms and offer list from the launching intent's extras and passes them
 * to the view model. observeFinishEvent links the view model's finish event to this activity.
 */
package co.fentetia.loan.ui.acceptance.pricingtest

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.dagger.PricingTestHowItWorksComponent
import co.fentetia.loan.ui.acceptance.pricingtest.compose.PricingTestHowItWorksScreenComposable
import co.fentetia.m3.theme.TalaTheme
import bundle.getSerializableCompat
import java.util.ArrayList
import javax.inject.Inject

class PricingTestHowItWorksActivity : StatesDelegationActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    /**
     * Built lazily on first access, which happens in onCreate after injection; reading it earlier
     * would touch the uninitialized lateinit factory and throw.
     */
    private val viewModel: PricingTestsHowItWorksViewModel by viewModels { factory }

    override fun provideActivityFeatures(): ActivityFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so both lateinit fields are set before the base
        // class or the viewModels delegate can read them, for example through
        // provideActivityFeatures.
        findBindings<PricingTestHowItWorksComponent.ParentBindings>()
            .pricingTestHowItWorksComponentFactory()
            .create(this)
            .inject(this)

        super.onCreate(savedInstanceState)

        observeFinishEvent(viewModel)
        setContent {
            TalaTheme {
                PricingTestHowItWorksScreenComposable(
                    onContinueClicked = {
                        ExtraDataProvider.withRequiredExtras(
                            activity = this,
                            keys = arrayOf(
                                EXTRA_OPTIONAL_OFFERS,
                                EXTRA_LOAN_TERMS_PARAMS
                            )
                        ) {
                            // A null from either read makes requireNotNull below throw
                            // IllegalArgumentException instead of passing null on.
                            val loanTermsParams: LoanTermsParams? =
                                it.getSerializableCompat(EXTRA_LOAN_TERMS_PARAMS, LoanTermsParams::class.java)
                            // Only the ArrayList type is checked at runtime; its elements are not,
                            // so a list of other types fails later where elements are used as
                            // LoanOffer.
                            @Suppress("UNCHECKED_CAST")
                            val optionalOffers: ArrayList<LoanOffer>? =
                                it.getSerializableCompat(EXTRA_OPTIONAL_OFFERS, ArrayList::class.java) as ArrayList<LoanOffer>?

                            viewModel.onPrimaryClicked(
                                loanTermsParams = requireNotNull(loanTermsParams),
                                optionalOffers = requireNotNull(optionalOffers)
                            )
                        }
                    },
                    onNegativeClicked = { viewModel.onSecondaryClicked() },
                    onCloseClicked = { viewModel.onCloseClicked() },
                )
            }
        }
    }

    /**
     * Runs on every resume, so returning from the amount screen logs the viewed event again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    companion object {
        /**
         * Callers must put both keys into the launching intent for the continue path to work.
         */
        const val EXTRA_OPTIONAL_OFFERS = "EXTRA_OPTIONAL_OFFERS"
        const val EXTRA_LOAN_TERMS_PARAMS = "EXTRA_LOAN_TERMS_PARAMS"
    }
}
