/*
 * Defines the contract InviteCardView relies on: it calls initialize with the card info, observes
 * viewStates to render one of three card variants, collects uiEffects for navigation and forwards
 * taps to onInviteClicked.
 */
package co.fentetia.atlas.home.presentation.cards.referrals

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.referrals.domain.models.InviteCardInfo
import co.fentetia.common.core.domain.models.Money
import co.fentetia.views.util.DisplayText
import kotlinx.coroutines.flow.SharedFlow

internal abstract class InviteCardViewModel : ViewModel() {
    abstract val viewStates: LiveData<ReferralViewState>
    abstract val uiEffects: SharedFlow<UiEffect>

    abstract fun onInviteClicked()

    abstract fun initialize(inviteCardInfo: InviteCardInfo)

    /**
     * NavigateToReferralScreen is the only effect, so the view's when needs no else branch.
     */
    sealed interface UiEffect {
        data object NavigateToReferralScreen : UiEffect
    }

    sealed interface ReferralViewState {
        data class PromoterIncentiveTest(
            val promoterIncentiveLoanLimitIncrease: Money,
        ) : ReferralViewState

        data class TwoWayReferral(
            val rewardAmountForLead: Money,
        ) : ReferralViewState

        /**
         * Only this variant carries its own text resources and icon; the other two carry a Money
         * amount, and the view supplies fixed strings for them.
         */
        data class OneWayReferral(
            val title: DisplayText.ResourceDisplayText,
            val subtitle: DisplayText.ResourceDisplayText,
            val actionButtonTitle: DisplayText.ResourceDisplayText,
            val iconDrawable: Int,
        ) : ReferralViewState
    }
}
