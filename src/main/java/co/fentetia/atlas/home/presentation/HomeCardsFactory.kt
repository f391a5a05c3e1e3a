/*
 * Gathers four card factories behind one object. It implements all four factory interfaces and
 * forwards each call to the matching injected delegate, so a caller needs only one dependency to
 * build guaranteed-approval, top-up, Lps and waiver cards. It holds no state of its own, and each
 * view is returned exactly as the delegate built it.
 */
package co.fentetia.atlas.home.presentation

import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.m0
import co.fentetia.atlas.cards.guaranteedapproval.cardsfactory.GuaranteedApprovalCardsFactory
import co.fentetia.atlas.lps.cards.lpscard.LpsCardFactory
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.topup.ui.card.TopUpCardUiState
import co.fentetia.atlas.topup.ui.card.factory.TopUpCardFactory
import co.fentetia.atlas.waiver.ui.card.factory.WaiverCardFactory
import co.fentetia.atlas.waiver.ui.card.models.WaiverCardUiState
import co.fentetia.ptp.domain.models.PtpStatus
import javax.inject.Inject

/**
 * This class implements all four interfaces, so any abstract method added to one of them must also
 * be overridden and forwarded here.
 */
class HomeCardsFactory @Inject constructor(
    val guaranteedApprovalCardsFactory: GuaranteedApprovalCardsFactory,
    private val topUpCardFactory: TopUpCardFactory,
    private val lpsCardFactory: LpsCardFactory,
    private val waiverCardFactory: WaiverCardFactory,
) : GuaranteedApprovalCardsFactory, TopUpCardFactory, LpsCardFactory, WaiverCardFactory {

    override fun create(
        context: Context,
        waiverCardUiState: WaiverCardUiState.ActiveWaiver
    ): CardView = waiverCardFactory.create(context, waiverCardUiState)

    override fun createCardView(
        context: Context,
        topUpCardUiState: TopUpCardUiState,
    ): CardView = topUpCardFactory.createCardView(context, topUpCardUiState)

    override fun createCard(snackBar: m0, lpsAccount: LpsAccount, ptpStatus: PtpStatus): View {
        return lpsCardFactory.createCard(snackBar, lpsAccount, ptpStatus)
    }

    override fun createDrawnCard(
        snackBar: m0,
        drawnAccountStatus: AccountStatus.Drawn
    ): View {
        // Drawn accounts go through a separate Lps factory entry point, which takes the Drawn
        // status itself rather than a whole LpsAccount.
        return lpsCardFactory.createDrawnCard(snackBar, drawnAccountStatus)
    }

    /**
     * This one-argument createCard overload is resolved apart from the three-argument one above,
     * which goes to the Lps factory. This one builds the guaranteed-approval card and returns a
     * CardView.
     */
    override fun createCard(
        snackBar: m0
    ): CardView{
        return guaranteedApprovalCardsFactory.createCard(snackBar)
    }
}
