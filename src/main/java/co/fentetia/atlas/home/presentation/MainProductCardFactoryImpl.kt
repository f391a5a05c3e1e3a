/*
 * Chooses the view for the home's main product card by the model's concrete type. Loan models go
 * to the injected loan card factory and Lps models go to the Lps card factory. Payment plan models
 * are built directly as a PaymentPlanCard. The Anvil binding makes this the MainProductCardFactory
 * for the activity-scoped component.
 */
package co.fentetia.atlas.home.presentation

import android.view.View
import androidx.fragment.app.m0
import co.fentetia.atlas.home.cardslist.presentation.model.LoanCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.LpsCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.MainProductCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.PaymentPlanCardModel
import co.fentetia.atlas.loans.card.LoanCardFactory
import co.fentetia.atlas.lps.cards.lpscard.LpsCardFactory
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.payment.plans.card.PaymentPlanCardFactory
import co.fentetia.payment.plans.impl.ui.PaymentPlanCard
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class MainProductCardFactoryImpl @Inject constructor(
    private val loanCardFactory: LoanCardFactory,
    private val lpsCardFactory: LpsCardFactory,
    paymentPlanCardFactory: PaymentPlanCardFactory,
) : MainProductCardFactory {

    /**
     * The snackBar is passed unchanged to whichever builder is chosen. Each model supplies only
     * the fields its builder reads, such as the PtpStatus for loan and Lps cards.
     */
    override fun createView(
        snackBar: m0,
        mainProductCard: MainProductCardModel
    ): View {
        // This when is an expression with no else branch, so it compiles only while these three
        // types cover every MainProductCardModel. Any new card model type needs its own branch
        // here.
        return when (mainProductCard) {
            is LoanCardModel -> loanCardFactory.createCard(
                snackBar,
                mainProductCard.aggregatedLoanStatusInfo,
                mainProductCard.loanCardStatus,
                mainProductCard.ptpStatus
            )

            is LpsCardModel -> lpsCardFactory.createCard(
                snackBar,
                lpsAccount = mainProductCard.data,
                ptpStatus = mainProductCard.ptpStatus
            )

            is PaymentPlanCardModel -> PaymentPlanCard(
                snackBar,
                mainProductCard.recoveriesStatus,
                mainProductCard.payableEntity
            )
        }
    }
}
