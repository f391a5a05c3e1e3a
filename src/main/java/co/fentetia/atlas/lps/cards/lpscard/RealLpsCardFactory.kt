/*
 * Builds the LPS card View for an activity. createCard chooses one of four card classes by the
 * LpsCardType injected at construction, so every card from one factory instance is the same
 * variant. createDrawnCard always returns a due-information card for a drawn account. The binding
 * is contributed in the activity scope.
 */
package co.fentetia.atlas.lps.cards.lpscard

import android.view.View
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.lps.cards.dueinformation.LpsDueInformationCard
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.ptp.domain.models.PtpStatus
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Creates the card View that the user sees.
 */
@ContributesBinding(ActivityScope::class)
class RealLpsCardFactory @Inject constructor(
    private val cardType: LpsCardType
) : LpsCardFactory {

    /**
     * Given constructor parameters, determines which card to show.
     */
    override fun createCard(
        activity: FragmentActivity,
        lpsAccount: LpsAccount,
        ptpStatus: PtpStatus
    ): View {
        // One LpsCardData carries the inputs, so every variant gets identical arguments.
        val cardData = LpsCardData(activity, lpsAccount, ptpStatus)
        // As an expression with no else branch, this when must cover every LpsCardType case. Any
        // new card type needs a branch here before this compiles.
        return when (cardType) {
            LpsCardType.PRE_DISBURSEMENT_FOCUSED ->
                LpsCardPreDisbursementFocused(cardData)

            LpsCardType.DISBURSEMENT_FOCUSED ->
                LpsCardDisbursementFocused(cardData)

            LpsCardType.AUTOMATED_KYC_FOCUSED ->
                LpsCardAutomatedKycFocused(cardData)

            LpsCardType.MANUAL_KYC_FOCUSED ->
                LpsCardManualKycFocused(cardData)
        }
    }

    /**
     * Ignores cardType, so a drawn account gets the due-information card whatever variant was
     * injected.
     */
    override fun createDrawnCard(
        activity: FragmentActivity,
        drawnAccountStatus: AccountStatus.Drawn
    ): View = LpsDueInformationCard(activity, drawnAccountStatus)
}
